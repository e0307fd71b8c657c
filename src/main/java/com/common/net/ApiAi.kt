/*
 * Sends chat requests to a remote AI service and reports the outcome to registered listeners.
 * getApiConfig stores per-code image upload URLs in SettMgr, and uploadImage later reads the
 * "chat_solve_visual" entry, falling back to a default URL when it is empty. solve builds a
 * message list from stored session history through appendHistoryMessages and posts it to a commit
 * endpoint. It then uses the immediate result or polls a query endpoint until a final status
 * arrives or userStop is set. Results reach every ChatCallback through notifyCallbacks, and
 * callbackList, solveResult and userStop are plain fields shared by every caller of this
 * singleton.
 */
package com.common.net

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.common.Common
import com.common.mgr.SettMgr
import com.common.account.ChatMgr
import com.common.bean.ApiConfigRequest
import com.common.bean.ApiConfigResponse
import com.common.bean.ChatQueryRequest
import com.common.bean.ChatRequest
import com.common.bean.ChatRequestParams
import com.common.bean.ChatResponse
import com.common.bean.ChatUploadImageResponse
import com.common.bean.Content
import com.common.bean.ImageUrl
import com.common.bean.JsonSanitizeRequest
import com.common.bean.JsonSanitizeResponse
import com.common.bean.Message
import com.common.bean.UploadImageRequest
import com.common.util.AppLogger
import com.common.util.DBUtil
import com.common.util.DateUtils
import com.common.util.FileUtil
import com.common.util.ImageUtils
import com.common.util.JsonUtil
import com.common.util.NetworkUtil
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ApiAi {

    /**
     * Status strings sent here are "noNet", "limit", "succeed", "process", "fail" and "stop";
     * content holds result text only for "succeed" and "process" and is empty otherwise.
     */
    interface ChatCallback {
        fun call(status: String, content: String)
    }

    /**
     * Adding the same callback twice is not prevented, so it would be notified twice per event.
     */
    private val callbackList = ArrayList<ChatCallback>()

    /**
     * Runs on the caller's thread, which inside solve is a Dispatchers.IO thread, so callbacks
     * that touch UI must switch threads themselves.
     */
    private fun notifyCallbacks(st: String, content: String) {
        for (item in callbackList) {
            item.call(st, content)
        }
    }

    /**
     * Cleared at the start of each solve and set only when a "succeed" result arrives, so it stays
     * empty after a failure or stop.
     */
    var solveResult = ""
    /**
     * solve resets this to false on entry, so setting it before solve starts has no effect; it
     * only breaks the polling loop while solve is running.
     */
    var userStop = false

    /**
     * Blocking network call, not a suspend function, so it must be called off the main thread;
     * every failure is swallowed and previously stored URLs remain in place.
     */
    fun getApiConfig() {
        try {
            val url = "https://account.service.example/api/v1/api/config/query"
            val code = listOf("chat_solve_visual", "chat_solve_visual_lite")
            val request = ApiConfigRequest(
                userId = Api.userId,
                code = code
            )
            val strResponse = OkHttpUtil.postJson(url, JsonUtil.instance.toJson(request))
            if (Common.showLog) {
                val file = File(Common.appContext.externalCacheDir, "apiConfig.txt")
                file.writeText(strResponse)
            }

            val configResponse = JsonUtil.instance.fromJson(strResponse, ApiConfigResponse::class.java)
            // Only a zero code stores anything; each config entry's key is saved with its image
            // upload URL.
            if (configResponse.code == 0) {
                for (item in configResponse.data.configs) {
                    SettMgr.instance.setApiUploadImageUrl(
                        item.key,
                        item.value.settings.image_upload_url
                    )
                }
            }
        } catch (t: Throwable) {

        }
    }

    /**
     * Returns the remote URL of the uploaded image, or an empty string on any failure.
     */
    suspend fun uploadImage(imageFile: File): String {
        return withContext(Dispatchers.IO) {
            try {
                var newFile = imageFile
                val map = HashMap<String, File>()
                // inJustDecodeBounds reads only the width and height, so no pixel memory is
                // allocated for the size check.
                val config = BitmapFactory.Options().apply {
                    this.inJustDecodeBounds = true
                }
                BitmapFactory.decodeFile(imageFile.absolutePath, config)
                config.inJustDecodeBounds = false

                if (Common.showLog) {
                    AppLogger.log("上传图片 width=${config.outWidth} height=${config.outHeight}")
                }

                // Images larger than 2000px on either side are scaled down before upload
                if (config.outWidth > 2000f || config.outHeight > 2000f) {
                    // The larger ratio keeps both sides within 2000 and preserves aspect ratio;
                    // for 4000x3000 the ratio is max(2.0, 1.5) = 2.0, giving 2000x1500.
                    val compressRatio = kotlin.math.max(
                        config.outWidth / 2000f,
                        config.outHeight / 2000f
                    )
                    val targetWidth = (config.outWidth / compressRatio).toInt()
                    val targetHeight = (config.outHeight / compressRatio).toInt()
                    // The scaled copy goes to a new randomly named file in the image cache,
                    // leaving the original untouched; images within the limit are uploaded as they
                    // are.
                    newFile = File(
                        FileUtil.getImageCacheDir(),
                        "${UUID.randomUUID()}_${System.currentTimeMillis()}.jpeg"
                    )
                    val src = BitmapFactory.decodeFile(imageFile.absolutePath)
                    val compressed = Bitmap.createScaledBitmap(src, targetWidth, targetHeight, true)
                    ImageUtils.saveBitmap(compressed, newFile.absolutePath)
                }

                // The file name is the form key and is also the key looked up in the response's
                // urls map below.
                map[newFile.name] = newFile
                val formData = HashMap<String, String>()
                formData["request"] = JsonUtil.instance.toJson(
                    UploadImageRequest(
                        Api.userId,
                        "account"
                    )
                )
                val imageUrl = SettMgr.instance
                    .getApiUploadImageUrl("chat_solve_visual")
                val realUrl = if (imageUrl.isNullOrEmpty()) {
                    SettMgr.instance.getUploadImageDefaultUrl()
                } else {
                    imageUrl
                }
                val strResult = OkHttpUtil.uploadFile(realUrl, map, formData)
                val uploadResp = JsonUtil.instance.fromJson(
                    strResult,
                    ChatUploadImageResponse::class.java
                )
                // A missing entry for this file name yields an empty string, the same as a
                // failure.
                val url = uploadResp.data.urls[newFile.name]
                url ?: ""
            } catch (t: Throwable) {
                if (Common.showLog) {
                    AppLogger.log("uploadImage fail ${t.message}")
                }
                ""
            }
        }
    }

    /**
     * Returns the sanitized JSON from the remote service, or an empty string on any failure; the
     * debug files are written only after the response parses.
     */
    suspend fun jsonSanitize(originJson: String): String {
        return withContext(Dispatchers.IO) {
            try {
                val url = "https://account.service.example/api/v1/util/json/sanitize"
                val request = JsonSanitizeRequest(
                    userId = Api.userId,
                    raw = originJson
                )
                val str = OkHttpUtil.postJson(url, JsonUtil.instance.toJson(request))
                val data = JsonUtil.instance.fromJson(str, JsonSanitizeResponse::class.java)
                if (Common.showLog) {
                    val file = File(Common.appContext.externalCacheDir, "修复前json.txt")
                    file.writeText(originJson)
                }
                if (Common.showLog) {
                    val file = File(Common.appContext.externalCacheDir, "修复后json.txt")
                    file.writeText(data.data.sanitized)
                }
                data.data.sanitized
            } catch (t: Throwable) {
                ""
            }
        }
    }

    fun addSolveCallback(callback: ChatCallback) {
        callbackList += callback
    }

    fun clearSolveCallback() {
        callbackList.clear()
    }

    /**
     * Each run ends in one terminal status (noNet, limit, succeed, fail or stop), possibly
     * preceded by several "process" updates; if a callback throws inside the try, the catch also
     * sends "fail".
     */
    suspend fun solve(type: String, session: String, txt: String = "") {
        withContext(Dispatchers.IO) {
            userStop = false
            solveResult = ""
            try {
                if (!NetworkUtil.isNetworkAvailable(Common.appContext)) {
                    notifyCallbacks("noNet", "")
                    return@withContext
                }
                // Set when any content entry has an image URL and no text; appendHistoryMessages
                // builds image entries without text, so any image record selects the visual code
                // with 4096 max tokens and temperature 0.1.
                var imageMode = false
                val msgList = arrayListOf<Message>()
                appendHistoryMessages(type, session, msgList, txt)
                for (message in msgList) {
                    for (messageContent in message.content) {
                        val image = messageContent.image_url?.url
                        val text = messageContent.text
                        if (!image.isNullOrEmpty() && text.isNullOrEmpty()) {
                            imageMode = true
                        }
                    }
                }
                val code = if (imageMode) "chat_solve_visual" else "chat_solve_lite"
                val request = ChatRequest(
                    userId = Api.userId,
                    code = code,
                    params = ChatRequestParams(
                        messages = msgList,
                        maxTokens = if (imageMode) 4096 else null,
                        temperature = if (imageMode) 0.1 else null
                    )
                )
                val map = HashMap<String, String>()
                map["request"] = JsonUtil.instance.toJson(request)
                if (Common.showLog) {
                    val file = File(Common.appContext.externalCacheDir, "chatRequest.txt")
                    file.writeText(JsonUtil.instance.toJson(request))
                }
                if (Common.showLog) {
                    AppLogger.log("jsLog aiDetect solve")
                }
                val url = "https://account.service.example/api/v1/api/commit"
                // The commit is sent as a multipart form with no files, carrying the JSON request
                // under the "request" field.
                val strResult = OkHttpUtil.uploadFile(url, HashMap(), map)
                val response = JsonUtil.instance.fromJson(strResult, ChatResponse::class.java)
                // 103001 is reported as a usage limit; any other non-zero code falls through to
                // the final "fail".
                if (response.code == 103001) {
                    notifyCallbacks("limit", "")
                    return@withContext
                }
                if (response.code == 0) {
                    val status = response.data.status
                    if (status == "succeed") {
                        // An empty choices list throws here and ends as "fail" through the catch.
                        val resultStr = response.data.result.choices[0].message.content
                        if (Common.showLog) {
                            val file = File(Common.appContext.externalCacheDir, "chatResponse.txt")
                            file.writeText(resultStr)
                        }
                        solveResult = resultStr
                        notifyCallbacks("succeed", resultStr)
                        return@withContext
                    } else {
                        // Poll the query endpoint once a second until the result is final or the user stops
                        val requestId = response.data.request_id
                        while (!userStop) {
                            // Thread.sleep blocks the IO thread, and userStop is checked only
                            // between rounds, so a stop takes effect after up to one sleep plus
                            // one request; there is no overall timeout.
                            Thread.sleep(1000)
                            val requestInner = ChatQueryRequest(
                                userId = Api.userId,
                                requestId = requestId,
                                code = code
                            )
                            val strResultInner = OkHttpUtil.postJson(
                                "https://account.service.example/api/v1/api/query",
                                JsonUtil.instance.toJson(requestInner)
                            )
                            val responseInner = JsonUtil.instance.fromJson(
                                strResultInner,
                                ChatResponse::class.java
                            )
                            if (responseInner.code == 0) {
                                val statusInner = responseInner.data.status
                                if (Common.showLog) {
                                    val resultStr = responseInner.data.result.choices[0].message.content
                                    val file = File(
                                        Common.appContext.externalCacheDir,
                                        "chatResponse.txt"
                                    )
                                    file.writeText(resultStr)
                                }
                                // The content is read before the status is checked, so a response
                                // without choices throws and is reported as "fail" through the
                                // catch.
                                val resultStr = responseInner.data.result.choices[0].message.content
                                if (statusInner == "succeed") {
                                    solveResult = resultStr
                                    notifyCallbacks("succeed", resultStr)
                                    return@withContext
                                } else if (statusInner == "failed") {
                                    notifyCallbacks("fail", "")
                                    return@withContext
                                } else if (statusInner == "processing") {
                                    // Partial text is passed on while processing; statuses other
                                    // than these three keep the loop polling silently.
                                    notifyCallbacks("process", resultStr)
                                }
                            } else {
                                notifyCallbacks("fail", "")
                                return@withContext
                            }
                        }
                        // Reached only when userStop became true during polling.
                        notifyCallbacks("stop", "")
                        return@withContext
                    }
                }
            } catch (t: Throwable) {
                if (Common.showLog) {
                    AppLogger.log("solve fail ${t.message}")
                }
            }
            notifyCallbacks("fail", "")
        }
    }

    /**
     * 把查询出来的历史聊天数据加入msgList数组
     */
    private fun appendHistoryMessages(
        type: String, session: String, msgList: ArrayList<Message>, txt: String
    ) {
        // Records are used in the order the database returns them.
        val records = DBUtil.getHistoryBySession(session)
        // For this type all records become one user message: the prompt text first, then every
        // record's image, whatever each record's isQuestion or msg holds.
        if (type == "账单导入_选择图片") {
            val content = ArrayList<Content>()
            // The filled prompt is followed by txt itself; an empty txt selects the image prompt
            // and adds nothing after it.
            val promptText = fillDatePlaceholder(txt) + txt
            content += Content(
                "text",
                text = promptText
            )
            for (item in records) {
                content += Content(
                    "image_url",
                    image_url = ImageUrl(
                        item.imgUrl,
                        "high"
                    )
                )
            }
            msgList += Message("user", content)
            return
        }
        // For other types each record becomes one message, with isQuestion choosing the user or
        // assistant role.
        for (item in records) {
            val role = if (item.isQuestion) "user" else "assistant"
            val content = ArrayList<Content>()
            if (role == "user") {
                // The prompt is attached only when the first record is a question; if the first
                // record is an answer, msgList is no longer empty afterwards and no prompt is
                // added at all.
                if (msgList.isEmpty()) {
                    val promptText = fillDatePlaceholder(txt) + txt
                    content += Content(
                        "text",
                        text = promptText
                    )
                }
                // An image is sent only when the record has no text, so a record with both sends
                // just its text.
                if (item.imgUrl.isNotEmpty() && item.msg.isEmpty()) {
                    content += Content(
                        "image_url",
                        image_url = ImageUrl(
                            item.imgUrl,
                            "high"
                        )
                    )
                }
                if (item.msg.isNotEmpty()) {
                    content += Content(
                        "text",
                        text = item.msg
                    )
                }
            } else {
                content += Content(
                    "text",
                    text = item.msg
                )
            }
            msgList += Message(role, content)
        }
    }

    /**
     * Picks the image prompt for empty input and the text prompt otherwise, then replaces every
     * "##date##" with the current date string.
     */
    private fun fillDatePlaceholder(s: String): String {
        val prompt = if (s.isEmpty()) ChatMgr.getImagePrompt() else ChatMgr.getTxtPrompt()
        val dateStr = DateUtils.getDateString(System.currentTimeMillis())
        return prompt.replace("##date##", dateStr)
    }
}
