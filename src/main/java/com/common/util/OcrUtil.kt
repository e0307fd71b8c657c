/*
 * Holds one lazily created OcrEngine built from the application context and runs text detection
 * with it. preInit warms it up on a background coroutine, while detect creates it synchronously if
 * still null.
 */
package com.common.util

import android.graphics.Bitmap
import com.benjaminwan.ocrlibrary.OcrEngine
import com.benjaminwan.ocrlibrary.OcrResult
import com.common.Common
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object OcrUtil {

    private var ocrEngine: OcrEngine? = null

    fun preInit() {
        if (ocrEngine != null) return
        GlobalScope.launch {
            ocrEngine = OcrEngine(Common.instance.appContext)
        }
    }

    fun detect(srcBitmap: Bitmap, resultBitmap: Bitmap, maxSize: Int): OcrResult {
        if (ocrEngine == null)
            ocrEngine = OcrEngine(Common.instance.appContext)
        return ocrEngine!!.detect(srcBitmap, resultBitmap, maxSize)
    }
}
