/*
 * Rebuilds the account book's budget for the activity's year-month key and sends it to the server.
 * The new main amount and the stored per-class amounts all go in CNY. Only when
 * BudgetApi.saveBudget returns true is the same object saved locally and the over-budget dialog
 * dismissed. When it returns false, nothing local changes.
 */
package com.ds.watermark.cam.android.ui.activity

import com.common.account.UserPrefs
import com.common.entity.AccountBudgets
import com.common.entity.Budget
import com.common.entity.Currency
import com.common.entity.UserAccountBudget
import com.common.net.module.BudgetApi
import com.common.util.BudgetUtils

class CloseOverBudgetCoroutine(private val amount: Double, private val activity: BudgetSettingClassActivity) {
    suspend fun invokeSuspend() {
        val keys = ArrayList<String>()
        keys.add("budgets")

        val main = Budget().apply {
            currency = Currency.CNY.code
            this.amount = this@CloseOverBudgetCoroutine.amount
        }

        val budgets = ArrayList<AccountBudgets.ClassBudget>()
        // Each stored class budget is copied with its server class id and amount. If there are no
        // stored class budgets, an empty classes list is sent.
        for (classBudget in BudgetUtils.getClassBudgets(BudgetSettingClassActivity.getAccountBookId(activity), BudgetSettingClassActivity.getYearMonthKey(activity))) {
            val item = AccountBudgets.ClassBudget().apply {
                id = classBudget.getClass_server_id()
                currency = Currency.CNY.code
                this.amount = classBudget.getAmount()
            }
            budgets.add(item)
        }

        val accountBudgets = AccountBudgets().apply {
            this.main = main
            this.classes = budgets
        }

        val budget = BudgetUtils.getAccountBookBudget(BudgetSettingClassActivity.getAccountBookId(activity), BudgetSettingClassActivity.getYearMonthKey(activity))
        val userAccountBudget = UserAccountBudget().apply {
            // This is null when no local budget exists for this book and month, so the request
            // then carries no budget id.
            id = budget?.getAccount_book_budget_id()
            uid = UserPrefs.getUserId()
            this.budgets = accountBudgets
        }

        if (BudgetApi.saveBudget(keys, userAccountBudget)) {
            BudgetUtils.save(BudgetSettingClassActivity.getAccountBookId(activity), BudgetSettingClassActivity.getYearMonthKey(activity), userAccountBudget)
            BudgetSettingClassActivity.dismissOverBudgetDialog(activity)
        }
    }
}
