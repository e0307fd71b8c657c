/*
 * Robolectric flow tests for budgets. They cover the percent keypad, setting a monthly and a class
 * budget, the budget row in the bill list, overspending, raising the total when a class budget
 * exceeds it, resetting, deleting a class budget and the AI proposal. Unlike the other flow tests,
 * this one starts BackendServer itself. setUp points app.server.url at it, builds Common, logs the
 * device in and loads the init config before reading the book's expense classes. Expenses are
 * written straight into the database within the current month.
 */
package com.ds.watermark.cam.android.ui.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.common.Common
import com.common.account.BudgetMgr
import com.common.account.ClassMgr
import com.common.entity.SystemClassCategory
import com.common.entity.TransactionMode
import com.common.entity.TransactionType
import com.common.mgr.SettMgr
import com.common.net.deviceLogin
import com.common.net.getInitConfig
import com.common.util.BudgetUtils
import com.common.util.DBUtil
import com.common.util.DateUtils
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.ui.activity.FlowUi.click
import com.ds.watermark.cam.android.ui.activity.FlowUi.idle
import com.ds.watermark.cam.android.ui.activity.FlowUi.started
import com.ds.watermark.cam.android.ui.bill.stream.BillStreamFragment
import com.ds.watermark.cam.android.ui.dialog.BudgetResetDialog
import com.ds.watermark.cam.android.ui.dialog.ClassBudgetTotalOverDialog
import com.ds.watermark.cam.android.ui.dialog.ConfirmDialog
import com.ds.watermark.cam.android.ui.view.keyboard.PercentKeyboardView
import com.solrerio.account.android.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.BackendServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BudgetFlowTest {
    /**
     * The server starts when the test instance is built, before setUp, and tearDown stops it;
     * JUnit builds a new instance for each test.
     */
    private val server = BackendServer().start()
    private val context: Context = RuntimeEnvironment.getApplication()
    private val year = DateUtils.currentYear()
    private val month = DateUtils.currentMonth()
    /**
     * Holds the ids of the current book's expense classes in order; the tests use the first two.
     */
    private lateinit var classes: List<Long>

    @Before
    fun setUp() {
        // This is set before deviceLogin and getInitConfig run.
        System.setProperty("app.server.url", server.url())
        Common.Builder().context(context).channel("test").launcherId(0).appName("test")
            .showMain(object : Common.ShowMain { override fun show() {} }).build()
        App.context = context
        runBlocking {
            deviceLogin()
            getInitConfig()
        }
        classes = ClassMgr.getCurrAccountBookClass(SystemClassCategory.EXPEND.category).map { it.id }
    }

    @After
    fun tearDown() {
        // Cleared so no later test keeps this server's address.
        System.clearProperty("app.server.url")
        server.stop()
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    private inline fun <reified T : DialogFragment> dialog(activity: AppCompatActivity): View =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().last().requireView()

    /**
     * Writes a manual expense ago ms in the past with uid "u1", stored as a negative amount;
     * expense(c, 250.0) stores −250.
     */
    private fun expense(classId: Long, amount: Double, ago: Long = 1000) = DBUtil.addTransaction(
        time = System.currentTimeMillis() - ago, uid = "u1", accountBookId = SettMgr.currentAccountBookId,
        mode = TransactionMode.MANUAL.mode, type = TransactionType.EXPEND.type, class_id = classId, amount = -amount, remark = "x"
    )

    /**
     * Saves the month's total and one class budget, for classes[0], under BudgetUtils.key(year,
     * month).
     */
    private fun preset(total: Double, classBudget: Double) = runBlocking {
        BudgetMgr.saveBudget(SettMgr.currentAccountBookId, BudgetUtils.key(year, month), total, mapOf(classes[0] to classBudget))
    }

    /**
     * Returns the controller rather than the activity, so a test can pause and resume it.
     */
    private fun page() = Robolectric.buildActivity(BudgetSettingActivity::class.java,
        Intent(context, BudgetSettingActivity::class.java).putExtra("year", year).putExtra("month", month)).setup()

    private fun setClassBudget(page: AppCompatActivity, amount: String): BudgetSettingClassActivity {
        // ivAddClassical starts the class editor. Its grid is measured and laid out so that
        // position 0 has a holder, the first class is picked, and the amount is confirmed. The
        // editor is returned so the caller can check whether it finished or find its dialog.
        val intent = started { click(page.window.decorView, R.id.ivAddClassical) }
        val edit = Robolectric.buildActivity(BudgetSettingClassActivity::class.java, intent).setup().get()
        val grid = edit.findViewById<RecyclerView>(R.id.recyclerView)
        grid.measure(0, 0); grid.layout(0, 0, 1000, 2000)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.llContain).performClick()
        edit.findViewById<EditText>(R.id.etInput).setText(amount)
        click(edit.window.decorView, R.id.tvConfirm)
        return edit
    }

    @Test
    fun percentKeypadConfirmsTheShownValueOrStartsANewOne() {
        val keypad = PercentKeyboardView(context)
        val picked = ArrayList<Double>()
        val listener = object : PercentKeyboardView.ResultListener {
            override fun onValueSelected(value: Double) { picked += value }
            override fun onLabelSelected(label: String) {}
        }
        // show(50.0) displays 50 and tapping child 0 confirms it as it is. After a second show,
        // the rl5 key starts a new value, so the second confirm gives 5.
        keypad.show(50.0, listener)
        keypad.getChildAt(0).performClick()
        keypad.show(50.0, listener)
        keypad.findViewById<View>(R.id.rl5).performClick()
        keypad.getChildAt(0).performClick()
        assertEquals(listOf(50.0, 5.0), picked)
    }

    @Test
    fun monthlyAndClassBudgetShowOnTheBudgetPage() {
        val page = page()
        val root = page.get().window.decorView
        // tvFirstEdit opens the total input; 1000 is confirmed, and then classes[0] gets 300.
        click(root, R.id.tvFirstEdit)
        page.get().findViewById<EditText>(R.id.etInputBudget).setText("1000")
        click(root, R.id.tvConfirmInput)
        assertTrue(setClassBudget(page.get(), "300").isFinishing)
        assertEquals(1000.0, BudgetUtils.budget(year, month), 0.001)
        assertEquals(300.0, BudgetUtils.getClassBudgetAmount(classes[0], year, month), 0.001)
        // The server's last budgets record must hold main.amount 1000.
        assertEquals(1000.0, server.budgets.last()["budgets"].asJsonObject["main"].asJsonObject["amount"].asDouble, 0.001)

        // 250 + 150 = 400 spent of 1000 gives 40% used and 600 left, and classes[0] has 300 − 250
        // = 50 left. The page is paused and resumed so that it reads the new expenses.
        expense(classes[0], 250.0)
        expense(classes[1], 150.0)
        page.pause().resume()
        idle()
        assertEquals("已支出400.00 | 已用40%", text(root, R.id.tvUse))
        assertEquals("剩余600.00", text(root, R.id.tvLess))
        assertEquals("剩余", text(root, R.id.tvAmountPre))
        assertEquals("¥50.00", text(root, R.id.tvCurrAmount))

    }

    @Test
    fun billListBudgetRowShowsSpentLeftAndShareAndOpensTheBudgetPage() {
        // With a total of 1000 and 400 spent, the row must show 40% used and 600 left; tapping
        // llBudgetBottom starts BudgetSettingActivity.
        preset(1000.0, 100.0)
        expense(classes[0], 400.0)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val stream = BillStreamFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, stream).commitNow()
        idle()
        val row = stream.requireView()
        assertEquals("总预算1000.00", text(row, R.id.tvTotalBudget))
        assertEquals("40%", text(row, R.id.tvPercent))
        assertTrue(text(row, R.id.tvBudgetLess).startsWith("剩余600.00"))
        val intent = started { click(row, R.id.llBudgetBottom) }
        assertEquals(BudgetSettingActivity::class.java.name, intent.component!!.className)
    }

    @Test
    fun classSpendingPastItsBudgetShowsOverspent() {
        // 150 spent on a class budget of 100 shows as overspent by 150 − 100 = 50, with frontFull
        // visible.
        preset(1000.0, 100.0)
        expense(classes[0], 150.0)
        val root = page().get().window.decorView
        idle()
        assertEquals("已超支", text(root, R.id.tvAmountPre))
        assertEquals("¥50.00", text(root, R.id.tvCurrAmount))
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.frontFull).visibility)
    }

    @Test
    fun classBudgetsPastTheTotalRaiseTheTotal() {
        // classes[0] goes from 50 to 300, above the total of 100. Closing
        // ClassBudgetTotalOverDialog leaves the total raised to 300 and finishes the editor.
        preset(100.0, 50.0)
        val edit = setClassBudget(page().get(), "300")
        click(dialog<ClassBudgetTotalOverDialog>(edit), R.id.tvClose)
        assertEquals(300.0, BudgetUtils.budget(year, month), 0.001)
        assertEquals(300.0, BudgetUtils.getClassBudgetAmount(classes[0], year, month), 0.001)
        assertTrue(edit.isFinishing)
    }

    @Test
    fun resetClearsTheMonthsBudgets() {
        preset(1000.0, 100.0)
        val page = page().get()
        idle()
        // tvDelete opens BudgetResetDialog; confirming it zeroes the total, drops the class
        // budgets and shows tvFirstEdit again.
        click(page.window.decorView, R.id.tvDelete)
        click(dialog<BudgetResetDialog>(page), R.id.tvConfirm)
        assertEquals(0.0, BudgetUtils.budget(year, month), 0.001)
        assertTrue(BudgetUtils.getAccountBookClassBudgets(year, month).isEmpty())
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.tvFirstEdit).visibility)
    }

    @Test
    fun confirmedDeleteRemovesTheClassBudget() {
        preset(1000.0, 100.0)
        val detail = Robolectric.buildActivity(BudgetClassDetailActivity::class.java, Intent(context, BudgetClassDetailActivity::class.java)
            .putExtra("classServerId", classes[0]).putExtra("year", year).putExtra("month", month)).setup().get()
        click(detail.window.decorView, R.id.tvDelete)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        click(dialog<ConfirmDialog>(detail), R.id.tvLeft)
        // Only the class budget is removed; the total of 1000 stays.
        assertTrue(BudgetUtils.getAccountBookClassBudgets(year, month).isEmpty())
        assertEquals(1000.0, BudgetUtils.budget(year, month), 0.001)
        assertTrue(detail.isFinishing)
    }

    @Test
    fun aiBudgetProposesClassAmountsAndSavingSetsThem() {
        // 14 × 10 = 140 on classes[0] and 7 × 20 = 140 on classes[1], one minute apart, make 21
        // expenses in all. The proposal must be 280, split as 140 and 140.
        repeat(14) { expense(classes[0], 10.0, it * 60_000L + 1000) }
        repeat(7) { expense(classes[1], 20.0, it * 60_000L + 1000) }
        val ai = Robolectric.buildActivity(BudgetAiActivity::class.java).setup().get()
        val root = ai.window.decorView
        idle(10000) { text(root, R.id.tvRecommend1Budget).isNotEmpty() }
        assertEquals("¥280.00", text(root, R.id.tvRecommend1Budget))
        // Choosing the first proposal and going on lists both classes, and rlEditConfirm saves
        // them.
        click(root, R.id.llRecommend1)
        click(root, R.id.tvAiResultNext)
        assertEquals(2, root.findViewById<ViewGroup>(R.id.llClassListContain).childCount)
        click(root, R.id.rlEditConfirm)
        assertEquals(280.0, BudgetUtils.budget(year, month), 0.001)
        assertEquals(140.0, BudgetUtils.getClassBudgetAmount(classes[0], year, month), 0.001)
        assertEquals(140.0, BudgetUtils.getClassBudgetAmount(classes[1], year, month), 0.001)
    }

    @Test
    fun twentyExpensesAreNotEnoughForTheAiBudget() {
        // 20 expenses, one fewer than the previous test's 21, bring up the not-enough view and no
        // loading view.
        repeat(20) { expense(classes[0], 10.0, it * 60_000L + 1000) }
        val ai = Robolectric.buildActivity(BudgetAiActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, ai.findViewById<View>(R.id.scrollNotEnough).visibility)
        assertEquals(View.GONE, ai.findViewById<View>(R.id.rlLoading).visibility)
    }
}
