/*
 * Returns named folders inside the app's private files directory, creating each one when it is
 * missing, so callers get a directory they can write camera, album, watermark, bill-import, video
 * or temp files into. Each getter builds File(filesDir, name), checks that it exists and calls
 * mkdirs if not. getTempFolder can first wipe the temp folder and its contents.
 */
package com.ds.watermark.cam.android.util

import com.ds.watermark.cam.android.App
import java.io.File

/**
 * desc   : 路径相关工具类
 */

object PathUtil {
    /**
     * 获取系统相机生成图片的缓存目录
     */
    fun getSystemCameraImageFolder(): File {
        val dir = File(App.instance.getFilesDir(), "systemCameraImage")
        if (!dir.exists()) {
            // mkdirs also creates any missing parent directories.
            dir.mkdirs()
        }
        return dir
    }

    /**
     * 获取系统相册图片缓存目录
     */
    fun getSystemAlbumImageFolder(): File {
        val dir = File(App.instance.getFilesDir(), "systemAlbumImage")
        if (!dir.exists())
            dir.mkdirs()
        return dir
    }

    /**
     * 获取打水印生成图片缓存目录
     */
    fun getImageFolder(): File {
        val dir = File(App.instance.getFilesDir(), "albumImage")
        if (!dir.exists())
            dir.mkdirs()
        return dir
    }

    /**
     * 获取导入账单的缓存目录
     */
    fun getBillImportFolder(): File {
        val dir = File(App.instance.getFilesDir(), "billImport")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    /**
     * 获取打水印生成视频的缓存目录
     */
    fun getVideoFolder(): File {
        val dir = File(App.instance.getFilesDir(), "albumVideo")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    /**
     * 获取Temp目录
     */
    fun getTempFolder(isDelete: Boolean = false): File {
        val dir = File(App.instance.getFilesDir(), "temp")
        if (isDelete) {
            // deleteRecursively removes the folder and every file under it. With the default
            // false, the existing contents are kept.
            dir.deleteRecursively()
        }
        // This check runs after the optional delete, so a wiped folder comes back empty.
        if (!dir.exists())
            dir.mkdirs()
        return dir
    }
}
