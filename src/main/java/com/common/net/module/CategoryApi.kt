/*
 * Adds or renames a user category on the server, running on Dispatchers.IO and reporting the
 * outcome as a Boolean rather than throwing. Each call builds a request from the bean classes,
 * posts it as JSON and parses a ClassResponse. Only on code 0 does it go on to UserApi.load, and
 * adding then also calls AccountBookApi.addClass with the new id.
 */
package com.common.net.module

import com.common.bean.ClassRequest
import com.common.bean.ClassResponse
import com.common.bean.ClassUpdateRequest
import com.common.bean.UserClassItem
import com.common.net.Api
import com.common.net.OkHttpUtil
import com.common.util.JsonUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object CategoryApi {
    suspend fun addCategory(type: Int, categoryName: String, iconUrl: String): Boolean = withContext(Dispatchers.IO) {
        try {
            val request = ClassRequest(Api.deviceId, UserClassItem(category = type, name = categoryName, icon = iconUrl))
            val result = OkHttpUtil.postJson(
                "https://account.bookkeeping.example/api/v1/account/user/class/add", JsonUtil.toJson(request)
            )
            val response = JsonUtil.fromJson(result, ClassResponse::class.java)
            // A zero code is not enough for an add: without the returned class id there is nothing
            // to pass to AccountBookApi.addClass, so a null id also yields false.
            val id = response.data.user_class?.id
            if (response.code != 0 || id == null) return@withContext false
            UserApi.load()
            AccountBookApi.addClass(type, id)
            true
        } catch (e: Throwable) {
            false
        }
    }

    suspend fun renameCategory(classId: Long, categoryName: String): Boolean = withContext(Dispatchers.IO) {
        try {
            val request = ClassUpdateRequest(Api.deviceId, listOf("name"), UserClassItem(id = classId, name = categoryName))
            val result = OkHttpUtil.postJson(
                "https://account.bookkeeping.example/api/v1/account/user/class/update", JsonUtil.toJson(request)
            )
            if (JsonUtil.fromJson(result, ClassResponse::class.java).code != 0) return@withContext false
            UserApi.load()
            true
        } catch (e: Throwable) {
            false
        }
    }
}
