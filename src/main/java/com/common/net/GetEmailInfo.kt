/*
 * Asks the server for an account's backup email tied to an order, saves its zip to a randomly
 * named file in the external cache dir and returns that file's path. Depending on the login type,
 * the zip arrives either inline as Base64 or as a link to download. Every failure, from the
 * network to decoding, ends in an empty string, so callers must treat empty as no file.
 */
package com.common.net

import android.util.Base64
import com.common.Common
import com.common.bean.GetEmailRequest
import com.common.bean.GetEmailResponse
import com.common.util.JsonUtil
import java.io.File
import java.util.UUID

suspend fun getEmailInfo(account: String, orderId: String, loginType: String): String {
    var zipFilePath = ""
    try {
        val bean = GetEmailRequest(Api.getDeviceId(), account, true, true, orderId)
        var dto: GetEmailResponse
        val json = OkHttpUtil.instance.postJson("https://api.example/api/v1/account/email/get", JsonUtil.Instance.toJson(bean))
        dto = JsonUtil.Instance.fromJson(json)
        if (dto.code == 0) {
            if (loginType != "wechat") {
                var backupBase64 = ""
                try {
                    // Indexing 0 throws on an empty list, and the catch then keeps the empty
                    // default, which skips the write below.
                    backupBase64 = dto.data.email.attachments[0].base64
                } catch (ignored: Throwable) {

                }
                try {
                    if (backupBase64.isNotEmpty()) {
                        val backupBytes = Base64.decode(backupBase64, Base64.DEFAULT)
                        val outputFile = File(Common.appContext.externalCacheDir, UUID.randomUUID().toString() + ".zip")
                        outputFile.writeBytes(backupBytes)
                        zipFilePath = outputFile.absolutePath
                    }
                } catch (ignored: Throwable) {

                }
            } else {

                var zipUrl = ""
                try {
                    zipUrl = dto.data.email.urls[0].url
                } catch (ignored: Throwable) {
                }

                try {
                    if (zipUrl.isNotEmpty()) {
                        val outputFile = File(Common.appContext.externalCacheDir, UUID.randomUUID().toString() + ".zip")
                        // The path is returned only if downloadFile finishes without throwing; on
                        // a throw it stays empty.
                        OkHttpUtil.instance.downloadFile(zipUrl, outputFile.absolutePath)
                        zipFilePath = outputFile.absolutePath
                    }
                } catch (ignored: Throwable) {
                }

            }
        }
    } catch (ignored: Throwable) {

    }
    return zipFilePath
}
