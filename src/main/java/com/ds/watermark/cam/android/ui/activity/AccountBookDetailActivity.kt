/*
 * Shows the summary card for one account book passed in as JSON. initParams parses the book into
 * accountBook, and initView fills the card with its name, icon, start day, creation date, record
 * count and totals summed from that book's stored transactions. Edit sends the same JSON to
 * AccountBookHandleActivity and closes this screen when a successful result comes back. Delete
 * either points to AccountChangeDialog for the current book or asks for confirmation and removes
 * the book through AccountBookApi. Every handler reads accountBook with !!.
 */
package com.ds.watermark.cam.android.ui.activity

import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.common.anim
import com.common.mgr.SettMgr
import com.common.base.MyBaseActivity
import com.common.db.TableAccountBook
import com.common.entity.TransactionType
import com.common.net.module.AccountBookApi
import com.common.util.DBUtilAccountBook
import com.common.util.DateUtils
import com.common.util.JsonUtil
import com.common.util.NumberUtil
import com.common.util.ToastUtil
import com.common.util.Util
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.AccountBookDetailBinding
import com.ds.watermark.cam.android.ui.dialog.AccountChangeDialog
import com.ds.watermark.cam.android.ui.dialog.ConfirmDialog
import com.ds.watermark.cam.android.util.AccountBookUtil
import com.ds.watermark.cam.android.util.AmountCalculator
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * 账本详情界面
 */
class AccountBookDetailActivity : MyBaseActivity() {

    private lateinit var binding: AccountBookDetailBinding

    /**
     * Set from the "existJson" extra in initParams. initView finishes the screen when it is still
     * null.
     */
    private var accountBook: TableAccountBook? = null

    override fun initParams() {
        super.initParams()
        // show() always puts this extra. The !! throws if some other caller starts the activity
        // without it, before the null check in initView is reached.
        var existJson: String? = intent.getStringExtra("existJson")
        accountBook = JsonUtil.fromJson(existJson!!, TableAccountBook::class.java)
    }

    override fun getBindView(): View {
        binding = AccountBookDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        // This runs before the null check, so the card is resized even when the screen is about to
        // finish.
        initSize()
        if (accountBook == null) {
            finish()
        } else {
            binding.tvAccountBookName.text = accountBook!!.name
            binding.title.tvDelete.visibility = View.VISIBLE
            Glide.with(App.context).load(AccountBookUtil.getResIdByIcon(accountBook!!.icon))
                .into(binding.ivAccountBook)
            // Transactions are keyed by the book's server id, the same id clickDelete compares
            // with SettMgr.currentAccountBookId.
            val transactions = DBUtilAccountBook.getAccountBookTransaction(accountBook!!.account_book_server_id)

            var count = 0
            // Refunds are left out of the count. For example, three expenses and one refund
            // display "已记录\n3笔".
            transactions.forEach {
                if (it.type == TransactionType.REFUND.type) {
                    //属于退款  不增加总记录数
                } else {
                    //其余情况 都要算在总记录条数中
                    count++
                }
            }
            binding.tvTransactionCount.text = "已记录\n${count}笔"
            binding.tvStartDay.text = "${accountBook!!.start}号"

            var sumPay = 0.0
            var sumIncome = 0.0
            var sumRefund = 0.0

            // Each type lands in at most one bucket. Types in none of the three lists are left out
            // of every total.
            transactions.forEach {
                if (it.type == TransactionType.EXPEND.type
                    || it.type == TransactionType.ASSET_TRANSFER_FEE.type
                    || it.type == TransactionType.ASSET_TRANSFER_REPAY_FEE.type
                    || it.type == TransactionType.REPAY_INTEREST.type
                ) {
                    //支出 转账手续费 转账还款手续费 还款利息
                    sumPay += it.amount
                } else if (it.type == TransactionType.INCOME.type
                    || it.type == TransactionType.RECEIVE_INTEREST.type
                ) {
                    sumIncome += it.amount
                } else if (it.type == TransactionType.REFUND.type) {
                    sumRefund += it.amount
                }
            }
            // abs is applied to each bucket's sum, not to each amount. Expenses of -30.0 and -20.0
            // sum to -50.0 and become 50.0, so amounts within a bucket are expected to share one
            // sign.
            sumPay = abs(sumPay)
            sumIncome = abs(sumIncome)
            sumRefund = abs(sumRefund)

            // The refund sum feeds both calculations, and the balance is their difference. How
            // refunds offset the totals is decided inside AmountCalculator.
            val totalPay = AmountCalculator.netExpense(sumPay, sumRefund)
            val totalIncome = AmountCalculator.netIncome(sumPay, sumIncome, sumRefund)
            binding.tvBalance.text = "总结余 ${NumberUtil.get2AddCNY(totalIncome - totalPay)}"
            binding.tvPay.text = "总支出 ${NumberUtil.get2AddCNY(totalPay)}"
            binding.tvIncome.text = "总收入 ${NumberUtil.get2AddCNY(totalIncome)}"

            binding.tvCreateDate.text = "${DateUtils.formatDateIso(accountBook!!.create_time)}创建"
            binding.tvPayIncome.text = "收入：${NumberUtil.get2AddCNY(totalIncome)}  支出：${NumberUtil.get2AddCNY(totalPay)}"
        }

    }

    override fun initListener() {
        super.initListener()
        // Each action runs inside the View.anim callback rather than directly on click.
        binding.title.ivBack.setOnClickListener { v -> handleFinishClick(v) }
        binding.title.tvDelete.setOnClickListener { v -> handleDeleteClick(v) }
        binding.tvEdit.setOnClickListener { v -> handleEditClick(v) }
    }

    private fun handleFinishClick(v: View?) {
        v!!.anim { finish() }
    }

    private fun handleDeleteClick(v: View?) {
        v!!.anim { clickDelete() }
    }

    private fun handleEditClick(v: View?) {
        v!!.anim {
            val intent = Intent(App.context, AccountBookHandleActivity::class.java)
            intent.putExtra("isEdit", true)
            intent.putExtra("existJson", JsonUtil.toJson(accountBook))
            // Request code 1 is the one onActivityResult checks. This screen does not reload the
            // edited book; it only closes on success.
            startActivityForResult(intent, 1)
        }

    }


    /**
     * 根据屏幕大小 改变卡片宽高
     */
    private fun initSize() {
        var lp: RelativeLayout.LayoutParams =
            binding.llContain.layoutParams as RelativeLayout.LayoutParams
        lp.width = Util.screenWidth() - Util.dp2pxInt(24)
        // Height follows width by a fixed ratio. On a 1080 px screen where 24 dp is 72 px, the
        // width is 1008 and the height is (1008 / 1.869).toInt() = 539.
        lp.height = (lp.width / 1.869).toInt()
        binding.llContain.layoutParams = lp
    }

    //修改账本后的回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled edit, or a result without data, leaves this screen open and unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            ToastUtil.show("修改成功,默认账本已切换至${data.getStringExtra("accountName")}")
            finish()
        }
    }

    /**
     * 点击删除账本
     */
    private fun clickDelete() {
        // The currently selected book is never removed from here. This branch only shows
        // AccountChangeDialog and deletes nothing.
        if (accountBook!!.account_book_server_id == SettMgr.currentAccountBookId) {
            val changeDialog = AccountChangeDialog()
            changeDialog.showDialog(supportFragmentManager, "")
        } else {
            var confirmDialog: ConfirmDialog
            var tips = "确认要删除${"该账本"}吗？删除后将无法再复原该账本哦～"

            var tipsSp = SpannableStringBuilder(tips)
            // The span covers indices 0 to 5, which are exactly the five characters of "确认要删除", so
            // only that phrase is colored.
            tipsSp.setSpan(
                ForegroundColorSpan(Color.parseColor("#FE834D")),
                tips.indexOf("确认要删除"),
                tips.indexOf("确认要删除") + 5,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Only left() triggers removal. right() does nothing, so that button only dismisses
            // the prompt.
            confirmDialog = ConfirmDialog("提示", tipsSp, "删除", "再想想", object : ConfirmDialog.Callback{
                override fun left() {
                    launch {
                        // The screen closes only when the server reports success. On failure, the
                        // toast appears and the user stays here and can retry.
                        val deleted = AccountBookApi.remove(accountBook!!.account_book_server_id)
                        if (deleted) {
                            ToastUtil.show("删除成功")
                            finish()
                        } else {
                            ToastUtil.show("删除失败")
                        }
                    }
                }

                override fun right() {

                }

            })
            confirmDialog.showDialog(supportFragmentManager, "")
        }
    }

    companion object {
        /**
         * Callers pass a book serialized with JsonUtil, which initParams parses back. Starting
         * from the application context requires FLAG_ACTIVITY_NEW_TASK.
         */
        fun show(json: String = "") {
            val intent = Intent(App.context, AccountBookDetailActivity::class.java)
            intent.putExtra("existJson", json)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            App.context.startActivity(intent)
        }
    }

}
