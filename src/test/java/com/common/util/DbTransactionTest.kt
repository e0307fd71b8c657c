/*
 * Exercises DBUtil's transaction storage in the local database under Robolectric. setUp builds
 * Common, loads metadata holding two system classes, makes book 7 current, and saves the book with
 * both classes. addExpense records a manual expense through DBUtil.addTransaction. The tests read
 * rows back by month, by range, by book and by tag. They also check the class fallback, a deletion
 * that stays queued for sync, and the bounds of an accounting period.
 */
package com.common.util

import android.app.Application
import com.common.Common
import com.common.account.MetadataStore
import com.common.db.TableAccountBook
import com.common.db.TableAccountBookClass
import com.common.entity.TransactionMode
import com.common.entity.TransactionType
import com.common.mgr.SettMgr
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DbTransactionTest {
    /**
     * The book's server id. book + 1 is a book that has no rows or classes saved in setUp.
     */
    private val book = 7L

    @Before
    fun setUp() {
        Common.Builder().context(RuntimeEnvironment.getApplication()).channel("test").appName("test")
            .showMain(object : Common.ShowMain { override fun show() {} }).build()
        // The metadata gives two category-1 classes, and the book is linked to both ids below; ids
        // outside this pair exercise the fallback.
        MetadataStore.setData(
            """{"code":0,"data":{"system_classes":[{"id":10001,"category":1,"title":"餐饮","icon_url":""},""" +
                """{"id":10002,"category":1,"title":"交通","icon_url":""}]}}"""
        )
        SettMgr.currentAccountBookId = book
        TableAccountBook().apply { account_book_server_id = book; name = "日常"; start = 1 }.save()
        listOf(10001L, 10002L).forEach { id ->
            TableAccountBookClass().apply { account_book_server_id = book; class_server_id = id; category = 1 }.save()
        }
    }

    /**
     * Records an expense one second before now, with a fixed tag and remark. Amounts are passed
     * signed, negative for these expenses.
     */
    private fun addExpense(classId: Long, amount: Double, accountBookId: Long = book) = DBUtil.addTransaction(
        time = System.currentTimeMillis() - 1000, uid = "u1", accountBookId = accountBookId,
        mode = TransactionMode.MANUAL.mode, type = TransactionType.EXPEND.type,
        class_id = classId, tags = listOf("午餐"), amount = amount, remark = "lunch"
    )

    @Test
    fun recordedExpenseIsReadBackForItsMonthAndBook() {
        addExpense(10002L, -12.5)

        val year = DateUtils.currentYear()
        val month = DateUtils.currentMonth()
        // The month's expense total reads back the signed -12.5, not its magnitude.
        assertEquals(-12.5, DBUtil.getYearMonthTotal(year, month, TransactionType.EXPEND.type), 0.001)
        val (start, end) = DateUtils.getAccountingPeriodBounds(year, month)
        // single() fails if the period holds any row other than the one just added.
        val row = DBUtil.getRangeTransactionList(start, end).single()
        assertEquals(10002L, row.class_id)
        assertEquals("lunch", row.remark)
        assertEquals(listOf("午餐"), DBUtilTag.getTagListByOrderId(row.order_id))
        assertEquals(row.id, DBUtilAccountBook.getAccountBookTransaction(book).single().id)
        // Rows are scoped by book: the next id sees none of them.
        assertTrue(DBUtilAccountBook.getAccountBookTransaction(book + 1).isEmpty())
    }

    @Test
    fun classOutsideTheBookFallsBackToItsFirstClass() {
        // 99999 is not a class of this book, so the stored row takes the book's first class,
        // 10001.
        addExpense(99999L, -3.0)

        assertEquals(10001L, DBUtilAccountBook.getAccountBookTransaction(book).single().class_id)
        // A bill of another book, as a sync brings it, keeps its own class.
        addExpense(20001L, -4.0, book + 1)
        assertEquals(20001L, DBUtilAccountBook.getAccountBookTransaction(book + 1).single().class_id)
    }

    @Test
    fun deletedTransactionLeavesTheMonthButAwaitsSync() {
        addExpense(10001L, -8.0)
        val row = DBUtilAccountBook.getAccountBookTransaction(book).single()

        // syncToServer = false keeps the deletion local.
        DBUtil.deleteTransaction(row.id, syncToServer = false)

        assertTrue(DBUtilAccountBook.getAccountBookTransaction(book).isEmpty())
        // The book's list no longer shows the row, yet it remains in the sync list with deleted
        // set to 1.
        assertEquals(1, DBUtil.getNeedSyncList().single().deleted)
    }

    @Test
    fun accountingPeriodEndsOnItsOwnLastDay() {
        // A December period covers the whole month, 31 days, and is formatted without leading
        // zeros.
        val (start, end) = DateUtils.getAccountingPeriodBounds(2026, 12)
        assertEquals("12月1日-12月31日", DateUtils.formatMonthDayUnpadded(start) + "-" + DateUtils.formatMonthDayUnpadded(end))
        assertEquals(31, DateUtils.countPeriodDays(2026, 12))
    }
}
