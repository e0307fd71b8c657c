/*
 * Copies a local image or video file into the device's shared media collection and reports the
 * outcome through toasts and a success callback. save launches on the main dispatcher and hands
 * off to saveInner, which inserts a pending MediaStore row, streams the bytes into it on the IO
 * dispatcher, then finalizes the row. If that copy throws, the row is deleted. When
 * external-storage write permission is granted, the file is instead copied into a camera folder
 * under external storage and handed to the media scanner, whose callback onMediaScanned broadcasts
 * the new uri.
 */
package com.common.util

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import com.common.Common
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AlbumUtil {

    /**
     * Runs on the main thread, so toasts and succCallback run there; any exception escaping
     * saveInner is caught by runCatching and shown through fail with its message.
     */
    fun save(srcFilePath: String, isVideo: Boolean, succCallback: () -> Unit) {
        GlobalScope.launch(Dispatchers.Main) {
            kotlin.runCatching {
                if (srcFilePath.isEmpty()) {
                    fail("")
                    return@launch
                }

                saveInner(srcFilePath, isVideo) { success ->
                    if (success) {
                        ToastUtil.show("保存成功")
                        succCallback()
                    } else {
                        fail("")
                    }
                }
            }.onFailure { e ->
                fail(e.message ?: "")
            }
        }
    }

    private fun fail(msg: String) {
        ToastUtil.show("保存失败 $msg")
    }

    private suspend fun saveInner(filePath: String, isVideo: Boolean, call: (Boolean) -> Unit) {
        val mime = if (isVideo) "video/*" else "image/*"
        // Q is API 29; the relative path, expiry and pending columns are written only at or above
        // it, so older versions get only name, type and dates.
        val isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        val cr = Common.instance.appContext.contentResolver
        val values = ContentValues()
        if (isAndroidQ) {
            // On Q and later the item lands under DCIM/xp, so a file named a.mp4 appears as
            // DCIM/xp/a.mp4.
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + "xp")
        }
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, File(filePath).name)
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime)
        values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis())
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis())
        if (isAndroidQ) {
            values.put(MediaStore.MediaColumns.DATE_EXPIRES, System.currentTimeMillis())
        }
        if (isAndroidQ) {
            // The pending flag keeps the row exclusive to this app while the bytes are copied; it
            // is reset to 0 after the copy.
            values.put(MediaStore.MediaColumns.IS_PENDING, 1)
        }
        // The !! turns a null insert result into an exception that propagates to save's
        // runCatching instead of reaching the fallback below, because the insert sits outside the
        // try.
        val uri = cr.insert(if (isVideo) {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }, values)!!
        try {
            withContext(Dispatchers.IO) {
                // Both streams are closed by use even when copyTo throws.
                cr.openOutputStream(uri)?.use { out -> File(filePath).inputStream().use { it.copyTo(out) } }
            }
            // values is reused, so clearing it limits the update to the pending and expiry
            // columns; below Q the update carries an empty set.
            values.clear()
            if (isAndroidQ) {
                values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                values.putNull(MediaStore.MediaColumns.DATE_EXPIRES)
            }
            //修改文件信息，解除独占访问
            cr.update(uri, values, null, null)
            call(true)
            // Returning here skips the direct-copy fallback and the media scan below.
            return
        } catch (e: Throwable) {
            AppLogger.log("HandleVideoUtil save album err ${e.message}")
            // Deleting the row removes the half-written pending entry before falling back to
            // direct file copies.
            cr.delete(uri, null, null)
        }
        val cameraFolder = File(File(Environment.getExternalStorageDirectory(), "dcim"), "camera")
        val cameraFile = File(cameraFolder, File(filePath).name)
        val hasWritePermission = ContextCompat.checkSelfPermission(Common.instance.appContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        // Without write permission the failure callback runs and no copy is made.
        if (!hasWritePermission) {
            call(false)
        } else {
            val videoFolder = File(Environment.getExternalStorageDirectory(), "video")
            // The extra copy into a top-level video folder happens only when that folder already
            // exists; it is never created.
            if (videoFolder.exists()) {
                val videoFile = File(videoFolder, File(filePath).name)
                AppLogger.log("HandleVideoUtil copy to video folder")
                withContext(Dispatchers.IO) {
                    // Kotlin's copyTo without overwrite throws if a file of the same name exists,
                    // which propagates to save's runCatching and shows the failure toast.
                    File(filePath).copyTo(videoFile)
                }
            }
            if (!cameraFolder.exists()) {
                cameraFolder.mkdirs()
            }
            AppLogger.log("HandleVideoUtil copy to cameraFolder")
            withContext(Dispatchers.IO) {
                File(filePath).copyTo(cameraFile)
            }
            call(true)
        }

        // Scans the copy in the camera folder and then broadcasts its uri if the scan finds it.
        MediaScannerConnection.scanFile(Common.instance.appContext, arrayOf(cameraFile.absolutePath), arrayOf(mime)) { path, uri -> // 添加到媒体库后的回调
            onMediaScanned(isVideo, path, uri)
        }
    }

    private fun onMediaScanned(isVideo: Boolean, path: String?, uri: Uri?) {
        // The scanner passes a null uri when it could not add the path; then only a log line is
        // written.
        if (uri == null) {
            AppLogger.log("HandleVideoUtil save album err2 uri == null")
            return
        }
        if (!isVideo) {
            //发送图片已经添加到系统图库的广播
            Common.instance.appContext.sendBroadcast(Intent(Camera.ACTION_NEW_PICTURE, uri))
            Common.instance.appContext.sendBroadcast(Intent("com.android.camera.NEW_PICTURE", uri))
        } else {
            Common.instance.appContext.sendBroadcast(Intent(Camera.ACTION_NEW_VIDEO, uri))
        }
    }
}
