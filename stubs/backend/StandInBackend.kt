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
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.SecureRandom
import java.time.LocalDate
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
            "GET /marketing/marketingShare/detail" -> shareDetail(q["sign"])
            "GET /marketing/marketingShare/getPrize" -> member?.let { sharePrize(it, q["sign"]) } ?: signInFirst()
            "GET /box/checkBoxStock" -> checkBoxStock(q["boxId"])
            "GET /box/continuityRule" -> ok(JsonArray().apply {
                items("boxRules").filter { matches(it, "boxId", q["boxId"]) }.forEach(::add)
            })
            "GET /marketing/marketingCardDef/listMyByOrder" -> member?.let { m ->
                page(q["productId"].orEmpty().split(',').filter { it.isNotEmpty() }
                    .flatMap { boxId -> boxCoupons(m, boxId) }.distinct(), q)
            } ?: signInFirst()
            "POST /order/orderRecord/openLuckyBag" -> member?.let {
                openLuckyBag(it, JsonParser.parseString(body.ifEmpty { "{}" }).asJsonObject)
            } ?: signInFirst()
            "GET /order/orderMain/getOrderStatusById" -> member?.let { orderStatus(it, q["id"]) } ?: signInFirst()
            "GET /marketing/marketingCardDef/list" -> page(items("welfareCoupons"), q)
            "POST /marketing/marketingCardDef/create" -> member?.let {
                claimCoupon(it, JsonParser.parseString(body.ifEmpty { "{}" }).asJsonObject)
            } ?: signInFirst()
            "GET /marketing/marketingCardDef/listMy" -> member?.let { m ->
                page(memberCoupons(m).filter { isAvailable(it) == (q["category"] == "0") }, q)
            } ?: signInFirst()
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

    /** Copies of the orders of the member with [phone], oldest first, for a test to read. */
    fun ordersOf(phone: String): List<JsonObject> = synchronized(this) {
        memberByPhone(phone)?.getAsJsonArray("orders")?.map { it.asJsonObject.deepCopy() }.orEmpty()
    }

    /**
     * Makes an order paid, as the payment provider's notice would: for tests only, which follow the app's paid path
     * with it. Nothing in the stand-in or the app calls it. The paid draws come out of the box's stock.
     */
    fun markPaid(orderId: String) = synchronized(this) {
        val order = members.flatMap { m -> orders(m.asJsonObject).map { it.asJsonObject } }
            .firstOrNull { isOrder(it, orderId) }
        checkNotNull(order) { "No such order: $orderId" }
        order.addProperty("paid", true)
        order.addProperty("status", ORDER_PAID)
        val box = box(order.get("boxId").asString) ?: return@synchronized
        box.addProperty("stock", box.get("stock").asInt - order.get("quantity").asInt)
    }

    private fun box(id: String?) = items("boxes").firstOrNull { it.get("id")?.asString == id }

    private fun checkBoxStock(boxId: String?): JsonObject {
        val box = box(boxId) ?: return error(404, "No such box")
        return if ((box.get("stock")?.asInt ?: 0) > 0) ok(null) else error(400, "This box is sold out")
    }

    /** The member's orders, JsonObjects (id = orderNo, boxId, quantity, price, paid, ...); made on first use. */
    private fun orders(member: JsonObject): JsonArray =
        member.getAsJsonArray("orders") ?: JsonArray().also { member.add("orders", it) }

    private fun isOrder(order: JsonObject, id: String?) =
        order.get("id")?.asString == id || order.get("orderNo")?.asString == id

    /** The member's unused box coupons that apply to [boxId] and to [amount] (by default the price of one draw). */
    private fun boxCoupons(member: JsonObject, boxId: String, amount: Double? = null): List<JsonObject> {
        val box = box(boxId) ?: return emptyList()
        val price = amount ?: box.get("price").asDouble
        return member.getAsJsonArray("coupons")?.map { it.asJsonObject }.orEmpty().filter { coupon ->
            val boxIds = coupon.getAsJsonArray("boxIds")?.map { it.asString }.orEmpty()
            coupon.get("isUsable")?.asBoolean == true && coupon.get("isLuckyBag")?.asBoolean == true &&
                (boxIds.isEmpty() || boxId in boxIds) && (coupon.get("minAmount")?.asDouble ?: 0.0) <= price
        }
    }

    /**
     * An unpaid order for [req]'s box and draw count, priced as the box's bundle for that count (the box's ratio times
     * the rule's price, less its discount), then less the chosen coupons (a discount coupon's amount is in tenths).
     * The coupons are used up; the answer is what the app hands to Alipay.
     */
    private fun openLuckyBag(member: JsonObject, req: JsonObject): JsonObject {
        val boxId = req.get("boxId")?.takeIf { !it.isJsonNull }?.asString
        val box = box(boxId) ?: return error(404, "No such box")
        val quantity = req.get("quantity")?.asInt ?: 1
        val rule = items("boxRules").firstOrNull { matches(it, "boxId", boxId) && it.get("times").asInt == quantity }
            ?: return error(400, "This box has no bundle of $quantity draws")
        if ((box.get("stock")?.asInt ?: 0) < quantity) return error(400, "This box is sold out")
        var price = BigDecimal(box.get("ratio").asString) * BigDecimal(rule.get("price").asString) -
            BigDecimal(rule.get("discount").asString)
        val couponIds = req.get("couponIds")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty()
        val usable = boxCoupons(member, boxId!!, price.toDouble())
        val coupons = couponIds.map { id -> usable.firstOrNull { it.get("id").asString == id }
            ?: return error(400, "This coupon can't be used for this order") }
        coupons.forEach { coupon ->
            val amount = BigDecimal(coupon.get("amount").asString)
            price = if (coupon.get("isDiscount")?.asBoolean == true) price.multiply(amount).divide(BigDecimal.TEN)
            else price - amount
        }
        price = price.max(BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP)
        coupons.forEach {
            it.addProperty("isUsable", false)
            it.addProperty("statusStr", "Used")
        }
        val orderNo = "BX" + System.currentTimeMillis() + (1000 + random.nextInt(9000))
        orders(member).add(JsonObject().apply {
            addProperty("id", orderNo)
            addProperty("orderNo", orderNo)
            addProperty("boxId", boxId)
            addProperty("boxTitle", box.get("title").asString)
            addProperty("quantity", quantity)
            addProperty("price", price)
            add("couponIds", JsonArray().apply { couponIds.forEach(::add) })
            addProperty("payType", req.get("payType")?.takeIf { !it.isJsonNull }?.asInt)
            addProperty("paid", false)
            addProperty("status", ORDER_UNPAID)
            addProperty("createTime", System.currentTimeMillis())
        })
        val bizContent = JsonObject().apply {
            addProperty("out_trade_no", orderNo)
            addProperty("total_amount", price.toPlainString())
            addProperty("subject", box.get("title").asString)
            addProperty("product_code", "QUICK_MSECURITY_PAY")
        }
        val orderInfo = listOf(
            "biz_content" to bizContent.toString(), "charset" to "utf-8", "method" to "alipay.trade.app.pay",
            "version" to "1.0",
        ).joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }
        return ok(JsonObject().apply {
            addProperty("orderInfo", orderInfo)
            addProperty("orderNo", orderNo)
        })
    }

    /** Whether the member's order is paid; the message says so, for the app to show when it is not. */
    private fun orderStatus(member: JsonObject, id: String?): JsonObject {
        val order = orders(member).map { it.asJsonObject }.firstOrNull { isOrder(it, id) }
            ?: return error(404, "No such order")
        val paid = order.get("paid").asBoolean
        return envelope(SUCCESS, if (paid) "Paid" else "This order has not been paid")
            .apply { addProperty("data", paid) }
    }

    /** The member's coupons ("coupons", Coupon objects as the app reads them); made on first use. */
    private fun memberCoupons(member: JsonObject): List<JsonObject> =
        (member.getAsJsonArray("coupons") ?: JsonArray().also { member.add("coupons", it) }).map { it.asJsonObject }

    /** Usable: not used up and not past its last day (validEnd, yyyy-MM-dd). */
    private fun isAvailable(coupon: JsonObject) = coupon.get("isUsable")?.asBoolean == true &&
        coupon.get("validEnd")?.takeIf { !it.isJsonNull }?.asString?.let { it >= LocalDate.now().toString() } != false

    /**
     * The welfare coupon of [req]'s id (seed "welfareCoupons") becomes the member's, under the same id, unused; a member
     * owns each one once.
     */
    private fun claimCoupon(member: JsonObject, req: JsonObject): JsonObject {
        val id = req.get("id")?.takeIf { !it.isJsonNull }?.asString
        val offer = items("welfareCoupons").firstOrNull { it.get("id").asString == id }
            ?: return error(404, "No such coupon")
        if (memberCoupons(member).any { it.get("id").asString == id }) {
            return error(400, "You have already received this coupon")
        }
        member.getAsJsonArray("coupons").add(offer.deepCopy().apply {
            addProperty("isUsable", true)
            addProperty("statusStr", "Unused")
        })
        return ok(null)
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
        private const val ORDER_UNPAID = 0
        private const val ORDER_PAID = 1
    }
}
