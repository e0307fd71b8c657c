/*
 * Sends a local file to other apps with an ACTION_SEND intent that carries the file's URI. The
 * intent is started from the application context, which is why FLAG_ACTIVITY_NEW_TASK is set. Both
 * methods build the same intent and differ only in MIME type.
 */
package com.common.util

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build

import androidx.core.content.FileProvider

import com.common.Common

import java.io.File

object ShareUtil {

    fun shareFile(filePath: String) {
        val share = Intent(Intent.ACTION_SEND)
        // From API 23 the URI comes from FileProvider, whose authority is packageName +
        // ".fileProvider" and must match a provider declared in the manifest. getUriForFile throws
        // if the path lies outside that provider's configured paths, and nothing here catches it.
        val imageUri =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                FileProvider.getUriForFile(
                    Common.context,
                    "${Common.context.packageName}.fileProvider", File(filePath)
                )
            } else {
                Uri.fromFile(File(filePath))
            }
        // The read-grant flag applies to the app that finally receives the intent, and NEW_TASK is
        // required when starting an activity from a non-activity context.
        share.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
        share.type = "*/*"
        share.putExtra(Intent.EXTRA_STREAM, imageUri)
        // Every app that can handle the intent also gets an explicit read grant on the URI, so
        // whichever one the user picks can open the file.
        val resInfoList: List<ResolveInfo> = Common.context.packageManager.queryIntentActivities(
            share,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            Common.context.grantUriPermission(
                packageName,
                imageUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }
        // Nothing is caught here, so if no app handles the intent, startActivity throws to the
        // caller.
        Common.context.startActivity(share)
    }

    fun shareImg(filePath: String) {
        val share = Intent(Intent.ACTION_SEND)
        val imageUri =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                FileProvider.getUriForFile(
                    Common.context,
                    "${Common.context.packageName}.fileProvider", File(filePath)
                )
            } else {
                Uri.fromFile(File(filePath))
            }
        share.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
        share.type = "image/*"
        share.putExtra(Intent.EXTRA_STREAM, imageUri)
        val resInfoList: List<ResolveInfo> = Common.context.packageManager.queryIntentActivities(
            share,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            Common.context.grantUriPermission(
                packageName,
                imageUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }
        Common.context.startActivity(share)
    }
}
