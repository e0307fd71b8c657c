/*
 * Singleton client for an account service. Each call builds a request around a device id kept in
 * the "device" shared preferences, posts it as JSON through OkHttpUtil and parses the reply. A
 * response code of 0 counts as success, and results are written into UserPrefs, which holds the
 * state the methods share. getUserStatus branches on the login flags that registerDevice,
 * saveLogin and clearLocalUser set, so the order of those calls decides which path runs. Failures
 * never propagate: they become false, an empty string or an optional log line.
 */
package com.common.net

import com.common.Common
import com.common.account.JsMgr
import com.common.account.MetadataStore
import com.common.account.UserPrefs
import com.common.bean.CreateEmailRequest
import com.common.bean.GetSendEmailResponse
import com.common.bean.JustDeviceRequest
import com.common.bean.LogoutResponse
import com.common.bean.MetaDataResponse
import com.common.bean.OrderQueryRequest
import com.common.bean.OrderQueryResponse
import com.common.bean.QueryEmailRequest
import com.common.bean.QueryEmailResponse
import com.common.bean.SendCodeRequest
import com.common.bean.SendCodeResponse
import com.common.bean.VerifyCodeRequest
import com.common.bean.VerifyCodeResponse
import com.common.util.AppLogger
import com.common.util.JsonUtil
import com.common.bean.DestroyRequest
import com.common.bean.UserInfo
import com.common.bean.UserStatusInfo
import com.common.net.module.TransactionApi
import android.content.Context
import android.content.Intent
import java.io.File
import java.util.UUID
import kotlinx.coroutines.delay
import org.json.JSONObject

object Api {
    private const val GET_SEND_EMAIL = "/api/v1/account/email/user/address/create"
    private const val EMAIL_LIST = "/api/v1/account/email/list/query"
    private const val USER_STATUS = "/api/v1/status/list"
    private const val LOGOUT = "/api/v1/logout"
    private const val METADATA_LOAD = "/api/v1/account/config/get"
    private const val ORDER_QUERY = "/api/v1/product/order/query"
    private const val SEND_SMS = "/api/v1/login/phone/sms/send"
    private const val DEVICE_LOGIN = "/api/v1/login/device"
    private const val SMS_LOGIN = "/api/v1/login/phone/sms/verify"
    private const val DESTROY = "/api/v1/destroy/commit"

    private val BASE = "https://account.service.example"
    /**
     * Built once at initialisation and read only by getSendEmail; the other methods declare a
     * local url that shadows it.
     */
    private val url = "$BASE$GET_SEND_EMAIL"

    /**
     * Yields the created address only when the code is 0; a non-zero code or any thrown error
     * gives an empty string, so callers must treat an empty string as failure.
     */
    suspend fun getSendEmail(): String {
        return try {
            val req = CreateEmailRequest(deviceId(), true)
            val result = OkHttpUtil.postJson(url, JsonUtil.toJson(req))
            val resp = JsonUtil.fromJson(result, GetSendEmailResponse::class.java)
            if (resp.code == 0) resp.data.email else ""
        } catch (e: Throwable) {
            ""
        }
    }

    /**
     * The status request is sent only when a device or phone login flag is already set.
     * onStatusFetched sits outside the code check, so it runs even when the server returns a
     * non-zero code. Errors are logged only when showLog is on.
     */
    suspend fun getUserStatus() {
        try {
            if (UserPrefs.isDeviceLogin() || UserPrefs.isLogin()) {
                val url = "$BASE$USER_STATUS"
                val req = JustDeviceRequest(deviceId())
                val result = OkHttpUtil.postJson(url, JsonUtil.toJson(req))
                // Parsed with the same response type as the login calls, so applyUserStatus can
                // read the status list and user info from any of them.
                val resp = JsonUtil.fromJson(result, VerifyCodeResponse::class.java)
                if (resp.code == 0) {
                    applyUserStatus(resp.data.user_status_infos, resp.data.user_info)
                }
                onStatusFetched()
            } else {
                handleLoggedOut()
            }
        } catch (t: Throwable) {
            if (Common.showLog) AppLogger.log("getUserStatus err ${t.message}")
        }
    }

    /**
     * Local user fields are cleared only after the server confirms. Unlike handleErrorCode, this
     * leaves the device login flag and the session in place.
     */
    suspend fun logout(): Boolean {
        return try {
            val url = "$BASE$LOGOUT"
            val req = JustDeviceRequest(deviceId())
            val result = OkHttpUtil.postJson(url, JsonUtil.toJson(req))
            val resp = JsonUtil.fromJson(result, LogoutResponse::class.java)
            if (resp.code == 0) {
                clearLocalUser()
                true
            } else {
                false
            }
        } catch (t: Throwable) {
            if (Common.showLog) AppLogger.log("logout err ${t.message}")
            false
        }
    }

    suspend fun metadataLoad() {
        try {
            val url = "$BASE$METADATA_LOAD"
            val req = JustDeviceRequest(deviceId())
            val result = OkHttpUtil.postJson(url, JsonUtil.toJson(req))
            // In debug builds the raw reply is dumped to meta.txt in the external cache,
            // overwriting the previous dump on each call.
            if (Common.showLog) {
                val file = File(Common.context.externalCacheDir, "meta.txt")
                file.writeText(result)
            }
            val resp = JsonUtil.fromJson(result, MetaDataResponse::class.java)
            if (resp.code == 0) {
                // The inner try keeps a failure while writing the template from stopping
                // MetadataStore from receiving the response.
                try {
                    for (config in resp.data.system_configs) {
                        if (config.name == "transaction_template_js") {
                            JsMgr.writeHtmlFile(config.content)
                        }
                    }
                } catch (e: Throwable) {
                }
                // The raw JSON string is stored, not the parsed object.
                MetadataStore.setData(result)
            }
        } catch (t: Throwable) {
            if (Common.showLog) AppLogger.log("metadataLoad fail ${t.message}")
        }
    }

    /**
     * A null or empty id returns false without any request. Success needs both code 0 and an order
     * status of "succeed". The status refresh that follows catches its own errors, so true is
     * returned even if that refresh fails.
     */
    suspend fun orderQuery(orderId: String?): Boolean {
        if (orderId.isNullOrEmpty()) return false
        return try {
            val url = "$BASE$ORDER_QUERY"
            val req = OrderQueryRequest(orderId, deviceId(), "", "")
            val result = OkHttpUtil.postJson(url, JsonUtil.toJson(req))
            val resp = JsonUtil.fromJson(result, OrderQueryResponse::class.java)
            if (resp.code == 0 && resp.data.order_status == "succeed") {
                UserPrefs.lastBuyTimeLocal = System.currentTimeMillis()
                refreshVip()
                true
            } else {
                false
            }
        } catch (t: Throwable) {
            if (Common.showLog) AppLogger.log("orderQuery err ${t.message}")
            false
        }
    }

    // Polls every 3 s until an email created after the call shows up, then returns its id
    suspend fun queryEmail(address: String): String {
        return try {
            // Captured before the first wait, so any email whose create_time is later than the
            // moment of the call counts as new.
            val ts = System.currentTimeMillis()
            var emailId = ""
            var haveNewEmail = false
            delay(3000)
            // The loop has no limit and ends only on a match or a thrown error. Cancellation
            // raised inside delay is also caught by the Throwable handler and turns into an empty
            // result.
            while (!haveNewEmail) {
                val url = "$BASE$EMAIL_LIST"
                val statuses = listOf(0, 1)
                val req = QueryEmailRequest(deviceId(), 50, 0, statuses, null, address)
                val result = OkHttpUtil.postJson(url, JsonUtil.toJson(req))
                val resp = JsonUtil.fromJson(result, QueryEmailResponse::class.java)
                if (resp.code == 0) {
                    val mails = resp.data.emails
                    // The scan does not stop at the first match, so the last qualifying email in
                    // list order wins. With emails created at ts+5 and ts+9, the id of the ts+9
                    // one is returned.
                    mails.forEach {
                        if (it.create_time > ts) {
                            haveNewEmail = true
                            emailId = it.id
                        }
                    }
                }
                if (!haveNewEmail) delay(3000)
            }
            emailId
        } catch (e: Throwable) {
            ""
        }
    }

    suspend fun sendCode(phone: String): Boolean {
        return try {
            val url = "$BASE$SEND_SMS"
            // The country code "86" and the region "CN" are fixed for every number. Unlike most
            // other calls here, errors are logged whether or not showLog is on.
            val req = SendCodeRequest(deviceId(), phone, "86", "CN")
            val result = OkHttpUtil.postJson(url, JsonUtil.toJson(req))
            val resp = JsonUtil.fromJson(result, SendCodeResponse::class.java)
            resp.code == 0
        } catch (t: Throwable) {
            AppLogger.log("sendCode err ${t.message}")
            false
        }
    }

    suspend fun sendDestroyCode(): Boolean {
        return try {
            val url = "$BASE/api/v1/destroy/sms/send"
            val req = JustDeviceRequest(deviceId())
            val result = OkHttpUtil.postJson(url, JsonUtil.toJson(req))
            // The reply is read with JSONObject rather than a response type, so a missing code
            // field throws and yields false.
            val json = JSONObject(result)
            json.getInt("code") == 0
        } catch (t: Throwable) {
            AppLogger.log("sendDestroyCode err ${t.message}")
            false
        }
    }

    suspend fun testPhoneCheck(phone: String): Boolean {
        return try {
            val url = "$BASE/api/v1/login/phone/test/account/check"
            val req = VerifyCodeRequest(deviceId(), phone, "", "86", "CN")
            val result = OkHttpUtil.postJson(url, JsonUtil.toJson(req))
            // The response code is not checked; the result is data.test, and any missing field
            // falls through to false.
            JSONObject(result).getJSONObject("data").getBoolean("test")
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * The JvmName on the property getter avoids a JVM signature clash with the isSuccess()
     * function. message and orderId() both return orderId, while payParams, payData() and
     * payInfo() all return payInfo.
     */
    class OrderResult(@get:JvmName("success") val isSuccess: Boolean, val orderId: String, val payInfo: String) {
        val message get() = orderId
        val payParams get() = payInfo
        fun isSuccess() = isSuccess
        fun orderId() = orderId
        fun payData() = payInfo
        fun payInfo() = payInfo
    }

    val userId: String get() = UserPrefs.getUserId()

    /**
     * Renamed for the JVM because the default getter name would clash with getDeviceId().
     */
    val deviceId: String @JvmName("deviceIdValue") get() = getDeviceInfo()

    fun getDeviceId(): String = getDeviceInfo()

    private fun deviceId(): String = getDeviceInfo()

    /**
     * On first use a UUID with its dashes removed (32 hex characters) is generated and saved
     * asynchronously with apply. Later calls read the saved value back, so the id stays stable
     * across launches.
     */
    fun getDeviceInfo(): String {
        val sp = Common.appContext.getSharedPreferences("device", Context.MODE_PRIVATE)
        return sp.getString("device_id", null) ?: UUID.randomUUID().toString().replace("-", "").also {
            sp.edit().putString("device_id", it).apply()
        }
    }

    suspend fun refresh() = getUserStatus()

    /**
     * On success the device login flag is set before the status is applied, and the AI config is
     * requested last.
     */
    suspend fun registerDevice() {
        try {
            val result = OkHttpUtil.postJson("$BASE$DEVICE_LOGIN", JsonUtil.toJson(JustDeviceRequest(deviceId())))
            val resp = JsonUtil.fromJson(result, VerifyCodeResponse::class.java)
            if (resp.code == 0) {
                UserPrefs.setDeviceLogin(true)
                applyUserStatus(resp.data.user_status_infos, resp.data.user_info)
                ApiAi.getApiConfig()
            }
        } catch (t: Throwable) {
            if (Common.showLog) AppLogger.log("registerDevice err ${t.message}")
        }
    }

    /**
     * Metadata loads first, then each named module is fetched one after another in list order.
     */
    suspend fun loadAppConfig() {
        metadataLoad()
        for (module in listOf("app_pay", "rate_popup", "trial_limit", "count", "trial_popup", "ai_func", "ai_budget")) {
            getConfig(module)
        }
    }

    /**
     * The phone login flag is set before saveLogin, which sets the general login flag and
     * broadcasts the result.
     */
    suspend fun loginWithCode(phone: String, code: String): Boolean {
        return try {
            val req = VerifyCodeRequest(deviceId(), phone, code, "86", "CN")
            val result = OkHttpUtil.postJson("$BASE$SMS_LOGIN", JsonUtil.toJson(req))
            val resp = JsonUtil.fromJson(result, VerifyCodeResponse::class.java)
            if (resp.code == 0) {
                UserPrefs.setPhoneLogin(true)
                saveLogin(resp)
            }
            resp.code == 0
        } catch (t: Throwable) {
            false
        }
    }

    /**
     * Broadcasts an implicit Intent with the action "loginSucc" once the prefs are updated, so
     * receivers see the new state.
     */
    fun saveLogin(resp: VerifyCodeResponse) {
        applyUserStatus(resp.data.user_status_infos, resp.data.user_info)
        UserPrefs.setLogin(true)
        Common.appContext.sendBroadcast(Intent("loginSucc"))
    }

    suspend fun destroyAccount(code: String): Boolean {
        return try {
            val result = OkHttpUtil.postJson("$BASE$DESTROY", JsonUtil.toJson(DestroyRequest(deviceId(), code)))
            val ok = JSONObject(result).getInt("code") == 0
            // The local user is cleared only when the server accepts the code.
            if (ok) clearLocalUser()
            ok
        } catch (t: Throwable) {
            false
        }
    }

    /**
     * A wider reset than logout: it also clears the device login flag and the session. A later
     * getUserStatus that reads these flags then takes the handleLoggedOut branch.
     */
    fun handleErrorCode() {
        clearLocalUser()
        UserPrefs.setDeviceLogin(false)
        UserPrefs.setSession("")
    }

    /**
     * User fields change only when info is non-null, but the VIP flag is always overwritten. It is
     * true only if some entry named "vip" has an expire_time later than now; an expire_time of
     * now+1000 gives true, now-1 gives false, and a null list gives false.
     */
    private fun applyUserStatus(infos: List<UserStatusInfo>?, info: UserInfo?) {
        if (info != null) {
            UserPrefs.setUserId(info.uid)
            UserPrefs.setUserPhone(info.phone ?: "")
        }
        UserPrefs.setVip(infos?.any { it.name == "vip" && it.expire_time > System.currentTimeMillis() } == true)
    }

    private suspend fun onStatusFetched() = TransactionApi.syncToServer()

    private suspend fun handleLoggedOut() = deviceLogin()

    /**
     * Leaves the user id, the device login flag and the session untouched.
     */
    private fun clearLocalUser() {
        UserPrefs.setLogin(false)
        UserPrefs.setPhoneLogin(false)
        UserPrefs.setVip(false)
        UserPrefs.setUserPhone("")
    }

    /**
     * Re-fetches the whole status, which rewrites the VIP flag through applyUserStatus.
     */
    private suspend fun refreshVip() = getUserStatus()
}
