/*
 * Removes a class by id on the server and, on code 0, refreshes ClassMgr through UserApi.load; any
 * thrown error returns false.
 */
package com.common.net.module

import com.common.bean.ClassRequest
import com.common.bean.ClassResponse
import com.common.bean.UserClassItem
import com.common.net.Api
import com.common.net.OkHttpUtil
import com.common.util.JsonUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ClassDeleteApi {
    suspend fun deleteClass(classId: Long): Boolean = withContext(Dispatchers.IO) {
        try {
            val result = OkHttpUtil.postJson(
                "https://account.bookkeeping.example/api/v1/account/user/class/remove",
                JsonUtil.toJson(ClassRequest(Api.deviceId, UserClassItem(id = classId)))
            )
            if (JsonUtil.fromJson(result, ClassResponse::class.java).code != 0) return@withContext false
            // Reload failures are logged rather than thrown, so true still comes back.
            UserApi.load()
            true
        } catch (e: Throwable) {
            false
        }
    }
}
