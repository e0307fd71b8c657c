/*
 * A Handler bound to the given looper that adds no behavior.
 */
package com.ds.watermark.cam.android.ui.activity

import android.os.Handler
import android.os.Looper

internal class SplashHandler(looper: Looper) : Handler(looper)
