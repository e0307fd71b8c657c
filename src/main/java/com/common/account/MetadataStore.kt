/*
 * Keeps one string under the key "data" in the private "metadata" preferences file, and returns an
 * empty string until something is stored.
 */
package com.common.account

import android.content.Context
import android.content.SharedPreferences
import com.common.Common

object MetadataStore {
    fun getData(): String = sp().getString("data", "")!!

    fun setData(data: String) = sp().edit().putString("data", data).apply()

    private fun sp(): SharedPreferences = Common.context.getSharedPreferences("metadata", Context.MODE_PRIVATE)
}
