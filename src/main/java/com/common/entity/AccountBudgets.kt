package com.common.entity

/**
 * Overall budget in main plus per-class amounts; BudgetUtils.save writes both.
 */
class AccountBudgets {
    var main: Budget? = null
    var classes: List<ClassBudget>? = null

    class ClassBudget {
        var id: Long = 0
        var currency: String = ""
        var amount: Double = 0.0
    }
}
