/*
 * Sends a budget request built from BudgetMgr's description plus the caller's JSON, then polls the
 * query endpoint once a second until a final status, reporting each step to registered callbacks.
 * Callers register with addSolveCallback before calling chat. After any status other than
 * "process" the list is cleared, so each registration hears one final result.
 */
package com.common.net

import com.common.Common
import com.common.account.BudgetMgr
import com.common.bean.ChatQueryRequest
import com.common.bean.ChatRequest
import com.common.bean.ChatRequestParams
import com.common.bean.ChatResponse
import com.common.bean.Content
import com.common.bean.Message
import com.common.util.JsonUtil
import com.common.util.NetworkUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ApiAiBudget {
    interface ChatCallback {
        fun call(status: String, content: String)
    }

    private const val CODE = "chat_solve_budget"
    private val callbackList = ArrayList<ChatCallback>()

    fun addSolveCallback(callback: ChatCallback) {
        callbackList += callback
    }

    private fun notifyCallbacks(status: String, content: String) {
        // Iterating a copy lets a callback register another without a
        // ConcurrentModificationException; the new one hears only later notifications.
        callbackList.toList().forEach { it.call(status, content) }
        if (status != "process") callbackList.clear()
    }

    fun loadApiConfig() {
        // Fire-and-forget on GlobalScope: nothing waits for getConfig, and no result comes back to
        // the caller.
        GlobalScope.launch(Dispatchers.IO) { getConfig("ai_budget") }
    }

    suspend fun chat(jsonArrayStr: String) = withContext(Dispatchers.IO) {
        try {
            if (!NetworkUtil.isNetworkAvailable(Common.appContext)) {
                notifyCallbacks("noNet", "")
                return@withContext
            }
            val message = Message("user", listOf(Content("text", text = BudgetMgr.getDesc() + jsonArrayStr)))
            val request = ChatRequest(userId = Api.userId, code = CODE, params = ChatRequestParams(listOf(message), null, null))
            val result = OkHttpUtil.uploadFile(
                "https://account.service.example/api/v1/api/commit", HashMap(), mapOf("request" to JsonUtil.toJson(request))
            )
            var response = JsonUtil.fromJson(result, ChatResponse::class.java)
            // This code reports "limit" and stops without polling.
            if (response.code == 103001) {
                notifyCallbacks("limit", "")
                return@withContext
            }
            // Trace: a code-0 reply with status "processing" sends "process" with the partial
            // content, waits 1000 ms and queries by request_id. "succeed" ends with that content,
            // "failed" breaks out to "fail", and any other status just polls again.
            while (response.code == 0) {
                val content = response.data.result.choices.firstOrNull()?.message?.content ?: ""
                when (response.data.status) {
                    "succeed" -> return@withContext notifyCallbacks("succeed", content)
                    "failed" -> break
                    "processing" -> notifyCallbacks("process", content)
                }
                delay(1000)
                val query = ChatQueryRequest(userId = Api.userId, requestId = response.data.request_id, code = CODE)
                response = JsonUtil.fromJson(
                    OkHttpUtil.postJson("https://account.service.example/api/v1/api/query", JsonUtil.toJson(query)),
                    ChatResponse::class.java
                )
            }
        } catch (t: Throwable) {
        }
        // Reached after "failed", a non-zero code or any thrown error, so every path except noNet,
        // limit and succeed ends with "fail".
        notifyCallbacks("fail", "")
    }
}
