/*
 * Exposes a fixed channel string, returned by a getter on every read.
 */
package com.ds.watermark.cam.android.util

object Channel {
    val channel: String
        get() = "vivo"
}
