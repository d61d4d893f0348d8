/*
 * Stand-in for the shop's backend, which can't be had here: a small HTTP server on 127.0.0.1 (the JDK's
 * com.sun.net.httpserver) that answers the Retrofit interfaces' paths (api/MelnoRel.kt, api/UserApi.kt) with the
 * ApiResp / ApiPageResp envelopes. Its state lives in memory, seeded from stubs/backend/seed.json; what a request
 * changes (a member, a session token, an SMS code) shows in later answers. No SMS gateway can be had either: each
 * requested code is fresh and printed to the log, where a person reads it.
 * Compiled with the tests (pom.xml), not into the app.
 */
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.UUID

class StandInBackend(seed: File = File("stubs/backend/seed.json")) {
    private val gson: Gson = GsonBuilder().serializeNulls().create()
    private val data: JsonObject = JsonParser.parseString(seed.readText()).asJsonObject
    private val members: JsonArray = data.getAsJsonArray("members")
    private val tokens = mutableMapOf<String, JsonObject>()
    private val smsCodes = mutableMapOf<String, String>()
    private val random = SecureRandom()
    private var server: HttpServer? = null
    private val files = File(seed.absoluteFile.parentFile, "files")
    private val shareTickets = mutableMapOf<Pair<String, String>, String>()

    /** The codes handed out so far, by phone number: what the log shows, for a test to read. */
    fun lastSmsCode(phone: String): String? = synchronized(this) { smsCodes[phone] }

    /** Starts on 127.0.0.1 at [port] (0: any free port) and returns the base URL. */
    fun start(port: Int = 0): String {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { exchange -> exchange.use { answer(it) } }
        s.start()
        server = s
        return "http://127.0.0.1:${s.address.port}"
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun answer(exchange: HttpExchange) {
        if (exchange.requestURI.path.startsWith(FILES)) return sendFile(exchange)
        val query = params(exchange.requestURI.rawQuery)
        val body = exchange.requestBody.readBytes().decodeToString()
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val result = synchronized(this) {
            route(exchange.requestMethod, exchange.requestURI.path, query, body, token)
        }
        val bytes = gson.toJson(result).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun route(method: String, path: String, q: Map<String, String>, body: String, token: String?): JsonObject {
        val member = token?.let { tokens[it] }
        return when ("$method ${path.removePrefix("/api/v1")}") {
            "GET /box/list" -> items("boxes").let { page(it, 1, it.size) }
            "GET /box/page" -> page(items("boxes").filter {
                matches(it, "categoryId", q["categoryId"]) && matches(it, "id", q["boxId"]) &&
                    matches(it, "themeId", q["themeId"]) && contains(it, "title", q["keyword"])
            }, q)
            "GET /order/orderRecord/boxRecord" -> ok(JsonArray().apply {
                items("danmaku").filter { matches(it, "boxId", q["boxId"]) }.forEach(::add)
            })
            "GET /sys/sysDictData/detail" -> data.getAsJsonObject("dict").get(q["key"] ?: "")
                ?.let { ok(JsonObject().apply { add("value", it) }) } ?: error(404, "No such dictionary entry")
            "GET /sys/sysAdvertisementItem/list" -> page((items("ads") + items("mallAds")).filter { matches(it, "slot", q["code"]) }, q)
            "GET /category/categoryList" -> ok(JsonArray().apply {
                items("categories").filter {
                    matches(it, "type", q["type"]) && matches(it, "level", q["level"]) &&
                        matches(it, "parentId", q["categoryId"])
                }.forEach(::add)
            })
            "GET /spu/pageList", "GET /spu/recommendList" -> page(items("mallProducts").filter {
                inCategory(it, q["categoryId"]) && contains(it, "title", q["keyword"]) &&
                    matches(it, "isMelnoVik", q["isMelnoVik"])
            }, q)
            "GET /common/sendSms", "GET /common/sendRegisterSms" -> sendSms(q["phone"])
            "POST /token" -> login(JsonParser.parseString(body.ifEmpty { "{}" }).asJsonObject)
            "POST /security/registerByPhone" -> register(JsonParser.parseString(body.ifEmpty { "{}" }).asJsonObject)
            "POST /security/resetPwd" -> resetPassword(JsonParser.parseString(body.ifEmpty { "{}" }).asJsonObject)
            "GET /member/sysMember/getMemberDetail" -> member?.let { ok(memberView(it)) } ?: signInFirst()
            "GET /order/orderRecord/list" -> member?.let { m ->
                page(m.getAsJsonArray("products").map { it.asJsonObject }.filter { group ->
                    q["status"] == null || group.getAsJsonArray("products").any { matches(it.asJsonObject, "status", q["status"]) }
                }, q)
            } ?: signInFirst()
            "GET /order/orderRecord/listByRecord" -> member?.let { m ->
                page(unboxingRecords(m).filter { matches(it, "orderId", q["orderId"]) }, q)
            } ?: signInFirst()
            "POST /token/logOff" -> member?.let { m ->
                members.remove(m)
                tokens.values.removeAll { it === m }
                ok(null)
            } ?: signInFirst()
            "GET /marketing/marketingShare/detail" -> shareDetail(q["sign"])
            "GET /marketing/marketingShare/getPrize" -> member?.let { sharePrize(it, q["sign"]) } ?: signInFirst()
            "GET /spu/detail" -> mallProduct(q["spuId"])?.let { ok(productDetail(it)) } ?: noSuchProduct()
            "GET /spu/spuKey" -> mallProduct(q["spuId"])?.let { p -> ok(JsonArray().apply { specs(p).forEach(::add) }) }
                ?: noSuchProduct()
            "POST /spu/sku", "POST /spu/changeSku" -> sku(json(body))
            "POST /favorite/create" -> member?.let { toggleFavorite(it, json(body)) } ?: signInFirst()
            "POST /favorite/display" -> member?.let { m ->
                ok(JsonPrimitive(favoriteIds(m).contains(json(body).get("productId")?.asString)))
            } ?: signInFirst()
            "GET /favorite/list" -> member?.let { m ->
                page(favoriteIds(m).reversed().mapNotNull(::mallProduct).map(::favorite), q)
            } ?: signInFirst()
            "POST /member/action" -> ok(null).also { memberActions.add(json(body).apply { addProperty("userId", member?.get("userId")?.asString) }) }
            "POST /order/orderMain/integralEnough" -> member?.let { integralEnough(it, json(body)) } ?: signInFirst()
            else -> error(404, "No such endpoint: $method $path")
        }
    }

    /** The member's unboxing records ("unboxingRecords", UnboxingRecord objects), newest first; a new member has none. */
    private fun unboxingRecords(member: JsonObject): List<JsonObject> =
        member.getAsJsonArray("unboxingRecords")?.map { it.asJsonObject }.orEmpty()
            .sortedByDescending { it.get("orderTime")?.asString }

    /** Keeps [record] (an UnboxingRecord as the app reads it: orderId, boxName, orderTime, products...) for [member]. */
    @Suppress("unused")
    private fun addUnboxingRecord(member: JsonObject, record: JsonObject) {
        (member.getAsJsonArray("unboxingRecords") ?: JsonArray().also { member.add("unboxingRecords", it) }).add(record)
    }

    /** The dwell tags the app posted (POST /member/action), each with the member's userId (null when signed out). */
    val memberActions = mutableListOf<JsonObject>()

    private fun json(body: String): JsonObject = JsonParser.parseString(body.ifEmpty { "{}" }).asJsonObject

    private fun mallProduct(id: String?) = items("mallProducts").firstOrNull { it.get("id").asString == id }

    private fun noSuchProduct() = error(404, "This product is no longer available")

    /** A product of [categoryId] or of one of its sub-categories. */
    private fun inCategory(product: JsonObject, categoryId: String?) = matches(product, "categoryId", categoryId) ||
        items("categories").any { it.get("id").asString == product.get("categoryId")?.asString && matches(it, "parentId", categoryId) }

    private fun specs(product: JsonObject): List<JsonObject> = product.getAsJsonArray("specs")?.map { it.asJsonObject }.orEmpty()

    private fun skus(product: JsonObject): List<JsonObject> = product.getAsJsonArray("skus")?.map { it.asJsonObject }.orEmpty()

    /** The attribute ids of a SKU, in the order of the product's specifications. */
    private fun skuAttributes(sku: JsonObject) = sku.getAsJsonArray("attributes")?.map { it.asInt }.orEmpty()

    /** The detail page of a mall product: its seed fields, its pictures, and sold out when no SKU has stock. */
    private fun productDetail(p: JsonObject) = JsonObject().apply {
        addProperty("name", p.get("title").asString)
        addProperty("subtitle", p.get("subtitle")?.asString ?: "")
        addProperty("coverImage", p.get("imageUrl").asString)
        add("banners", JsonArray().apply { add(p.get("imageUrl").asString) })
        addProperty("detailUrl", "about:blank")
        addProperty("shareUrl", server?.address?.let { "http://${it.hostString}:${it.port}/product/${p.get("id").asString}" })
        addProperty("shopId", p.get("categoryId").asString)
        addProperty("firstUnitPrice", p.get("price").asFloat)
        addProperty("price", p.get("price").asFloat)
        addProperty("marketPrice", p.get("marketPrice")?.asFloat ?: p.get("price").asFloat)
        addProperty("fare", p.get("fare")?.asFloat ?: 0f)
        addProperty("isFreightFree", (p.get("fare")?.asFloat ?: 0f) == 0f)
        addProperty("points", (p.get("points")?.asInt ?: 0).toString())
        addProperty("hasSpec", specs(p).isNotEmpty())
        addProperty("isRent", p.get("isRent")?.asBoolean ?: false)
        addProperty("isOutOfStock", skus(p).none { it.get("stock").asInt > 0 })
    }

    /**
     * The SKU for the chosen specification: [req] is a StockReq, its specs (specId, attributeId) or its specIds (the
     * chosen attribute ids). A product without specifications has one SKU. Price, stock and the choice come back as the
     * app's ProductStock.
     */
    private fun sku(req: JsonObject): JsonObject {
        val product = mallProduct(req.get("productId")?.takeIf { !it.isJsonNull }?.asString) ?: return noSuchProduct()
        val chosen: Set<Int> = req.getAsJsonArray("specIds")?.takeIf { it.size() > 0 }?.map { it.asInt }?.toSet()
            ?: req.getAsJsonArray("specs")?.map { it.asJsonObject.get("attributeId").asInt }?.toSet().orEmpty()
        val sku = skus(product).firstOrNull { skuAttributes(it).toSet() == chosen }
            ?: return error(400, "This specification is not available")
        val names = specs(product).flatMap { it.getAsJsonArray("attributes").map { a -> a.asJsonObject } }
            .associate { it.get("id").asInt to it.get("name").asString }
        val stock = sku.get("stock").asInt
        return ok(JsonObject().apply {
            addProperty("skuId", sku.get("id").asString)
            addProperty("productId", product.get("id").asString)
            addProperty("name", product.get("title").asString)
            addProperty("price", sku.get("price").asString)
            addProperty("stockQuantity", stock)
            addProperty("stockCount", stock.toString())
            addProperty("quantity", 1)
            addProperty("isInStock", stock > 0)
            addProperty("buttonText", if (stock > 0) "Buy now" else "Sold out")
            addProperty("hint", skuAttributes(sku).mapNotNull { names[it] }.joinToString(" / "))
            add("defaultSpecs", JsonArray().apply {
                specs(product).forEach { spec ->
                    val ids = spec.getAsJsonArray("attributes").map { it.asJsonObject.get("id").asInt }
                    skuAttributes(sku).firstOrNull { it in ids }?.let { id ->
                        add(JsonObject().apply { addProperty("specificationId", spec.get("id").asInt); addProperty("attributeId", id) })
                    }
                }
            })
        })
    }

    /** The member's favourite product ids, oldest first ("favorites"); a new member has none. */
    private fun favoriteIds(member: JsonObject): List<String> =
        member.getAsJsonArray("favorites")?.map { it.asString }.orEmpty()

    /** Marks the product a favourite of [member], or unmarks it when it is one already. */
    private fun toggleFavorite(member: JsonObject, req: JsonObject): JsonObject {
        val product = mallProduct(req.get("productId")?.takeIf { !it.isJsonNull }?.asString) ?: return noSuchProduct()
        val favorites = member.getAsJsonArray("favorites") ?: JsonArray().also { member.add("favorites", it) }
        val id = product.get("id")
        if (!favorites.remove(id)) favorites.add(id)
        return ok(null)
    }

    /** A favourite as the app lists it: the product's id, title, price, picture and its specifications' names. */
    private fun favorite(p: JsonObject) = JsonObject().apply {
        add("product", JsonObject().apply {
            addProperty("id", p.get("id").asString)
            addProperty("title", p.get("title").asString)
            addProperty("price", p.get("price").asString)
            addProperty("imageUrl", p.get("imageUrl").asString)
            addProperty("spec", specs(p).joinToString(" / ") { it.get("name").asString })
        })
    }

    /** Whether [member] has the points the product asks for ("points", none when absent). */
    private fun integralEnough(member: JsonObject, req: JsonObject): JsonObject {
        val product = mallProduct(req.get("productId")?.takeIf { !it.isJsonNull }?.asString) ?: return noSuchProduct()
        val needed = product.get("points")?.asInt ?: 0
        return if ((member.get("points")?.asInt ?: 0) >= needed) ok(JsonPrimitive(true))
        else error(400, "Not enough points: this product needs $needed")
    }

    private fun sendSms(phone: String?): JsonObject {
        if (phone.isNullOrBlank() || !phone.all { it.isDigit() }) return error(400, "Enter a valid phone number")
        val code = (100000 + random.nextInt(900000)).toString()
        smsCodes[phone] = code
        println("[stand-in backend] SMS code for $phone: $code")
        return ok(null)
    }

    private fun login(req: JsonObject): JsonObject {
        val phone = req.get("mobile")?.asString
        val code = req.get("code")?.asString
        if (phone.isNullOrBlank() || code.isNullOrBlank() || smsCodes[phone] != code) {
            return error(400, "Wrong verification code")
        }
        smsCodes.remove(phone)
        val member = members.map { it.asJsonObject }.firstOrNull { it.get("mobile")?.asString == phone }
            ?: JsonObject().apply {
                addProperty("userId", UUID.randomUUID().toString())
                addProperty("mobile", phone)
                addProperty("nickname", "User" + phone.takeLast(4))
                add("products", JsonArray())
                members.add(this)
            }
        val token = UUID.randomUUID().toString()
        tokens[token] = member
        return ok(JsonObject().apply { addProperty("token", token) })
    }

    /** Takes the code issued to the phone once; false when it is not the one issued. */
    private fun takeSmsCode(phone: String?, code: String?): Boolean {
        if (phone.isNullOrBlank() || code.isNullOrBlank() || smsCodes[phone] != code) return false
        smsCodes.remove(phone)
        return true
    }

    private fun memberByPhone(phone: String?) =
        members.map { it.asJsonObject }.firstOrNull { it.get("mobile")?.asString == phone }

    private fun register(req: JsonObject): JsonObject {
        val phone = req.get("mobile")?.asString
        if (memberByPhone(phone) != null) return error(400, "This phone number is already registered")
        if (!takeSmsCode(phone, req.get("code")?.asString)) return error(400, "Wrong verification code")
        members.add(JsonObject().apply {
            addProperty("userId", UUID.randomUUID().toString())
            addProperty("mobile", phone)
            addProperty("nickname", "User" + phone!!.takeLast(4))
            addProperty("password", req.get("password")?.asString)
            add("products", JsonArray())
        })
        return ok(null)
    }

    private fun resetPassword(req: JsonObject): JsonObject {
        val phone = req.get("mobile")?.asString
        val member = memberByPhone(phone) ?: return error(400, "This phone number is not registered")
        if (!takeSmsCode(phone, req.get("code")?.asString)) return error(400, "Wrong verification code")
        member.addProperty("password", req.get("password")?.asString)
        return ok(null)
    }

    /** The member as getMemberDetail shows it: everything but the products list and the password. */
    private fun memberView(member: JsonObject) = member.deepCopy().apply { remove("products"); remove("password") }

    private fun items(name: String): List<JsonObject> = data.getAsJsonArray(name).map { it.asJsonObject }

    private fun matches(item: JsonObject, field: String, wanted: String?) =
        wanted.isNullOrEmpty() || item.get(field)?.takeIf { !it.isJsonNull }?.asString == wanted

    private fun contains(item: JsonObject, field: String, wanted: String?) =
        wanted.isNullOrEmpty() || item.get(field)?.asString?.contains(wanted, ignoreCase = true) == true

    private fun page(rows: List<JsonObject>, q: Map<String, String>) =
        page(rows, q["pageNum"]?.toIntOrNull() ?: 1, q["pageSize"]?.toIntOrNull() ?: 10)

    private fun page(rows: List<JsonObject>, pageNum: Int, pageSize: Int): JsonObject {
        val size = pageSize.coerceAtLeast(1)
        val pages = (rows.size + size - 1) / size
        val from = ((pageNum.coerceAtLeast(1) - 1).toLong() * size).coerceAtMost(rows.size.toLong()).toInt()
        return ok(JsonObject().apply {
            add("list", JsonArray().apply { rows.drop(from).take(size).forEach(::add) })
            addProperty("total", rows.size)
            addProperty("pageNum", pageNum)
            addProperty("pageSize", size)
            addProperty("pages", pages)
        })
    }

    private fun ok(value: JsonElement?) = envelope(SUCCESS, "ok").apply { add("data", value) }

    private fun error(code: Int, message: String) = envelope(code, message)

    private fun signInFirst() = error(401, "Please sign in first")

    private fun envelope(code: Int, message: String) = JsonObject().apply {
        addProperty("code", code)
        addProperty("message", message)
    }

    private fun params(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { pair ->
            val (k, v) = (pair.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }

    /** A file of stubs/backend/files (the pictures the answers name by URL), as the file download API gets it. */
    private fun sendFile(exchange: HttpExchange) {
        val file = File(files, exchange.requestURI.path.removePrefix(FILES)).takeIf { it.parentFile == files && it.isFile }
        if (file == null) {
            exchange.sendResponseHeaders(404, -1)
            return
        }
        val bytes = file.readBytes()
        exchange.responseHeaders.add("Content-Type", "image/png")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun fileUrl(name: String) = server!!.address.let { "http://${it.hostString}:${it.port}$FILES$name" }

    private fun share(sign: String?) = items("shares").firstOrNull { it.get("sign").asString == sign }

    /** The share page of [sign]: its pictures as URLs the file download API serves, and the text to copy. */
    private fun shareDetail(sign: String?): JsonObject {
        val share = share(sign) ?: return error(404, "No such share")
        return ok(JsonObject().apply {
            addProperty("bgImgUrl", share.get("bgImgUrl").asString)
            addProperty("shareImg", fileUrl(share.get("shareImage").asString))
            addProperty("shareContent", share.get("shareContent").asString)
            addProperty("receiveContent", fileUrl(share.get("receiveImage").asString))
        })
    }

    /** The reward for sharing [sign]: a ticket for a draw of the share's box, once per member and share. */
    private fun sharePrize(member: JsonObject, sign: String?): JsonObject {
        val share = share(sign) ?: return error(404, "No such share")
        val key = member.get("userId").asString to share.get("sign").asString
        if (key in shareTickets) return error(400, "The reward for this share has already been claimed")
        val ticket = share.get("rewardBoxId").asString + "-" + UUID.randomUUID()
        shareTickets[key] = ticket
        return ok(JsonPrimitive(ticket))
    }

    companion object {
        const val SUCCESS = 200
        private const val FILES = "/files/"
    }
}
