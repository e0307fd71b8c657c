/*
 * Keeps an account book's monthly budget: a free-text description in the "budgetMgr" preferences,
 * per-class amounts read through BudgetUtils, and a saver that sends a total plus class amounts to
 * the server through BudgetApi. saveBudget sends the request first and writes the same object to
 * the local store through BudgetUtils only if the request succeeds, so a failed request leaves
 * local data unchanged.
 */
package com.common.account

import android.content.Context
import android.content.SharedPreferences
import com.common.Common
import com.common.entity.AccountBudgets
import com.common.entity.Budget
import com.common.entity.Currency
import com.common.entity.UserAccountBudget
import com.common.net.module.BudgetApi
import com.common.util.BudgetUtils

object BudgetMgr {

    fun getDesc(): String {
        return getPreferences().getString("desc", "")!!
    }

    fun setDesc(desc: String) {
        getPreferences().edit().putString("desc", desc).apply()
    }

    private fun getPreferences(): SharedPreferences {
        return Common.context.getSharedPreferences("budgetMgr", Context.MODE_PRIVATE)
    }

    /**
     * Maps each class server id to its budget amount in the order BudgetUtils returns them; if one
     * id appears twice, the later amount wins.
     */
    fun classAmounts(accountBookId: Long, yearMonthKey: String): LinkedHashMap<Long, Double> =
        BudgetUtils.getClassBudgets(accountBookId, yearMonthKey).associateTo(LinkedHashMap()) { it.class_server_id to it.amount }

    suspend fun saveBudget(accountBookId: Long, yearMonthKey: String, amount: Double, classes: Map<Long, Double>): Boolean {
        val budget = UserAccountBudget().apply {
            // Reuses the stored budget's server id when this book and month already have one, so
            // the save replaces it; otherwise id stays null.
            id = BudgetUtils.getAccountBookBudget(accountBookId, yearMonthKey)?.account_book_budget_id
            uid = UserPrefs.getUserId()
            budgets = AccountBudgets().apply {
                main = Budget().apply {
                    currency = Currency.CNY.code
                    this.amount = amount
                }
                this.classes = classes.map { (classId, value) ->
                    AccountBudgets.ClassBudget().apply {
                        id = classId
                        currency = Currency.CNY.code
                        this.amount = value
                    }
                }
            }
        }
        val success = BudgetApi.saveBudget(arrayListOf("budgets"), budget)
        if (success) BudgetUtils.save(accountBookId, yearMonthKey, budget)
        return success
    }
}
