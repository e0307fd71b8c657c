package com.common.account

import android.content.Context
import android.content.SharedPreferences
import com.common.Common

object BudgetMgr {

    /**
     * Returns an empty string until setDesc stores one; apply() writes asynchronously.
     */
    fun getDesc(): String {
        return getPreferences().getString("desc", "")!!
    }

    fun setDesc(desc: String) {
        getPreferences().edit().putString("desc", desc).apply()
    }

    private fun getPreferences(): SharedPreferences {
        return Common.context.getSharedPreferences("budgetMgr", Context.MODE_PRIVATE)
    }

}
