/*
 * Puts the given text on the system clipboard as plain text and shows a toast only when that text
 * is non-empty.
 */
package com.common.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import com.common.Common

object CopyUtil {
    @JvmStatic
    fun copy(content: String?) {
        val clipboard = Common.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Label", content)
        clipboard.setPrimaryClip(clip)
        // Null or empty content still replaces the clipboard contents, but no toast is shown.
        if (!TextUtils.isEmpty(content)) {
            //复制成功!
            ToastUtil.show("复制成功")
        }
    }
}
