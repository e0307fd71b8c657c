/*
 * Checks the statistics fragment and the monthly and weekly reports against bills written straight
 * to the database. setUp loads three system classes from metadata JSON and makes book 7 current
 * with those classes. It then adds five bills in this month and the month before, and every total
 * below follows from them. Views are read after idling the main looper. The report page is built
 * from the Intent that ReportActivity.start queues.
 */
package com.ds.watermark.cam.android.ui.bill

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.common.account.MetadataStore
import com.common.account.UserPrefs
import com.common.db.TableAccountBook
import com.common.db.TableAccountBookClass
import com.common.entity.TransactionMode
import com.common.entity.TransactionType
import com.common.mgr.SettMgr
import com.common.util.DBUtil
import com.common.util.DateUtils
import com.ds.watermark.cam.android.ui.activity.ReportActivity
import com.ds.watermark.cam.android.ui.dialog.YearMonthSelectDialog
import com.solrerio.account.android.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class StatisticsReportTest {
    private val book = 7L
    private val year = DateUtils.currentYear()
    private val month = DateUtils.currentMonth()
    /**
     * The month before January is December of the previous year.
     */
    private val preYear = if (month == 1) year - 1 else year
    private val preMonth = if (month == 1) 12 else month - 1

    /**
     * Each bill is placed one hour after the start of the given day; callers pass expense amounts
     * as negatives.
     */
    private fun add(y: Int, m: Int, day: Int, type: Int, classId: Long, amount: Double) = DBUtil.addTransaction(
        time = DateUtils.dateMillis(y, m, day) + 3600_000L, uid = "u1", accountBookId = book,
        mode = TransactionMode.MANUAL.mode, type = type, class_id = classId, amount = amount
    )

    @Before
    fun setUp() {
        // The three system classes are two expense classes, ids 1 and 2, and one income class, id
        // 3.
        MetadataStore.setData(
            """{"code":0,"data":{"system_classes":[{"id":1,"category":1,"title":"餐饮","icon_url":""},""" +
                """{"id":2,"category":1,"title":"交通","icon_url":""},{"id":3,"category":2,"title":"工资","icon_url":""}]}}"""
        )
        SettMgr.currentAccountBookId = book
        TableAccountBook().apply { account_book_server_id = book; name = "日常"; start = 1 }.save()
        mapOf(1L to 1, 2L to 1, 3L to 2).forEach { (id, cat) ->
            TableAccountBookClass().apply { account_book_server_id = book; class_server_id = id; category = cat }.save()
        }
        // This month has expenses of 30 and 10 and income of 200; last month has an expense of 50
        // and income of 1000.
        add(year, month, 2, TransactionType.EXPEND.type, 1, -30.0)
        add(year, month, 5, TransactionType.EXPEND.type, 2, -10.0)
        add(year, month, 5, TransactionType.INCOME.type, 3, 200.0)
        add(preYear, preMonth, 3, TransactionType.EXPEND.type, 2, -50.0)
        add(preYear, preMonth, 3, TransactionType.INCOME.type, 3, 1000.0)
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    private fun idle() = ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS)

    @Test
    fun statisticsShowTotalsTrendPieAndRankAndFollowTheRange() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = StatisticsFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        val root = fragment.requireView()
        // 30 + 10 = 40 spent and 200 earned; the trend chart shows the day-2 point of 30.
        assertEquals("40.00", text(root, R.id.tvPayTotal))
        assertEquals("200.00", text(root, R.id.tvIncomeTotal))
        assertEquals(2, root.findViewById<ViewGroup>(R.id.llListContain).childCount)
        val chart = root.findViewById<View>(R.id.myLineChart)
        assertEquals("¥30.00", text(chart, R.id.tvAmount))
        assertEquals(String.format("%02d月02日", month), text(chart, R.id.tvMonthDay))

        root.findViewById<View>(R.id.tvRank).performClick()
        idle()
        assertEquals("餐饮", text(root, R.id.tvSelectClassName))
        // Rank shares are 30 / 40 = 75% for the first class and 10 / 40 = 25% for the second.
        assertEquals("75%", text(root, R.id.tvBottomClassName))
        val rank = root.findViewById<ViewGroup>(R.id.llRankClassList)
        assertEquals(listOf("75.00%", "25.00%"), (0 until rank.childCount).map { text(rank.getChildAt(it), R.id.tvPercent) })

        root.findViewById<View>(R.id.llYearMonth).performClick()
        idle()
        val dialog = fragment.childFragmentManager.fragments.filterIsInstance<YearMonthSelectDialog>().single()
        val dialogRoot = dialog.requireView()
        // When the previous month is December, the year is stepped back first; month N sits at
        // adapter position N - 1.
        if (preYear != year) dialogRoot.findViewById<View>(R.id.ivPreYear).performClick()
        idle()
        dialogRoot.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(preMonth - 1)!!.itemView.performClick()
        idle()
        assertEquals("$preYear.$preMonth", text(root, R.id.tvYearMonth))
        // Last month has only the transport expense, so the rank has one row and the trend totals
        // read 50 and 1000.
        assertEquals("交通", text(root, R.id.tvSelectClassName))
        assertEquals(1, rank.childCount)
        root.findViewById<View>(R.id.tvTrend).performClick()
        idle()
        assertEquals("50.00", text(root, R.id.tvPayTotal))
        assertEquals("1000.00", text(root, R.id.tvIncomeTotal))
    }

    /**
     * The defaults cover the current month, from its first millisecond to one millisecond before
     * the next month; December wraps into January of the next year.
     */
    private fun startReport(
        start: Long = DateUtils.dateMillis(year, month, 1),
        end: Long = DateUtils.dateMillis(if (month == 12) year + 1 else year, if (month == 12) 1 else month + 1, 1) - 1,
        isMonth: Boolean = true
    ): ReportActivity {
        ReportActivity.start(start, end, isMonth)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(ReportActivity::class.java, intent).setup().get()
    }

    @Test
    fun reportComparesWithThePeriodBeforeAndKeepsTheRestForVip() {
        var activity = startReport()
        var root = activity.findViewById<View>(android.R.id.content)
        assertEquals("¥40.00", text(root, R.id.tvCurrPayTotal))
        assertEquals("¥50.00", text(root, R.id.tvPrePayTotal))
        assertEquals("¥1000.00", text(root, R.id.tvPreIncomeTotal))
        // 40 this month against 50 last month is 10 less.
        assertEquals("本月支出比上月少¥10.00", text(root, R.id.tvTip))
        // Without VIP only one section is listed and rlBuy leads to the VIP page; with VIP, rlBuy
        // is gone and five sections show.
        assertEquals(1, root.findViewById<ViewGroup>(R.id.llContain).childCount)
        root.findViewById<View>(R.id.rlBuy).performClick()
        idle()
        val vip: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.ds.watermark.cam.android.ui.activity.VipActivity2", vip.component!!.className)

        UserPrefs.setVip(true)
        activity = startReport()
        root = activity.findViewById(android.R.id.content)
        assertEquals(View.GONE, root.findViewById<View>(R.id.rlBuy).visibility)
        assertEquals(5, root.findViewById<ViewGroup>(R.id.llContain).childCount)
        val traffic = root.findViewById<ViewGroup>(R.id.llContain).getChildAt(2).findViewById<View>(R.id.rl2)
        assertEquals("交通", text(traffic, R.id.tvClassName))
        assertEquals("¥10.00", text(traffic, R.id.tvCurr))
        assertEquals("¥50.00", text(traffic, R.id.tvPre))
        // The transport class fell from 50 to 10, a change of 40 / 50 = 80%.
        assertEquals("80%", text(traffic, R.id.tvClassPercent))
    }

    @Test
    fun weeklyReportComparesLastWeekWithTheWeekBefore() {
        // The current book is switched to 8, where only the two bills below are written.
        SettMgr.currentAccountBookId = 8L
        val week = 7 * 24 * 3600_000L
        // start is last week's start; one bill lands an hour into last week and one an hour into
        // the week before.
        val start = DateUtils.startOfWeek() - week
        for ((time, amount) in listOf(start + 3600_000L to -20.0, start - week + 3600_000L to -5.0)) {
            DBUtil.addTransaction(time = time, uid = "u1", accountBookId = 8L, mode = TransactionMode.MANUAL.mode,
                type = TransactionType.EXPEND.type, amount = amount)
        }
        val root = startReport(start, DateUtils.endOfWeek() - week, false).findViewById<View>(android.R.id.content)
        assertEquals("¥20.00", text(root, R.id.tvCurrPayTotal))
        assertEquals("¥5.00", text(root, R.id.tvPrePayTotal))
        // 20 last week against 5 the week before is 15 more.
        assertEquals("本周支出比上周多¥15.00", text(root, R.id.tvTip))
    }
}
