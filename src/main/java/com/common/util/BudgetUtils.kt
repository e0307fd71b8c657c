/*
 * Reads and writes one month's budgets in local LitePal tables: a main row plus any number of
 * class rows, all keyed by account book server id and the string from key. The year/month
 * overloads read SettMgr.currentAccountBookId at call time, so they follow whichever account book
 * is current then.
 */
package com.common.util

import com.common.db.TableAccountBookBudget
import com.common.db.TableAccountBookClassBudget
import com.common.entity.UserAccountBudget
import com.common.mgr.SettMgr
import org.litepal.LitePal

object BudgetUtils {
    /**
     * Pads the month to two digits, so month 3 gives a key ending in "-03"; a key built any other
     * way would match no saved rows.
     */
    fun key(year: Int, month: Int) = "%d-%02d".format(year, month)

    /**
     * If several rows share the key, only the first one found is returned.
     */
    fun getAccountBookBudget(accountBookId: Long, yearMonthKey: String): TableAccountBookBudget? =
        LitePal.where("account_book_server_id=? and year_month=?", accountBookId.toString(), yearMonthKey)
            .find(TableAccountBookBudget::class.java).firstOrNull()

    fun getAccountBookBudget(year: Int, month: Int) = getAccountBookBudget(SettMgr.currentAccountBookId, key(year, month))

    fun getClassBudgets(accountBookId: Long, yearMonthKey: String): List<TableAccountBookClassBudget> =
        LitePal.where("account_book_server_id=? and year_month=?", accountBookId.toString(), yearMonthKey)
            .find(TableAccountBookClassBudget::class.java)

    fun getAccountBookClassBudgets(year: Int, month: Int) = getClassBudgets(SettMgr.currentAccountBookId, key(year, month))

    /**
     * Adds up every row for the class, giving 0.0 when there are none.
     */
    fun getClassBudgetAmount(classServerId: Long, year: Int, month: Int): Double =
        getAccountBookClassBudgets(year, month).filter { it.class_server_id == classServerId }.sumOf { it.amount }

    fun hasBudget(year: Int, month: Int) = getAccountBookBudget(year, month) != null

    fun budget(year: Int, month: Int) = getAccountBookBudget(year, month)?.amount ?: 0.0

    fun save(accountBookId: Long, yearMonthKey: String, budget: UserAccountBudget) {
        // Both tables are cleared first, so a budget with no main entry leaves the month empty,
        // and class budgets are saved only alongside a main one.
        LitePal.deleteAll(TableAccountBookBudget::class.java, "account_book_server_id=? and year_month=?", accountBookId.toString(), yearMonthKey)
        LitePal.deleteAll(TableAccountBookClassBudget::class.java, "account_book_server_id=? and year_month=?", accountBookId.toString(), yearMonthKey)
        val main = budget.budgets?.main ?: return
        TableAccountBookBudget().apply {
            account_book_budget_id = budget.id
            account_book_server_id = accountBookId
            year_month = yearMonthKey
            currency = main.currency
            amount = main.amount
        }.save()
        budget.budgets?.classes?.forEach { c ->
            TableAccountBookClassBudget().apply {
                account_book_server_id = accountBookId
                year_month = yearMonthKey
                class_server_id = c.id
                currency = c.currency
                amount = c.amount
            }.save()
        }
    }

    fun save(year: Int, month: Int, budget: UserAccountBudget) = save(SettMgr.currentAccountBookId, key(year, month), budget)
}
