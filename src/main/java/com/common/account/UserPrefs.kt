/*
 * Holds the current user's id, phone, session, VIP and login flags, and the last purchase details
 * in the private "user" preferences file. Every getter supplies a default (an empty string, false
 * or 0), so a fresh install reads as logged out and non-VIP with no session. Setters use apply(),
 * and nothing here checks that the login flags agree with each other.
 */
package com.common.account

import android.content.Context
import android.content.SharedPreferences
import com.common.Common

object UserPrefs {
    @JvmStatic
    fun getUserId(): String = sp().getString("userId", "")!!

    fun setUserId(userId: String) = sp().edit().putString("userId", userId).apply()

    /**
     * takeLast(4) returns the whole string when it is shorter than four characters: "ab1" stays
     * "ab1", and an unset id gives "".
     */
    fun getUserIdLast4(): String = getUserId().takeLast(4)

    fun getUserPhone(): String = sp().getString("userPhone", "")!!

    fun setUserPhone(phone: String) = sp().edit().putString("userPhone", phone).apply()

    @JvmStatic
    fun isVip(): Boolean = sp().getBoolean("isVip", false)

    fun setVip(vip: Boolean) = sp().edit().putBoolean("isVip", vip).apply()

    @JvmStatic
    fun isLogin(): Boolean = sp().getBoolean("isLogin", false)

    fun setLogin(login: Boolean) = sp().edit().putBoolean("isLogin", login).apply()

    fun isPhoneLogin(): Boolean = sp().getBoolean("isPhoneLogin", false)

    fun setPhoneLogin(phoneLogin: Boolean) = sp().edit().putBoolean("isPhoneLogin", phoneLogin).apply()

    fun isDeviceLogin(): Boolean = sp().getBoolean("isDeviceLogin", false)

    fun setDeviceLogin(deviceLogin: Boolean) = sp().edit().putBoolean("isDeviceLogin", deviceLogin).apply()

    fun getSession(): String = sp().getString("session", "")!!

    fun setSession(session: String) = sp().edit().putString("session", session).apply()

    fun setLastBuyMethod(method: String) = sp().edit().putString("lastBuyMethod", method).apply()

    /**
     * Reads 0 until a value is written; the setter stores the value through apply() like the other
     * fields.
     */
    var lastBuyTimeLocal: Long
        get() = sp().getLong("lastBuyTimeLocal", 0)
        set(value) = sp().edit().putLong("lastBuyTimeLocal", value).apply()

    private fun sp(): SharedPreferences = Common.context.getSharedPreferences("user", Context.MODE_PRIVATE)
}
