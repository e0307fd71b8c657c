/*
 * Robolectric flow tests for the asset screens. They cover adding cash, credit-card and loan
 * assets, spending and then adjusting a balance, repaying a card, receiving back money that was
 * lent, transferring with a fee, deleting assets and the monthly statistics. Each test runs
 * against the server from BackendRule. It seeds assets through AssetApi.add or drives the add
 * screens, taps views through FlowUi and the helpers below, and then checks the local balances via
 * DBUtilAsset and what the server recorded.
 */
package com.ds.watermark.cam.android.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.common.account.UserPrefs
import com.common.db.TableTransaction
import com.common.entity.AssetFlag
import com.common.entity.AssetType
import com.common.entity.TransactionMode
import com.common.entity.TransactionType
import com.common.entity.UserAsset
import com.common.mgr.SettMgr
import com.common.net.module.AssetApi
import com.common.util.DBUtil
import com.common.util.DBUtilAsset
import com.common.util.JsonUtil
import com.ds.watermark.cam.android.ui.activity.FlowUi.started
import com.ds.watermark.cam.android.ui.dialog.AssetDeleteDialog
import com.ds.watermark.cam.android.ui.dialog.AssetPickerDialog
import com.solrerio.account.android.R
import kotlinx.coroutines.runBlocking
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
class AssetFlowTest {
    @get:Rule
    val backend = BackendRule()
    private val server = backend.server
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * idle and click forward to FlowUi with a wait in ms, 800 by default; the save taps below pass
     * 1500.
     */
    private fun idle(ms: Long = 800) = FlowUi.idle(ms)

    private fun click(root: View, id: Int, ms: Long = 800) = FlowUi.click(root, id, ms)

    /**
     * The intent is pointed at class c, so intents captured by started can be opened as they are.
     * setup() creates, starts and resumes the activity, and idle then lets its loading settle.
     */
    private fun <T : AppCompatActivity> open(intent: Intent, c: Class<T>): T {
        val a = Robolectric.buildActivity(c, intent.setClass(context, c)).setup().get()
        idle()
        return a
    }

    /**
     * Rows come from the adapter itself, so no layout pass is needed: each position gets a new
     * holder of its view type, bound in place. The views are not attached to rv, yet click
     * listeners set during binding still fire on them.
     */
    private fun rows(rv: RecyclerView): List<View> {
        val a = rv.adapter!!
        return (0 until a.itemCount).map { i -> a.createViewHolder(rv, a.getItemViewType(i)).also { a.bindViewHolder(it, i) }.itemView }
    }

    /**
     * Depth first, with each group before its children, so the result holds v and every view
     * beneath it.
     */
    private fun allViews(v: View): List<View> = if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else listOf(v)

    private fun text(a: AppCompatActivity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /** Types an amount on a keyboard view (its digit keys rl0..rl9, rlPoint) and presses finish. */
    private fun type(keyboard: View, amount: String) {
        // keys[c - '0'] maps a digit to its key; for '8', '8' - '0' = 8 selects rl8, and '.' goes
        // to rlPoint instead.
        val keys = listOf(R.id.rl0, R.id.rl1, R.id.rl2, R.id.rl3, R.id.rl4, R.id.rl5, R.id.rl6, R.id.rl7, R.id.rl8, R.id.rl9)
        amount.forEach { c -> keyboard.findViewById<View>(if (c == '.') R.id.rlPoint else keys[c - '0']).performClick() }
        click(keyboard, R.id.rlFinish)
    }

    private fun pick(activity: AppCompatActivity, name: String) {
        // last() takes the most recently added picker, and first throws if no row shows that name,
        // which fails the test.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<AssetPickerDialog>().last().requireView()
        rows(dialog.findViewById(R.id.recyclerView)).first { it.findViewById<TextView>(R.id.tvAssetName).text == name }.performClick()
        idle()
    }

    /**
     * first throws NoSuchElementException when no asset has that name.
     */
    private fun asset(name: String) = DBUtilAsset.getUserAllAsset().first { it.name == name }

    /**
     * This counts from time 0 over every transaction, unlike the picker, which starts at the
     * asset's last update transaction.
     */
    private fun balance(name: String) = DBUtilAsset.getAssetBalance(0, Long.MAX_VALUE, asset(name).asset_server_id)

    /** Adds an asset the way the add screens do (AssetApi.add after the server accepts it). */
    private fun add(name: String, type: AssetType, amount: Double, handle: Long = -1) = runBlocking {
        // A handle of -1 links no other asset; lentMoneyIsReceivedBackIntoCash passes the wallet's
        // id and expects the 300 lent to leave it, taking it from 500 to 200.
        AssetApi.add(UserAsset().apply {
            uid = UserPrefs.getUserId(); this.name = name; this.type = type.type; flags = AssetFlag.MAIN_INCLUDED.flag
        }, amount, handle)
    }

    /** Opens 添加账户 and taps the type with this title; returns the screen it starts. */
    private fun chooseType(title: String): Intent {
        // The type list may span several RecyclerViews, so every list in the window is searched
        // for the row titled title. The intent that the tap starts is returned without being
        // opened.
        val page = open(Intent(), AssetAddActivity::class.java)
        val item = allViews(page.window.decorView).filterIsInstance<RecyclerView>().flatMap { rows(it) }
            .first { it.findViewById<TextView>(R.id.tvName).text == title }
        return started { item.findViewById<View>(R.id.rlContain).performClick() }
    }

    @Test
    fun cashCardAndLoanAreAddedAndListedWithTotals() {
        val cash = open(chooseType("现金"), AssetAddNextCashActivity::class.java)
        cash.findViewById<EditText>(R.id.etName).setText("钱包")
        // The amounts here are set directly on the TextViews instead of going through the keypad.
        cash.findViewById<TextView>(R.id.tvAmount).text = "500"
        click(cash.window.decorView, R.id.tvSave, 1500)

        val bank = open(chooseType("信用卡"), AssetCreditBankActivity::class.java)
        val cardIntent = started { rows(bank.findViewById(R.id.recyclerView))[0].performClick() }
        // The picker closes: the card page's result goes on to 添加账户, which closes on it.
        assertTrue(cardIntent.flags and Intent.FLAG_ACTIVITY_FORWARD_RESULT != 0)
        val card = open(cardIntent, AssetAddNextCreditActivity::class.java)
        card.findViewById<TextView>(R.id.tvCreditAmount).text = "5000"
        card.findViewById<TextView>(R.id.tvDebtAmount).text = "200"
        click(card.window.decorView, R.id.tvSave, 1500)
        assertEquals(android.app.Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(card).resultCode)

        val loan = open(chooseType("借入"), AssetAddNextLoanActivity::class.java)
        loan.findViewById<EditText>(R.id.etName).setText("向小王借")
        loan.findViewById<TextView>(R.id.tvAmount).text = "1000"
        click(loan.window.decorView, R.id.tvSave, 1500)

        assertEquals(setOf("钱包", "中国工商银行", "向小王借"), server.assets.map { it["name"].asString }.toSet())
        // The 5000 typed as the credit limit is stored on the card, while the 200 debt counts
        // toward its balance.
        assertEquals(5000.0, asset("中国工商银行").credit_limit, 0.0)
        val list = open(Intent(), AssetActivity::class.java)
        // Positive is the wallet's 500. Negative is the card's 200 debt plus the 1000 borrowed,
        // which gives 1200. The net is 500 − 1200 = −700, and the 5000 limit appears in neither
        // total.
        assertEquals("正资产 ¥500.00", text(list, R.id.tvPositiveAssets))
        assertEquals("负资产 ¥1200.00", text(list, R.id.tvNegativeAssets))
        assertEquals("-¥700.00", text(list, R.id.tvAmount))
    }

    @Test
    fun expenseLowersCashAndAdjustingSetsTheBalance() {
        add("钱包", AssetType.CASH, 500.0)
        // Expenses are stored as negative amounts: −30 against the 500 opening balance leaves 470.
        DBUtil.addTransaction(time = System.currentTimeMillis(), uid = UserPrefs.getUserId(), accountBookId = SettMgr.currentAccountBookId,
            asset_id = asset("钱包").asset_server_id, mode = TransactionMode.MANUAL.mode, type = TransactionType.EXPEND.type, amount = -30.0)
        val detail = open(Intent().putExtra("assetJson", JsonUtil.toJson(asset("钱包"))), AssetDetailCashActivity::class.java)
        assertEquals("¥470.00", text(detail, R.id.tvAmount))
        // The opening balance came in: only the expense counts as spending.
        assertEquals("支出:¥30.00  收入:¥0.00", text(detail, R.id.tvTotal))
        // Rows with no category take their type's name.
        assertEquals(setOf("餐饮", "新建资金账户"), FlowUi.texts(detail.window.decorView, R.id.tvClass).toSet())

        // Typing 800 on the keypad sets the balance outright rather than adding to it, and the
        // query below expects this to be stored as exactly one ASSET_FUND_ADJUST_BALANCE row.
        click(detail.window.decorView, R.id.tvAmount)
        type(detail.findViewById(R.id.keyboard), "800")
        idle(1500)
        assertEquals("¥800.00", text(detail, R.id.tvAmount))
        assertEquals(1, LitePal.where("asset_id=? and type=?", asset("钱包").asset_server_id.toString(), TransactionType.ASSET_FUND_ADJUST_BALANCE.type.toString()).find(TableTransaction::class.java).size)
        // The account picker counts from the adjustment too.
        val transfer = open(Intent().putExtra("assetJson", JsonUtil.toJson(asset("钱包"))), AssetTransferActivity::class.java)
        // ll2 opens the picker for the other side of the transfer; only the wallet exists, so
        // exactly one amount is expected.
        click(transfer.window.decorView, R.id.ll2)
        val picker = transfer.supportFragmentManager.fragments.filterIsInstance<AssetPickerDialog>().last().requireView()
        assertEquals(listOf("¥800.00"), FlowUi.texts(picker, R.id.tvAmount))
    }

    @Test
    fun cardIsRepaidFromCash() {
        // The card starts at −200, a debt. llFrom opens the picker and rlFrom the keypad, and
        // repaying 200 from the wallet takes it from 500 to 300 and clears the card to 0.
        add("钱包", AssetType.CASH, 500.0)
        add("信用卡", AssetType.CREDIT_CARD, -200.0)
        val repay = open(Intent().putExtra("assetJson", JsonUtil.toJson(asset("信用卡"))), AssetRepaymentActivity::class.java)
        click(repay.window.decorView, R.id.llFrom)
        pick(repay, "钱包")
        click(repay.window.decorView, R.id.rlFrom)
        type(repay.findViewById(R.id.keyboard), "200")
        click(repay.window.decorView, R.id.tvSave, 1500)
        assertEquals(300.0, balance("钱包"), 0.001)
        assertEquals(0.0, balance("信用卡"), 0.001)
    }

    @Test
    fun lentMoneyIsReceivedBackIntoCash() {
        // Lending 300 with the wallet as handle leaves the wallet at 200 and the loan at 300.
        // Receiving 100 back then gives the wallet 300 and the loan 200.
        add("钱包", AssetType.CASH, 500.0)
        add("借给小李", AssetType.LEND, 300.0, asset("钱包").asset_server_id)
        assertEquals(200.0, balance("钱包"), 0.001)
        val receive = open(Intent().putExtra("assetJson", JsonUtil.toJson(asset("借给小李"))), AssetReceiveRepaymentActivity::class.java)
        click(receive.window.decorView, R.id.llFrom)
        pick(receive, "钱包")
        click(receive.window.decorView, R.id.rlFrom)
        type(receive.findViewById(R.id.keyboard), "100")
        click(receive.window.decorView, R.id.tvSave, 1500)
        assertEquals(300.0, balance("钱包"), 0.001)
        assertEquals(200.0, balance("借给小李"), 0.001)
    }

    /**
     * This is the shared setup for the transfer tests: a wallet holding 500, an empty 支付宝 account,
     * and the transfer screen opened from the wallet.
     */
    private fun openTransfer(): AssetTransferActivity {
        add("钱包", AssetType.CASH, 500.0)
        add("支付宝", AssetType.ALIPAY, 0.0)
        return open(Intent().putExtra("assetJson", JsonUtil.toJson(asset("钱包"))), AssetTransferActivity::class.java)
    }

    @Test
    fun transferMovesMoneyAndChargesTheFeeToTheSender() {
        val transfer = openTransfer()
        // The first save comes before any target is picked and leaves the wallet at 500, so
        // nothing moves until ll2 sets the other account.
        click(transfer.window.decorView, R.id.rl1)
        type(transfer.findViewById(R.id.keyboard), "100")
        click(transfer.window.decorView, R.id.tvSave, 1500)
        assertEquals(500.0, balance("钱包"), 0.001)
        click(transfer.window.decorView, R.id.ll2)
        pick(transfer, "支付宝")
        click(transfer.window.decorView, R.id.tvTransferFee)
        type(transfer.findViewById(R.id.keyboard), "2")
        click(transfer.window.decorView, R.id.tvSave, 1500)
        // The 100 typed earlier is kept, and the fee of 2 falls on the sender alone: 500 − 100 − 2
        // = 398, while 支付宝 receives the full 100.
        assertEquals(398.0, balance("钱包"), 0.001)
        assertEquals(100.0, balance("支付宝"), 0.001)
    }

    @Test
    fun transferGoesTheWayTheSwappedRowsShow() {
        val transfer = openTransfer()
        click(transfer.window.decorView, R.id.ll2)
        pick(transfer, "支付宝")
        // ivChange swaps the two rows, so the 100 flows from 支付宝 to the wallet, giving 500 + 100 =
        // 600 and 0 − 100 = −100.
        click(transfer.window.decorView, R.id.ivChange)
        click(transfer.window.decorView, R.id.rl1)
        type(transfer.findViewById(R.id.keyboard), "100")
        click(transfer.window.decorView, R.id.tvSave, 1500)
        assertEquals(600.0, balance("钱包"), 0.001)
        assertEquals(-100.0, balance("支付宝"), 0.001)
    }

    /**
     * Deletes through the detail screen's AssetDeleteDialog; rlDelete2 chooses to remove the
     * transactions as well, and the screen must finish afterwards.
     */
    private fun deleteFromDetail(name: String, withTransactions: Boolean) {
        val detail = open(Intent().putExtra("assetJson", JsonUtil.toJson(asset(name))), AssetDetailCashActivity::class.java)
        click(detail.window.decorView, R.id.tvDelete)
        val dialog = detail.supportFragmentManager.fragments.filterIsInstance<AssetDeleteDialog>().last().requireView()
        if (withTransactions) click(dialog, R.id.rlDelete2)
        click(dialog, R.id.tvDelete, 1500)
        assertTrue(detail.isFinishing)
    }

    @Test
    fun assetIsDeletedWithOrWithoutItsTransactions() {
        add("钱包", AssetType.CASH, 500.0)
        add("微信", AssetType.WECHAT_WALLET, 80.0)
        val walletId = asset("钱包").asset_server_id
        val wechatId = asset("微信").asset_server_id
        // Counts the asset's transaction rows not marked deleted; adding an asset with an opening
        // amount writes one such row.
        fun live(id: Long) = LitePal.where("asset_id=? and deleted=0", id.toString()).find(TableTransaction::class.java).size

        deleteFromDetail("钱包", withTransactions = false)
        deleteFromDetail("微信", withTransactions = true)
        assertEquals(setOf<String>(), DBUtilAsset.getUserAllAsset().map { it.name }.toSet())
        assertTrue(server.assets.isEmpty())
        // Deleting without its transactions leaves the wallet's opening row live, while deleting
        // with them marks the 微信 row deleted.
        assertEquals(1, live(walletId))
        assertEquals(0, live(wechatId))
    }

    @Test
    fun statisticsShowTheMonthsBalancesAndRank() {
        add("钱包", AssetType.CASH, 500.0)
        add("信用卡", AssetType.CREDIT_CARD, -200.0)
        val stats = open(Intent(), AssetStatisticsActivity::class.java)
        // The first child is today's row, where balance = 500 − 200 = 300 and negative = 200.
        val today = stats.findViewById<ViewGroup>(R.id.llListContain).getChildAt(0)
        assertEquals("¥300.00", today.findViewById<TextView>(R.id.tvBalance).text.toString())
        assertEquals("¥200.00", today.findViewById<TextView>(R.id.tvNegative).text.toString())

        // The ranking opens on the positive side with the wallet, and rlNegative switches it to
        // the card.
        click(stats.window.decorView, R.id.rlRank)
        assertEquals("钱包", text(stats, R.id.tvSelectClassName))
        click(stats.window.decorView, R.id.rlNegative)
        assertEquals("信用卡", text(stats, R.id.tvSelectClassName))
        assertEquals(View.VISIBLE, stats.findViewById<View>(R.id.scroll).visibility)
    }
}
