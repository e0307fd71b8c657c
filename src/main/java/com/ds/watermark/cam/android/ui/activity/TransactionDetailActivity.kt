/*
 * Shows one ledger transaction that arrives as JSON and renders its category, amount, budget flag,
 * date, account book, asset, entry mode, remark and refund totals. Launcher.show starts the
 * screen. initParams parses the extra, and initView closes the screen when parsing produced
 * nothing. On every resume the record is reloaded from the database by order id and updateViews
 * redraws everything, so changes made in the edit or refund screens appear on return. Each click
 * handler plays the view animation first and then deletes after confirmation, opens edit or
 * refund, or shows the order dialog.
 */
package com.ds.watermark.cam.android.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import com.bumptech.glide.Glide
import com.solrerio.account.android.R
import com.common.base.MyBaseActivity
import com.common.account.ClassMgr
import com.common.anim
import com.common.db.TableTransaction
import com.common.entity.TransactionFlag
import com.common.entity.TransactionMode
import com.common.entity.TransactionType
import com.common.util.DBUtilAccountBook
import com.common.util.DBUtilAsset
import com.common.util.DBUtil
import com.common.util.DateUtils
import com.common.util.MyEvent
import com.common.util.JsonUtil
import com.common.util.NumberUtil
import com.common.util.ToastUtil
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.TransactionDetailBinding
import com.ds.watermark.cam.android.ui.dialog.ConfirmDialog
import com.ds.watermark.cam.android.ui.dialog.OrderDialogFragment
import kotlin.math.absoluteValue

class TransactionDetailActivity : MyBaseActivity() {

    companion object Launcher {
        fun show(transactionJson: String) {
            // The new-task flag is required because the launch goes through the application
            // context rather than an activity.
            val intent = Intent(App.getContext(), TransactionDetailActivity::class.java).apply {
                putExtra("transactionJson", transactionJson)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            App.getContext().startActivity(intent)
        }
    }

    private var transactionJson: String = ""
    private var transaction: TableTransaction? = null

    private lateinit var binding: TransactionDetailBinding

    override fun initParams() {
        super.initParams()
        // A missing extra becomes an empty string. Any parse failure is swallowed and leaves
        // transaction null, which initView treats as a reason to finish.
        transactionJson = intent?.getStringExtra("transactionJson") ?: ""
        try {
            transaction = JsonUtil.fromJson(transactionJson, TableTransaction::class.java)
        } catch (_: Throwable) {
        }
    }

    override fun getBindView(): View {
        binding = TransactionDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        binding.title.tvTitle.text = "账单详情"
        // The budget-flag label is hidden here, so the text updateViews later writes into it stays
        // invisible.
        if (transaction != null) {
            MyEvent.event("account_data_show")
            binding.tvIsCalc.visibility = View.GONE
        } else {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        transaction?.let {
            // This replaces the parsed copy with the stored row. Both non-null assertions throw if
            // order_id is null or the row no longer exists, for example after a deletion
            // elsewhere.
            transaction = DBUtil.getTransactionByOrderId(it.order_id!!)!!
            updateViews()
        }
    }

    override fun initListener() {
        super.initListener()
        binding.title.ivBack.setOnClickListener { onCloseClick(it) }
        binding.tvRefundAmount.setOnClickListener { onShareClick(it) }
        binding.ivBtnDelete.setOnClickListener { onDeleteClick(it) }
        binding.ivEdit.setOnClickListener { onEditClick(it) }
        binding.ivRefund.setOnClickListener { onRefundClick(it) }
    }

    private fun onCloseClick(view: View) {
        view.anim { finish() }
    }

    private fun onShareClick(view: View) {
        view.anim { showOrderDialog() }
    }

    private fun onDeleteClick(view: View) {
        view.anim { confirmDelete() }
    }

    private fun onEditClick(view: View) {
        view.anim { openEditPage() }
    }

    private fun onRefundClick(view: View) {
        view.anim { openRefundPage() }
    }

    private fun updateViews() {
        transaction?.let { transaction ->
            if (TransactionType.EXPEND.type == transaction.type) {
                binding.ivRefund.visibility = View.VISIBLE
            } else {
                binding.ivRefund.visibility = View.GONE
            }
            val classList = ClassMgr.getCurrAccountBookClass()
            // The loop does not break, so the last class with a matching id wins. If none matches,
            // the icon and name keep their previous content.
            for (clz in classList) {
                if(clz.id == transaction.class_id){
                    Glide.with(App.getContext()).load(clz.icon).into(binding.ivClassImg)
                    binding.tvClassName.text = clz.name
                }
            }
            // Assigning flags replaces every existing paint flag with strike-through alone, rather
            // than adding to them.
            binding.tvOriginAmount.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            // The absolute value feeds the prefixed label, while the struck-through original keeps
            // the sign. For example, an amount of -30 shows 30 after the expense prefix and the
            // signed value in the original field.
            val amount = NumberUtil.get2AddCNY(transaction.amount!!.absoluteValue)
            binding.tvOriginAmount.text = NumberUtil.get2AddCNY(transaction.amount!!)
            binding.tvNowAmount.text =
                if (TransactionType.EXPEND.type == transaction.type) "支出:${amount}" else "收入:${amount}"
            binding.tvIsCalc.text =
                if (TransactionFlag.BUDGET_INCLUDED.flag == transaction.flags) "已计入预算" else "不计入预算"
            binding.tvDate.text =
                DateUtils.formatDateTimeDot(transaction.time!!)
            val accountBooks = DBUtilAccountBook.getAllAccountBook()
            for (accountBook in accountBooks) {
                // Records without an account id never match, so the book name keeps whatever the
                // layout already holds.
                if (transaction.account_id == null || accountBook.account_book_server_id != transaction.account_id) {
                    continue
                }
                binding.tvAccountBookName.text = accountBook.name
            }
            // This default stays when no asset's server id equals the record's asset id.
            binding.tvAssetName.text = "不计入账户"
            val assets = DBUtilAsset.getUserAllAsset()
            for (asset in assets) {
                if (asset.asset_server_id == transaction.asset_id) {
                    binding.tvAssetName.text = asset.name
                }
            }
            binding.tvMode.text =
                if (TransactionMode.MANUAL.mode == transaction.mode) "手动记账" else "自动记账"

            binding.tvRemark.text = transaction.remark

            val refundTransactionList =
                DBUtil.getRefundTransactionList(transaction.order_id!!)
            // With no refunds, the refund row and the struck original amount are hidden.
            if (refundTransactionList.isEmpty()) {
                binding.rlRefund.visibility = View.GONE
                binding.tvOriginAmount.visibility = View.GONE
                binding.ivRefund.setImageResource(R.drawable.refund_btn_details)

            } else {
                binding.rlRefund.visibility = View.VISIBLE
                binding.tvOriginAmount.visibility = View.VISIBLE
                binding.ivRefund.setImageResource(R.drawable.refund_btn_again)
                // Refund amounts are added as stored, so a negative refund amount would reduce the
                // total.
                var refundAmount = 0.0
                for (tx in refundTransactionList) {
                    refundAmount += tx.amount!!
                }
                binding.tvNowAmount.setTextColor(Color.parseColor("#FF5058"))

                // For an expense of 100 with refunds 30 and 80 (total 110), the label becomes
                // income 10 in the second color. With only the 30 refund it stays expense 70 in
                // the first color.
                if (refundAmount >= transaction.amount!!.absoluteValue) {
                    binding.tvNowAmount.text =
                        "收入:" + NumberUtil.get2AddCNY(refundAmount - transaction.amount!!.absoluteValue)
                    binding.tvNowAmount.setTextColor(Color.parseColor("#4AC487"))
                } else {
                    val amount = transaction.amount!!.absoluteValue - refundAmount
                    binding.tvNowAmount.text =
                        "支出:" + NumberUtil.get2AddCNY(amount)
                }
                binding.tvRefundAmount.text = "已退款" + NumberUtil.get2AddCNY(refundAmount)

            }
        }
    }

    private fun confirmDelete() {
        MyEvent.event("user_delete_account_data")
        val tips = "删除后无法恢复哦，确认要删除这条账单吗？"
        val spannableStringBuilder = SpannableStringBuilder(tips)
        // The span length of 5 matches the character count of the searched phrase.
        val startIndex = tips.indexOf("无法恢复哦")
        val errorSpan = ForegroundColorSpan(Color.parseColor("#FF643B"))
        spannableStringBuilder.setSpan(
            errorSpan,
            startIndex,
            startIndex + 5,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        MyEvent.event("delete_account_data_show")
        // The left button confirms. It deletes by row id, shows a toast and closes the screen,
        // while the right button only logs the cancel.
        val dialog = ConfirmDialog("删除账单", spannableStringBuilder, "删除", "再想想", object : ConfirmDialog.Callback{
            override fun onLeft() {
                MyEvent.event("user_confirm_delete")
                DBUtil.deleteTransaction(transaction!!.id)
                ToastUtil.show("删除成功")
                finish()
            }

            override fun onRight() {
                MyEvent.event("user_cancel_delete")
            }

        })
        dialog.showDialog(supportFragmentManager, "")
    }

    private fun openEditPage() {
        MyEvent.event("user_edit_account_data")
        // The edit page receives the current reloaded record, not the original launch JSON.
        TransactionAddActivity.showExisting(existJson = JsonUtil.toJson(transaction!!))
    }

    private fun openRefundPage() {
        MyEvent.event("user_refund_account_data")
        // The refund screen also receives the reloaded record as JSON.
        RefundActivity.show(JsonUtil.toJson(transaction!!))
    }

    private fun showOrderDialog() {
        // This throws if the record or its order id is null.
        val orderId = transaction!!.order_id!!
        val dialog = OrderDialogFragment(orderId)
        dialog.showDialog(supportFragmentManager, "")
    }
}
