/*
 * Request and response shapes for a chat-style service (config lookup, image upload, JSON
 * sanitizing, chat and chat-status queries) and for the records parsed out of its replies. Every
 * response field has a default, so an instance built without arguments has code -1 and empty lists
 * and strings. A ChatRequest carries a list of Message objects, each made of Content parts.
 * AiDetectResponse keeps MobileAccounting values as nullable strings, while
 * MobileAccountingConvert holds index, amount, classId, ts and type as numbers.
 */
package com.common.bean

class ApiConfigRequest(val userId: String, val code: List<String>)

/**
 * The nested classes give the path data.configs[].value.settings.image_upload_url.
 */
class ApiConfigResponse(val code: Int = -1, val data: Data = Data()) {
    class Data(val configs: List<Config> = listOf())
    class Config(val key: String = "", val value: Value = Value())
    class Value(val settings: Settings = Settings())
    class Settings(val image_upload_url: String = "")
}

class UploadImageRequest(val userId: String, val biz: String)

class ChatUploadImageResponse(val code: Int = -1, val data: Data = Data()) {
    class Data(val urls: Map<String, String> = mapOf())
}

class JsonSanitizeRequest(val userId: String, val raw: String)

class JsonSanitizeResponse(val code: Int = -1, val data: Data = Data()) {
    class Data(val sanitized: String = "")
}

class ChatRequest(val userId: String, val code: String, val params: ChatRequestParams)

/**
 * maxTokens and temperature are nullable and have no defaults, so callers must pass them
 * explicitly, even as null.
 */
class ChatRequestParams(val messages: List<Message>, val maxTokens: Int?, val temperature: Double?)

class ChatQueryRequest(val userId: String, val requestId: String, val code: String)

class Message(val role: String, val content: List<Content>)

/**
 * text and image_url both default to null, so a part can be built with just one of them.
 */
class Content(val type: String, val text: String? = null, val image_url: ImageUrl? = null)

class ImageUrl(val url: String, val detail: String)

/**
 * The reply text sits at data.result.choices[].message.content; status and request_id also live
 * under data.
 */
class ChatResponse(val code: Int = -1, val data: Data = Data()) {
    class Data(val status: String = "", val request_id: String = "", val result: Result = Result())
    class Result(val choices: List<Choice> = listOf())
    class Choice(val message: ChoiceMessage = ChoiceMessage())
    class ChoiceMessage(val content: String = "")
}

/**
 * The list itself and every field of its entries may be null, so readers must handle absent values
 * at both levels.
 */
class AiDetectResponse(val mobile_accounting: List<MobileAccounting>? = null)

class MobileAccounting(
    val amount: String? = null, val class_2: String? = null, val class_id: String? = null,
    val date: String? = null, val remark: String? = null, val type: String? = null
)

class AiDetectResponseConvert(val mobile_accounting: List<MobileAccountingConvert>)

class MobileAccountingConvert(
    val index: Int, val amount: Double, val classId: Long, val ts: Long, val remark: String, val type: Int
)

class AutoBillResponse(val code: Int = -1, val data: Data = Data()) {
    class Data(val outputs: List<Output> = listOf())
}

class Output(val output: Detail = Detail()) {
    class Detail(
        val amount: String? = null, val asset_name: String? = null, val class_name: List<String>? = null,
        val date: String? = null, val order_id: String? = null, val remarks: List<String>? = null,
        val type_name: String? = null
    )
}

class BudgetAIResponseData(val title: String = "", val content: List<String>? = null, val target: List<BudgetAIResponseDataTarget>? = null)

/**
 * amount is a var and classify is a mutable list, so both can be changed after the object is
 * built.
 */
class BudgetAIResponseDataTarget(
    val name: String = "", val content: String = "", var amount: Double = 0.0,
    val classify: MutableList<BudgetAIResponseDataTargetClassify> = mutableListOf()
)

class BudgetAIResponseDataTargetClassify(val type: String = "", var amount: Double = 0.0)
