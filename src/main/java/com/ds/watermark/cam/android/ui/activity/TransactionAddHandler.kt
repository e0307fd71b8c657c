/*
 * A Handler bound to the given Looper that adds no behaviour of its own.
 */
package com.ds.watermark.cam.android.ui.activity

import android.os.Handler
import android.os.Looper

private class TransactionAddHandler(looper: Looper) : Handler(looper)
