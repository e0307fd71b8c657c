/*
 * Gives the app cache directory and its image subfolder, which is created on demand.
 */
package com.common.util

import com.common.Common
import java.io.File

object FileUtil {
    fun getCacheDir(): File = Common.context.cacheDir

    fun getImageCacheDir(): File = File(Common.context.cacheDir, "image").apply { mkdirs() }
}
