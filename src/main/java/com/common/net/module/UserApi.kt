/*
 * Fetches this device's classes and hands the reply to ClassMgr only when the code is 0. On
 * failure ClassMgr is left unchanged, and the error is logged only when Common.showLog is set.
 */
package com.common.net.module

import com.common.Common
import com.common.account.ClassMgr
import com.common.bean.ClassLoadResponse
import com.common.bean.JustDeviceRequest
import com.common.net.Api
import com.common.net.OkHttpUtil
import com.common.util.AppLogger
import com.common.util.JsonUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object UserApi {
    suspend fun load() = withContext(Dispatchers.IO) {
        try {
            val result = OkHttpUtil.postJson(
                "https://account.bookkeeping.example/api/v1/account/user/class/load",
                JsonUtil.toJson(JustDeviceRequest(Api.deviceId))
            )
            // setData receives the raw response string, not the parsed ClassLoadResponse.
            if (JsonUtil.fromJson(result, ClassLoadResponse::class.java).code == 0) ClassMgr.setData(result)
        } catch (e: Throwable) {
            if (Common.showLog) AppLogger.log("classLoad fail ${e.message}")
        }
    }
}
