/*
 * Tests the auto-bill features: the guide that turns them on, screenshot results turned into
 * bills, the multi-bill list, the floating quick-entry overlay and the limit on auto bills. setUp
 * points the app at the server and loads metadata with two classes. It also makes book 7 current
 * with both classes and two tags, grants overlay permission, and writes an accessibility service
 * entry. ai feeds detection JSON through AiDetectUtil.convert into
 * AutoBillUtil.handleScreenShotAiValue. Each test follows the activity, service or float that
 * results, and reads the stored rows back with autoRows.
 */
package com.ds.watermark.cam.android.overlay

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.common.account.MetadataStore
import com.common.bean.AiDetectResponse
import com.common.db.TableAccountBook
import com.common.db.TableAccountBookClass
import com.common.db.TableAccountBookTags
import com.common.entity.TransactionMode
import com.common.entity.TransactionType
import com.common.mgr.SettMgr
import com.common.util.DBUtil
import com.common.util.DBUtilTag
import com.common.util.JsonUtil
import com.ds.watermark.cam.android.service.AutoService
import com.ds.watermark.cam.android.ui.activity.AutoBillGuideActivity
import com.ds.watermark.cam.android.ui.activity.AutoBillMultiActivity
import com.ds.watermark.cam.android.ui.activity.ScreenCutRequestActivity
import com.ds.watermark.cam.android.ui.activity.TransactionAddActivity
import com.ds.watermark.cam.android.util.AiDetectUtil
import com.ds.watermark.cam.android.util.AutoBillUtil
import com.lzf.easyfloat.EasyFloat
import com.solrerio.account.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import server.BackendServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AutoBillTest {
    private val app = RuntimeEnvironment.getApplication()
    private val srv = BackendServer().start()

    @Before
    fun setUp() {
        System.setProperty("app.server.url", srv.url())
        MetadataStore.setData(
            """{"code":0,"data":{"system_classes":[{"id":10001,"category":1,"title":"餐饮","icon_url":""},""" +
                """{"id":10002,"category":1,"title":"交通","icon_url":""}]}}"""
        )
        SettMgr.currentAccountBookId = 7L
        TableAccountBook().apply { account_book_server_id = 7L; name = "日常"; start = 1 }.save()
        listOf(10001L, 10002L).forEach { id ->
            TableAccountBookClass().apply { account_book_server_id = 7L; class_server_id = id; category = 1 }.save()
        }
        // The tags are saved in this order, and the overlay test picks them by position.
        listOf("午餐", "打车").forEach { t -> TableAccountBookTags().apply { account_book_server_id = 7L; tag = t }.save() }
        // Overlay permission and the accessibility entry are set before any page is built, so
        // every test starts with both present.
        ShadowSettings.setCanDrawOverlays(true)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "${app.packageName}/.AutoBillAccessibility")
    }

    @After
    fun tearDown() {
        System.clearProperty("app.server.url")
        srv.stop()
    }

    /**
     * Advances the main looper's clock by ms, 300 by default, running whatever falls due.
     */
    private fun idle(ms: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Polls until done holds or 5 s of real time pass, idling 10 ms and sleeping 10 ms each turn
     * so background work can post back. A timeout returns quietly and leaves the verdict to the
     * caller's assertions.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            idle(10)
            Thread.sleep(10)
        }
    }

    /**
     * Collects every view with the id, depth first with each parent before its children, because
     * list items repeat the same ids.
     */
    private fun views(v: View, id: Int): List<View> =
        (if (v.id == id) listOf(v) else listOf()) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it), id) } else listOf()

    /**
     * Wraps the bill objects into a mobile_accounting array, parses it as AiDetectResponse, and
     * converts it before handing it to AutoBillUtil.
     */
    private fun ai(vararg bills: String) = AutoBillUtil.handleScreenShotAiValue(
        AiDetectUtil.convert(JsonUtil.instance.fromJson("""{"mobile_accounting":[${bills.joinToString()}]}""", AiDetectResponse::class.java))
    )

    /**
     * Builds one expense entry with a fixed time; amount and class are given as text, such as
     * "¥36.50" and "交通".
     */
    private fun bill(amount: String, cls: String, remark: String) =
        """{"amount":"$amount","class_2":"$cls","date":"2025-07-01 12:30","remark":"$remark","type":"支出"}"""

    /**
     * Only AUTO-mode rows count, from time 0 to one second past now.
     */
    private fun autoRows() = DBUtil.getRangeTransactionList(0, System.currentTimeMillis() + 1000).filter { it.mode == TransactionMode.AUTO.mode }

    @Test
    fun turningAutoBillOnShowsStatusNotificationAndFloatButton() {
        val guide = Robolectric.buildActivity(AutoBillGuideActivity::class.java).setup().get()
        // These two clicks turn the function on. The checks then need the flag set, the
        // float_screen_cut float shown and AutoService started.
        guide.findViewById<View>(R.id.rlFloatOpen).performClick()
        idle()
        guide.findViewById<View>(R.id.rlAccessFloatHave).performClick()
        idle()

        assertTrue(SettMgr.getAutoBillFunctionOpen())
        assertTrue(EasyFloat.isShow("float_screen_cut"))
        val intent = shadowOf(app).nextStartedService
        assertEquals(AutoService::class.java.name, intent.component!!.className)
        // The service is built from the started intent and its start command is run. It must then
        // be in the foreground with notification id 111.
        val service = Robolectric.buildService(AutoService::class.java, intent).create().startCommand(0, 1).get()
        assertEquals(111, shadowOf(service).lastForegroundNotificationId)
        assertNotNull(shadowOf(service).lastForegroundNotification)
    }

    @Test
    fun screenshotWithOneBillOpensAddPagePrefilledAndSavingRecordsIt() {
        // A single bill opens TransactionAddActivity directly: "¥36.50" becomes 36.5, 交通 becomes
        // class 10002 from the metadata, and the type is expense.
        ai(bill("¥36.50", "交通", "打车"))

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(TransactionAddActivity::class.java.name, intent.component!!.className)
        assertEquals(36.5, intent.getDoubleExtra("amount", 0.0), 0.001)
        assertEquals(10002L, intent.getLongExtra("classId", -1))
        assertEquals(TransactionType.EXPEND.type, intent.getIntExtra("type", 0))
        assertEquals("打车", intent.getStringExtra("remark"))

        val page = Robolectric.buildActivity(TransactionAddActivity::class.java, intent).setup().get()
        // After saving, the row is stored with the signed amount -36.5.
        idle(1500)
        page.findViewById<View>(R.id.rlFinish).performClick()
        await { autoRows().isNotEmpty() }
        val row = autoRows().single()
        assertEquals(10002L, row.class_id)
        assertEquals(-36.5, row.amount, 0.001)
        assertEquals("打车", row.remark)
    }

    @Test
    fun severalBillsAreEditedDeletedAndSavedInTheMultiList() {
        // Three bills open AutoBillMultiActivity instead.
        ai(bill("10", "餐饮", "早餐"), bill("20", "交通", "地铁"), bill("30", "餐饮", "晚餐"))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AutoBillMultiActivity::class.java.name, intent.component!!.className)
        val ctrl = Robolectric.buildActivity(AutoBillMultiActivity::class.java, intent).setup()
        val root: View = ctrl.get().findViewById(R.id.llContain)

        // Editing the first item starts TransactionAddActivity. After setFlag(true) and a pause
        // and resume, only two items with a save button remain.
        views(root, R.id.tvEdit)[0].performClick()
        idle()
        assertEquals(TransactionAddActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        AutoBillMultiActivity.setFlag(true)
        ctrl.pause().resume()
        assertEquals(2, views(root, R.id.tvSave).size)

        // Deleting the first remaining item opens a dialog, taken as the last fragment. Its tvLeft
        // confirms, which leaves one item.
        views(root, R.id.ivDelete)[0].performClick()
        idle(4000)
        val dialog = ctrl.get().supportFragmentManager.fragments.last().requireView()
        dialog.findViewById<View>(R.id.tvLeft).performClick()
        idle()
        assertEquals(1, views(root, R.id.tvSave).size)

        // Saving the last item, 30 under 餐饮, stores -30 with class 10001 and finishes the page.
        views(root, R.id.tvSave)[0].performClick()
        await { ctrl.get().isFinishing }
        val row = autoRows().single()
        assertEquals("晚餐", row.remark)
        assertEquals(10001L, row.class_id)
        assertEquals(-30.0, row.amount, 0.001)
        assertTrue(ctrl.get().isFinishing)
    }

    @Test
    fun quickEntryOverlaySavesCategoryAndTicketTags() {
        SettMgr.setAutoBillFunctionOpen(true)
        // The overlay opens for 25.0. The class list is measured and laid out at 1080x1920 by hand
        // so the RecyclerView has children to click, and its second child is 交通.
        FloatBillView.show(25.0)
        val fv = FloatBillView.floatView
        fv.classLayout.performClick()
        val rv = views(fv.selectContainLayout, R.id.recyclerView).single() as RecyclerView
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        rv.getChildAt(1).performClick()
        assertEquals("交通", fv.classText.text.toString())

        fv.tagLayout.performClick()
        val tags = views(fv.selectContainLayout, R.id.tagView).single() as ViewGroup
        // The clicks select the first tag, then the second, then the first again, leaving only 打车
        // chosen.
        tags.getChildAt(0).performClick()
        tags.getChildAt(1).performClick()
        tags.getChildAt(0).performClick()
        views(fv.selectContainLayout, R.id.tvConfirm).single().performClick()
        assertEquals("打车", fv.tagNameText.text.toString())

        fv.remarkInput.setText("回家")
        // Confirming saves the bill and closes float_bill; the row stores -25 with the chosen
        // class and tag.
        fv.confirmText.performClick()
        await { !EasyFloat.isShow("float_bill") }
        val row = autoRows().single()
        assertEquals(10002L, row.class_id)
        assertEquals(-25.0, row.amount, 0.001)
        assertEquals(listOf("打车"), DBUtilTag.getTagListByOrderId(row.order_id))
        assertFalse(EasyFloat.isShow("float_bill"))
    }

    @Test
    fun nonVipFourthAutoBillShowsTheLimit() {
        SettMgr.setAutoBillFunctionOpen(true)
        // Three AUTO rows already exist. The request page must show its limit view, and a fourth
        // entry from the overlay must show float_limit without adding a row.
        repeat(3) {
            DBUtil.addTransaction(time = System.currentTimeMillis() - 1000, uid = "u1", accountBookId = 7L, mode = TransactionMode.AUTO.mode,
                type = TransactionType.EXPEND.type, class_id = 10001L, amount = -5.0)
        }
        val request = Robolectric.buildActivity(ScreenCutRequestActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, request.findViewById<View>(R.id.llLimitContain).visibility)

        FloatBillView.show(8.0)
        FloatBillView.floatView.classLayout.performClick()
        // classId is set directly after the class list opens, so the confirm has a class without a
        // pick from the list.
        FloatBillView.classId = 10001L
        FloatBillView.floatView.confirmText.performClick()
        idle()
        assertTrue(EasyFloat.isShow("float_limit"))
        assertEquals(3, autoRows().size)
    }
}
