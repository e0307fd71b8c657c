// Stand-in for the app's backend (account, asset, transaction sync, config, pay, mail and AI endpoints): an
// in-memory HTTP server on 127.0.0.1 for one user; metadata, configs and products come from metadata.json.
package server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Base64
import java.util.UUID

class BackendServer(private val port: Int = 0, private val dataFile: File = File("stubs/server/metadata.json")) {
    private val gson = Gson()
    private lateinit var http: HttpServer
    private lateinit var meta: JsonObject
    private var nextId = 1000L
    private val uid = "100001"

    val devices = mutableSetOf<String>()
    val accounts = mutableListOf<JsonObject>()
    val classes = mutableListOf<JsonObject>()
    val assets = mutableListOf<JsonObject>()
    val transactions = mutableListOf<JsonObject>()
    val images = mutableMapOf<String, ByteArray>()
    val budgets = mutableListOf<JsonObject>()
    val feedback = mutableListOf<JsonObject>()
    val paidOrders = mutableSetOf<String>()
    /** What a test says the next screenshot shows: this stand-in cannot read images. */
    var screenshotText: String? = null
    val smsCodes = mutableMapOf<String, String>()
    /** AI answers a user without VIP still gets; past them the AI endpoints answer the quota code 103001. */
    var freeAiAnswers = Int.MAX_VALUE
    private var vipExpire = 0L
    /** The phone the user logged in with, answered by the status queries until logout or destroy. */
    private var phone: String? = null
    private val mails = mutableMapOf<String, MutableList<JsonObject>>()
    private val answers = mutableMapOf<String, String>()

    fun start(): BackendServer {
        http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.createContext("/") { ex -> synchronized(this) { handle(ex) } }
        http.start()
        meta = JsonParser.parseString(dataFile.readText().replace("{base}", url())).asJsonObject
        return this
    }

    fun url() = "http://127.0.0.1:${http.address.port}"

    fun stop() = http.stop(0)

    @Synchronized
    fun receiveMail(address: String, zip: ByteArray) {
        mails.getOrPut(address) { mutableListOf() } += obj(
            "id" to "${nextId++}", "create_time" to System.currentTimeMillis(),
            "base64" to Base64.getEncoder().encodeToString(zip)
        )
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        if (ex.requestMethod == "GET") {
            val bytes = images[path.substringAfterLast('/')] ?: mails.values.flatten()
                .firstOrNull { path == "/mail/${it.str("id")}.zip" }?.let { Base64.getDecoder().decode(it.str("base64")) }
                ?: if (path.startsWith("/icons/")) PNG else null
            return reply(ex, bytes?.let { 200 } ?: 404, bytes ?: ByteArray(0))
        }
        val body = ex.requestBody.readBytes()
        val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
        val files = mutableMapOf<String, ByteArray>()
        val req = if (type.startsWith("multipart/")) {
            parseMultipart(body, type.substringAfter("boundary=").trim('"'), files)
        } else {
            runCatching { JsonParser.parseString(String(body)).asJsonObject }.getOrDefault(JsonObject())
        }
        val data: Any? = try {
            route(path.substringAfter("/api/v1/"), req, files)
        } catch (e: Throwable) {
            null
        }
        val envelope = when (data) {
            is Int -> obj("code" to data)
            null -> obj("code" to 404)
            else -> obj("code" to 0, "data" to data)
        }
        reply(ex, 200, gson.toJson(envelope).toByteArray(), "application/json;charset=utf-8")
    }

    private fun route(p: String, req: JsonObject, files: Map<String, ByteArray>): Any? = when (p) {
        "account/config/get" -> meta["metadata"]
        "login/device", "status/list" -> {
            devices += req.str("device_info")
            user(phone)
        }
        "login/phone/sms/verify" -> if (smsCodes[req.str("phone")] == req.str("code")) user(req.str("phone").also { phone = it }) else 100011
        "login/phone/mobtech/secverify" -> user(req.str("phone").also { phone = it })
        "logout" -> JsonObject().also { phone = null }
        "login/phone/sms/send" -> JsonObject()
        "destroy/sms/send" -> JsonObject().also { smsCodes[phone ?: ""] = "${(100000..999999).random()}" }
        "destroy/commit" -> if (req.str("code") != smsCodes[phone ?: ""]) 100011 else {
            listOf(accounts, classes, assets, transactions, budgets).forEach { it.clear() }
            vipExpire = 0L
            phone = null
            JsonObject()
        }
        "login/phone/test/account/check" -> obj("test" to true).also { smsCodes.getOrPut(req.str("phone")) { "${(100000..999999).random()}" } }
        "config/get" -> meta["configs"].asJsonObject[req.str("module")] ?: JsonObject()
        "product/list" -> meta["products"]
        "product/order/create" -> {
            val id = UUID.randomUUID().toString().replace("-", "")
            // The WeChat Pay fields are fixed values, with sign and timestamp both "0" and the
            // prepay id set to this random order id. No order is requested from WeChat Pay, whose
            // app payment parameters carry a prepay id it issued and a signature over the other
            // fields.
            val payload = if (req.str("pay_method") == "wechat") gson.toJson(
                obj("appid" to "wx", "partnerid" to "1", "prepayid" to id, "noncestr" to id, "timestamp" to "0", "package" to "Sign=WXPay", "sign" to "0")
            ) else "order_id=$id"
            obj("order_id" to id, "payload" to payload)
        }
        "product/order/query" -> obj("order_status" to if (req.str("order_id") in paidOrders) "succeed" else "unpaid").also {
            if (req.str("order_id") in paidOrders) vipExpire = System.currentTimeMillis() + 365 * 86400000L
        }
        "account/email/user/address/create" -> obj("email" to "${req.str("device_info").take(12)}@bill.local")
        "account/email/list/query" -> obj("emails" to mails[req.str("address")].orEmpty().map { obj("id" to it.str("id"), "create_time" to it["create_time"]) })
        "account/email/get" -> mails.values.flatten().firstOrNull { it.str("id") == req.str("id") }?.let {
            obj("email" to obj("attachments" to listOf(obj("base64" to it.str("base64"))), "urls" to listOf(obj("url" to "${url()}/mail/${it.str("id")}.zip"))))
        }
        "account/user/account/add" -> add(accounts, req.obj("accounts"), "account")
        "account/user/account/remove" -> remove(accounts, req.obj("accounts"))
        "account/user/account/update" -> update(accounts, req.obj("accounts"), req, "account")
        "account/user/account/load" -> {
            if (accounts.isEmpty()) add(accounts, obj("name" to "默认账本", "icon" to "account://icon/1", "start" to 1, "flags" to 0), "account")
            obj("accounts" to accounts)
        }
        "account/user/class/load" -> obj("user_classes" to classes)
        "account/user/class/add" -> obj("user_class" to req.obj("classes").also { it.addProperty("id", 100000 + nextId++); classes += it })
        "account/user/class/remove" -> remove(classes, req.obj("classes"))
        "account/user/class/update" -> update(classes, req.obj("classes"), req, "user_class")
        "account/user/budget/update" -> {
            val b = req.obj("budgets")
            budgets.removeIf { it["id"] != null && it["id"] == b["id"] }
            if (b["id"] == null || b["id"].isJsonNull) b.addProperty("id", nextId++)
            budgets += b
            obj("budget" to b)
        }
        "account/user/asset/add" -> add(assets, req.obj("asset"), "asset")
        "account/user/asset/update" -> update(assets, req.obj("asset"), req, "asset")
        "account/user/asset/remove" -> remove(assets, req.obj("asset"))
        "account/user/asset/load" -> obj("assets" to assets)
        "account/user/transaction/save" -> obj("transactions" to req["transactions"].asJsonArray.map { saveTransaction(it.asJsonObject) })
        "account/user/transaction/load" -> {
            val list = transactions.filter { it["account_id"] == req["account_id"] }
            val start = req.str("paging_id").toIntOrNull() ?: 0
            val end = minOf(list.size, start + req["limit"].asInt)
            obj("paging_id" to if (end < list.size) "$end" else "", "transactions" to list.subList(start, end))
        }
        "account/user/transaction/image/upload" -> obj("images" to store(files).values.map { obj("url" to it) })
        "api/config/query" -> obj("configs" to req["code"].asJsonArray.map {
            obj("key" to it.asString, "value" to obj("settings" to obj("image_upload_url" to "${url()}/api/v1/api/image/upload")))
        })
        "api/image/upload" -> obj("urls" to store(files))
        "api/commit" -> if (vipExpire < System.currentTimeMillis() && freeAiAnswers-- <= 0) 103001 else {
            val texts = req.obj("params")["messages"].asJsonArray.flatMap { it.asJsonObject["content"].asJsonArray }
                .mapNotNull { it.asJsonObject["text"]?.asString }
            val id = "${nextId++}"
            answers[id] = if (req.str("code") == "chat_solve_budget") budgetAnswer(texts.joinToString("\n")) else billAnswer(texts.drop(1).lastOrNull() ?: screenshotText)
            chatResult(id)
        }
        "api/query" -> chatResult(req.str("requestId"))
        "util/json/sanitize" -> obj("sanitized" to sanitize(req.str("raw")))
        "feedback/commit" -> JsonObject().also { feedback += req }
        else -> null
    }

    private fun user(phone: String?) = obj(
        "user_info" to obj("uid" to uid, "phone" to phone),
        "user_status_infos" to if (vipExpire > 0) listOf(obj("name" to "vip", "expire_time" to vipExpire)) else JsonArray()
    )

    private fun add(list: MutableList<JsonObject>, item: JsonObject, key: String): Any {
        if (list.any { it.str("name") == item.str("name") }) return 100007
        val now = System.currentTimeMillis()
        item.addProperty("id", nextId++)
        item.addProperty("uid", uid)
        item.addProperty("create_time", now)
        item.addProperty("update_time", now)
        list += item
        return obj(key to item)
    }

    private fun update(list: List<JsonObject>, item: JsonObject, req: JsonObject, key: String): Any? {
        val old = list.firstOrNull { it["id"] == item["id"] } ?: return null
        req["fields"].asJsonArray.forEach { old.add(it.asString, item[it.asString]) }
        old.addProperty("update_time", System.currentTimeMillis())
        return obj(key to old)
    }

    private fun remove(list: MutableList<JsonObject>, item: JsonObject): Any =
        if (list.removeIf { it["id"] == item["id"] }) JsonObject() else 100004

    private fun saveTransaction(t: JsonObject): JsonObject {
        val id = t["id"]
        if (id == null || id.isJsonNull) {
            t.addProperty("id", nextId++)
        } else {
            transactions.removeIf { it["id"] == id }
        }
        t.remove("lid")
        transactions += t
        return obj("id" to t["id"], "order_id" to t["order_id"], "type" to t["type"])
    }

    private fun store(files: Map<String, ByteArray>) = files.mapValues { (name, bytes) ->
        images[name] = bytes
        "${url()}/images/$name"
    }

    private fun chatResult(id: String) = obj(
        "status" to "succeed", "request_id" to id,
        "result" to obj("choices" to listOf(obj("message" to obj("content" to answers[id].orEmpty()))))
    )

    private fun budgetAnswer(text: String): String {
        val i = text.indexOf("[{")
        val rows = if (i < 0) listOf() else JsonParser.parseString(sanitize(text.substring(i))).asJsonArray.map { it.asJsonObject }
        val months = maxOf(1, rows.map { it.str("日期").take(7) }.distinct().size)
        val perClass = rows.groupBy { it.str("分类") }
            .mapValues { (_, r) -> r.sumOf { Math.abs(it["金额"].asDouble) } / months }
            .toList().sortedByDescending { it.second }
        val total = perClass.sumOf { it.second }
        val top = perClass.map { it.first } + listOf("日常", "日常", "日常")
        fun target(name: String, k: Double) = obj(
            "name" to name, "content" to "月均支出的${(k * 100).toInt()}%", "amount" to Math.round(total * k).toDouble(),
            "classify" to perClass.map { obj("type" to it.first, "amount" to Math.round(it.second * k).toDouble()) }
        )
        return gson.toJson(listOf(
            obj("title" to "消费性格小画像", "content" to listOf("${months}个月共${rows.size}笔支出，${top[0]}花得最多")),
            obj("title" to "消费性格标签", "content" to top.take(3).map { "${it}达人" }),
            obj("title" to "消费行为大揭秘", "content" to listOf("月均支出${Math.round(total)}元") + perClass.take(2).map { "${it.first}月均${Math.round(it.second)}元" } + listOf("", "")),
            obj("title" to "省钱小妙招", "content" to top.take(3).map { "${it}支出可适当控制" }),
            obj("title" to "每月预算", "target" to listOf(target("保持现状", 1.0), target("适度节省", 0.9), target("积极储蓄", 0.8), target("极限省钱", 0.7)))
        ))
    }

    private fun billAnswer(text: String?): String {
        val amount = Regex("\\d+(\\.\\d+)?").find(text ?: "")?.value
        val bills = if (text == null || amount == null) listOf() else listOf(obj(
            "amount" to amount, "class_2" to "其他", "remark" to text,
            "date" to java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(java.util.Date()),
            "type" to if (text.contains("收入") || text.contains("工资")) "收入" else "支出"
        ))
        return gson.toJson(obj("mobile_accounting" to bills))
    }

    private fun sanitize(raw: String): String {
        val start = raw.indexOfFirst { it == '{' || it == '[' }
        val end = raw.indexOfLast { it == '}' || it == ']' }
        return if (start < 0 || end < start) raw else raw.substring(start, end + 1)
    }

    private fun parseMultipart(body: ByteArray, boundary: String, files: MutableMap<String, ByteArray>): JsonObject {
        var req = JsonObject()
        val text = String(body, Charsets.ISO_8859_1)
        for (part in text.split("--$boundary").drop(1)) {
            val headEnd = part.indexOf("\r\n\r\n")
            if (headEnd < 0) continue
            val head = part.substring(0, headEnd)
            val content = part.substring(headEnd + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            val fileName = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            if (name == "request") req = JsonParser.parseString(String(content, Charsets.UTF_8)).asJsonObject
            else if (fileName != null) files[fileName] = content
        }
        return req
    }

    private fun reply(ex: HttpExchange, status: Int, bytes: ByteArray, type: String = "application/octet-stream") {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun obj(vararg pairs: Pair<String, Any?>) = JsonObject().apply {
        pairs.forEach { (k, v) -> add(k, if (v is JsonElement) v else gson.toJsonTree(v)) }
    }

    private fun JsonObject.str(key: String) = get(key)?.takeIf { it.isJsonPrimitive }?.asString ?: ""

    private fun JsonObject.obj(key: String) = get(key).asJsonObject

    companion object {
        private val PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="
        )
    }
}
