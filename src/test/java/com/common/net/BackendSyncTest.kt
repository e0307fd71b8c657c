/*
 * Robolectric integration tests that run the app's networking against a local BackendServer. setUp
 * points the app at that server through a system property and builds Common. Each test then runs
 * startUp, which is device login followed by initial config, before testing transaction sync,
 * account books, orders or the budget chat. The fake server's lists of devices, accounts,
 * transactions and paid orders are the state the assertions check. tearDown clears the property
 * and stops the server, so no test reaches another test's server.
 */
package com.common.net

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.common.Common
import com.common.account.ClassMgr
import com.common.account.MetadataStore
import com.common.account.UserPrefs
import com.common.db.TableAccountBook
import com.common.db.TableAccountBookClass
import com.common.db.TableTransaction
import com.common.entity.SystemClassCategory
import com.common.entity.TransactionMode
import com.common.entity.TransactionType
import com.common.mgr.SettMgr
import com.common.net.module.AccountBookApi
import com.common.net.module.TransactionApi
import com.ds.watermark.cam.android.util.BudgetParser
import com.common.util.DBUtil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.BackendServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendSyncTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own server, started at
     * construction before setUp reads its url.
     */
    private val server = BackendServer().start()
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        System.setProperty("app.server.url", server.url())
        // Common is built only after the property is set. Its showMain callback does nothing, so
        // no main screen is opened.
        Common.Builder().context(context).channel("test").launcherId(0).appName("test")
            .showMain(object : Common.ShowMain { override fun show() {} }).build()
    }

    @After
    fun tearDown() {
        System.clearProperty("app.server.url")
        server.stop()
    }

    /**
     * Runs the two calls in this order and blocks until both suspend functions finish.
     */
    private fun startUp() = runBlocking {
        deviceLogin()
        getInitConfig()
    }

    @Test
    fun startUpRegistersDeviceAndLoadsMetadataAndAccountBooks() {
        startUp()
        assertTrue(Api.getDeviceId() in server.devices)
        assertTrue(UserPrefs.isDeviceLogin())
        assertTrue(MetadataStore.getData().contains("transaction_template_js"))
        assertEquals(1, LitePal.where().find(TableAccountBook::class.java).size)
        // After startUp, the current account book is the first one the server holds.
        assertEquals(server.accounts[0]["id"].asLong, SettMgr.currentAccountBookId)
        assertTrue(ClassMgr.getCurrAccountBookClass(SystemClassCategory.EXPEND.category).isNotEmpty())
    }

    @Test
    fun savedTransactionReachesServerAndLoadsIntoFreshInstall() {
        startUp()
        val classId = ClassMgr.getCurrAccountBookClass(SystemClassCategory.EXPEND.category)[0].id
        // The expense is stored with a negative amount, a fixed millisecond timestamp and the
        // first expense class of the current book.
        DBUtil.addTransaction(
            time = 1_700_000_000_000, uid = UserPrefs.getUserId(), accountBookId = SettMgr.currentAccountBookId,
            mode = TransactionMode.MANUAL.mode, type = TransactionType.EXPEND.type, class_id = classId,
            amount = -12.5, remark = "午饭"
        )
        runBlocking { TransactionApi.syncToServer() }
        assertEquals("午饭", server.transactions.single()["remark"].asString)
        // need_sync of 0 shows that the local row was marked as synced after the upload.
        assertEquals(0, LitePal.where().find(TableTransaction::class.java).first().need_sync)

        // Simulates a fresh install while the server keeps its data. Local tables are emptied, and
        // every shared preferences file on disk is cleared, along with four listed names that may
        // not exist on disk yet.
        LitePal.deleteAll(TableTransaction::class.java)
        LitePal.deleteAll(TableAccountBook::class.java)
        LitePal.deleteAll(TableAccountBookClass::class.java)
        File(context.applicationInfo.dataDir, "shared_prefs").list().orEmpty().map { it.removeSuffix(".xml") }
            .plus(listOf("user", "device", "metadata", "set"))
            .forEach { context.getSharedPreferences(it, 0).edit().clear().commit() }
        startUp()
        // The test polls every 50 ms for up to 10 seconds rather than asserting right after
        // startUp, which gives the restored rows time to arrive.
        val deadline = System.currentTimeMillis() + 10_000
        while (LitePal.where().find(TableTransaction::class.java).size == 0 && System.currentTimeMillis() < deadline) Thread.sleep(50)
        val row = LitePal.where().find(TableTransaction::class.java).first()
        assertEquals("午饭", row.remark)
        assertEquals(-12.5, row.amount!!, 0.0)
        // The restored row keeps the server's id for that transaction, which ties it to the server
        // copy.
        assertEquals(server.transactions[0]["id"].asLong, row.transaction_server_id)
    }

    @Test
    fun duplicateAccountBookNameIsRejected() = runBlocking {
        startUp()
        // The first add returns 0. The same name again returns 100007, and the current book stays
        // the one added first.
        assertEquals(0, AccountBookApi.add("旅行", "account://icon/2", 1))
        assertEquals(100007, AccountBookApi.add("旅行", "account://icon/3", 1))
        assertEquals("旅行", SettMgr.currentAccountBookName)
    }

    @Test
    fun ordersStayUnpaidUntilTheServerMarksThemPaid() = runBlocking {
        startUp()
        val order = createOrder("alipay", "vip_month")
        assertTrue(order.isSuccess)
        // orderQuery reports false until the fake server lists the order id as paid, then true.
        assertEquals(false, Api.orderQuery(order.orderId))
        server.paidOrders += order.orderId
        assertEquals(true, Api.orderQuery(order.orderId))
    }

    @Test
    fun aiBudgetIsComputedFromTheExpensesSent() = runBlocking {
        startUp()
        var reply = ""
        // Only content with status "succeed" is kept. On any other status reply stays empty, and
        // parsing it below fails the test.
        ApiAiBudget.addSolveCallback(object : ApiAiBudget.ChatCallback {
            override fun call(status: String, content: String) { if (status == "succeed") reply = content }
        })
        ApiAiBudget.chat("""[{"日期":"2025-01-02 12:00","分类":"餐饮","金额":-300,"类型":"支出","备注":""},""" +
            """{"日期":"2025-02-02 12:00","分类":"餐饮","金额":-100,"类型":"支出","备注":""}]""")
        val target = BudgetParser.parseBudgetList(reply).single { it.title == "每月预算" }.target!![0]
        // Expenses of 300 and 100 in one category, a month apart, average to 200 for the monthly
        // target.
        assertEquals(200.0, target.amount, 0.0)
        assertEquals("餐饮", target.classify[0].type)
    }
}
