/*
 * Reads and writes purchase-related values in the private "buy" SharedPreferences file, opened
 * afresh through Common.context on every call. Writes use apply(), so they reach disk
 * asynchronously.
 */
package com.common.account

import android.content.Context
import android.content.SharedPreferences
import com.common.Common

object BuyPrefs {
    fun getProductInfo(): String = sp().getString("product", "")!!

    fun setProduct(product: String) = sp().edit().putString("product", product).apply()

    fun getProductInfoProfile(): String = sp().getString("productProfile", "")!!

    fun setProductProfile(profile: String) = sp().edit().putString("productProfile", profile).apply()

    /**
     * Falls back to 3 when lessCount has never been stored, and nothing in this object writes that
     * key.
     */
    fun getLessCount(): Int = sp().getInt("lessCount", 3)

    private fun sp(): SharedPreferences = Common.context.getSharedPreferences("buy", Context.MODE_PRIVATE)
}
