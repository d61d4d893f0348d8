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
    private val tags = mutableListOf<JsonObject>()
    private val random = SecureRandom()
    private var server: HttpServer? = null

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
            "GET /box/page" -> page((items("boxes") + items("boxVideos")).filter {
                matches(it, "categoryId", q["categoryId"]) && matches(it, "id", q["boxId"]) &&
                    matches(it, "themeId", q["themeId"]) && contains(it, "title", q["keyword"])
            }, q)
            "GET /order/orderRecord/boxRecord" -> ok(JsonArray().apply {
                items("danmaku").filter { matches(it, "boxId", q["boxId"]) }.forEach(::add)
            })
            "GET /sys/sysDictData/detail" -> data.getAsJsonObject("dict").get(q["key"] ?: "")
                ?.let { ok(JsonObject().apply { add("value", it) }) } ?: error(404, "No such dictionary entry")
            "GET /sys/sysAdvertisementItem/list" -> page(items("ads").filter { matches(it, "slot", q["code"]) }, q)
            "GET /category/categoryList" -> ok(JsonArray().apply {
                items("categories").filter {
                    matches(it, "type", q["type"]) && matches(it, "level", q["level"]) &&
                        matches(it, "parentId", q["categoryId"])
                }.forEach(::add)
            })
            "GET /spu/pageList", "GET /spu/recommendList" -> page(items("mallProducts").filter {
                matches(it, "categoryId", q["categoryId"]) && contains(it, "title", q["keyword"]) &&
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
            "GET /box/videoList" -> page(items("boxVideos").filter { matches(it, "id", q["boxId"]) }, q)
            "GET /order/orderBuyShow/listByBox" -> q["boxId"].takeUnless { it.isNullOrEmpty() }
                ?.let { boxId -> page(items("winners").filter { matches(it, "boxId", boxId) }, q) }
                ?: error(400, "Choose a box first")
            "GET /order/orderBuyShow/list" -> page(items("winners").filter { matches(it, "boxId", q["boxId"]) }, q)
            "GET /marketing/themeContentList" -> page(themeContents(q["themeId"]), q)
            "POST /member/action" -> browseTag(member, JsonParser.parseString(body.ifEmpty { "{}" }).asJsonObject)
            else -> THEME_LIST.matchEntire("$method ${path.removePrefix("/api/v1")}")?.let { themes(it.groupValues[1]) }
                ?: error(404, "No such endpoint: $method $path")
        }
    }

    /** The dwell tags kept so far (POST /member/action): boxId or productId, start and end time, and the member's userId. */
    fun browseTags(): List<JsonObject> = synchronized(this) { tags.map { it.deepCopy() } }

    /** The themes of one kind (the {themeType} of /marketing/themeList/{themeType}). */
    private fun themes(type: String) = ok(JsonArray().apply { items("themes").filter { matches(it, "themeType", type) }.forEach(::add) })

    /** A theme's contents: its boxes as type-2 items with their first four prizes. */
    private fun themeContents(themeId: String?): List<JsonObject> =
        (items("boxes") + items("boxVideos")).filter { !themeId.isNullOrEmpty() && matches(it, "themeId", themeId) }.map { box ->
            val prizes = box.getAsJsonArray("prizes")?.map { it.asJsonObject }.orEmpty()
            JsonObject().apply {
                add("id", box.get("id"))
                addProperty("type", 2)
                add("name", box.get("title"))
                add("imageUrl", box.get("image"))
                addProperty("price", "%.2f".format(box.get("price").asDouble))
                addProperty("soldQuantity", items("winners").count { matches(it, "boxId", box.get("id").asString) })
                listOf("firstPrize", "secondPrize", "thirdPrize", "fourthPrize").zip(prizes).forEach { (key, prize) -> add(key, prize) }
            }
        }

    /** Keeps how long the member stayed on a box or product page; a tag without its times is refused. */
    private fun browseTag(member: JsonObject?, req: JsonObject): JsonObject {
        val start = req.get("startTime")?.takeIf { !it.isJsonNull }?.asLong
        val end = req.get("endTime")?.takeIf { !it.isJsonNull }?.asLong
        if (start == null || end == null || end < start) return error(400, "Invalid browse time")
        tags.add(req.deepCopy().apply { addProperty("userId", member?.get("userId")?.asString) })
        return ok(null)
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

    companion object {
        const val SUCCESS = 200
        private val THEME_LIST = Regex("GET /marketing/themeList/(\\w+)")
    }
}
