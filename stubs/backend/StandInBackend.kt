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
import java.security.MessageDigest
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.time.LocalDate
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class StandInBackend(seed: File = File("stubs/backend/seed.json")) {
    private val gson: Gson = GsonBuilder().serializeNulls().create()
    private val data: JsonObject = JsonParser.parseString(seed.readText()).asJsonObject
    private val members: JsonArray = data.getAsJsonArray("members")
    private val tokens = mutableMapOf<String, JsonObject>()
    private val smsCodes = mutableMapOf<String, String>()
    private val tags = mutableListOf<JsonObject>()
    private val random = SecureRandom()
    private var server: HttpServer? = null
    private val files = File(seed.absoluteFile.parentFile, "files")
    private val shareTickets = mutableMapOf<Pair<String, String>, String>()
    private val ossCredentials = mutableMapOf<String, OssCredential>()
    private val ossObjects = mutableMapOf<String, ByteArray>()
    private val rechargeOrders = mutableMapOf<String, JsonObject>()

    init {
        // The seed's exchange (points) orders join their members' order lists.
        data.getAsJsonArray("exchangeOrders")?.map { it.asJsonObject }?.forEach { order ->
            memberByPhone(order.remove("mobile").asString)?.let { orders(it).add(order) }
        }
    }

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
        if (isOssRequest(exchange)) return synchronized(this) { ossObject(exchange) }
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
            "GET /sys/sysAdvertisementItem/list" -> page((items("ads") + items("mallAds")).filter { matches(it, "slot", q["code"]) }, q)
            "GET /category/categoryList" -> ok(JsonArray().apply {
                items("categories").filter {
                    matches(it, "type", q["type"]) && if (q["categoryId"].isNullOrEmpty()) matches(it, "level", q["level"])
                        else matches(it, "parentId", q["categoryId"])
                }.forEach(::add)
            })
            "GET /spu/pageList", "GET /spu/recommendList" -> page((if (q["validFilter"] == "true") items("pointsProducts") else items("mallProducts")).filter {
                inCategory(it, q["categoryId"]) && contains(it, "title", q["keyword"]) &&
                    matches(it, "isMelnoVik", q["isMelnoVik"])
            }, q)
            "GET /common/sendSms", "GET /common/sendRegisterSms" -> sendSms(q["phone"])
            "POST /token" -> login(JsonParser.parseString(body.ifEmpty { "{}" }).asJsonObject)
            "POST /security/registerByPhone" -> register(JsonParser.parseString(body.ifEmpty { "{}" }).asJsonObject)
            "POST /security/resetPwd" -> resetPassword(JsonParser.parseString(body.ifEmpty { "{}" }).asJsonObject)
            "GET /member/sysMember/getMemberDetail" -> member?.let { ok(memberView(it)) } ?: signInFirst()
            "GET /order/orderRecord/list" -> member?.let { m ->
                settleShipping(m)
                if (q["status"] == SWAPPABLE) page(listOf(warehouseByStatus(m, "0")), q)
                else if (q["status"] != null) page(listOf(warehouseByStatus(m, q["status"]!!)), q)
                else page(warehouse(m).map { it.asJsonObject }, q)
            } ?: signInFirst()
            "POST /order/orderRecord/saveBagBefore" -> member?.let { saveItemSpec(it, json(body)) } ?: signInFirst()
            "POST /order/orderRecord/createBagBefore" -> member?.let { shippingPreview(it, json(body)) } ?: signInFirst()
            "POST /order/orderRecord/receiveCreate" -> member?.let { createShipping(it, json(body)) } ?: signInFirst()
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
                q["productId"].orEmpty().split(',').filter { it.isNotEmpty() }
                    .flatMap { id -> if (box(id) != null) boxCoupons(m, id) else mallCoupons(m, id) }.distinct()
                    .let { if (q["pageSize"] == "0") page(it, 1, it.size) else page(it, q) }
            } ?: signInFirst()
            "POST /order/orderRecord/openLuckyBag" -> member?.let {
                openLuckyBag(it, JsonParser.parseString(body.ifEmpty { "{}" }).asJsonObject)
            } ?: signInFirst()
            "GET /order/orderMain/getOrderStatusById" -> member?.let { orderStatus(it, q["id"]) } ?: signInFirst()
            "GET /box/openBoxRecord" -> member?.let { openedPrizes(it, q["orderId"]) } ?: signInFirst()
            "GET /spu/detail" -> mallProduct(q["spuId"])?.let { ok(productDetail(it)) } ?: noSuchProduct()
            "GET /spu/spuKey" -> mallProduct(q["spuId"])?.let { p -> ok(JsonArray().apply { specs(p).forEach(::add) }) }
                ?: noSuchProduct()
            "POST /spu/sku" -> sku(json(body))
            "POST /favorite/create" -> member?.let { toggleFavorite(it, json(body)) } ?: signInFirst()
            "POST /favorite/display" -> member?.let { m ->
                ok(JsonPrimitive(favoriteIds(m).contains(json(body).get("productId")?.asString)))
            } ?: signInFirst()
            "GET /favorite/list" -> member?.let { m ->
                page(favoriteIds(m).reversed().mapNotNull(::mallProduct).map(::favorite), q)
            } ?: signInFirst()
            "GET /member/memberIntegralRecord/pageList" -> member?.let { pointsLogs(it, q) } ?: signInFirst()
            "POST /order/orderMain/integralEnough" -> member?.let { integralEnough(it, json(body)) } ?: signInFirst()
            "GET /member/sysMember/getSecurityToken" -> member?.let(::securityToken) ?: signInFirst()
            "PUT /member/sysMember/updateMemberDetail" -> member?.let { updateMember(it, json(body)) } ?: signInFirst()
            "GET /member/sysMemberBalance/balanceRechargeBefore" -> member?.let { rechargeInfo(it, q["amount"]) } ?: signInFirst()
            "POST /member/sysMemberBalance/balanceRecharge" -> member?.let { recharge(it, json(body)) } ?: signInFirst()
            "GET /marketing/marketingCardDef/list" -> page(items("welfareCoupons"), q)
            "POST /marketing/marketingCardDef/create" -> member?.let {
                claimCoupon(it, JsonParser.parseString(body.ifEmpty { "{}" }).asJsonObject)
            } ?: signInFirst()
            "GET /marketing/marketingCardDef/listMy" -> member?.let { m ->
                page(memberCoupons(m).filter { isAvailable(it) == (q["category"] == "0") }, q)
            } ?: signInFirst()
            "GET /order/orderMain/list" -> member?.let { m ->
                page(if (q["type"] == SWAP_ORDER) swapOrderViews(m) else if (q["type"] == POINTS_ORDER) pointsOrders(m, q) else memberOrders(m, q), q)
            } ?: signInFirst()
            "POST /order/orderMain/pay" -> member?.let { payMallOrder(it, json(body)) } ?: signInFirst()
            "POST /order/orderMain/confirmReceiving" -> member?.let { m ->
                val req = json(body)
                if (isPointsOrder(m, req)) confirmPointsReceipt(m, req) else confirmReceiving(m, req)
            } ?: signInFirst()
            "GET /order/orderMain/getOrderMainLogisticsById" -> member?.let { parcelsOf(it, q["id"]) } ?: signInFirst()
            "GET /order/orderMain/getLogisticsDetail" -> member?.let { tracking(it, q["id"]) } ?: signInFirst()
            "GET /order/v1/order/orderRefundApplyMain/list" -> member?.let { m -> page(afterSales(m, q["status"]), q) } ?: signInFirst()
            "GET /member/sysMemberAddr/list" -> member?.let { m ->
                page(addresses(m).map { it.asJsonObject.deepCopy().apply { addProperty("label", get("id").asString) } }, q)
            } ?: signInFirst()
            "POST /member/sysMemberAddr/create" -> member?.let { saveAddress(it, json(body), null) } ?: signInFirst()
            "PUT /member/sysMemberAddr/update" -> member?.let { m ->
                val id = json(body).get("id")?.takeIf { !it.isJsonNull }?.asString
                addresses(m).map { it.asJsonObject }.firstOrNull { it.get("id").asString == id }
                    ?.let { saveAddress(m, json(body), it) } ?: error(404, "No such address")
            } ?: signInFirst()
            "GET /sys/sysRegion/list" -> page(items("regions").filter {
                if (q["parentCode"].isNullOrEmpty()) it.get("level").asInt == 1 else matches(it, "parentCode", q["parentCode"])
            }, q)
            "POST /order/orderMain/createBefore" -> member?.let { m ->
                mallOrder(m, json(body)).let { (info, err) -> err ?: ok(info) }
            } ?: signInFirst()
            "POST /order/orderMain/create" -> member?.let { createMallOrder(it, json(body)) } ?: signInFirst()
            "GET /box/videoList" -> page(items("boxVideos").filter { matches(it, "id", q["boxId"]) }, q)
            "GET /order/orderBuyShow/listByBox" -> q["boxId"].takeUnless { it.isNullOrEmpty() }
                ?.let { boxId -> page(items("winners").filter { matches(it, "boxId", boxId) }, q) }
                ?: error(400, "Choose a box first")
            "GET /order/orderBuyShow/list" -> page(items("winners").filter { matches(it, "boxId", q["boxId"]) }, q)
            "GET /marketing/themeContentList" -> page(themeContents(q["themeId"]), q)
            "GET /spu/v1/SpuIntegralSection/list" -> ok(JsonArray().apply { items("pointsRanges").forEach(::add) })
            "GET /member/sysMember/integralDetail" -> member?.let { m ->
                ok(JsonObject().apply { addProperty("total", (m.get("points")?.asInt ?: 0).toString()) })
            } ?: signInFirst()
            "POST /order/orderMain/createIntegralBefore" -> member?.let { m ->
                exchangePreview(m, json(body)).let { (info, err) -> err ?: ok(info) }
            } ?: signInFirst()
            "POST /order/orderMain/createIntegral" -> member?.let { createExchange(it, json(body)) } ?: signInFirst()
            "POST /member/action" -> browseTag(member, JsonParser.parseString(body.ifEmpty { "{}" }).asJsonObject)
            "POST /order/orderRecord/toResolve" -> member?.let { breakdownPreview(it, json(body)) } ?: signInFirst()
            "POST /order/orderRecord/resolve" -> member?.let { breakDown(it, json(body)) } ?: signInFirst()
            "GET /order/orderRecord/resolveRecord" -> member?.let { breakdownRecords(it, q) } ?: signInFirst()
            "GET /order/orderRecord/resolveDetail" -> member?.let { m ->
                breakdownOrders(m).firstOrNull { it.get("orderId").asString == q["resolveRecordNum"] }?.let { ok(breakdownView(it)) }
                    ?: error(404, "No such breakdown order")
            } ?: signInFirst()
            "GET /spu/consignmentList" -> member?.let { m ->
                page(warehouseByStatus(m, "0").getAsJsonArray("products").map { resellProduct(it.asJsonObject) }, q)
            } ?: signInFirst()
            "POST /order/orderConsignment/pre" -> member?.let { m ->
                resellOrder(m, JsonParser.parseString(body.ifEmpty { "[]" }).asJsonArray.map { it.asString }).let { (order, err) -> err ?: ok(order) }
            } ?: signInFirst()
            "POST /order/orderConsignment" -> member?.let { resell(it, json(body)) } ?: signInFirst()
            "GET /order/orderConsignment/page" -> member?.let { page(resellRecords(it), q) } ?: signInFirst()
            "GET /order/orderConsignment" -> member?.let { m ->
                resellRecords(m).firstOrNull { it.get("id").asString == q["orderConsignmentId"] }?.let(::ok)
                    ?: error(404, "No such resell record")
            } ?: signInFirst()
            "GET /order/orderRecord/resolvedSpuList" -> member?.let { m ->
                page(listOf(JsonObject().apply {
                    add("products", JsonArray().apply { breakdownOrders(m).flatMap { it.getAsJsonArray("items") }.forEach(::add) })
                }), q)
            } ?: signInFirst()
            "POST /spu/changeList" -> member?.let { m ->
                json(body).let { r -> page(swapProducts(m, r), r.get("pageNum")?.asInt ?: 1, r.get("pageSize")?.asInt ?: 10) }
            } ?: signInFirst()
            "GET /order/orderRecord/getChangeDetail" -> member?.let { swapDetail(it, q["orderMainId"]) } ?: signInFirst()
            "POST /spu/changeDetail" -> member?.let { swapProductDetail(it, json(body)) } ?: signInFirst()
            "POST /spu/changeSku" -> member?.let { swapSku(it, json(body)) } ?: signInFirst()
            "POST /order/orderRecord/changeLuckyBagBefore" -> member?.let { swapPreview(it, json(body)) } ?: signInFirst()
            "POST /order/orderRecord/changeLuckyBagV2" -> member?.let { submitSwap(it, json(body)) } ?: signInFirst()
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
    private fun addUnboxingRecord(member: JsonObject, record: JsonObject) {
        (member.getAsJsonArray("unboxingRecords") ?: JsonArray().also { member.add("unboxingRecords", it) }).add(record)
    }

    /** Copies of the orders of the member with [phone], oldest first, for a test to read. */
    fun ordersOf(phone: String): List<JsonObject> = synchronized(this) {
        memberByPhone(phone)?.getAsJsonArray("orders")?.map { it.asJsonObject.deepCopy() }.orEmpty()
    }

    /**
     * For tests only: the next box order is paid as soon as it is made, as if the provider's notice came before the app
     * checks it. Nothing in the stand-in or the app sets it.
     */
    @Volatile
    var payNextOrder = false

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
        val box = box(order.get("boxId")?.asString) ?: return@synchronized
        box.addProperty("stock", box.get("stock").asInt - order.get("quantity").asInt)
    }

    /**
     * For tests only: the next draw rolls the prize of this name, as a lucky roll would. Nothing in the stand-in or the
     * app sets it.
     */
    @Volatile
    var nextPrize: String? = null

    /**
     * The prizes of a paid order: drawn once, one a draw, from its box's prizes by their rates; they go into the
     * member's warehouse (a coupon prize, of type "1", into the member's coupons, usable) and make an unboxing record.
     * Later calls answer the same prizes.
     */
    private fun openedPrizes(member: JsonObject, orderId: String?): JsonObject {
        val order = orders(member).map { it.asJsonObject }.firstOrNull { isOrder(it, orderId) }
            ?: return error(404, "No such order")
        if (order.get("paid")?.asBoolean != true) return error(400, "This order has not been paid")
        order.getAsJsonArray("prizes")?.let { return ok(it) }
        val box = box(order.get("boxId").asString) ?: return error(404, "No such box")
        val prizes = box.getAsJsonArray("prizes").map { it.asJsonObject }
        val rates = prizes.map { it.get("rate").asString.removeSuffix("%").toDouble() }
        val drawn = List(order.get("quantity").asInt) {
            prizes.firstOrNull { it.get("name").asString == nextPrize }?.let { nextPrize = null; return@List it }
            var roll = random.nextDouble() * rates.sum()
            prizes.indices.firstOrNull { i -> roll -= rates[i]; roll < 0 }?.let(prizes::get) ?: prizes.last()
        }
        val cards = JsonArray().apply {
            drawn.forEach { prize ->
                add(JsonObject().apply {
                    addProperty("type", prize.get("type")?.asString ?: "0")
                    addProperty("name", prize.get("name").asString)
                    addProperty("imageUrl", prize.get("imageUrl").asString)
                    addProperty("refundAmount", prize.get("priceText").asString)
                    addProperty("level", prize.get("level").asInt)
                    addProperty("state", prize.get("type")?.asString ?: "0")
                    addProperty("isRare", prize.get("level").asInt == 1)
                })
            }
        }
        order.add("prizes", cards)
        drawn.mapNotNull { it.getAsJsonObject("coupon") }.forEach { coupon ->
            memberCoupons(member)
            member.getAsJsonArray("coupons")
                .add(coupon.deepCopy().apply { addProperty("id", UUID.randomUUID().toString()) })
        }
        val goods = drawn.filter { !it.has("coupon") }
        if (goods.isNotEmpty()) warehouse(member).add(JsonObject().apply {
            add("products", JsonArray().apply {
                goods.forEach { prize ->
                    add(JsonObject().apply {
                        addProperty("id", UUID.randomUUID().toString())
                        addProperty("boxId", box.get("id").asString)
                        addProperty("name", prize.get("name").asString)
                        addProperty("status", "0")
                        addProperty("quantity", 1)
                        addProperty("price", prize.get("priceText").asString)
                        addProperty("imageUrl", prize.get("imageUrl").asString)
                        addProperty("isAvailable", true)
                    })
                }
            })
        })
        addUnboxingRecord(member, unboxingRecord(order, box, drawn))
        return ok(cards)
    }

    /** The member's warehouse: groups of won products, as /order/orderRecord/list pages them. */
    private fun warehouse(member: JsonObject): JsonArray =
        member.getAsJsonArray("products") ?: JsonArray().also { member.add("products", it) }

    /** The member's warehouse items of [status] (0 pending, 1 collected, 2 resold, 3 swapped) as one group with their total value. */
    private fun warehouseByStatus(member: JsonObject, status: String): JsonObject {
        val items = warehouse(member).flatMap { it.asJsonObject.getAsJsonArray("products").map { p -> p.asJsonObject } }
            .filter { matches(it, "status", status) }.map(::withPrizeFields)
        return JsonObject().apply {
            addProperty("amount", "%.2f".format(items.sumOf { it.get("price").asString.toDouble() * (it.get("quantity")?.asInt ?: 1) }))
            add("products", JsonArray().apply { items.forEach(::add) })
        }
    }

    /** A warehouse item with what it carries from the prize it came from: its name (note), value (total), a draw's price (amount). */
    private fun withPrizeFields(item: JsonObject): JsonObject = item.deepCopy().apply {
        addProperty("note", item.get("name").asString)
        addProperty("total", item.get("price").asString)
        addProperty("amount", box(item.get("boxId")?.asString)?.get("ratio")?.asBigDecimal ?: BigDecimal.ZERO)
    }

    private fun warehouseItem(member: JsonObject, id: String?): JsonObject? =
        warehouse(member).flatMap { it.asJsonObject.getAsJsonArray("products").map { p -> p.asJsonObject } }
            .firstOrNull { it.get("id")?.asString == id }

    /** Saves the SKU chosen for a pending item (SaveSpecReq: id, specId = the SKU's id, sku = the mall product). */
    private fun saveItemSpec(member: JsonObject, req: JsonObject): JsonObject {
        val item = warehouseItem(member, req.get("id")?.takeIf { !it.isJsonNull }?.asString)
            ?.takeIf { matches(it, "status", "0") } ?: return error(404, "This item is not in your warehouse")
        val product = mallProduct(item.get("sku")?.asString) ?: return noSuchProduct()
        val sku = skus(product).firstOrNull { it.get("id").asString == req.get("specId")?.takeIf { !it.isJsonNull }?.asString }
            ?: return error(400, "This specification is not available")
        val names = specs(product).flatMap { it.getAsJsonArray("attributes").map { a -> a.asJsonObject } }
            .associate { it.get("id").asInt to it.get("name").asString }
        item.addProperty("specId", sku.get("id").asString)
        item.addProperty("specName", skuAttributes(sku).mapNotNull { names[it] }.joinToString(" / "))
        item.addProperty("needsSpec", false)
        return ok(null)
    }

    /** The pending items a shipping request (ReceiveProductReq: products of id and count) names, or the error the app shows. */
    private fun itemsToShip(member: JsonObject, req: JsonObject): Pair<List<JsonObject>, JsonObject?> {
        val ids = req.getAsJsonArray("products")?.map { it.asJsonObject.get("id")?.asString }.orEmpty()
        if (ids.isEmpty()) return emptyList<JsonObject>() to error(400, "Choose the items to ship")
        val items = ids.map { id ->
            warehouseItem(member, id)?.takeIf { matches(it, "status", "0") }
                ?: return emptyList<JsonObject>() to error(404, "This item is not in your warehouse")
        }
        items.firstOrNull { it.get("needsSpec")?.asBoolean == true }
            ?.let { return emptyList<JsonObject>() to error(400, "Choose a specification for ${it.get("name").asString} first") }
        return items to null
    }

    /** Freight of one shipment: 8.00 for the first item and 2.00 for each further one. */
    private fun freight(count: Int) = BigDecimal("8.00") + BigDecimal("2.00") * BigDecimal(count - 1)

    /** The member's address with [id], or their default one (the first when none is default); null when they have none. */
    private fun shippingAddress(member: JsonObject, id: String?): JsonObject? {
        val addresses = member.getAsJsonArray("addresses")?.map { it.asJsonObject }.orEmpty()
        return if (id.isNullOrEmpty()) addresses.firstOrNull { it.get("isDefault")?.asBoolean == true } ?: addresses.firstOrNull()
        else addresses.firstOrNull { it.get("id")?.asString == id }
    }

    /** The preview of shipping items (ReceiveProductOrder): the goods, their count and value, the freight to pay, the address. */
    private fun shippingPreview(member: JsonObject, req: JsonObject): JsonObject {
        val (items, failure) = itemsToShip(member, req)
        failure?.let { return it }
        val fare = freight(items.size)
        val address = shippingAddress(member, req.get("addressId")?.takeIf { !it.isJsonNull }?.asString)
        // The number the shipping order will take when it is created (the service is asked about it by this number).
        val orderNo = member.get("shippingNo")?.asString ?: ("SH" + System.currentTimeMillis() + random.nextInt(1000))
        member.addProperty("shippingNo", orderNo)
        return ok(JsonObject().apply {
            addProperty("orderNo", orderNo)
            addProperty("displayNo", orderNo)
            add("orders", JsonArray().apply {
                items.forEachIndexed { i, item ->
                    add(JsonObject().apply {
                        addProperty("goodsPicture", item.get("imageUrl")?.asString ?: "")
                        addProperty("goodsPrice", item.get("price").asString)
                        addProperty("goodsQuantity", item.get("quantity")?.asInt ?: 1)
                        addProperty("goodsStatus", "To ship")
                        addProperty("spec", item.get("specName")?.asString ?: "")
                        addProperty("isNoSpec", item.get("specName") == null)
                        // The row's share of the freight (the first item's, then each further one's) and the points it gives broken down.
                        addProperty("cashPrice", (if (i == 0) freight(1) else freight(i + 1) - freight(i)).toPlainString())
                        addProperty("returnPoints", breakdownPoints(item).toString())
                    })
                }
            })
            addProperty("totalCount", items.sumOf { it.get("quantity")?.asInt ?: 1 })
            addProperty("totalAmount", "%.2f".format(items.sumOf { it.get("price").asString.toDouble() }))
            addProperty("shipFare", fare.toPlainString())
            addProperty("actualAmount", fare.toPlainString())
            addProperty("previewDiscount", "0.00")
            address?.let {
                addProperty("addressId", it.get("id").asString)
                addProperty("addressName", it.get("trueName")?.asString ?: "")
                addProperty("addressPhone", it.get("number")?.asString ?: "")
                addProperty("addressDetail", listOfNotNull(it.get("region")?.asString, it.get("detail")?.asString).joinToString(" "))
            }
        })
    }

    /** Creates the unpaid shipping order of the items (kept among the member's orders) and its Alipay order string. */
    private fun createShipping(member: JsonObject, req: JsonObject): JsonObject {
        val (items, failure) = itemsToShip(member, req)
        failure?.let { return it }
        val address = shippingAddress(member, req.get("addressId")?.takeIf { !it.isJsonNull }?.asString)
            ?: return error(400, "Please choose an address")
        val orderNo = member.remove("shippingNo")?.asString ?: ("SH" + System.currentTimeMillis() + random.nextInt(1000))
        val fare = freight(items.size)
        orders(member).add(JsonObject().apply {
            addProperty("id", orderNo)
            addProperty("orderNo", orderNo)
            addProperty("orderType", "shipping")
            add("itemIds", JsonArray().apply { items.forEach { add(it.get("id").asString) } })
            add("products", JsonArray().apply { items.forEach { item -> add(shippedProduct(item)) } })
            addProperty("amount", "0.00")
            addProperty("transportAmount", fare.toPlainString())
            addProperty("addressId", address.get("id").asString)
            addProperty("quantity", items.size)
            addProperty("price", fare)
            addProperty("paid", false)
            addProperty("status", ORDER_UNPAID)
            addProperty("createTime", System.currentTimeMillis())
        })
        val bizContent = JsonObject().apply {
            addProperty("out_trade_no", orderNo)
            addProperty("total_amount", fare.toPlainString())
            addProperty("subject", "Freight")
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

    /** A shipped item as the member's order list shows it: already won, so only the freight is paid. */
    private fun shippedProduct(item: JsonObject) = JsonObject().apply {
        addProperty("id", item.get("id").asString)
        addProperty("name", item.get("name").asString)
        addProperty("imageUrl", item.get("imageUrl")?.asString ?: "")
        addProperty("spec", item.get("specName")?.asString ?: "")
        addProperty("quantity", item.get("quantity")?.asInt ?: 1)
        addProperty("price", item.get("price").asString)
    }

    /** The items of the member's paid shipping orders leave the pending ones: they are collected (status 1). */
    private fun settleShipping(member: JsonObject) {
        orders(member).map { it.asJsonObject }
            .filter { it.get("orderType")?.asString == "shipping" && it.get("paid").asBoolean }
            .flatMap { it.getAsJsonArray("itemIds").map { id -> id.asString } }
            .forEach { id -> warehouseItem(member, id)?.addProperty("status", "1") }
    }

    private fun unboxingRecord(order: JsonObject, box: JsonObject, drawn: List<JsonObject>) = JsonObject().apply {
        val products = JsonArray().apply {
            drawn.forEach { prize ->
                add(JsonObject().apply {
                    addProperty("type", 0)
                    addProperty("status", 0)
                    addProperty("title", prize.get("name").asString)
                    addProperty("icon", prize.get("imageUrl").asString)
                    addProperty("price", prize.get("priceText").asString)
                    addProperty("count", "1")
                    addProperty("quantity", 1)
                })
            }
        }
        addProperty("orderId", order.get("id").asString)
        addProperty("orderTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '))
        addProperty("boxName", box.get("title").asString)
        addProperty("boxImage", box.get("image").asString)
        addProperty("boxPrice", "%.2f".format(box.get("price").asDouble))
        addProperty("quantity", order.get("quantity").asInt)
        addProperty("payAmount", "%.2f".format(order.get("price").asDouble))
        // The bundle's full price and its discount (as openLuckyBag prices it); the coupons took the rest off.
        val rule = items("boxRules")
            .first { matches(it, "boxId", box.get("id").asString) && it.get("times").asInt == order.get("quantity").asInt }
        val total = BigDecimal(box.get("ratio").asString) * BigDecimal(rule.get("price").asString)
        val discount = BigDecimal(rule.get("discount").asString)
        val paid = order.get("price").asBigDecimal
        addProperty("totalAmount", money(total).toPlainString())
        addProperty("multiOpenDiscount", money(discount).toPlainString())
        addProperty("couponDiscount", money(total - discount - paid).toPlainString())
        addProperty("payMethod", if (paid.signum() > 0) "Alipay"
            else if (order.getAsJsonArray("couponIds").isEmpty) "No payment needed" else "Coupon")
        addProperty("sn", order.get("orderNo").asString)
        addProperty("recordSn", "UR" + order.get("orderNo").asString.removePrefix("BX"))
        addProperty("prizeName", drawn.first().get("name").asString)
        addProperty("prizeCount", drawn.size)
        add("product", products[0])
        addProperty("productQuantity", drawn.size)
        add("products", products)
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
        order.get("id")?.asString == id || order.get("orderNo")?.asString == id || order.get("orderId")?.asString == id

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
        if (payNextOrder) {
            payNextOrder = false
            markPaid(orderNo)
        }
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
        val paid = order.get("paid")?.asBoolean == true
        return envelope(SUCCESS, if (paid) "Paid" else "This order has not been paid")
            .apply { addProperty("data", paid) }
    }

    /** The member's delivery addresses ("addresses", Address objects as the app reads them); a new member has none. */
    private fun addresses(member: JsonObject): JsonArray =
        member.getAsJsonArray("addresses") ?: JsonArray().also { member.add("addresses", it) }

    /** An order preview's consignee, from the address it goes to. */
    private fun JsonObject.addConsignee(address: JsonObject) {
        addProperty("addressId", address.get("id").asString)
        addProperty("contactName", address.get("trueName").asString)
        addProperty("contactPhone", address.get("number").asString)
        addProperty("fullAddress", address.get("region").asString + " " + address.get("detail").asString)
    }

    /**
     * Creates ([old] null) or changes an address from an AddressReq (name, phone, detail, isDefault, the region's
     * provinceId/cityId/districtId): a field left empty gets the message the edit screen shows; an update without a
     * region keeps the old one. One default at a time.
     */
    private fun saveAddress(member: JsonObject, req: JsonObject, old: JsonObject?): JsonObject {
        fun field(name: String) = req.get(name)?.takeIf { !it.isJsonNull }?.asString?.trim().orEmpty()
        val regionIds = listOf(field("provinceId"), field("cityId"), field("districtId"))
        val region = regionIds.map { id -> items("regions").firstOrNull { it.get("id").asString == id } }
        when {
            field("name").isEmpty() -> return error(400, "Please enter the consignee's name")
            !field("phone").matches(Regex("1\\d{10}")) -> return error(400, "Please enter a valid mobile number")
            old == null && region.any { it == null } -> return error(400, "Please select the province, city and district")
            field("detail").isEmpty() -> return error(400, "Please enter the street address")
        }
        val address = old ?: JsonObject().also {
            it.addProperty("id", "A" + System.currentTimeMillis() + (1000 + random.nextInt(9000)))
            addresses(member).add(it)
        }
        address.addProperty("trueName", field("name"))
        address.addProperty("number", field("phone"))
        address.addProperty("detail", field("detail"))
        if (region.none { it == null }) {
            regionIds.zip(listOf("provinceId", "cityId", "districtId")).forEach { (id, key) -> address.addProperty(key, id) }
            address.addProperty("region", region.joinToString(" ") { it!!.get("name").asString })
        }
        val isDefault = req.get("isDefault")?.takeIf { !it.isJsonNull }?.asBoolean == true
        if (isDefault) addresses(member).forEach { it.asJsonObject.addProperty("isDefault", false) }
        address.addProperty("isDefault", isDefault)
        return ok(null)
    }

    /** The member's unused mall coupons for [productId] ("productIds" empty: any product) whose minAmount [amount] reaches. */
    private fun mallCoupons(member: JsonObject, productId: String, amount: Double? = null): List<JsonObject> {
        val product = mallProduct(productId) ?: return emptyList()
        val price = amount ?: product.get("price").asDouble
        return member.getAsJsonArray("coupons")?.map { it.asJsonObject }.orEmpty().filter { coupon ->
            val ids = coupon.getAsJsonArray("productIds")?.map { it.asString }.orEmpty()
            coupon.get("isUsable")?.asBoolean == true && coupon.get("isLuckyBag")?.asBoolean != true &&
                (ids.isEmpty() || productId in ids) && (coupon.get("minAmount")?.asDouble ?: 0.0) <= price
        }
    }

    /**
     * The preview of a mall order (OrderReq: productId, skuId, quantity, addressId, couponCodes, pointsDeduct) as the
     * checkout reads it: the SKU's price times the quantity, freight (the product's "fare"), the chosen coupons by
     * code, points at 0.01 each (no more than the member has), what each of them comes to, the address's contact.
     */
    private fun mallOrder(member: JsonObject, req: JsonObject): Pair<JsonObject, JsonObject?> {
        fun str(name: String) = req.get(name)?.takeIf { !it.isJsonNull }?.asString
        val product = mallProduct(str("productId")) ?: return JsonObject() to noSuchProduct()
        val sku = skus(product).firstOrNull { it.get("id").asString == str("skuId") }
        val price = BigDecimal(sku?.get("price")?.asString ?: product.get("price").asString)
        val quantity = req.get("quantity")?.asLong ?: 1L
        if (sku != null && sku.get("stock").asInt < quantity) return JsonObject() to error(400, "Not enough stock")
        val goods = price * BigDecimal(quantity)
        val fare = BigDecimal(product.get("fare")?.asString ?: "0")
        val codes = req.getAsJsonArray("couponCodes")?.map { it.asString }.orEmpty()
        val usable = mallCoupons(member, product.get("id").asString, goods.toDouble())
        val coupons = codes.map { code -> usable.firstOrNull { it.get("code").asString == code }
            ?: return JsonObject() to error(400, "This coupon can't be used for this order") }
        val couponOff = coupons.fold(BigDecimal.ZERO) { sum, c -> sum + BigDecimal(c.get("amount").asString) }.min(goods)
        val points = (req.get("pointsDeduct")?.asLong ?: 0L).coerceAtMost(member.get("points")?.asLong ?: 0L)
        val pointsOff = (BigDecimal(points) * BigDecimal("0.01")).min(goods - couponOff)
        val total = (goods + fare - couponOff - pointsOff).setScale(2, RoundingMode.HALF_UP)
        val address = addresses(member).map { it.asJsonObject }.let { all ->
            all.firstOrNull { it.get("id").asString == str("addressId") } ?: all.firstOrNull { it.get("isDefault").asBoolean }
        }
        return JsonObject().apply {
            addProperty("quantity", quantity)
            addProperty("price", price)
            addProperty("points", 0.01)
            addProperty("totalAmount", goods)
            addProperty("totalPrice", total)
            addProperty("payAmount", total)
            add("product", JsonObject().apply {
                addProperty("img", product.get("imageUrl")?.asString.orEmpty())
                addProperty("content", product.get("title").asString)
                addProperty("spec", sku?.let { specName(product, it) }.orEmpty())
            })
            addProperty("productNum", quantity)
            address?.let {
                addConsignee(it)
                addProperty("pointsLabel", it.get("trueName").asString)
                addProperty("balanceLabel", it.get("number").asString)
                addProperty("couponLabel", it.get("region").asString + " " + it.get("detail").asString)
            }
            addProperty("freight", fare)
            addProperty("couponAmount", couponOff)
            addProperty("pointsAmount", pointsOff)
            addProperty("summary", product.get("title").asString)
        } to null
    }

    /**
     * Creates the unpaid mall order the preview describes, for the address the request names (the member's own), in
     * the member's orders (id = orderNo, productId, skuId, quantity, price, couponCodes, paid, status); the coupons
     * are used up. The answer is what the app hands to Alipay.
     */
    private fun createMallOrder(member: JsonObject, req: JsonObject): JsonObject {
        val addressId = req.get("addressId")?.takeIf { !it.isJsonNull }?.asString
        if (addresses(member).none { it.asJsonObject.get("id").asString == addressId }) {
            return error(400, "Please select a delivery address")
        }
        val (info, err) = mallOrder(member, req)
        if (err != null) return err
        val codes = req.getAsJsonArray("couponCodes")?.map { it.asString }.orEmpty()
        member.getAsJsonArray("coupons")?.map { it.asJsonObject }.orEmpty().filter { it.get("code").asString in codes }
            .forEach {
                it.addProperty("isUsable", false)
                it.addProperty("statusStr", "Used")
            }
        val orderNo = "MO" + System.currentTimeMillis() + (1000 + random.nextInt(9000))
        val title = info.getAsJsonObject("product").get("content").asString
        orders(member).add(JsonObject().apply {
            addProperty("id", orderNo)
            addProperty("orderNo", orderNo)
            addProperty("type", "mall")
            addProperty("productId", req.get("productId").asString)
            addProperty("skuId", req.get("skuId")?.takeIf { !it.isJsonNull }?.asString)
            addProperty("title", title)
            addProperty("quantity", info.get("quantity").asLong)
            addProperty("price", info.get("totalPrice").asBigDecimal)
            val fare = BigDecimal(mallProduct(req.get("productId").asString)?.get("fare")?.asString ?: "0")
            add("products", JsonArray().apply { add(JsonObject().apply {
                addProperty("id", req.get("productId").asString)
                addProperty("name", title)
                addProperty("imageUrl", info.getAsJsonObject("product").get("img").asString)
                addProperty("spec", info.getAsJsonObject("product").get("spec").asString)
                addProperty("quantity", info.get("quantity").asInt)
                addProperty("price", info.get("totalAmount").asBigDecimal)
            }) })
            addProperty("amount", info.get("totalPrice").asBigDecimal - fare)
            addProperty("transportAmount", fare)
            add("couponCodes", JsonArray().apply { codes.forEach(::add) })
            addProperty("addressId", addressId)
            addProperty("payType", req.get("payType")?.takeIf { !it.isJsonNull }?.asInt)
            addProperty("paid", false)
            addProperty("status", ORDER_UNPAID)
            addProperty("createTime", System.currentTimeMillis())
        })
        val bizContent = JsonObject().apply {
            addProperty("out_trade_no", orderNo)
            addProperty("total_amount", info.get("totalPrice").asBigDecimal.toPlainString())
            addProperty("subject", title)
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


    private fun json(body: String): JsonObject = JsonParser.parseString(body.ifEmpty { "{}" }).asJsonObject

    private fun mallProduct(id: String?) = (items("mallProducts") + items("pointsProducts")).firstOrNull { it.get("id").asString == id }

    private fun noSuchProduct() = error(404, "This product is no longer available")

    /** A product of [categoryId] or of one of its sub-categories. */
    private fun inCategory(product: JsonObject, categoryId: String?) = matches(product, "categoryId", categoryId) ||
        items("categories").any { it.get("id").asString == product.get("categoryId")?.asString && matches(it, "parentId", categoryId) }

    private fun specs(product: JsonObject): List<JsonObject> = product.getAsJsonArray("specs")?.map { it.asJsonObject }.orEmpty()

    private fun skus(product: JsonObject): List<JsonObject> = product.getAsJsonArray("skus")?.map { it.asJsonObject }.orEmpty()

    /** The attribute ids of a SKU, in the order of the product's specifications. */
    private fun skuAttributes(sku: JsonObject) = sku.getAsJsonArray("attributes")?.map { it.asInt }.orEmpty()

    /** A SKU's attribute names, as "Blue / 41". */
    private fun specName(product: JsonObject, sku: JsonObject): String {
        val names = specs(product).flatMap { it.getAsJsonArray("attributes").map { a -> a.asJsonObject } }
            .associate { it.get("id").asInt to it.get("name").asString }
        return skuAttributes(sku).mapNotNull { names[it] }.joinToString(" / ")
    }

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
        addProperty("exchangePoints", (p.get("points")?.asInt ?: 0).toString())
        addProperty("exchangePrice", exchangeCash(p))
        addProperty("unit", exchangeCash(p))
        addProperty("exchangeQuantity", p.get("soldNum")?.asLong ?: 0L)
        addProperty("hasSpec", specs(p).isNotEmpty())
        addProperty("isRent", p.get("isRent")?.asBoolean ?: false)
        addProperty("isOutOfStock", skus(p).none { it.get("stock").asInt > 0 })
    }

    /** What an exchange asks besides the product's points: nothing for a points product, else its price less the points at the checkout's 0.01 each. */
    private fun exchangeCash(p: JsonObject): String {
        val pointsWorth = BigDecimal(p.get("points")?.asString ?: "0") * BigDecimal("0.01")
        val isPointsProduct = items("pointsProducts").any { it.get("id") == p.get("id") }
        return "¥" + money(if (isPointsProduct) BigDecimal.ZERO else (BigDecimal(p.get("price").asString) - pointsWorth).max(BigDecimal.ZERO)).toPlainString()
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
            addProperty("specId", sku.get("id").asString)
            addProperty("specName", skuAttributes(sku).mapNotNull { names[it] }.joinToString(" / "))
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
        val productId = req.get("productId")?.takeIf { !it.isJsonNull }?.asString
        val product = mallProduct(productId) ?: swapProduct(productId) ?: return noSuchProduct()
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

    /** The member's orders of the asked type ("4": points exchanges) and status, or the one orderId names; newest first. */
    private fun pointsOrders(member: JsonObject, q: Map<String, String>): List<JsonObject> =
        orders(member).map { it.asJsonObject }.filter {
            matches(it, "orderType", q["type"]) && matches(it, "status", q["status"]) &&
                (q["orderId"].isNullOrEmpty() || isOrder(it, q["orderId"]))
        }.reversed()

    /** Whether [req]'s orderId names one of the member's exchange (points) orders, which have their own states. */
    private fun isPointsOrder(member: JsonObject, req: JsonObject) = orders(member).map { it.asJsonObject }.any {
        matches(it, "orderType", POINTS_ORDER) && isOrder(it, req.get("orderId")?.takeIf { id -> !id.isJsonNull }?.asString)
    }

    /** An order awaiting receipt (status 3) is received: complete (5). Any other gets the error the app shows. */
    private fun confirmPointsReceipt(member: JsonObject, req: JsonObject): JsonObject {
        val id = req.get("orderId")?.takeIf { !it.isJsonNull }?.asString
        val order = orders(member).map { it.asJsonObject }.firstOrNull { isOrder(it, id) }
            ?: return error(404, "No such order")
        if (order.get("status")?.asInt != 3) return error(400, "This order is not awaiting receipt")
        order.addProperty("status", 5)
        order.addProperty("statusText", "Completed")
        return ok(null)
    }

    /**
     * The preview of exchanging [req]'s product (a points product, "points" a piece) for points: the SKU, the quantity,
     * the points it takes, and the chosen address or else the member's default one. No money is asked.
     */
    private fun exchangePreview(member: JsonObject, req: JsonObject): Pair<JsonObject, JsonObject?> {
        fun str(name: String) = req.get(name)?.takeIf { !it.isJsonNull }?.asString
        val product = mallProduct(str("productId")) ?: return JsonObject() to noSuchProduct()
        val sku = skus(product).firstOrNull { it.get("id").asString == str("skuId") } ?: skus(product).singleOrNull()
            ?: return JsonObject() to error(400, "Choose a specification first")
        val quantity = (req.get("quantity")?.asLong ?: 1L).coerceAtLeast(1L)
        if (sku.get("stock").asInt < quantity) return JsonObject() to error(400, "Not enough stock")
        val each = product.get("points")?.asLong ?: 0L
        val spec = specName(product, sku)
        val address = addresses(member).map { it.asJsonObject }.let { all ->
            all.firstOrNull { it.get("id").asString == str("addressId") } ?: all.firstOrNull { it.get("isDefault").asBoolean }
        }
        return JsonObject().apply {
            addProperty("quantity", quantity)
            addProperty("price", each)
            addProperty("totalAmount", each * quantity)
            addProperty("totalPrice", each * quantity)
            addProperty("payAmount", 0)
            addProperty("productNum", quantity)
            add("product", JsonObject().apply {
                addProperty("img", product.get("imageUrl")?.asString.orEmpty())
                addProperty("content", product.get("title").asString)
                addProperty("spec", spec)
            })
            add("goodsList", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("img", product.get("imageUrl")?.asString.orEmpty())
                    addProperty("thumbnail", product.get("imageUrl")?.asString.orEmpty())
                    addProperty("content", "$each points")
                    addProperty("quality", "x$quantity")
                    addProperty("spec", spec)
                })
            })
            addProperty("detailUrl", "about:blank")
            address?.let { addConsignee(it) }
            addProperty("summary", product.get("title").asString)
            addProperty("sum", "Total ${each * quantity} points")
            addProperty("skuId", sku.get("id").asString)
        } to null
    }

    /**
     * Exchanges [req]'s product for points: with an address and enough points it takes the points from the member
     * (a "used" entry in their history), the pieces from the SKU's stock, and keeps an exchange order (type 4) to ship
     * among the member's orders; the answer is its id. Nothing is paid: the exchange is complete.
     */
    private fun createExchange(member: JsonObject, req: JsonObject): JsonObject {
        val addressId = req.get("addressId")?.takeIf { !it.isJsonNull }?.asString
        val address = addresses(member).map { it.asJsonObject }.firstOrNull { it.get("id").asString == addressId }
            ?: return error(400, "Please select a delivery address")
        val (info, err) = exchangePreview(member, req)
        if (err != null) return err
        val total = info.get("totalAmount").asInt
        val points = member.get("points")?.asInt ?: 0
        if (points < total) return error(400, "Not enough points: this exchange needs $total")
        val product = mallProduct(req.get("productId").asString)!!
        val sku = skus(product).first { it.get("id").asString == info.get("skuId").asString }
        sku.addProperty("stock", sku.get("stock").asInt - info.get("quantity").asInt)
        product.addProperty("soldNum", (product.get("soldNum").asInt + info.get("quantity").asInt).toString())
        member.addProperty("points", points - total)
        member.addProperty("consumedPoints", (member.get("consumedPoints")?.asInt ?: 0) + total)
        val now = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(Date())
        val title = product.get("title").asString
        val logs = member.getAsJsonArray("pointsLogs") ?: JsonArray()
        member.add("pointsLogs", JsonArray().apply {
            add(JsonObject().apply {
                addProperty("type", 2)
                addProperty("points", total.toString())
                addProperty("reason", "Exchange: $title")
                addProperty("before", now)
                addProperty("expire", "")
            })
            logs.forEach(::add)
        })
        val orderNo = "EX" + System.currentTimeMillis() + (1000 + random.nextInt(9000))
        val line = JsonObject().apply {
            addProperty("id", product.get("id").asString)
            addProperty("name", title)
            addProperty("imageUrl", product.get("imageUrl")?.asString.orEmpty())
            addProperty("spec", info.getAsJsonObject("product").get("spec").asString)
            addProperty("quantity", info.get("quantity").asInt)
            addProperty("price", total.toString())
            addProperty("unitPrice", info.get("price").asString)
        }
        orders(member).add(JsonObject().apply {
            addProperty("id", orderNo)
            addProperty("orderNo", orderNo)
            addProperty("orderId", orderNo)
            addProperty("orderNumber", orderNo)
            addProperty("orderType", POINTS_ORDER.toInt())
            addProperty("isPointsOrder", true)
            addProperty("status", 1)
            addProperty("statusText", "To ship")
            addProperty("productId", product.get("id").asString)
            addProperty("skuId", sku.get("id").asString)
            addProperty("title", title)
            addProperty("price", total.toString())
            addProperty("quantity", info.get("quantity").asInt)
            addProperty("orderTime", now)
            add("product", line)
            add("products", JsonArray().apply { add(line.deepCopy()) })
            add("address", JsonObject().apply {
                addProperty("name", address.get("trueName").asString)
                addProperty("area", address.get("region").asString)
                addProperty("detail", address.get("detail").asString)
            })
            addProperty("addressPhone", address.get("number").asString)
        })
        return ok(JsonPrimitive(orderNo))
    }

    /** The member's points entries: earned ones (type 1) and used ones (type 2), newest first, each a page of [q]. */
    private fun pointsLogs(member: JsonObject, q: Map<String, String>): JsonObject {
        val logs = member.getAsJsonArray("pointsLogs")?.map { it.asJsonObject }.orEmpty()
        fun pageOf(type: Int) = page(logs.filter { it.get("type").asInt == type }, q).get("data")
        return ok(JsonObject().apply { add("incomeLogs", pageOf(1)); add("expenseLogs", pageOf(2)) })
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
                addProperty("pointsName", data.get("pointsName").asString)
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
            addProperty("pointsName", data.get("pointsName").asString)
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

    /**
     * The member's orders as the order screens read them (Order), newest first, filtered by the request's status,
     * type and orderId. A box order (made by openLuckyBag, with its boxId) is shown as a mystery-box order from its
     * own fields, which stay as they are. A seed order's "minutesAgo" fixes its creation time at its first listing;
     * an unpaid mall order closes (status 6) once its 30 minutes to pay have passed.
     */
    private fun memberOrders(member: JsonObject, q: Map<String, String>): List<JsonObject> {
        val now = System.currentTimeMillis()
        return orders(member).map { it.asJsonObject }.filter { !matches(it, "orderType", POINTS_ORDER) }.map { order ->
            order.get("minutesAgo")?.let { if (order.get("createTime") == null) order.addProperty("createTime", now - it.asLong * 60_000) }
            if (order.get("boxId") == null && order.get("status").asInt == MALL_UNPAID && !order.get("paid").asBoolean &&
                now >= order.get("createTime").asLong + PAY_WINDOW) order.addProperty("status", MALL_CLOSED)
            orderView(member, order, now)
        }.filter {
            matches(it, "status", q["status"]) && matches(it, "orderType", q["type"]) && matches(it, "orderId", q["orderId"])
        }.sortedByDescending { it.get("createMillis").asLong }
    }

    private fun orderView(member: JsonObject, order: JsonObject, now: Long): JsonObject {
        val created = order.get("createTime").asLong
        val status = order.get("status").asInt
        val view = if (order.get("boxId") != null) JsonObject().apply {
            addProperty("orderId", order.get("id").asString)
            addProperty("orderNumber", order.get("orderNo").asString)
            addProperty("status", status)
            addProperty("isMysteryBox", true)
            addProperty("title", order.get("boxTitle")?.asString)
            addProperty("amount", order.get("price").asString)
            add("product", JsonObject().apply {
                addProperty("id", order.get("boxId").asString)
                addProperty("name", order.get("boxTitle")?.asString)
                addProperty("quantity", order.get("quantity").asInt)
            })
        } else order.deepCopy().apply {
            listOf("paid", "minutesAgo", "parcels").forEach(::remove)
            val shipping = get("orderType")?.asString == "shipping"
            if (shipping) remove("orderType") // the stand-in's own mark; the app reads a number
            val products = getAsJsonArray("products")
            // A line's price is its total; the row shows the price of one as well.
            products.map { it.asJsonObject }.forEach { it.addProperty("unitPrice", BigDecimal(it.get("price").asString)
                .divide(BigDecimal(it.get("quantity").asInt), 2, RoundingMode.HALF_UP).toPlainString()) }
            add("product", products.firstOrNull())
            addProperty("title", products.first().asJsonObject.get("name").asString)
            addProperty("productCountStr", "${products.sumOf { it.asJsonObject.get("quantity").asInt }} items")
            addProperty("totalAmount", get("amount").asString)
            val real = BigDecimal(get("amount").asString) + BigDecimal(get("transportAmount").asString)
            addProperty("realAmount", real.toString())
            // What came off the goods (none for won items shipped): the coupons used, no full-minus offer, the points the rest.
            val goods = products.fold(BigDecimal.ZERO) { sum, it -> sum + BigDecimal(it.asJsonObject.get("price").asString) }
            val off = if (shipping) BigDecimal.ZERO else goods - BigDecimal(get("amount").asString)
            val codes = getAsJsonArray("couponCodes")?.map { it.asString }.orEmpty()
            val couponOff = memberCoupons(member).filter { it.get("code")?.asString in codes }
                .fold(BigDecimal.ZERO) { sum, c -> sum + BigDecimal(c.get("amount").asString) }.min(off)
            addProperty("priceCouponStr", money(couponOff).toPlainString())
            addProperty("priceAreaStr", money(BigDecimal.ZERO).toPlainString())
            addProperty("orderItemCount", money(off - couponOff).toPlainString())
            addProperty("discountAmountStr", "-¥" + money(off).toPlainString())
            addProperty("payTypeStr", money(if (order.get("paid")?.asBoolean == false) BigDecimal.ZERO else real).toPlainString())
        }
        return view.apply {
            addProperty("statusText", MALL_STATUS_TEXT[status] ?: "")
            addProperty("orderStatusStr", MALL_STATUS_TEXT[status] ?: "")
            addProperty("createTime", orderTimeFormat().format(Date(created)))
            addProperty("orderTime", orderTimeFormat().format(Date(created)))
            addProperty("createMillis", created)
            if (status == MALL_UNPAID) {
                addProperty("payExpireTime", (created + PAY_WINDOW).toString())
                addProperty("isCountingDown", created + PAY_WINDOW > now)
                addProperty("isHighlighted", true)
            }
        }
    }

    private fun orderTimeFormat() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

    private fun mallOrder(member: JsonObject, id: String?): JsonObject? =
        orders(member).map { it.asJsonObject }.firstOrNull { isOrder(it, id) }

    /** Pays a pending order again: the Alipay order string for it; the order stays unpaid until the provider says so. */
    private fun payMallOrder(member: JsonObject, req: JsonObject): JsonObject {
        val order = mallOrder(member, req.get("orderId")?.takeIf { !it.isJsonNull }?.asString)
            ?: return error(404, "No such order")
        if (order.get("status").asInt != MALL_UNPAID || order.get("paid").asBoolean) return error(400, "This order can't be paid")
        val orderNo = order.get("orderNumber")?.asString ?: order.get("orderNo").asString
        val amount = order.get("amount")?.asString ?: order.get("price").asString
        return ok(JsonObject().apply {
            addProperty("orderInfo", "app_id=stand-in&biz_content=" + URLEncoder.encode(
                "{\"out_trade_no\":\"$orderNo\",\"total_amount\":\"$amount\"}", "UTF-8") + "&method=alipay.trade.app.pay")
            addProperty("orderNo", order.get("orderId")?.asString ?: orderNo)
        })
    }

    /** Confirms receipt: only a shipped order (status 3), which then is completed (status 5). */
    private fun confirmReceiving(member: JsonObject, req: JsonObject): JsonObject {
        val order = mallOrder(member, req.get("orderId")?.takeIf { !it.isJsonNull }?.asString)
            ?: return error(404, "No such order")
        if (order.get("boxId") != null || order.get("status").asInt != MALL_SHIPPED) return error(400, "This order has not been shipped")
        order.addProperty("status", MALL_COMPLETED)
        return ok(null)
    }

    /** The parcels of a shipped order (LogisticPack: the parcel's id and its express number). */
    private fun parcelsOf(member: JsonObject, id: String?): JsonObject {
        val order = mallOrder(member, id) ?: return error(404, "No such order")
        return ok(JsonArray().apply {
            order.getAsJsonArray("parcels")?.forEach { parcel ->
                add(JsonObject().apply {
                    addProperty("orderId", parcel.asJsonObject.get("orderId").asString)
                    addProperty("expressNumber", parcel.asJsonObject.get("expressNumber").asString)
                })
            }
        })
    }

    /**
     * The tracking of a parcel (by the parcel's id) or of an order's first parcel (by the order's id): its steps, the
     * newest first and marked done, the address and the products it carries.
     */
    private fun tracking(member: JsonObject, id: String?): JsonObject {
        val (order, parcel) = orders(member).map { it.asJsonObject }.flatMap { o ->
            o.getAsJsonArray("parcels")?.map { o to it.asJsonObject }.orEmpty()
        }.firstOrNull { (o, p) -> p.get("orderId").asString == id || o.get("orderId")?.asString == id }
            ?: return error(404, "This order has no parcel")
        val address = order.getAsJsonObject("address")
        val ids = parcel.getAsJsonArray("productIds").map { it.asString }
        return ok(JsonObject().apply {
            addProperty("address", "${address.get("name").asString} ${order.get("addressPhone").asString} " +
                "${address.get("area").asString} ${address.get("detail").asString}")
            addProperty("logisticsNumber", parcel.get("expressNumber").asString)
            addProperty("trackingNumber", parcel.get("expressNumber").asString)
            add("info", JsonObject().apply {
                add("dataList", JsonArray().apply {
                    parcel.getAsJsonArray("steps").reversed().forEachIndexed { i, step ->
                        add(step.asJsonObject.deepCopy().apply {
                            addProperty("isSuccess", i == 0)
                            addProperty("status", if (i == 0) 1 else 0)
                        })
                    }
                })
            })
            add("products", JsonArray().apply {
                order.getAsJsonArray("products").map { it.asJsonObject }.filter { it.get("id").asString in ids }.forEach { p ->
                    add(JsonObject().apply {
                        addProperty("name", p.get("name").asString)
                        addProperty("imageUrl", p.get("imageUrl").asString)
                        addProperty("spec", p.get("spec").asString)
                        addProperty("amount", p.get("price").asString)
                        addProperty("quantity", p.get("quantity").asInt)
                    })
                }
            })
        })
    }

    /**
     * The member's after-sale applications as the list reads them (AfterSale), newest first: status "0" those in
     * progress, "1" the finished ones, none given all of them.
     */
    private fun afterSales(member: JsonObject, status: String?): List<JsonObject> =
        member.getAsJsonArray("afterSales")?.map { it.asJsonObject }.orEmpty()
            .filter { status.isNullOrEmpty() || it.get("finished").asBoolean == (status == "1") }
            .sortedByDescending { it.get("time").asString }
            .map { a ->
                JsonObject().apply {
                    addProperty("number", a.get("number").asString)
                    addProperty("status", a.get("status").asString)
                    add("order", JsonObject().apply {
                        addProperty("image", a.get("image").asString)
                        addProperty("specification", a.get("specification").asString)
                        addProperty("count", a.get("count").asInt)
                        addProperty("time", a.get("time").asString)
                    })
                }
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
        // The reward is a free draw of the reward box: an order that costs nothing, so it is paid as it is made.
        orders(member).add(JsonObject().apply {
            addProperty("id", ticket)
            addProperty("boxId", share.get("rewardBoxId").asString)
            addProperty("quantity", 1)
            addProperty("price", 0)
            addProperty("paid", true)
            addProperty("status", ORDER_PAID)
        })
        return ok(JsonPrimitive(ticket))
    }

    /** Profile changes: a nickname of 2 to 12 characters, and the avatar's URL (the request's headUrl). */
    private fun updateMember(member: JsonObject, req: JsonObject): JsonObject {
        val nickname = req.get("nickname")?.takeIf { !it.isJsonNull }?.asString
        if (nickname != null && nickname.length !in 2..12) return error(400, "Nickname must be 2 to 12 characters long")
        nickname?.let { member.addProperty("nickname", it) }
        req.get("headUrl")?.takeIf { !it.isJsonNull }?.let { member.addProperty("avatar", it.asString) }
        return ok(null)
    }

    /** A temporary OSS credential for [member], valid for an hour, as the upload signs with it. */
    private fun securityToken(member: JsonObject): JsonObject {
        val credential = OssCredential(
            "STS." + UUID.randomUUID().toString().replace("-", ""), UUID.randomUUID().toString(),
            UUID.randomUUID().toString(), System.currentTimeMillis() + 3_600_000, member,
        )
        ossCredentials[credential.accessKeyId] = credential
        return ok(JsonObject().apply {
            add("certificate", JsonObject().apply {
                addProperty("accessKeyId", credential.accessKeyId)
                addProperty("secretKeyId", credential.secret)
                addProperty("securityToken", credential.token)
                addProperty("expiration", iso8601().format(Date(credential.expires)))
            })
        })
    }

    private class OssCredential(
        val accessKeyId: String, val secret: String, val token: String, val expires: Long, val member: JsonObject,
    )

    private fun iso8601() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    /** An OSS request: one signed with an OSS credential, or a read of an object stored here. */
    private fun isOssRequest(exchange: HttpExchange) =
        exchange.requestHeaders.getFirst("Authorization")?.startsWith("OSS ") == true ||
            synchronized(this) { exchange.requestURI.path in ossObjects }

    /**
     * The object storage: PUT /bucket/key stores the body when signed (OSS signature version 1) with a credential
     * handed out by getSecurityToken and still valid; GET serves a stored object back.
     */
    private fun ossObject(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        if (exchange.requestMethod == "GET") {
            val bytes = ossObjects.getValue(path)
            exchange.responseHeaders.add("Content-Type", "image/jpeg")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.write(bytes)
            return
        }
        val headers = exchange.requestHeaders
        val (accessKeyId, signature) = headers.getFirst("Authorization").removePrefix("OSS ").split(':', limit = 2)
            .let { it[0] to it.getOrElse(1) { "" } }
        val credential = ossCredentials[accessKeyId]
        val refusal = when {
            exchange.requestMethod != "PUT" -> "MethodNotAllowed" to "Only objects can be put here"
            credential == null -> "InvalidAccessKeyId" to "The OSS access key id does not exist"
            credential.expires < System.currentTimeMillis() -> "SecurityTokenExpired" to "The security token has expired"
            headers.getFirst("x-oss-security-token") != credential.token -> "InvalidSecurityToken" to "The security token does not match"
            signature != ossSignature(exchange, credential.secret) -> "SignatureDoesNotMatch" to "The request signature does not match"
            else -> null
        }
        if (refusal != null) {
            val xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>${refusal.first}</Code>" +
                "<Message>${refusal.second}</Message><RequestId>${UUID.randomUUID()}</RequestId></Error>"
            val bytes = xml.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/xml")
            exchange.responseHeaders.add("x-oss-request-id", UUID.randomUUID().toString())
            exchange.sendResponseHeaders(403, bytes.size.toLong())
            exchange.responseBody.write(bytes)
            return
        }
        val body = exchange.requestBody.readBytes()
        ossObjects[path] = body
        val md5 = MessageDigest.getInstance("MD5").digest(body).joinToString("") { "%02X".format(it) }
        exchange.responseHeaders.add("ETag", "\"$md5\"")
        exchange.responseHeaders.add("x-oss-request-id", UUID.randomUUID().toString())
        exchange.sendResponseHeaders(200, -1)
    }

    /** Base64 HMAC-SHA1 of the request's verb, Content-MD5, Content-Type, Date, x-oss-* headers and resource. */
    private fun ossSignature(exchange: HttpExchange, secret: String): String {
        val headers = exchange.requestHeaders
        val ossHeaders = headers.keys.map { it.lowercase() }.filter { it.startsWith("x-oss-") }.sorted()
            .joinToString("") { "$it:${headers.getFirst(it).trim()}\n" }
        val text = listOf(exchange.requestMethod, headers.getFirst("Content-MD5").orEmpty(),
            headers.getFirst("Content-Type").orEmpty(), headers.getFirst("Date").orEmpty()).joinToString("\n") +
            "\n" + ossHeaders + exchange.requestURI.rawPath
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(secret.toByteArray(), "HmacSHA1")) }
        return Base64.getEncoder().encodeToString(mac.doFinal(text.toByteArray()))
    }

    /** What the recharge page offers: the balance, the amounts (from [least] up when one is asked) and the statement. */
    private fun rechargeInfo(member: JsonObject, least: String?): JsonObject {
        val recharge = data.getAsJsonObject("recharge")
        val amounts = recharge.getAsJsonArray("amounts").map { it.asString }
        val floor = least?.toBigDecimalOrNull()?.takeIf { it.signum() > 0 }
        val offered = if (floor == null) amounts else listOf(floor.toPlainString()) + amounts.filter { BigDecimal(it) > floor }
        return ok(JsonObject().apply {
            addProperty("balance", balance(member))
            add("amounts", JsonArray().apply { offered.forEach { add(JsonObject().apply { addProperty("amount", it) }) } })
            add("statementText", recharge.get("statementText"))
            add("statementKeywords", recharge.get("statementKeywords"))
        })
    }

    private fun balance(member: JsonObject) = member.get("balance")?.asBigDecimal ?: BigDecimal.ZERO

    /** A recharge order for the asked amount, unpaid, with the Alipay order string the app hands to the SDK. */
    private fun recharge(member: JsonObject, req: JsonObject): JsonObject {
        val amount = req.get("amount")?.takeIf { !it.isJsonNull }?.asString?.toBigDecimalOrNull()
        if (amount == null || amount.signum() <= 0) return error(400, "Choose an amount to recharge")
        val orderNo = "R" + System.currentTimeMillis() + rechargeOrders.size
        rechargeOrders[orderNo] = JsonObject().apply {
            addProperty("orderNo", orderNo)
            addProperty("amount", amount)
            addProperty("paid", false)
            add("member", member)
        }
        val bizContent = gson.toJson(JsonObject().apply {
            addProperty("out_trade_no", orderNo)
            addProperty("total_amount", amount.setScale(2).toPlainString())
            addProperty("subject", "Balance recharge")
            addProperty("product_code", "QUICK_MSECURITY_PAY")
        })
        return ok(JsonObject().apply {
            addProperty("orderInfo", "app_id=stand-in&method=alipay.trade.app.pay&charset=utf-8&biz_content=" +
                java.net.URLEncoder.encode(bizContent, "UTF-8"))
            addProperty("orderNo", orderNo)
        })
    }

    /** The recharge orders created so far, by order number: each unpaid until a test marks it paid. */
    fun rechargeOrders(): Map<String, JsonObject> = synchronized(this) { rechargeOrders.toMap() }

    /** For a test only, as Alipay's notice of payment would: marks the recharge [orderNo] paid and credits the member. */
    fun markRechargePaid(orderNo: String): Unit = synchronized(this) {
        val order = rechargeOrders.getValue(orderNo)
        if (order.get("paid").asBoolean) return
        order.addProperty("paid", true)
        val member = order.getAsJsonObject("member")
        member.addProperty("balance", balance(member) + order.get("amount").asBigDecimal)
    }

    /** The member's breakdown orders (orderId, time, items: the warehouse items broken down), newest first. */
    private fun breakdownOrders(member: JsonObject): List<JsonObject> =
        (member.getAsJsonArray("breakdownOrders") ?: JsonArray().also { member.add("breakdownOrders", it) })
            .map { it.asJsonObject }.sortedByDescending { it.get("time").asString }

    /** The points an item gives: its price times the seed's breakdownPointsPerYuan, rounded, for each of its count. */
    private fun breakdownPoints(item: JsonObject): Int =
        (item.get("price").asBigDecimal * data.get("breakdownPointsPerYuan").asBigDecimal)
            .setScale(0, RoundingMode.HALF_UP).toInt() * (item.get("quantity")?.asInt ?: 1)

    /** The pending items a breakdown request (BreakdownOrderReq: ids) names, or the error the app shows. */
    private fun itemsToBreakDown(member: JsonObject, req: JsonObject): Pair<List<JsonObject>, JsonObject?> {
        val ids = req.getAsJsonArray("ids")?.map { it.asString }.orEmpty()
        if (ids.isEmpty()) return emptyList<JsonObject>() to error(400, "Select at least one item to break down")
        return ids.map { id ->
            warehouseItem(member, id)?.takeIf { matches(it, "status", "0") }
                ?: return emptyList<JsonObject>() to error(404, "This item is not in your warehouse")
        } to null
    }

    /** A breakdown order as the app reads it (BreakdownOrder): its items with the points each gives, and the total. */
    private fun breakdownView(order: JsonObject): JsonObject {
        val items = order.getAsJsonArray("items").map { it.asJsonObject }
        val total = items.sumOf(::breakdownPoints).toString()
        return JsonObject().apply {
            add("orderId", order.get("orderId"))
            addProperty("name", items.first().get("name").asString)
            addProperty("image", items.first().get("imageUrl")?.asString ?: "")
            addProperty("icon", "")
            addProperty("quantity", items.size)
            addProperty("status", "Broken down")
            add("time", order.get("time"))
            addProperty("points", total)
            addProperty("totalPoints", total)
            addProperty("totalPointsText", total)
            add("products", JsonArray().apply {
                items.forEach { item ->
                    add(JsonObject().apply {
                        add("name", item.get("name"))
                        addProperty("imageUrl", item.get("imageUrl")?.asString ?: "")
                        addProperty("quantity", item.get("quantity")?.asInt ?: 1)
                        addProperty("points", breakdownPoints(item).toString())
                    })
                }
            })
        }
    }

    /** The preview of breaking items down: the points each gives and their total. */
    private fun breakdownPreview(member: JsonObject, req: JsonObject): JsonObject {
        val (items, failure) = itemsToBreakDown(member, req)
        return failure ?: ok(breakdownView(JsonObject().apply {
            addProperty("orderId", "")
            addProperty("time", "")
            add("items", JsonArray().apply { items.forEach(::add) })
        }))
    }

    /**
     * Breaks the items down: they leave the pending ones (status 4, broken down), their points go to the member with an
     * earned points entry, and the breakdown order is kept. Answers the order's id.
     */
    private fun breakDown(member: JsonObject, req: JsonObject): JsonObject {
        val (items, failure) = itemsToBreakDown(member, req)
        failure?.let { return it }
        breakdownOrders(member)
        val orderId = "BD" + System.currentTimeMillis() + random.nextInt(1000)
        val time = orderTimeFormat().format(Date())
        items.forEach { it.addProperty("status", "4") }
        val order = JsonObject().apply {
            addProperty("orderId", orderId)
            addProperty("time", time)
            add("items", JsonArray().apply { items.forEach { add(it.deepCopy()) } })
        }
        member.getAsJsonArray("breakdownOrders").add(order)
        val earned = items.sumOf(::breakdownPoints)
        member.addProperty("points", (member.get("points")?.asInt ?: 0) + earned)
        member.addProperty("grandTotalPoints", (member.get("grandTotalPoints")?.asInt ?: 0) + earned)
        member.add("pointsLogs", JsonArray().apply {
            add(JsonObject().apply {
                addProperty("type", 1)
                addProperty("points", earned.toString())
                addProperty("reason", "Breakdown " + orderId)
                addProperty("before", time.take(16))
                addProperty("expire", "")
            })
            member.getAsJsonArray("pointsLogs")?.forEach(::add)
        })
        return ok(JsonPrimitive(orderId))
    }

    /** The member's breakdown orders (BreakdownOrderList) with their points balance; one page holds them all. */
    private fun breakdownRecords(member: JsonObject, q: Map<String, String>): JsonObject {
        val first = (q["pageNum"]?.toIntOrNull() ?: 1) <= 1
        return ok(JsonObject().apply {
            addProperty("pointsTitle", member.get("pointsName")?.asString ?: "Points")
            addProperty("pointsBalance", member.get("points")?.asInt ?: 0)
            addProperty("pointsIcon", "")
            add("items", JsonArray().apply { if (first) breakdownOrders(member).map(::breakdownView).forEach(::add) })
        })
    }

    /** The member's resell records (ResellRecord objects), newest first. */
    private fun resellRecords(member: JsonObject): List<JsonObject> =
        (member.getAsJsonArray("resellRecords") ?: JsonArray().also { member.add("resellRecords", it) })
            .map { it.asJsonObject }.sortedByDescending { it.get("time").asString }

    private fun money(value: BigDecimal) = value.setScale(2, RoundingMode.HALF_UP)

    /** The price offered for reselling [item] at once: its price times the seed's resellRate. */
    private fun resellPrice(item: JsonObject) =
        money(item.get("price").asBigDecimal * data.get("resellRate").asBigDecimal * BigDecimal(item.get("quantity")?.asInt ?: 1))

    /** The service fee on a resell price: the seed's resellServiceRate of it. */
    private fun resellFee(price: BigDecimal) = money(price * data.get("resellServiceRate").asBigDecimal)

    /** A pending warehouse item as a product to resell (ResellProduct; its code is the item's id). */
    private fun resellProduct(item: JsonObject): JsonObject {
        val price = resellPrice(item)
        return JsonObject().apply {
            add("name", item.get("name"))
            add("code", item.get("id"))
            addProperty("image", item.get("imageUrl")?.asString ?: "")
            addProperty("coverUrl", item.get("imageUrl")?.asString ?: "")
            addProperty("price", price.toPlainString())
            addProperty("priceMoney", price.toPlainString())
            addProperty("resellIncome", (price - resellFee(price)).toPlainString())
            addProperty("phaseDesc", "Resell at once")
            addProperty("total", item.get("price").asString)
            addProperty("totalSales", item.get("quantity")?.asInt ?: 1)
            addProperty("status", 0)
        }
    }

    /**
     * The resell order of the pending items [ids] (ResellOrder): the price offered for each, the fee, the cash the member
     * gets and its points (the seed's resellPointsPerYuan for each 1.00 of it).
     */
    private fun resellOrder(member: JsonObject, ids: List<String>): Pair<JsonObject, JsonObject?> {
        if (ids.isEmpty()) return JsonObject() to error(400, "Select at least one item to resell")
        val items = ids.map { id ->
            warehouseItem(member, id)?.takeIf { matches(it, "status", "0") }
                ?: return JsonObject() to error(404, "This item is not in your warehouse")
        }
        val total = items.map(::resellPrice).fold(BigDecimal.ZERO, BigDecimal::add)
        val fee = resellFee(total)
        return JsonObject().apply {
            add("products", JsonArray().apply { items.forEach { add(resellProduct(it)) } })
            addProperty("quantity", items.size)
            addProperty("points", ((total - fee) * data.get("resellPointsPerYuan").asBigDecimal).setScale(0, RoundingMode.HALF_UP).toPlainString())
            addProperty("income", (total - fee).toPlainString())
            addProperty("rmbAmount", total.toPlainString())
            addProperty("serviceAmount", fee.toPlainString())
            addProperty("note", "")
        } to null
    }

    /** Resells the items of a resell order (its products' codes): they leave the pending ones (status 2) and a resell record is kept. */
    private fun resell(member: JsonObject, req: JsonObject): JsonObject {
        val ids = req.getAsJsonArray("products")?.map { it.asJsonObject.get("code").asString }.orEmpty()
        val (order, failure) = resellOrder(member, ids)
        failure?.let { return it }
        ids.forEach { warehouseItem(member, it)?.addProperty("status", "2") }
        val id = "RS" + System.currentTimeMillis() + random.nextInt(1000)
        val products = order.getAsJsonArray("products")
        resellRecords(member)
        member.getAsJsonArray("resellRecords").add(JsonObject().apply {
            addProperty("id", id)
            addProperty("resellSn", id)
            add("title", products[0].asJsonObject.get("name"))
            add("cover", products[0].asJsonObject.get("image"))
            add("product", products[0])
            add("items", products)
            add("quantity", order.get("quantity"))
            add("resellPrice", order.get("rmbAmount"))
            add("points", order.get("points"))
            add("pointsAmount", order.get("points"))
            add("income", order.get("income"))
            add("rmbAmount", order.get("rmbAmount"))
            add("serviceAmount", order.get("serviceAmount"))
            addProperty("time", orderTimeFormat().format(Date()))
        })
        return ok(JsonPrimitive(id))
    }

    /** The objects uploaded to the OSS stand-in, by path (/bucket/key). */
    fun ossObject(path: String): ByteArray? = synchronized(this) { ossObjects[path] }

    /** The swap products ("swapProducts": id, categoryId, title, price, imageUrl, soldNum, subtitle). */
    private fun swapProduct(id: String?) = items("swapProducts").firstOrNull { it.get("id").asString == id }

    /** The member's pending warehouse items of [ids] (the items a swap offers), or null when one is not pending. */
    private fun offeredItems(member: JsonObject, ids: List<String?>): List<JsonObject>? =
        ids.map { id -> warehouseItem(member, id)?.takeIf { matches(it, "status", "0") } ?: return null }

    private fun value(items: List<JsonObject>) =
        items.fold(BigDecimal.ZERO) { sum, it -> sum + BigDecimal(it.get("price").asString) * BigDecimal(it.get("quantity")?.asInt ?: 1) }

    /** What is left to pay when [items] are swapped for [product]: its price less their value, never below 0. */
    private fun difference(product: JsonObject, items: List<JsonObject>) =
        (BigDecimal(product.get("price").asString) - value(items)).max(BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP)

    private fun ids(array: JsonArray?, field: String? = null): List<String?> = array?.map {
        val e = if (field == null) it else it.asJsonObject.get(field)
        e?.takeIf { v -> !v.isJsonNull }?.asString
    }.orEmpty()

    /** POST /spu/changeList (SwapProductReq): the swap products of a category and keyword, each with the difference to pay for the items [ids]. */
    private fun swapProducts(member: JsonObject, req: JsonObject): List<JsonObject> {
        val offered = offeredItems(member, ids(req.getAsJsonArray("ids"))).orEmpty()
        val category = req.get("categoryId")?.takeIf { !it.isJsonNull }?.asString
        val keyword = req.get("keyword")?.takeIf { !it.isJsonNull }?.asString
        return items("swapProducts").filter { matches(it, "categoryId", category) && contains(it, "title", keyword) }.map { p ->
            JsonObject().apply {
                listOf("id", "title", "price", "imageUrl", "soldNum").forEach { add(it, p.get(it)) }
                addProperty("diffPrice", difference(p, offered).toPlainString())
            }
        }
    }

    /** POST /spu/changeDetail (SwapProductDetailReq): a swap product's detail with the difference to pay for its origins. */
    private fun swapProductDetail(member: JsonObject, req: JsonObject): JsonObject {
        val p = swapProduct(req.get("productId")?.takeIf { !it.isJsonNull }?.asString) ?: return noSuchProduct()
        val offered = offeredItems(member, ids(req.getAsJsonArray("origins"), "id")).orEmpty()
        return ok(JsonObject().apply {
            addProperty("name", p.get("title").asString)
            addProperty("subtitle", p.get("subtitle")?.asString ?: "")
            addProperty("coverImage", p.get("imageUrl").asString)
            add("banners", JsonArray().apply { add(p.get("imageUrl").asString) })
            addProperty("detailUrl", "about:blank")
            addProperty("price", p.get("price").asFloat)
            addProperty("marketPrice", p.get("price").asFloat)
            addProperty("diffPrice", difference(p, offered).toPlainString())
            addProperty("swapIntro", "Your items' value ${"%.2f".format(value(offered))}")
            addProperty("points", p.get("points").asString)
            addProperty("exchangePoints", p.get("points").asString)
            addProperty("pointsTips", exchangeCash(p))
            addProperty("isSwap", true)
        })
    }

    /** POST /spu/changeSku (StockReq): the swap product's one SKU, priced against the offered items ([specIds]). */
    private fun swapSku(member: JsonObject, req: JsonObject): JsonObject {
        val p = swapProduct(req.get("productId")?.takeIf { !it.isJsonNull }?.asString) ?: return noSuchProduct()
        val offered = offeredItems(member, ids(req.getAsJsonArray("specIds")))
            ?: return error(404, "This item is not in your warehouse")
        val diff = difference(p, offered)
        return ok(JsonObject().apply {
            addProperty("skuId", p.get("id").asString + "-sku")
            addProperty("productId", p.get("id").asString)
            addProperty("name", p.get("title").asString)
            addProperty("price", p.get("price").asString)
            addProperty("priceText", if (diff.signum() > 0) "Swap and pay ¥${diff.toPlainString()}" else "Swap now")
            addProperty("specId", p.get("id").asString + "-sku")
            addProperty("specName", "")
        })
    }

    /** The warehouse items and the product of a swap request (SwapReq), or the error the app shows. */
    private fun swapParts(member: JsonObject, req: JsonObject): Triple<List<JsonObject>, JsonObject?, JsonObject?> {
        val ids = ids(req.getAsJsonArray("origins"), "id")
        if (ids.isEmpty()) return Triple(emptyList(), null, error(400, "Choose the items to swap"))
        val items = offeredItems(member, ids) ?: return Triple(emptyList(), null, error(404, "This item is not in your warehouse"))
        val productId = req.getAsJsonArray("swaps")?.firstOrNull()?.asJsonObject?.get("productId")?.takeIf { !it.isJsonNull }?.asString
        val product = swapProduct(productId) ?: return Triple(items, null, error(400, "Choose a product to swap for"))
        return Triple(items, product, null)
    }

    /** POST /order/orderRecord/changeLuckyBagBefore: the swap's preview (SwapOrder): the items, the product, their value and the difference. */
    private fun swapPreview(member: JsonObject, req: JsonObject): JsonObject {
        val (items, product, failure) = swapParts(member, req)
        failure?.let { return it }
        val address = shippingAddress(member, req.get("addressId")?.takeIf { !it.isJsonNull }?.asString)
        val diff = difference(product!!, items)
        return ok(JsonObject().apply {
            add("products", JsonArray().apply {
                items.forEach { item ->
                    add(JsonObject().apply {
                        addProperty("name", item.get("name").asString)
                        addProperty("img", item.get("imageUrl")?.asString ?: "")
                        addProperty("price", item.get("price").asString)
                    })
                }
            })
            add("swapProduct", JsonObject().apply {
                addProperty("name", product.get("title").asString)
                addProperty("img", product.get("imageUrl").asString)
                addProperty("price", product.get("price").asString)
            })
            addProperty("swapPrice", product.get("price").asString)
            addProperty("totalAmount", "%.2f".format(value(items)))
            addProperty("amount", diff.toPlainString())
            addProperty("shipQuantity", 1)
            addProperty("payMethod", if (diff.signum() > 0) "Alipay" else "No payment needed")
            addProperty("orderRemark", "")
            address?.let {
                addProperty("addressId", it.get("id").asString)
                addProperty("number", it.get("number")?.asString ?: "")
                addProperty("trueName", it.get("trueName")?.asString ?: "")
                addProperty("address", listOfNotNull(it.get("region")?.asString, it.get("detail")?.asString).joinToString(" "))
            }
        })
    }

    /** The member's swap orders ("swapOrders"), made on first use. */
    private fun swapOrders(member: JsonObject): JsonArray =
        member.getAsJsonArray("swapOrders") ?: JsonArray().also { member.add("swapOrders", it) }

    /**
     * POST /order/orderRecord/changeLuckyBagV2: makes the swap order. Where the items' value covers the product it
     * completes at once (the items are swapped, the product arrives in the warehouse) and nothing is to pay; otherwise
     * it waits unpaid with the Alipay order string of the difference.
     */
    private fun submitSwap(member: JsonObject, req: JsonObject): JsonObject {
        val (items, product, failure) = swapParts(member, req)
        failure?.let { return it }
        val address = shippingAddress(member, req.get("addressId")?.takeIf { !it.isJsonNull }?.asString)
            ?: return error(400, "Please choose an address")
        val diff = difference(product!!, items)
        val orderNo = "SW" + System.currentTimeMillis() + random.nextInt(1000)
        val paid = diff.signum() == 0
        swapOrders(member).add(JsonObject().apply {
            addProperty("id", orderNo)
            add("itemIds", JsonArray().apply { items.forEach { add(it.get("id").asString) } })
            addProperty("productId", product.get("id").asString)
            addProperty("value", "%.2f".format(value(items)))
            addProperty("diffPrice", diff.toPlainString())
            addProperty("addressId", address.get("id").asString)
            addProperty("completed", paid)
            addProperty("createTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '))
        })
        if (paid) completeSwap(member, orderNo, items, product)
        val orderInfo = if (paid) null else listOf(
            "biz_content" to JsonObject().apply {
                addProperty("out_trade_no", orderNo)
                addProperty("total_amount", diff.toPlainString())
                addProperty("subject", "Swap difference")
                addProperty("product_code", "QUICK_MSECURITY_PAY")
            }.toString(), "charset" to "utf-8", "method" to "alipay.trade.app.pay", "version" to "1.0",
        ).joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }
        return ok(JsonObject().apply {
            addProperty("orderId", orderNo)
            addProperty("orderNo", orderNo)
            addProperty("orderInfo", orderInfo ?: "")
            addProperty("payInfo", orderInfo)
        })
    }

    /** The swapped items leave the pending ones (status 3, with the swap order) and the product arrives pending. */
    private fun completeSwap(member: JsonObject, orderNo: String, items: List<JsonObject>, product: JsonObject) {
        items.forEach { it.addProperty("status", "3"); it.addProperty("orderId", orderNo) }
        warehouse(member).add(JsonObject().apply {
            add("products", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("id", UUID.randomUUID().toString())
                    addProperty("productId", product.get("id").asString)
                    addProperty("name", product.get("title").asString)
                    addProperty("status", "0")
                    addProperty("quantity", 1)
                    addProperty("price", product.get("price").asString)
                    addProperty("imageUrl", product.get("imageUrl").asString)
                    addProperty("isAvailable", true)
                    addProperty("orderId", orderNo)
                })
            })
        })
    }

    private fun swapItems(member: JsonObject, order: JsonObject) =
        order.getAsJsonArray("itemIds").mapNotNull { warehouseItem(member, it.asString) }

    private fun swapStatus(order: JsonObject) = if (order.get("completed")?.asBoolean == true) "Completed" else "Awaiting payment"

    /** The member's swap orders as the order lists show them (type 3), newest first: the product received and the items given. */
    private fun swapOrderViews(member: JsonObject): List<JsonObject> = swapOrders(member).map { it.asJsonObject }.reversed().map { order ->
        val product = swapProduct(order.get("productId").asString)
        val items = swapItems(member, order)
        JsonObject().apply {
            addProperty("orderId", order.get("id").asString)
            addProperty("orderNumber", order.get("id").asString)
            addProperty("orderType", 3)
            addProperty("title", "Swap ${order.get("id").asString}")
            addProperty("statusText", swapStatus(order))
            addProperty("orderTime", order.get("createTime").asString)
            addProperty("quantity", items.size)
            addProperty("price", order.get("value").asString)
            add("product", JsonObject().apply {
                addProperty("name", product?.get("title")?.asString ?: "")
                addProperty("imageUrl", product?.get("imageUrl")?.asString ?: "")
                addProperty("price", product?.get("price")?.asString ?: "")
                addProperty("diffPrice", order.get("diffPrice").asString)
                addProperty("quantity", 1)
            })
            add("products", JsonArray().apply {
                items.forEach { item -> add(JsonObject().apply {
                    addProperty("name", item.get("name").asString)
                    addProperty("imageUrl", item.get("imageUrl")?.asString ?: "")
                    addProperty("price", item.get("price").asString)
                }) }
            })
        }
    }

    /** GET /order/orderRecord/getChangeDetail: one swap's detail (UserSwapDetail): the items given, the product received, the amounts. */
    private fun swapDetail(member: JsonObject, orderId: String?): JsonObject {
        // The swap order by its id, or the swap an item of the warehouse's swapped tab went into.
        val order = swapOrders(member).map { it.asJsonObject }
            .firstOrNull { it.get("id").asString == orderId || it.getAsJsonArray("itemIds").any { id -> id.asString == orderId } }
            ?: return error(404, "No such swap order")
        val product = swapProduct(order.get("productId").asString)
        val address = shippingAddress(member, order.get("addressId")?.asString)
        val given = swapItems(member, order).map { item ->
            JsonObject().apply {
                addProperty("title", item.get("name").asString)
                addProperty("coverUrl", item.get("imageUrl")?.asString ?: "")
                addProperty("spec", item.get("specName")?.asString ?: "")
                addProperty("price", item.get("price").asString)
                addProperty("quantity", item.get("quantity")?.asInt ?: 1)
            }
        }
        return ok(JsonObject().apply {
            addProperty("did", order.get("id").asString)
            addProperty("status", if (order.get("completed")?.asBoolean == true) 1 else 0)
            addProperty("statusName", swapStatus(order))
            addProperty("swapSn", order.get("id").asString)
            addProperty("orderSn", order.get("id").asString)
            addProperty("createTime", order.get("createTime").asString)
            addProperty("diffPrice", order.get("diffPrice").asFloat)
            addProperty("shipQuantity", 1)
            addProperty("swapTotalAmount", product?.get("price")?.asString ?: "")
            addProperty("originTotalAmount", order.get("value").asString)
            addProperty("consigneeName", address?.get("trueName")?.asString ?: "")
            addProperty("consigneePhone", address?.get("number")?.asString ?: "")
            addProperty("consigneeAddress", address?.let { listOfNotNull(it.get("region")?.asString, it.get("detail")?.asString).joinToString(" ") } ?: "")
            add("firstItems", JsonArray().apply { given.forEach(::add) })
            add("secondItems", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("title", product?.get("title")?.asString ?: "")
                    addProperty("coverUrl", product?.get("imageUrl")?.asString ?: "")
                    addProperty("price", product?.get("price")?.asString ?: "")
                    addProperty("quantity", 1)
                })
            })
            listOf("product1", "product2", "product3", "product4").zip(given).forEach { (key, item) -> add(key, item) }
        })
    }

    /** Copies of the swap orders of the member with [phone], oldest first, for a test to read. */
    fun swapOrdersOf(phone: String): List<JsonObject> = synchronized(this) {
        memberByPhone(phone)?.getAsJsonArray("swapOrders")?.map { it.asJsonObject.deepCopy() }.orEmpty()
    }

    companion object {
        const val SUCCESS = 200
        private const val FILES = "/files/"
        private const val ORDER_UNPAID = 0
        private const val ORDER_PAID = 1
        private const val POINTS_ORDER = "4"
        /** The warehouse status the multi-swap list asks for: the items that can be swapped, the pending ones. */
        private const val SWAPPABLE = "7"
        /** The order type of swaps in the member's order lists. */
        private const val SWAP_ORDER = "3"
        private const val MALL_UNPAID = 0
        private const val MALL_SHIPPED = 3
        private const val MALL_COMPLETED = 5
        private const val MALL_CLOSED = 6
        private const val PAY_WINDOW = 30 * 60_000L
        private val MALL_STATUS_TEXT = mapOf(0 to "Awaiting payment", 1 to "Awaiting shipment", 3 to "Shipped",
            5 to "Completed", 6 to "Closed", 7 to "Closed")
        private val THEME_LIST = Regex("GET /marketing/themeList/(\\w+)")
    }
}
