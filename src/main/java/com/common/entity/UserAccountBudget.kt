/*
 * Ties a uid and optional id to one AccountBudgets set; BudgetUtils.save stores it.
 */
package com.common.entity

class UserAccountBudget {
    var id: Long? = null
    var uid: String = ""
    var budgets: AccountBudgets? = null
}
