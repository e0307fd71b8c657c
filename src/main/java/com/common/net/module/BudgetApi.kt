/*
 * Posts the budget with the device id and keys, and returns true only when the reply's code is 0;
 * network or parse errors give false instead of throwing.
 */
package com.common.net.module

import com.common.bean.BudgetUpdateRequest
import com.common.bean.CodeResponse
import com.common.entity.UserAccountBudget
import com.common.net.Api
import com.common.net.OkHttpUtil
import com.common.util.JsonUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object BudgetApi {
    /**
     * Runs on Dispatchers.IO, so a coroutine on the main thread can call it directly.
     */
    suspend fun saveBudget(keys: ArrayList<String>, budget: UserAccountBudget): Boolean = withContext(Dispatchers.IO) {
        try {
            val result = OkHttpUtil.postJson(
                "https://account.bookkeeping.example/api/v1/account/user/budget/update",
                JsonUtil.toJson(BudgetUpdateRequest(Api.deviceId, keys, budget))
            )
            JsonUtil.fromJson(result, CodeResponse::class.java).code == 0
        } catch (e: Throwable) {
            false
        }
    }
}
