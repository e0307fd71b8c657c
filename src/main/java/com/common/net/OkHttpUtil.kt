/*
 * Wraps one shared OkHttp client in blocking helpers for GET, JSON POST, form POST, multipart
 * upload and file download, which return the response body text or a success flag. Every call
 * passes through two interceptors: one sends the stored session cookie and saves any new
 * Set-Cookie value, and the other replaces scheme, host and port with those of the system property
 * app.server.url when it parses as a URL. The string helpers check connectivity first, then return
 * an empty string when offline, on a transport error or on a non-2xx status. Upload and download
 * report integer percentages through PercentListener, and downloads are tracked by URL in a shared
 * map. All calls use execute(), so they block the calling thread.
 */
package com.common.net

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Log
import com.common.Common
import com.common.account.UserPrefs
import com.common.util.NetworkUtil
import com.common.util.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.internal.closeQuietly
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

@SuppressLint("LogNotTimber")
object OkHttpUtil {
    private val jsonMediaType = "application/json;charset=utf-8".toMediaType()
    private val multipartMediaType = MultipartBody.FORM
    private val formUrlEncodedMediaType = "application/x-www-form-urlencoded;charset=utf-8".toMediaType()
    /**
     * Built on first use, and the three-minute timeouts apply to every call. Interceptors run in
     * the order they are added, so the cookie header is set before the host is rewritten.
     */
    private val client by lazy {
        OkHttpClient.Builder()
            .connectTimeout(3, TimeUnit.MINUTES)
            .writeTimeout(3, TimeUnit.MINUTES)
            .readTimeout(3, TimeUnit.MINUTES)
            .addInterceptor(HeadInterceptor())
            .addInterceptor(ServerInterceptor())
            .build()
    }

    /**
     * Returns the object itself, so OkHttpUtil.instance and OkHttpUtil are the same singleton.
     */
    val instance get() = this

    /**
     * Read again on every access, so a changed property takes effect on the next request without
     * rebuilding the client.
     */
    private val serverUrl get() = System.getProperty("app.server.url")

    private class ServerInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            // If the property is unset or is not a valid http or https URL, the request goes out
            // unchanged.
            val base = serverUrl?.toHttpUrlOrNull() ?: return chain.proceed(chain.request())
            // Only scheme, host and port come from the base URL. The path, query and fragment stay
            // as they were in the original request.
            val url = chain.request().url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
            return chain.proceed(chain.request().newBuilder().url(url).build())
        }
    }

    /**
     * Wraps a body so that each chunk written to the network also updates a percent callback.
     * Content type and length are taken from the wrapped body.
     */
    private class FileRequestBody(private val requestBody: RequestBody, val percentListener: PercentListener?) :
        RequestBody() {
        /**
         * Zero means the length has not been read yet. The wrapped length is fetched once and then
         * reused for every progress update.
         */
        private var cachedLength: Long = 0
        override fun contentType(): MediaType? {
            return requestBody.contentType()
        }

        override fun writeTo(sink: BufferedSink) {
            // The counting sink sits between the wrapped body and the network sink. The okio
            // buffer on top of it batches small writes before they reach the counter.
            val bufferedSink = ByteSink(sink).buffer()

            requestBody.writeTo(bufferedSink)

            bufferedSink.flush() //缓冲区里的所有数据传输到sink
        }

        /**
         * Returns -1 if the wrapped body throws while computing its length, and OkHttp treats -1
         * as an unknown length.
         */
        override fun contentLength(): Long {
            try {
                if (cachedLength == 0L) {
                    cachedLength = requestBody.contentLength()
                }
                return cachedLength
            } catch (e: Throwable) {
            }
            return -1
        }

        /**
         * Declared inner so it can reach percentListener and contentLength() of the enclosing
         * body.
         */
        inner class ByteSink(delegate: Sink) : ForwardingSink(delegate) {
            private var currentLength = 0L
            override fun write(source: Buffer, byteCount: Long) { //可监听写入流且产生进度回调
                super.write(source, byteCount)

                currentLength += byteCount
                // Example: 512000 bytes written of a 1024000-byte body gives 50.
                percentListener?.onPercent((currentLength * 100f / contentLength()).toInt())
            }
        }
    }

    /**
     * Keys are URLs whose download is in progress, and the values are unused. The map is
     * concurrent so it can be read and written from several threads.
     */
    private val downloadMap = ConcurrentHashMap<String, String>()
    interface PercentListener {
        fun onPercent(percent: Int)
    }

    /**
     * Picks a part type from the file name suffix, and the match is case-sensitive. .gif, .jpg,
     * .jpeg and .png map to image types, and anything else, including .JPG, gets
     * multipart/form-data.
     */
    private fun getFileContentType(file: File): MediaType {
        val path = file.name
        if (path.endsWith(".gif")) {
            return "image/gif".toMediaType()
        }
        if (path.endsWith(".jpg") or path.endsWith(".jpeg")) {
            return "image/jpeg".toMediaType()
        }
        if (path.endsWith(".png")) {
            return "image/png".toMediaType()
        }
        return multipartMediaType
    }

    /**
     * Adds the stored session as the Cookie header when one exists. After the response, it saves
     * the Set-Cookie value if that value is non-empty and differs from the stored one, so the next
     * request sends it.
     */
    private class HeadInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val builder = chain.request().newBuilder()
            if (UserPrefs.getSession().isNotEmpty())
                builder.header("Cookie", UserPrefs.getSession())
            val response = chain.proceed(builder.build())
            // header() returns the last Set-Cookie value, or the empty default when the header is
            // absent. The whole value is stored as it arrives, attributes included.
            val sessionV = response.header("Set-Cookie", "")
            if (sessionV?.isNotEmpty() == true && sessionV != UserPrefs.getSession()) {
                UserPrefs.setSession(sessionV)
            }
            return response
        }
    }

    /**
     * Parses the body as JSON and, when its code is 100010, runs Api.handleErrorCode on the main
     * thread. Code 0 and all other codes do nothing, and the catch ignores non-JSON bodies and
     * bodies without a code.
     */
    private fun checkCode(result: String) {
        try {
            val resultJson = JSONObject(result)
            val code = resultJson.getInt("code")
            when (code) {
                0 -> {
                }
                100010 -> {
                    // Launched on the main dispatcher because postJson runs on the caller's
                    // thread, which may not be the main thread.
                    GlobalScope.launch(Dispatchers.Main) {
                        Api.handleErrorCode()
                    }
                }
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * Skips an empty tag or an empty message. Longer messages are split so that no single Log.i
     * call gets more than 3072 characters.
     */
    private fun printLog(tag: String, msg: String) {
        when {
            TextUtils.isEmpty(tag) -> {
                return
            }
            TextUtils.isEmpty(msg) -> {
                return
            }
            else -> {
                if (msg.length <= 3072) {
                    Log.i(tag, msg)
                    return
                }
                // Logcat truncates long lines, so print the message in chunks
                var msg2 = msg
                // Example: a 7000-character message logs 3072, then 3072, then the remaining 856.
                while (msg2.length > 3072) {
                    val logStrTemp = msg2.substring(0, 3072)
                    msg2 = msg2.replace(logStrTemp, "")
                    Log.i(tag, logStrTemp)
                }
                Log.i(tag, msg2)
            }
        }
    }

    /**
     * Sends a blocking GET with optional headers and returns the body text. It returns an empty
     * string when offline (after an error toast), on a transport or body-read error, or on a
     * non-2xx status.
     */
    fun get(url: String, heads: Map<String, String>? = null): String {
        if (!NetworkUtil.isConnected(Common.appContext)) {
            ToastUtil.error("网络错误，请检查网络是否连接")
            return ""
        }
        val requestBuild = Request.Builder().url(url)
        heads?.forEach { (key, value) ->
            requestBuild.header(key, value)
        }
        var response: Response
        var result = ""
        try {
            response = client.newCall(requestBuild.build()).execute()
            // string() reads the whole body and closes it, so the response needs no further
            // closing. The body is read before the status check, so it is logged even when the
            // status is a failure.
            result = response.body?.string() ?: ""
        } catch (e: Throwable) {
            printLog("OkHttpLog", "get err " + e.message)
            return result
        }
        try {
            if (Common.showLog)
                printLog("OkHttpLog", "get url=$url result=$result")
            // The empty branch means a successful response keeps result as it was read.
            if (response.isSuccessful) {

            } else {
                result = ""
            }
        } catch (e: Throwable) {
            printLog("OkHttpLog", "get err " + e.message)
        }
        return result
    }

    /**
     * Follows the same flow as get, sending the JSON string as a UTF-8 application/json body.
     * After a successful status, the body also goes to checkCode, so a session error code triggers
     * Api.handleErrorCode.
     */
    fun postJson(url: String, json: String = "", heads: Map<String, String>? = null): String {
        if (!NetworkUtil.isConnected(Common.appContext)) {
            ToastUtil.error("网络错误，请检查网络是否连接")
            return ""
        }

        val requestBuild = Request.Builder().url(url).post(json.toRequestBody(jsonMediaType))
        heads?.forEach { (key, value) ->
            requestBuild.header(key, value)
        }
        var response: Response
        var result = ""
        try {
            response = client.newCall(requestBuild.build()).execute()
            result = response.body?.string() ?: ""
        } catch (e: Throwable) {
            printLog("OkHttpLog", "post err " + e.message)
            return result
        }
        try {
            if (Common.showLog)
                printLog("OkHttpLog", "post url=$url request=$json")
            if (Common.showLog)
                printLog("OkHttpLog", "post url=$url result=$result")
            if (response.isSuccessful) {

            } else {
                result = ""
            }
        } catch (e: Throwable) {
            printLog("OkHttpLog", "post err " + e.message)
            // If logging throws, this returns early and skips checkCode.
            return result
        }
        try {
            checkCode(result)
        } catch (e: Throwable) {
            printLog("OkHttpLog", "post err " + e.message)
        }
        return result
    }

    /**
     * Posts a body that is already URL-encoded. Here the status is checked before the body is
     * read, so a failed status returns empty. Any exception returns the current result without
     * logging.
     */
    fun form(url: String, body: String, heads: Map<String, String>? = null): String {
        if (!NetworkUtil.isConnected(Common.appContext)) {
            ToastUtil.error("网络错误，请检查网络是否连接")
            return ""
        }

        var result = ""
        val requestBuild = Request.Builder().url(url).post(body.toRequestBody(formUrlEncodedMediaType))
        heads?.forEach { (key, value) ->
            requestBuild.header(key, value)
        }
        return try {
            val request = requestBuild.build()
            val response = client.newCall(request).execute()
            result = if (response.isSuccessful) {
                response.body?.string() ?: ""
            } else {
                ""
            }
            if (Common.showLog)
                printLog("OkHttpLog", "url=${request.url} result=$result")
            result
        } catch (e: Throwable) {
            result
        }
    }

    /**
     * Builds a multipart form in which each file becomes a part whose map key is its filename, and
     * each param becomes a part. The body is wrapped in FileRequestBody so percentListener gets
     * write progress, and the result is handled as in get.
     */
    fun uploadFile(
        url: String,
        files: Map<String, File>?,
        params: Map<String, Any>? = null,
        heads: Map<String, String>? = null,
        percentListener: PercentListener? = null
    ): String {
        if (!NetworkUtil.isConnected(Common.appContext)) {
            ToastUtil.error("网络错误，请检查网络是否连接")
            return ""
        }

        val multipartBody = MultipartBody.Builder().setType(multipartMediaType)
        // All file parts share the field name files. The map key only supplies the filename.
        files?.forEach { (key, file) ->
            multipartBody.addFormDataPart("files", key, file.asRequestBody(getFileContentType(file)))
        }
        params?.forEach { (key, value) ->
            when {
                key == "request" -> {
                    // This part gets the filename request and an application/json type, while the
                    // other params go as plain text fields.
                    multipartBody.addFormDataPart("request", key, value.toString().toRequestBody(jsonMediaType))
                }
                else ->
                    multipartBody.addFormDataPart(key, value.toString())
            }
        }
        val requestBuilder = Request.Builder()
            .url(url)
            .post(FileRequestBody(multipartBody.build(), percentListener))
        heads?.forEach { (key, value) ->
            requestBuilder.header(key, value)
        }
        var response: Response
        var result = ""
        try {
            response = client.newCall(requestBuilder.build()).execute()
            result = response.body?.string() ?: ""
        } catch (e: Throwable) {
            printLog("OkHttpLog", "uploadFile err " + e.message)
            return result
        }
        try {
            if (Common.showLog)
                printLog("OkHttpLog", "uploadFile url=$url result=$result")

            if (response.isSuccessful) {

            } else {
                result = ""
            }
        } catch (e: Throwable) {
            printLog("OkHttpLog", "uploadFile err " + e.message)
        }
        return result
    }

    /**
     * Streams url into a temporary file next to dstPath and returns true only if the copy finished
     * without error. It returns false on a duplicate URL, a request failure, a non-2xx status, a
     * missing body or a temporary file that cannot be opened.
     */
    fun downloadFile(url: String, dstPath: String, percentListener: PercentListener? = null): Boolean {
        if (Common.showLog)
            printLog("OkHttpLog", "downloadFile url=$url dstPath=$dstPath")

        // A second call for a URL that is still in progress is rejected, not queued: it returns
        // false and writes nothing.
        if (downloadMap.containsKey(url)) {
            return false
        }

        val file = File(dstPath)
        if (file.parentFile?.exists() == false) {
            file.parentFile?.mkdirs()
        }
        // A random UUID keeps concurrent downloads to the same dstPath from sharing one file.
        // Example: dstPath /x/pic.png uses /x/pic_<uuid>.png in the same folder.
        val tempFile = File(file.parent, "${file.nameWithoutExtension}_${UUID.randomUUID()}.${file.extension}")
        val temFullPath = tempFile.absolutePath
        // Set only after the temporary path is chosen. Each return below removes the entry, so
        // later calls for this URL can start again.
        downloadMap[url] = ""

        val request = Request.Builder().url(url).build()
        val response: Response
        try {
            response = client.newCall(request).execute()
        } catch (e: Throwable) {
            downloadMap.remove(url)
            if (Common.showLog)
                printLog("OkHttpLog", "downloadFile err1=" + e.message + "  path=" + url)
            return false
        }
        if (!response.isSuccessful) {
            response.closeQuietly()
            downloadMap.remove(url)
            if (Common.showLog)
                printLog("OkHttpLog", "downloadFile code=" + response.code + "  path=" + url)
            return false
        }
        val inputStream: InputStream? = response.body?.byteStream()
        if (inputStream == null) {
            downloadMap.remove(url)
            if (Common.showLog)
                printLog("OkHttpLog", "downloadFile err2 " + " path=" + url)
            return false
        }

        var ret = true
        val buffer = ByteArray(2048)
        var len: Int
        val outputStream = try {
            FileOutputStream(File(temFullPath))
        } catch (e: Throwable) {
            response.closeQuietly()
            downloadMap.remove(url)
            if (Common.showLog)
                printLog("OkHttpLog", "downloadFile err4=" + e.message + "  path=" + url)
            return false
        }

        // Comes from the Content-Length header, or is -1 when the length is unknown. It is used
        // only for the percent and the log.
        val total = response.body!!.contentLength()
        var copied = 0
        try {
            while (inputStream.read(buffer).also { len = it } != -1) {
                outputStream.write(buffer, 0, len)
                copied += len
                // Example: 1024 bytes copied of a 4096-byte total gives 25.
                percentListener?.onPercent(((copied * 1f / total) * 100).toInt())
            }
            outputStream.flush()
        } catch (e: Throwable) {
            ret = false
            if (Common.showLog)
                printLog("OkHttpLog", "downloadFile err3=" + e.message + "  path=" + url)
        } finally {
            if (Common.showLog)
                printLog("OkHttpLog", "downloadFile finally tempFile.length=${tempFile.length()} total=$total")
        }
        // The temporary file is moved onto dstPath only when the copy completed.
        if (ret) tempFile.renameTo(file) else tempFile.delete()
        if (Common.showLog)
            printLog("OkHttpLog", "downloadFile succ path=" + url)
        // Removed after the rename or delete, so a new call for this URL cannot start while the
        // file is still being moved.
        downloadMap.remove(url)

        // The streams are closed only at the end, after the rename or delete. Closing the body
        // stream also releases the response.
        inputStream.closeQuietly()
        outputStream.closeQuietly()
        return ret
    }
}
