/*
 * Saves bitmaps as JPEG at quality 90, and shrinks them so the longer side is at most maxSide:
 * 4000x3000 with 1000 gives 1000x750.
 */
package com.common.util

import android.graphics.Bitmap
import java.io.FileOutputStream

object ImageUtils {
    fun saveBitmap(bitmap: Bitmap, path: String): Boolean =
        FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }

    fun scaleBitmap(bitmap: Bitmap, maxSide: Int): Bitmap {
        val side = maxOf(bitmap.width, bitmap.height)
        if (side <= maxSide) return bitmap
        val scale = maxSide.toFloat() / side
        return Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
    }
}
