/*
 * Hands the budget reset to a static helper on the budget settings activity.
 */
package com.ds.watermark.cam.android.ui.activity

class ResetBudgetCoroutine(private val activity: BudgetSettingActivity) {
    suspend fun invokeSuspend() {
        BudgetSettingActivity.resetBudget(activity)
    }
}
