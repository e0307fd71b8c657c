/*
 * Runs a foreground service that mirrors the screen into an ImageReader through a MediaProjection
 * and turns each capture into bill entries. onCreate builds the projection from the companion's
 * resultCode and resultIntent, so these must be set before the service starts. It then takes a
 * first capture after 500 ms, and each later "screenCutAction" broadcast starts another. Each
 * capture is saved, uploaded and sent to ApiAi for detection. A succeed reply is parsed into an
 * AutoBillRequest for AutoBillUtil; a failed, unparsable or empty result falls back to on-device
 * OCR, whose blocks go Base64-encoded to a template script in a WebView.
 */
package com.ds.watermark.cam.android.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.IBinder
import android.util.Base64
import android.util.DisplayMetrics
import android.view.WindowManager
import android.webkit.WebView
import com.benjaminwan.ocrlibrary.OcrResult
import com.solrerio.account.android.R
import com.common.Common
import com.common.account.JsMgr
import com.common.account.MetadataStore
import com.common.bean.AiDetectResponse
import com.common.bean.AutoBillRequest
import com.common.bean.Block
import com.common.bean.BlockRect
import com.common.bean.MetaDataResponse
import com.common.bean.Ocr
import com.common.net.ApiAi
import com.common.util.DBUtil
import com.common.util.MyEvent
import com.common.util.ImageUtils
import com.common.util.JsonUtil
import com.common.util.OcrUtil
import com.common.util.ToastUtil
import com.common.util.Util
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.util.AiDetectUtil
import com.ds.watermark.cam.android.util.AutoBillUtil
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScreenCutService : Service() {



    /**
     * Static slots read only in onCreate. A null resultIntent makes the !! throw inside
     * runCatching, so the service keeps running with no projection and never captures.
     */
    companion object Companion {
        var resultCode = 0
        var resultIntent: Intent? = null
    }

    override fun onBind(p0: Intent?): IBinder? {
        return null
    }

    private lateinit var mediaProjectionManager: MediaProjectionManager
    private lateinit var mediaProjection: MediaProjection
    private var imageReader: ImageReader? = null
    /**
     * Set by the first frame callback and never cleared, so it only says that at least one frame
     * has arrived, not that a fresh one is waiting.
     */
    private var mImageAvailable = false
    private var virtualDisplay: VirtualDisplay? = null

    /**
     * Shared by one trigger's retry chain; every trigger resets it to 0 before calling screenshot.
     */
    private var retryCount = 0

    override fun onCreate() {
        super.onCreate()
        // Any throw here is swallowed and the remaining steps, including the scheduled capture,
        // are skipped. The foreground start comes before getMediaProjection because the platform
        // expects a media-projection foreground service to be running when the projection is
        // obtained.
        runCatching {
            registerAction()
            startForegroundNotification()
            // 第一步，获取MediaProjectionManager
            mediaProjectionManager =
                getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            // 第二步：在onCreate方法中开启前台服务，并设置服务类型为 mediaProjection
            // 第三步，获取 MediaProjection
            mediaProjection = mediaProjectionManager.getMediaProjection(resultCode, resultIntent!!)
            createImageReaderVirtualDisplay()

            // The delay gives the virtual display time to deliver a first frame; sooner,
            // mImageAvailable would still be false and screenshot would only toast.
            Util.mainHandler.postDelayed({
                retryCount = 0
                screenshot()
            }, 500)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterAction()
        // The display is released before its target surface is closed, so nothing is rendered into
        // a closed reader.
        virtualDisplay?.release()
        imageReader?.close()
        if (this::mediaProjection.isInitialized) mediaProjection.stop()
    }

    private fun startForegroundNotification() {
        // 第一步，获取通知管理 NotificationManager
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val builder =
            Notification.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("服务已启动")
                // 兼容Android 8的适配
                .also {
                    // From Android 8 a notification needs a channel. Creating a channel whose ID
                    // already exists adds nothing new, so repeating this on each start does no
                    // harm.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        notificationManager.createNotificationChannel(
                            NotificationChannel(
                                "CHANNEL_ID_MEDIA_PROJECTION",
                                "屏幕录制",
                                NotificationManager.IMPORTANCE_HIGH
                            )
                        )
                        it.setChannelId("CHANNEL_ID_MEDIA_PROJECTION")
                    }
                }
        // 兼容Android 10的适配
        val notification = builder.build()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The typed overload exists from Android 10 and declares the service as media
            // projection; older versions only take the plain call.
            startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION)
        } else {
            startForeground(1, notification)
        }
    }

    private fun createImageReaderVirtualDisplay() {
        // 第一步，获得屏幕的宽度、高度、像素密度
        val displayMetrics = DisplayMetrics()
        (getSystemService(WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(
            displayMetrics
        )
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        val densityDpi = displayMetrics.densityDpi

        // 第二步，创建“画布”ImageReader
        val pixelFormat = PixelFormat.RGBA_8888
        // With maxImages 1, only one frame is held. Until screenshot closes the acquired image, no
        // newer frame can be acquired. RGBA_8888 here matches the byte order that
        // copyPixelsFromBuffer expects for an ARGB_8888 bitmap.
        imageReader = ImageReader.newInstance(width, height, pixelFormat, 1)
        imageReader!!.setOnImageAvailableListener({
            mImageAvailable = true
        }, null)
        // 注册回调
        mediaProjection.registerCallback(mediaProjectionCallback, null)

        // 第三步，创建VirtualDisplay
        virtualDisplay = mediaProjection.createVirtualDisplay(
            "ImageReader",
            width,
            height,
            densityDpi,
            DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
            imageReader!!.surface,
            null,
            null
        )
    }

    /**
     * Empty, but recent Android versions require a registered callback before createVirtualDisplay
     * and throw without one.
     */
    private val mediaProjectionCallback = object : MediaProjection.Callback() {}


    private val cutReceiver = object : BroadcastReceiver() {
        // Runs on the main thread; each broadcast gets a fresh retry budget.
        override fun onReceive(ctx: Context, intent: Intent) {
            retryCount = 0
            screenshot()
        }
    }

    /**
     * The two guards run on the caller's thread and only toast. The capture and upload run on an
     * IO coroutine.
     */
    private fun screenshot() {
        if (!mImageAvailable) {
            ToastUtil.showToast("截屏失败 1")
            return
        }
        if (imageReader == null) {
            ToastUtil.showToast("截屏失败 2")
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            runCatching {
                // 第一步，通过ImageReader获取图像
                val image = imageReader!!.acquireLatestImage()
                val width = image.width
                val height = image.height
                val planes = image.planes
                val buffer = planes[0].buffer
                val pixelStride = planes[0].pixelStride
                val rowStride = planes[0].rowStride
                // Rows can be wider than the image. For width 1080, pixelStride 4 and rowStride
                // 4352, rowPadding is 32 bytes, so the bitmap is 1088 wide and each bitmap row
                // matches one buffer row. The padding columns stay on the right edge and are
                // passed on uncropped.
                val rowPadding = rowStride - pixelStride * width
                // 第二步，创建Bitmap对象
                val bitmap =
                    Bitmap.createBitmap(
                        width + rowPadding / pixelStride,
                        height,
                        Bitmap.Config.ARGB_8888
                    )
                // 第三步，将Buffer内容填充到Bitmap
                bitmap.copyPixelsFromBuffer(buffer)
                // 第四步，关闭Image
                image.close()

                // Tells any receiver of this action that a capture is being processed.
                sendBroadcast(Intent("screenCutLoadingShowAction"))

                val callback = object : ApiAi.ChatCallback {
                    override fun call(status: String, content: String) {
                        // "process" is ignored and "succeed" is parsed. Every other status goes to
                        // OCR. "limit" never arrives here because aiDetect's wrapper returns
                        // before forwarding it.
                        when (status) {
                            "process" -> {

                            }
                            "succeed" -> {
                                parseContent(content, bitmap)
                            }
                            else -> {
                                // 走ocr
                                startOcr(bitmap)
                            }
                        }
                    }
                }
                // An empty base64Str means only the bitmap branch in aiDetect records a message.
                aiDetect(bitmap, "", callback)
            }.onFailure {
                // Up to 3 retries, 500 ms apart, so at most 4 attempts per trigger. A throw from
                // aiDetect also lands here and starts a fresh capture.
                if (retryCount < 3) {
                    retryCount += 1
                    delay(500)
                    screenshot()
                } else {
                    Util.mainHandler.post { ToastUtil.showToast("截屏失败 3") }
                }
            }
        }
    }


    private fun startOcr(bitmap: Bitmap) {
        // OCR gets a blank output bitmap of the same size and the larger side as its size
        // argument; a 1088×2400 capture gives 2400. The OcrResult is then scripted with the
        // original bitmap's dimensions.
        GlobalScope.launch(Dispatchers.IO) {
            val outPut= withContext(Dispatchers.Default){
                val outPut = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
                OcrUtil.detect(bitmap, outPut, outPut.getWidth().coerceAtLeast(outPut.getHeight()))
            }
            testOcr(bitmap.width,bitmap.height,outPut)
        }
    }

    private fun registerAction(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13 the receiver must state whether it is exported. NOT_EXPORTED limits
            // it to broadcasts from this app.
            registerReceiver(cutReceiver, IntentFilter("screenCutAction"), Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(cutReceiver, IntentFilter("screenCutAction"))
        }
    }

    private fun unregisterAction(){
        unregisterReceiver(cutReceiver)
    }

    /**
     * A WebView must be created and driven on the main thread, hence Dispatchers.Main. A missing
     * or empty template file is rebuilt from stored metadata. If several entries carry the
     * template name, the last one written wins; if none do, the file stays missing.
     */
    private suspend fun testOcr(bitmapWidth: Int, bitmapHeight: Int, ocrResult: OcrResult) = withContext(Dispatchers.Main) {
        val mWebView = WebView(App.context)
        mWebView.settings.javaScriptEnabled = true
        mWebView.settings.allowFileAccess = true
        mWebView.settings.allowContentAccess = true
        if (!JsMgr.getHtmlFile().exists() || JsMgr.getHtmlFile().length() == 0L) {
            val metaDataResponse = JsonUtil.instance
                .fromJson(MetadataStore.getData(), MetaDataResponse::class.java)
            metaDataResponse.data.system_configs.forEach {
                if (it.name == "transaction_template_js") {
                    JsMgr.writeHtmlFile(it.content)
                }
            }
        }
        mWebView.loadUrl("file://" + JsMgr.getHtmlFile().absolutePath)
        // No load listener is used, so the script call relies on the page having loaded within
        // this fixed 500 ms.
        delay(500)
        // The NO_WRAP Base64 alphabet has no quotes or line breaks, so the payload cannot end the
        // single-quoted JavaScript string early.
        mWebView.evaluateJavascript(
            "javascript:parseBase64ByTemplateConfigs('${encodeOcrResult(
                bitmapWidth,
                bitmapHeight,
                ocrResult
            )}')",
        ) {
            // Called on the main thread with the script's return value, as a JSON-encoded string.
            MyEvent.event("user_finish_screentshot_account")
            AutoBillUtil.handleJsValue(it)
        }
    }

    private fun encodeOcrResult(width: Int, height: Int, ocrResult: OcrResult): String{
        val list = arrayListOf<Block>()
        ocrResult.textBlocks.forEach {
            val x = it.boxPoint.get(0).x.toDouble()
            val y = it.boxPoint.get(0).y.toDouble()
            // Width is index 1 minus index 0 of boxPoint's x, and height is index 3 minus index 0 of its y.
            // For example, values (10,20), (110,20) and (10,50) at indexes 0, 1 and 3 give
            // BlockRect(10, 20, 100, 30). Each list needs at least four entries.
            val w = it.boxPoint.get(1).x.toDouble() - it.boxPoint.get(0).x
            val h = it.boxPoint.get(3).y.toDouble() - it.boxPoint.get(0).y
            val rect = BlockRect(x, y, w, h)
            list.add(Block(rect, it.text))
        }
        // Width and height are the full bitmap size, padding columns included. The result is
        // Base64 of the JSON request tagged with platform and source.
        val ocr = Ocr(width, height, list)
        return Base64.encodeToString(
            JsonUtil.instance.toJson(
                AutoBillRequest(
                    "android",
                    "screenshot",
                    ocr
                )
            ).toByteArray(),
            Base64.NO_WRAP
        )
    }

    private suspend fun aiDetect(bitmap: Bitmap?, base64Str: String?, callback: ApiAi.ChatCallback) {
        // One code links the stored message to the solve request. The random UUID plus the
        // millisecond time keeps codes distinct across captures.
        val code = UUID.randomUUID().toString() + System.currentTimeMillis()
        val path = UUID.randomUUID().toString() + ".jpeg"
        var fileUrl = ""

        bitmap?.let {
            // The capture is written as JPEG to the external cache, uploaded, and its URL is kept
            // for the message record and for failure events.
            val f = File(Common.appContext.externalCacheDir, path)
            ImageUtils.saveBitmap(bitmap, f.absolutePath)
            val url = ApiAi.uploadImage(f)
            fileUrl = url
            DBUtil.addMsg(
                "账单检测_截屏记账",
                code,
                true,
                "", fileUrl
            )
        }
        if (!base64Str.isNullOrEmpty()){
            DBUtil.addMsg(
                "账单检测_截屏记账",
                code,
                true,
                base64Str
            )
        }

        // Clearing first leaves only this capture's wrapper listening, so a new capture replaces
        // the listener of one still in flight.
        ApiAi.clearSolveCallback()
        ApiAi.addSolveCallback(
            object : ApiAi.ChatCallback {
                override fun call(status: String, content: String) {
                    // A "limit" reply triggers its own broadcast and is not forwarded, so no OCR
                    // fallback runs for it.
                    if (status == "limit") {
                        sendBroadcast(Intent("screenLimitShowAction"))
                        return
                    }
                    when (status) {
                        "process", "succeed" -> {}
                        else -> {
                            // Any status other than limit, process or succeed is logged, with the
                            // upload URL and reply text added only when they are not empty.
                            val map = hashMapOf<String, String>()
                            if (fileUrl.isNotEmpty()) {
                                map["ai_account"] = fileUrl
                            }
                            if (content.isNotEmpty()) {
                                map["json"] = content
                            }
                            MyEvent.event("screenshot_ai_fail", map)
                        }
                    }
                    callback.call(status, content)
                }
            }
        )
        ApiAi.solve("账单检测_截屏记账", code)
    }

    private fun parseContent(content: String, bitmap: Bitmap) {
        GlobalScope.launch(Dispatchers.IO) {
            // The raw reply is parsed first, and then again after ApiAi.jsonSanitize. If both
            // fail, the result is null rather than an exception.
            val aiDetectResponse: AiDetectResponse? = runCatching {
                // 直接解析
                JsonUtil.instance.fromJson(content, AiDetectResponse::class.java)
            }.recoverCatching {
                runCatching {
                    val newContent = ApiAi.jsonSanitize(content)
                    JsonUtil.instance.fromJson(newContent, AiDetectResponse::class.java)
                }.recoverCatching {
                    null
                }.getOrThrow()
            }.getOrNull()
            val autoBillRequest = AiDetectUtil.convert(aiDetectResponse)
            // A null conversion or an empty mobile_accounting list sends the same bitmap through
            // OCR instead.
            if (autoBillRequest == null || autoBillRequest.mobile_accounting.isEmpty()){
                startOcr(bitmap)
            } else {
                AutoBillUtil.handleScreenShotAiValue(autoBillRequest)
            }
        }
    }
}
