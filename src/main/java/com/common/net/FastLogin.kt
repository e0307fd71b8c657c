/*
 * Sends a phone number with its token and secret for verification on the server. A zero code marks
 * the user as phone-logged-in, saves the login data and fires several success events before the
 * function returns true.
 */
package com.common.net

import com.common.account.UserPrefs
import com.common.bean.MobTechRequest
import com.common.bean.VerifyCodeResponse
import com.common.util.MyEvent
import com.common.util.JsonUtil

suspend fun fastLogin(phone: String, token: String, secret: String): Boolean {
    try {
        val bean = MobTechRequest(Api.getDeviceId(), phone, token, secret)
        val json = OkHttpUtil.instance.postJson("https://api.example/api/v1/login/phone/mobtech/secverify", JsonUtil.Instance.toJson(bean))
        val data = JsonUtil.Instance.fromJson<VerifyCodeResponse>(json)
        if (data.code == 0) {
            UserPrefs.setPhoneLogin(true)
            Api.saveLogin(data)
            // 登录成功
            MyEvent.event("app_1_tap_login_success")
            MyEvent.event("app_login_success")
            MyEvent.event("user_login_success")
            MyEvent.event("login_success")
            return true
        }
        return false
    } catch (ex: Throwable) {
        // Any exception, including malformed JSON, gives a plain false, the same result as a
        // nonzero code.
        return false
    }

}
