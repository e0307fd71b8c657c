/*
 * Runs the bill-import flows under Robolectric against the rule's backend. It covers three
 * sources: a GBK-encoded export CSV parsed by BillImportHandleActivity, a password-protected zip
 * mailed to the address the auto page shows, and a screenshot whose text the backend supplies. Its
 * own idle helper polls the main looper in 20 ms steps and sleeps in real time, so work finishing
 * on other threads or after delays gets time to complete. Each flow ends in
 * BillImportListActivity, opened from the intent the previous screen starts, and confirming that
 * list writes TableTransaction rows into the current book. VIP state is set per test because file,
 * mail and screenshot imports behave differently without it.
 */
package com.ds.watermark.cam.android.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.common.account.ClassMgr
import com.common.account.UserPrefs
import com.common.db.TableTransaction
import com.common.entity.SystemClassCategory
import com.common.mgr.SettMgr
import com.common.util.CsvUtil
import com.common.util.JsonUtil
import com.ds.watermark.cam.android.ui.activity.FlowUi.texts
import com.solrerio.account.android.R
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.EncryptionMethod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendRule
import java.io.File
import java.nio.charset.Charset
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BillImportFlowTest {
    @get:Rule
    val backend = BackendRule()
    private val server = backend.server
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun idle(ms: Long = 600, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + ms
        // Stops early once done returns true; with the default condition it never does, so the
        // full ms of wall time is spent. Each pass moves the looper's clock 20 ms but sleeps only
        // 10 ms, so 600 ms of waiting can cover roughly 1200 ms of posted delays.
        while (System.currentTimeMillis() < end && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    private fun started(action: () -> Unit): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Clearing first means the intent returned is one started by action, not one left over
        // from setup.
        app.clearNextStartedActivities()
        action()
        // Waits up to 20 s for a start before reading it.
        idle(20000) { app.peekNextStartedActivity() != null }
        return app.nextStartedActivity
    }

    private fun click(root: View, id: Int) {
        root.findViewById<View>(id).performClick()
        idle()
    }

    /** An Alipay export as the app's users download it: GBK, notes above the header, a neutral row. */
    private fun alipayCsv(): File = File(context.cacheDir, "alipay_record_20240502.csv").apply {
        // Two note lines sit above the header and the bytes are GBK, so the parser must handle
        // both. The rows are one expense of 23.50, one income of 100.00, and one 不计收支 row that the
        // list leaves out.
        writeBytes(("支付宝交易记录明细查询\n导出时间：[2024-05-03 10:00:00]\n" +
            "交易时间,交易分类,交易对方,对方账号,商品说明,收/支,金额,收/付款方式,交易状态,交易订单号,商家订单号,备注,\n" +
            "2024-05-02 12:30:00,餐饮美食,兰州拉面,/,牛肉面,支出,23.50,余额宝,交易成功,2024050222001,M1,,\n" +
            "2024-05-01 09:00:00,其他,公司,/,报销款,收入,100.00,余额,交易成功,2024050122002,M2,,\n" +
            "2024-05-01 10:00:00,投资理财,余额宝,/,收益,不计收支,0.01,余额宝,交易成功,2024050122003,,,\n")
            .toByteArray(Charset.forName("GBK")))
    }

    private fun openList(intent: Intent): BillImportListActivity {
        val list = Robolectric.buildActivity(BillImportListActivity::class.java, intent).setup().get()
        // The top label getting text is taken as the sign that the list has loaded, with up to 10
        // s allowed.
        idle(10000) { list.findViewById<TextView>(R.id.tvTopLabel).text.isNotEmpty() }
        return list
    }

    /**
     * Each call writes the CSV afresh and passes its absolute path as filePath.
     */
    private fun handle(): BillImportHandleActivity = Robolectric.buildActivity(BillImportHandleActivity::class.java,
        Intent(context, BillImportHandleActivity::class.java).putExtra("filePath", alipayCsv().absolutePath)).setup().get()

    @Test
    fun csvExportIsListedWithCategoriesSavedIntoTheBookAndShownInHistory() {
        UserPrefs.setVip(true)
        val handle = handle()
        // The source is recognized from the file as 支付宝 before parsing.
        assertEquals("支付宝", handle.findViewById<TextView>(R.id.tvImportSource).text.toString())
        val list = openList(started { click(handle.window.decorView, R.id.tvParse) })
        // Only the expense and income rows are listed; 餐饮美食 appears as 餐饮, and the income keeps
        // 其他.
        assertEquals(listOf("餐饮", "其他"), texts(list.window.decorView, R.id.tvClass))

        val main = started { click(list.window.decorView, R.id.tvConfirm) }
        // Confirming leads to MainActivity and saves the rows into the current book.
        assertTrue(main.component!!.className.endsWith("MainActivity"))
        val bills = LitePal.where("account_id=?", SettMgr.currentAccountBookId.toString()).find(TableTransaction::class.java)
        val food = ClassMgr.getCurrAccountBookClass(SystemClassCategory.EXPEND.category).first { it.name == "餐饮" }
        // The expense is linked by id to the book's 餐饮 expense category and stored negative, as
        // -23.5; the income stays positive at 100.
        assertEquals(food.id, bills.single { it.order_id == "2024050222001" }.class_id)
        assertEquals(-23.5, bills.single { it.order_id == "2024050222001" }.amount, 0.001)
        assertEquals(100.0, bills.single { it.order_id == "2024050122002" }.amount, 0.001)

        val history = Robolectric.buildActivity(BillImportHistoryActivity::class.java).setup().get()
        idle()
        // History shows one import whose count text ends in 导入2条, matching the two saved rows.
        assertTrue(texts(history.window.decorView, R.id.tvCount).single().endsWith("导入2条"))
    }

    @Test
    fun withoutVipFileAndEmailImportOpenTheVipPage() {
        UserPrefs.setVip(false)
        val handle = handle()
        // Without VIP, parsing a file and both mail options start VipActivity instead of
        // continuing the import.
        assertTrue(started { click(handle.window.decorView, R.id.tvParse) }.component!!.className.contains("VipActivity"))
        val email = Robolectric.buildActivity(BillImportSelectEmailActivity::class.java,
            Intent(context, BillImportSelectEmailActivity::class.java).putExtra("type", "alipay")).setup().get()
        assertTrue(started { click(email.window.decorView, R.id.ivAutoEmail) }.component!!.className.contains("VipActivity"))
        assertTrue(started { click(email.window.decorView, R.id.ivSelfEmail) }.component!!.className.contains("VipActivity"))
    }

    @Test
    fun wechatChosenForMailImportStaysWechatOnEachPath() {
        UserPrefs.setVip(true)
        val email = Robolectric.buildActivity(BillImportSelectEmailActivity::class.java,
            Intent(context, BillImportSelectEmailActivity::class.java).putExtra("type", "wechat")).setup().get()
        // The "wechat" type extra passes from the mail choice through the own-mailbox page to the
        // file-picker start.
        assertEquals("wechat", started { click(email.window.decorView, R.id.ivAutoEmail) }.getStringExtra("type"))
        val own = started { click(email.window.decorView, R.id.ivSelfEmail) }
        assertEquals("wechat", own.getStringExtra("type"))
        val from = Robolectric.buildActivity(BillImportSelectFromTypeActivity::class.java, own).setup().get()
        assertEquals("wechat", started { click(from.window.decorView, R.id.ivFromSdcard) }.getStringExtra("type"))
    }

    @Test
    fun mailedExportIsUnzippedWithItsCodeAndListed() {
        UserPrefs.setVip(true)
        val auto = Robolectric.buildActivity(BillImportInputAutoActivity::class.java,
            Intent(context, BillImportInputAutoActivity::class.java).putExtra("type", "alipay")).setup().get()
        val address = auto.findViewById<TextView>(R.id.tvInputEmail)
        // Waits for the page to show its receiving address, which the mail is then sent to.
        idle(5000) { address.text.isNotEmpty() }
        val zip = File(context.cacheDir, "mail.zip")
        // Encrypted with ZIP_STANDARD under the same code typed into etCode below, so entering
        // that code is what lets the app open it.
        ZipFile(zip, "246810".toCharArray()).addFile(alipayCsv(), ZipParameters().apply {
            isEncryptFiles = true
            encryptionMethod = EncryptionMethod.ZIP_STANDARD
        })
        Thread.sleep(5)
        // Delivers the zip as mail to the shown address.
        server.receiveMail(address.text.toString(), zip.readBytes())
        val confirm = auto.findViewById<TextView>(R.id.tvCodeConfirm)
        // Polls up to 20 s for the confirm button to take this colour, which the test treats as
        // the sign that the mail has arrived.
        idle(20000) { confirm.currentTextColor == Color.parseColor("#FE834D") }
        auto.findViewById<EditText>(R.id.etCode).setText("246810")
        click(auto.window.decorView, R.id.tvCodeConfirm)
        val list = openList(started { click(auto.window.decorView, R.id.tvImportBill) })
        // The list must be started with importType 2; an absent extra would read as 0.
        assertEquals(2, list.intent.getIntExtra("importType", 0))
        idle(5000) { texts(list.window.decorView, R.id.tvRemark).size >= 2 }
        // Each remark joins the counterparty and the item description with a space, in file order,
        // without the neutral row.
        assertEquals(listOf("兰州拉面 牛肉面", "公司 报销款"), texts(list.window.decorView, R.id.tvRemark))
    }

    private fun screenshotLoading(): BillImportScreenCutLoadingActivity {
        val shot = File(context.cacheDir, "shot.jpeg")
        // A blank 40x40 JPEG serves as the screenshot; the answer comes from the backend's
        // screenshotText.
        shot.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Robolectric.buildActivity(BillImportScreenCutLoadingActivity::class.java,
            Intent(context, BillImportScreenCutLoadingActivity::class.java)
                .putStringArrayListExtra("list", arrayListOf(shot.absolutePath))).setup().get()
    }

    @Test
    fun screenshotAnswerIsListedAsItsBills() {
        server.screenshotText = "午餐 25.50"
        // Building the loading activity inside started captures the list intent it starts once the
        // answer is parsed.
        val intent = started { screenshotLoading() }
        // The list extra holds a JSON array of CsvUtil.CsvItem; the answer 午餐 25.50 yields one
        // item.
        val items = JsonUtil.fromJson(intent.getStringExtra("list"), Array<CsvUtil.CsvItem>::class.java)
        assertEquals(1, items.size)
        val list = openList(intent)
        // The label follows the item count: one item gives 共1条账单.
        assertEquals("共${items.size}条账单", list.findViewById<TextView>(R.id.tvTopLabel).text.toString())
        assertEquals(items.map { it.className }, texts(list.window.decorView, R.id.tvClass))
        // An expense the answer calls 其他 is stored under the expense 其他, as listed.
        assertEquals(listOf("其他"), texts(list.window.decorView, R.id.tvClass))
        // Confirming saves exactly one bill into the current book.
        started { click(list.window.decorView, R.id.tvConfirm) }
        val bill = LitePal.where("account_id=?", SettMgr.currentAccountBookId.toString()).find(TableTransaction::class.java).single()
        assertEquals(19999L, bill.class_id)
    }

    @Test
    fun screenshotPastTheFreeAiQuotaShowsTheLimitPanel() {
        UserPrefs.setVip(false)
        // With no VIP and no free AI answers left, the loading page shows rlFail instead of
        // starting the list.
        server.freeAiAnswers = 0
        server.screenshotText = "午餐 25.50"
        val fail = screenshotLoading().findViewById<View>(R.id.rlFail)
        idle(10000) { fail.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, fail.visibility)
    }
}
