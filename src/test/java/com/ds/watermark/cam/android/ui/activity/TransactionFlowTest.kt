/*
 * Records, edits, deletes, refunds, transfers and searches bills through the real add, detail,
 * refund and search pages under Robolectric. It then checks the LitePal rows and the bill list,
 * calendar and day detail views. BackendRule supplies a server for each test. Helpers tap the
 * app's own number pad key by key and pick the first category and the first tag as a user would.
 * Fragments are hosted in bare activities so that what they render can be read. Pages started by a
 * tap are caught as Intents with FlowUi.started and then built by hand.
 */
package com.ds.watermark.cam.android.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.common.account.ClassMgr
import com.common.db.TableAccountBookTags
import com.common.db.TableTransaction
import com.common.entity.SystemClassCategory
import com.common.entity.TransactionType
import com.common.entity.UserAsset
import com.common.mgr.SettMgr
import com.common.util.DBUtil
import com.common.util.DBUtilAsset
import com.common.util.DBUtilTag
import com.common.util.JsonUtil
import com.ds.watermark.cam.android.ui.activity.FlowUi.click
import com.ds.watermark.cam.android.ui.activity.FlowUi.idle
import com.ds.watermark.cam.android.ui.activity.FlowUi.started
import com.ds.watermark.cam.android.ui.activity.FlowUi.texts
import com.ds.watermark.cam.android.ui.bill.stream.BillCalendarFragment
import com.ds.watermark.cam.android.ui.bill.stream.BillStreamFragment
import com.solrerio.account.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.BackendRule

@RunWith(RobolectricTestRunner::class)
class TransactionFlowTest {
    @get:Rule
    val backend = BackendRule()
    private val server = backend.server
    private val context: Context = RuntimeEnvironment.getApplication()

    private inline fun <reified T : DialogFragment> dialog(activity: AppCompatActivity): View =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().last().requireView()

    /**
     * Maps each character to a pad key and taps them in order: '<' is backspace and '+' adds, and
     * any other character makes getValue throw.
     */
    private fun type(root: View, text: String) {
        val keys = mapOf('0' to R.id.rl0, '1' to R.id.rl1, '2' to R.id.rl2, '3' to R.id.rl3, '4' to R.id.rl4,
            '5' to R.id.rl5, '6' to R.id.rl6, '7' to R.id.rl7, '8' to R.id.rl8, '9' to R.id.rl9, '.' to R.id.rlPoint,
            '+' to R.id.rlAdd, '<' to R.id.rlDel)
        text.forEach { root.findViewById<View>(keys.getValue(it)).performClick() }
    }

    /** Records a bill on the add page as a user does: tab, first category, amount, note, first tag. */
    private fun record(tab: Int, amount: String, remark: String, withTag: Boolean = true): AppCompatActivity {
        val activity = Robolectric.buildActivity(TransactionAddActivity::class.java,
            Intent(context, TransactionAddActivity::class.java)).setup().get()
        idle()
        // The income tab is tapped as a user does; its first category pick must stay.
        if (tab == 1) click(activity.window.decorView, R.id.tvIncome)
        // The pay or income fragment is chosen by tab and its first category is picked, so
        // expenses go to the book's first expense class.
        val page: Fragment = if (tab == 0) activity.payFragment else activity.incomeFragment
        val grid = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.llContain).performClick()
        idle()
        type(activity.window.decorView, amount)
        activity.findViewById<EditText>(R.id.etRemark).setText(remark)
        // The tag dialog lists the book's tags and its first chip is chosen, which needs a tag
        // such as the one seedTag writes.
        if (withTag) {
            click(activity.window.decorView, R.id.rlTag)
            val tags = dialog<com.ds.watermark.cam.android.ui.dialog.TagDialog>(activity)
            (tags.findViewById<ViewGroup>(R.id.tagView)).getChildAt(0).performClick()
            click(tags, R.id.tvConfirm)
        }
        click(activity.window.decorView, R.id.rlFinish)
        return activity
    }

    @Test
    fun keypadSumCorrectedWithBackspaceAndASecondDotAreRecorded() {
        // "12+3<4" keys 12 + 3, removes the 3 and keys 4, so 12 + 4 = 16 is stored as -16. In
        // "1.2.5" only the first dot counts, giving -1.25.
        record(0, "12+3<4", "午饭", withTag = false)
        record(0, "1.2.5", "水", withTag = false)
        assertEquals(setOf(-16.0, -1.25), bills().map { it.amount }.toSet())
    }

    /**
     * commitNow attaches the fragment at once so requireView works right after, and idle lets its
     * loading finish.
     */
    private fun <T : Fragment> host(fragment: T): T {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    /**
     * Only rows with deleted=0 count as bills, so a deleted bill drops out.
     */
    private fun bills() = LitePal.where("deleted=0").find(TableTransaction::class.java)

    /**
     * Adds one tag to the current book, giving the tag dialog a first entry.
     */
    private fun seedTag() {
        TableAccountBookTags().apply {
            account_book_server_id = SettMgr.currentAccountBookId
            tag = "出差"
        }.save()
    }

    @Test
    fun recordedExpenseAndIncomeShowInBillListCalendarAndDayDetail() {
        seedTag()
        record(0, "12.5", "午饭")
        record(1, "100", "工资")
        // Expenses are stored negative and income positive, with the chosen tag linked through the
        // bill's order id.
        val pay = bills().single { it.type == TransactionType.EXPEND.type }
        assertEquals(-12.5, pay.amount, 0.001)
        assertEquals("午饭", pay.remark)
        assertEquals(ClassMgr.getCurrAccountBookClass(SystemClassCategory.EXPEND.category)[0].id, pay.class_id)
        assertEquals(listOf("出差"), DBUtilTag.getTagListByOrderId(pay.order_id))
        assertEquals(100.0, bills().single { it.type == TransactionType.INCOME.type }.amount, 0.001)

        val stream = host(BillStreamFragment())
        assertEquals("12.50", stream.requireView().findViewById<TextView>(R.id.tvPay).text.toString())
        assertEquals(setOf("午饭", "工资"), texts(stream.requireView(), R.id.tvRemark).toSet())
        val calendar = host(BillCalendarFragment())
        assertEquals(setOf("午饭", "工资"), texts(calendar.requireView(), R.id.tvRemark).toSet())
        // The calendar's selected day start, plus 86,400,000 ms, bounds the day detail page to one
        // day.
        val start = BillCalendarFragment.clickDateTs
        val day = Robolectric.buildActivity(DayDetailActivity::class.java, Intent(context, DayDetailActivity::class.java)
            .putExtra("startTs", start).putExtra("endTs", start + 86_400_000L)).setup().get()
        idle()
        assertEquals(setOf("午饭", "工资"), texts(day.window.decorView, R.id.tvRemark).toSet())
    }

    private fun payText() = host(BillStreamFragment()).requireView().findViewById<TextView>(R.id.tvPay).text.toString()

    /**
     * Taps the first bill row in the list, catches the detail Intent and builds the detail page
     * from it.
     */
    private fun openDetailFromList(): TransactionDetailActivity {
        val list = host(BillStreamFragment()).requireView().findViewById<View>(R.id.llBillContain)
        val intent = started { list.findViewById<View>(R.id.llContain).performClick() }
        val detail = Robolectric.buildActivity(TransactionDetailActivity::class.java, intent).setup().get()
        idle()
        return detail
    }

    @Test
    fun editingABillChangesItInTheList() {
        record(0, "12.5", "午饭", withTag = false)
        val detail = openDetailFromList()
        // The edit tap's Intent reopens the add page with the bill, given a longer idle to load
        // it. Keying 30 and finishing rewrites the amount while the note stays.
        val intent = started { click(detail.window.decorView, R.id.ivEdit) }
        val edit = Robolectric.buildActivity(TransactionAddActivity::class.java, intent).setup().get()
        idle(1500)
        type(edit.window.decorView, "30")
        click(edit.window.decorView, R.id.rlFinish)
        assertEquals(-30.0, bills().single().amount, 0.001)
        assertEquals("午饭", bills().single().remark)
        assertEquals("30", payText())
    }

    @Test
    fun deletingABillRemovesIt() {
        record(0, "12.5", "午饭", withTag = false)
        val detail = openDetailFromList()
        click(detail.window.decorView, R.id.ivBtnDelete)
        // The looper runs 3.5 seconds ahead before the ConfirmDialog is looked up, and tvLeft
        // confirms the delete.
        idle(3500)
        click(dialog<com.ds.watermark.cam.android.ui.dialog.ConfirmDialog>(detail), R.id.tvLeft)
        assertTrue(bills().isEmpty())
        assertTrue(texts(host(BillStreamFragment()).requireView(), R.id.tvRemark).isEmpty())
    }

    @Test
    fun refundLowersTheExpense() {
        record(0, "12.5", "午饭", withTag = false)
        // The refund page receives the bill as JSON.
        val json = JsonUtil.toJson(bills().single())
        val refund = Robolectric.buildActivity(RefundActivity::class.java,
            Intent(context, RefundActivity::class.java).putExtra("transactionJson", json)).setup().get()
        idle()
        // tvRefundAmount opens the pad, 5 is keyed and rlFinish closes the pad before tvRefund
        // saves. The refund is stored as a positive row of 5 under the bill's order id, and the
        // list shows 12.5 - 5 = 7.50.
        click(refund.window.decorView, R.id.tvRefundAmount)
        type(refund.window.decorView, "5")
        click(refund.window.decorView, R.id.rlFinish)
        click(refund.window.decorView, R.id.tvRefund)
        assertEquals(5.0, DBUtil.getRefundTransactionList(bills()[0].order_id).single().amount, 0.001)
        assertEquals("7.50", payText())
    }

    /** 200 from 现金 to 银行卡 on the transfer tab, as a card repayment when [repay], with a [fee] when given. */
    private fun transfer(repay: Boolean = false, fee: String? = null) {
        // Two assets with ids 901 and 902 are added first so the picker can find them by name.
        listOf(901L to "现金", 902L to "银行卡").forEach { (id, name) ->
            DBUtilAsset.addUserAsset(UserAsset().apply { this.id = id; this.name = name; type = 1; flags = 3 })
        }
        val activity = Robolectric.buildActivity(TransactionAddActivity::class.java,
            Intent(context, TransactionAddActivity::class.java)).setup().get()
        idle()
        click(activity.window.decorView, R.id.tvTransfer)
        // The transfer fragment is found as the one whose view holds ll1.
        val transfer = activity.supportFragmentManager.fragments.first { it.view?.findViewById<View>(R.id.ll1) != null }.requireView()
        if (repay) click(transfer, R.id.llCreditRepayment)
        // Each side opens AssetPickerDialog and taps the child row whose asset name matches; only
        // rows the list has already created can match.
        listOf(R.id.ll1 to "现金", R.id.ll2 to "银行卡").forEach { (row, name) ->
            click(transfer, row)
            val list = dialog<com.ds.watermark.cam.android.ui.dialog.AssetPickerDialog>(activity).findViewById<RecyclerView>(R.id.recyclerView)
            (0 until list.childCount).map { list.getChildAt(it) }.first { name in texts(it, R.id.tvAssetName) }.performClick()
            idle()
        }
        click(transfer, R.id.llAsset1)
        type(activity.window.decorView, "200")
        if (fee != null) {
            click(activity.window.decorView, R.id.tvFee)
            val dialog = dialog<com.ds.watermark.cam.android.ui.dialog.FeeDialog>(activity)
            dialog.findViewById<EditText>(R.id.etAmount).setText(fee)
            click(dialog, R.id.tvConfirm)
        }
        click(activity.window.decorView, R.id.rlFinish)
    }

    @Test
    fun transferMovesMoneyBetweenTwoAssets() {
        transfer()
        // Balances over all time: 200 leaves asset 901 and lands in 902.
        assertEquals(-200.0, DBUtilAsset.getAssetBalance(0, Long.MAX_VALUE, 901L), 0.001)
        assertEquals(200.0, DBUtilAsset.getAssetBalance(0, Long.MAX_VALUE, 902L), 0.001)
    }

    @Test
    fun cardRepaymentFeeIsStoredAsARepaymentFee() {
        transfer(repay = true, fee = "1")
        // The fee of 1 is its own -1.0 row, and that row's type must be the repayment fee type and
        // no other.
        assertEquals(listOf(TransactionType.ASSET_TRANSFER_REPAY_FEE.type), bills().filter { it.amount == -1.0 }.map { it.type })
    }

    @Test
    fun searchFindsABillByItsNoteAndTag() {
        seedTag()
        record(0, "12.5", "午饭")
        record(0, "8", "地铁", withTag = false)
        val search = Robolectric.buildActivity(TransactionSearchActivity::class.java).setup().get()
        search.findViewById<EditText>(R.id.etInput).setText("午饭")
        click(search.window.decorView, R.id.tvSearch)
        // The page search matches the note. DBUtil.searchTransaction matches the tag, so only the
        // tagged bill comes back for it.
        val remarks = texts(search.findViewById<LinearLayout>(R.id.llListContain), R.id.tvRemark)
        assertEquals(listOf("午饭"), remarks)
        assertEquals(listOf("午饭"), DBUtil.searchTransaction("出差").map { it.remark })
    }
}
