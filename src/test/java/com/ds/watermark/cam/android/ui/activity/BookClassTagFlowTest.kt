/*
 * Robolectric flow tests for account books, categories and tags, run against the server from
 * BackendRule. One test acts as a VIP to create, switch, rename and delete a book, and checks that
 * a bill stays in its own book. Another checks that creating a book without VIP leads to the VIP
 * page. A third adds, hides, restores, renames and drags a category and checks that the pay
 * fragment's grid follows. The last adds a tag while writing a bill, finds it on the saved bill
 * and deletes it.
 */
package com.ds.watermark.cam.android.ui.activity

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.common.account.ClassMgr
import com.common.account.UserPrefs
import com.common.db.TableTransaction
import com.common.entity.SystemClassCategory
import com.common.entity.TransactionMode
import com.common.entity.TransactionType
import com.common.mgr.SettMgr
import com.common.util.DBUtil
import com.common.util.DBUtilAccountBook
import com.common.util.DBUtilTag
import com.ds.watermark.cam.android.swipe.ItemTouchCallback
import com.ds.watermark.cam.android.ui.activity.FlowUi.started
import com.ds.watermark.cam.android.ui.dialog.ConfirmDialog
import com.ds.watermark.cam.android.ui.dialog.TagDialog
import com.ds.watermark.cam.android.ui.fragment.account.AccountBookFragment
import com.ds.watermark.cam.android.ui.fragment.transaction.TransactionPayFragment
import com.solrerio.account.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class BookClassTagFlowTest {
    @get:Rule
    val backend = BackendRule()
    private val server = backend.server
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun idle(ms: Long = 800) = FlowUi.idle(ms)

    private fun click(root: View, id: Int, ms: Long = 800) = FlowUi.click(root, id, ms)

    private fun <T : AppCompatActivity> open(intent: Intent, c: Class<T>): T {
        val a = Robolectric.buildActivity(c, intent.setClass(context, c)).setup().get()
        idle()
        return a
    }

    /**
     * Returns the root view of the newest DialogFragment of type T; the reified T lets
     * filterIsInstance check the type at run time.
     */
    private inline fun <reified T : DialogFragment> dialog(activity: AppCompatActivity): View =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().last().requireView()

    /** Binds every row of a list through its own adapter and returns the row views. */
    private fun rows(rv: RecyclerView): List<View> {
        val a = rv.adapter!!
        return (0 until a.itemCount).map { i -> a.createViewHolder(rv, a.getItemViewType(i)).also { a.bindViewHolder(it, i) }.itemView }
    }

    private fun names(rv: RecyclerView) = rows(rv).map { it.findViewById<TextView>(R.id.tvName).text.toString() }

    private fun books() = DBUtilAccountBook.getAllAccountBook().map { it.name }.toSet()

    /**
     * A fresh AccountBookActivity is opened on every call, so its cards show the latest switch or
     * rename.
     */
    private fun bookPage(): View {
        val page = open(Intent(), AccountBookActivity::class.java)
        return page.supportFragmentManager.fragments.filterIsInstance<AccountBookFragment>().first().requireView()
    }

    /**
     * Each of the slots rl1, rl2 and rl3 is checked for a first child, empty slots are skipped,
     * and the card whose tvAccountBookName equals name is returned.
     */
    private fun bookItem(page: View, name: String): View =
        listOf(R.id.rl1, R.id.rl2, R.id.rl3).map { page.findViewById<ViewGroup>(it) }.filter { it.childCount > 0 }
            .map { it.getChildAt(0) }.first { it.findViewById<TextView>(R.id.tvAccountBookName).text == name }

    @Test
    fun vipCreatesSwitchesRenamesAndDeletesABookWhoseBillsStayApart() {
        // VIP is set first; without it, creating a book opens the VIP page instead, as the next
        // test shows.
        UserPrefs.setVip(true)
        val home = SettMgr.currentAccountBookId
        val list = open(Intent(), AccountBookActivity::class.java)
        val create = open(started { click(list.window.decorView, R.id.tvAdd) }, AccountBookHandleActivity::class.java)
        create.findViewById<EditText>(R.id.etName).setText("旅行")
        click(create.window.decorView, R.id.tvBtn)
        idle(1500)
        assertEquals(setOf("默认账本", "旅行"), books())
        // Creating a book also makes it current, so its id must differ from the default book's.
        val trip = SettMgr.currentAccountBookId
        assertTrue(trip != home)

        // ivImg on a card switches the current book.
        click(bookItem(bookPage(), "默认账本"), R.id.ivImg)
        assertEquals(home, SettMgr.currentAccountBookId)
        click(bookItem(bookPage(), "旅行"), R.id.ivImg)
        assertEquals(trip, SettMgr.currentAccountBookId)
        // The expense of 20 is written into trip, so the detail below counts 1 for trip and later
        // 0 for 默认账本.
        DBUtil.addTransaction(time = System.currentTimeMillis() - 1000, uid = UserPrefs.getUserId(), accountBookId = trip,
            mode = TransactionMode.MANUAL.mode, type = TransactionType.EXPEND.type, amount = -20.0, remark = "车票")

        val detail = open(started { click(bookItem(bookPage(), "旅行"), R.id.ivEdit) }, AccountBookDetailActivity::class.java)
        assertEquals("已记录\n1笔", detail.findViewById<TextView>(R.id.tvTransactionCount).text.toString())
        val rename = open(started { click(detail.window.decorView, R.id.tvEdit) }, AccountBookHandleActivity::class.java)
        rename.findViewById<EditText>(R.id.etName).setText("出差")
        click(rename.window.decorView, R.id.tvBtn)
        idle(1500)
        assertEquals(setOf("默认账本", "出差"), books())

        click(bookItem(bookPage(), "默认账本"), R.id.ivImg)
        val homeDetail = open(started { click(bookItem(bookPage(), "默认账本"), R.id.ivEdit) }, AccountBookDetailActivity::class.java)
        assertEquals("已记录\n0笔", homeDetail.findViewById<TextView>(R.id.tvTransactionCount).text.toString())
        val tripDetail = open(started { click(bookItem(bookPage(), "出差"), R.id.ivEdit) }, AccountBookDetailActivity::class.java)
        click(tripDetail.window.decorView, R.id.tvDelete)
        idle(3500)
        // Confirming the ConfirmDialog through tvLeft carries out the delete.
        click(dialog<ConfirmDialog>(tripDetail), R.id.tvLeft)
        idle(1500)
        assertEquals(setOf("默认账本"), books())
        // The server must no longer hold an account with trip's id.
        assertTrue(server.accounts.none { it["id"].asLong == trip })
    }

    @Test
    fun withoutVipCreatingABookOpensTheVipPage() {
        val create = open(Intent(), AccountBookHandleActivity::class.java)
        create.findViewById<EditText>(R.id.etName).setText("旅行")
        val vip = started { click(create.window.decorView, R.id.tvBtn) }
        // Only the VIP page is started, and after the idle the list still holds only the default
        // book.
        assertTrue(vip.component!!.className.contains("VipActivity"))
        idle(1000)
        assertEquals(setOf("默认账本"), books())
    }

    @Test
    fun categoryIsAddedHiddenRestoredRenamedAndMovedAndTheAddPageFollows() {
        // Attaches a fresh TransactionPayFragment to a new host on each call and reads its
        // category grid's names, dropping the last cell, which the test does not count as a
        // category.
        val addPage = {
            val page = TransactionPayFragment()
            open(Intent(), AppCompatActivity::class.java).supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
            names(page.requireView().findViewById(R.id.recyclerView)).dropLast(1)
        }
        // With a second book listed after it, the current book stays current when a category is added.
        val home = SettMgr.currentAccountBookId
        // The test takes 0 from AccountBookApi.add as success.
        assertEquals(0, kotlinx.coroutines.runBlocking { com.common.net.module.AccountBookApi.add("旅行", "", 1) })
        // Makes 默认账本 current before the category is added.
        click(bookItem(bookPage(), "默认账本"), R.id.ivImg)
        val add = open(started { click(open(Intent(), ClassSettingActivity::class.java).window.decorView, R.id.tvAdd) }, ClassAddActivity::class.java)
        val icons = add.supportFragmentManager.fragments.first().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Picks the first icon from the icon grid in the add screen's first fragment.
        rows(icons)[0].findViewById<View>(R.id.rlContain).performClick()
        add.findViewById<EditText>(R.id.etInput).setText("猫粮")
        click(add.window.decorView, R.id.tvConfirm)
        idle(2000)
        // Adding the category must not switch books, and the new category shows at the end of the
        // grid.
        assertEquals(home, SettMgr.currentAccountBookId)
        assertEquals("猫粮", addPage().last())

        val setting = open(Intent(), ClassSettingActivity::class.java)
        val list = setting.findViewById<RecyclerView>(R.id.recyclerView)
        // ivRemove hides the category: it leaves the add page but is listed among the book's
        // removed classes, and ivAdd later puts it back at the end.
        rows(list).first { it.findViewById<TextView>(R.id.tvName).text == "猫粮" }.findViewById<View>(R.id.ivRemove).performClick()
        idle(1500)
        assertFalse(addPage().contains("猫粮"))
        assertTrue(ClassMgr.getCurrAccountBookRemoveClass(SystemClassCategory.EXPEND.category).any { it.name == "猫粮" })
        // rows is called again so the holders are bound with the list's current state.
        rows(list).first { it.findViewById<TextView>(R.id.tvName).text == "猫粮" }.findViewById<View>(R.id.ivAdd).performClick()
        idle(1500)
        assertEquals("猫粮", addPage().last())
        // A rename in 全部分类 is saved, and the add page shows the new name.
        click(setting.window.decorView, R.id.tvAllCategory)
        rows(list).first { it.findViewById<TextView>(R.id.tvName).text == "猫粮" }.findViewById<View>(R.id.ivEdit).performClick()
        idle()
        // The new name is committed by an Enter key event on etInput.
        setting.findViewById<EditText>(R.id.etInput).apply { setText("狗粮") }.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        idle(1500)
        assertEquals("狗粮", addPage().last())
        // Goes back to the book's own category list before the drag.
        click(setting.window.decorView, R.id.tvAccountCategory)

        val before = addPage()
        // The private itemTouchCallback is read by reflection so the drag can be driven without
        // touch events.
        val drag = ClassSettingActivity::class.java.getDeclaredField("itemTouchCallback").apply { isAccessible = true }.get(setting) as ItemTouchCallback
        // Measuring and laying out a tall list creates holders for positions 0 and 1.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(9000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 9000)
        val first = list.findViewHolderForAdapterPosition(0)!!
        // onMove swaps the first row with the second and clearView ends the drag, after which the
        // add page must show the first two swapped; [a, b, c] becomes [b, a, c].
        drag.onMove(list, first, list.findViewHolderForAdapterPosition(1)!!)
        drag.clearView(list, first)
        idle(1500)
        assertEquals(listOf(before[1], before[0]) + before.drop(2), addPage())
    }

    @Test
    fun tagIsAddedFromTheBillPageUsedAndDeleted() {
        val bill = open(Intent().putExtra("showTab", 0), TransactionAddActivity::class.java)
        val grid = bill.payFragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.llContain).performClick()
        idle()
        bill.findViewById<View>(R.id.rl8).performClick()
        click(bill.window.decorView, R.id.rlTag)
        // Confirming TagDialog here starts TagHandleActivity, where the tag 出差 is entered and
        // saved.
        val handle = open(started { click(dialog<TagDialog>(bill), R.id.tvConfirm) }, TagHandleActivity::class.java)
        handle.findViewById<EditText>(R.id.etInput).setText("出差")
        click(handle.window.decorView, R.id.tvSaveTag)
        idle(1500)
        // Confirming the TagDialog again applies the tag, and rlFinish saves the bill.
        click(dialog<TagDialog>(bill), R.id.tvConfirm)
        click(bill.window.decorView, R.id.rlFinish)
        // single() fails unless exactly one transaction is not marked deleted.
        val row = LitePal.where("deleted=0").find(TableTransaction::class.java).single()
        assertEquals(listOf("出差"), DBUtilTag.getTagListByOrderId(row.order_id))

        val setting = open(Intent(), TagSettingActivity::class.java)
        val item = rows(setting.findViewById(R.id.recyclerView)).single()
        assertEquals("出差", item.findViewById<TextView>(R.id.tvTag).text.toString())
        click(item, R.id.ivDelete)
        idle(1500)
        // Deleting the only tag empties the book's tags and shows the llNone view.
        assertTrue(DBUtilTag.getAccountBookAllTag().isEmpty())
        assertEquals(View.VISIBLE, setting.findViewById<View>(R.id.llNone).visibility)
    }
}
