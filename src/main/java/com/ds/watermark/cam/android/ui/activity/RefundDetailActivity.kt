/*
 * Shows one refund record that arrives as JSON, and lets the user open the original transaction or
 * delete the refund. show() puts the JSON into the intent. initParams parses it twice, into
 * transaction and refundTransaction. initView closes the screen when parsing produced nothing. On
 * every onResume, transaction is reloaded from the database by order id and matching id, and
 * initData fills the views from it. refundTransaction keeps the copy parsed from the intent and
 * supplies the id, the remark and the delete target.
 */
package com.ds.watermark.cam.android.ui.activity

import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.common.base.MyBaseActivity
import com.common.anim
import com.common.db.TableTransaction
import com.common.entity.TransactionMode
import com.common.util.DBUtilAccountBook
import com.common.util.DBUtilAsset
import com.common.util.DBUtil
import com.common.util.DateUtils
import com.common.util.JsonUtil
import com.common.util.NumberUtil
import com.common.util.ToastUtil
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.ActivityRefundDetailBinding
import com.ds.watermark.cam.android.ui.dialog.ConfirmDialog

class RefundDetailActivity : MyBaseActivity() {
    companion object {
        /**
         * Starts from the application context rather than an activity, so FLAG_ACTIVITY_NEW_TASK
         * is added; the caller passes the refund record serialized as JSON.
         */
        fun show(transactionJson: String) {
            val intent = Intent(App.getContext(), RefundDetailActivity::class.java)
            intent.putExtra("transactionJson", transactionJson)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            App.getContext().startActivity(intent)
        }
    }

    private lateinit var binding: ActivityRefundDetailBinding
    private var transactionJson = ""
    /**
     * The displayed record, replaced by a fresh database copy on each resume.
     */
    private var transaction: TableTransaction? = null
    /**
     * Stays exactly as parsed from the intent; its id selects the reloaded record and the row to
     * delete.
     */
    private var refundTransaction: TableTransaction? = null
    override fun initParams() {
        super.initParams()
        transactionJson = intent?.getStringExtra("transactionJson") ?: ""
        // Parsing the same JSON twice yields two separate objects; any failure is swallowed and
        // leaves them null, which initView handles by finishing.
        try {
            transaction = JsonUtil.fromJson(
                transactionJson,
                TableTransaction::class.java
            )
            refundTransaction = JsonUtil.fromJson(
                transactionJson,
                TableTransaction::class.java
            )
        } catch (ignore: Throwable) {
        }
    }

    override fun getBindView(): View {
        binding = ActivityRefundDetailBinding.inflate(layoutInflater)
        return binding.getRoot()
    }

    override fun initView() {
        super.initView()
        binding.title.tvTitle.text = "退款详情"
        if (transaction == null) {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        if (transaction != null) {
            val orderId = transaction!!.order_id!!
            // Searches the refunds under the same order for the one whose id matches the parsed
            // record; if none matches, the current transaction is kept.
            transaction = DBUtil.getRefundTransactionList(orderId).firstOrNull { it.id == refundTransaction!!.id } ?: transaction
            initData()
        }
    }

    override fun initListener() {
        super.initListener()
        binding.title.ivBack.setOnClickListener { it.anim { finish() } }
        binding.llOriginTransaction.setOnClickListener { it.anim { clickOriginTransaction() } }
        binding.ivDeleteRefund.setOnClickListener { it.anim { clickDelete() } }
        binding.ivEdit.setOnClickListener { it.anim { clickEdit() } }
    }

    private fun initData() {
        val s = StringBuilder("退款:")
        // The amount is formatted by NumberUtil.get2AddCNY and appended after the refund label.
        val amount = NumberUtil.get2AddCNY(transaction!!.amount!!)
        binding.tvAmount.text = s.append(amount)
        binding.tvDate.text = DateUtils.formatDateTimeDot(transaction!!.time!!)
        val books = DBUtilAccountBook.getAllAccountBook()
        // The loop does not stop at a match, so if several books match, the last one's name is
        // shown; with no match the text is left as it was.
        for (book in books) {
            val bookId = book.account_book_server_id
            if (transaction!!.account_id != null && bookId == transaction!!.account_id!!) {
                binding.tvAccountBookName.text = book.name
            }
        }
        // Shown unless some asset's server id equals the record's asset_id.
        binding.tvAssetName.text = "不计入账户"
        val assets = DBUtilAsset.getUserAllAsset()
        for (asset in assets) {
            val assetId = asset.asset_server_id
            if (assetId == transaction!!.asset_id) {
                binding.tvAssetName.text = asset.name
            }
        }
        // Only an explicit MANUAL mode shows the manual label; a null or any other mode shows the
        // automatic one.
        binding.tvMode.text =
            if (transaction!!.mode != null && transaction!!.mode == TransactionMode.MANUAL.mode) "手动记账" else "自动记账"
        // The remark comes from the intent copy, not the reloaded record.
        binding.tvRemark.text = refundTransaction!!.remark
    }

    private fun clickDelete() {
        // Built from pieces so the middle warning phrase can be located with indexOf and colored.
        val content = "删除后" + "无法恢复哦" + "，确认要删除这条账单吗？"
        val s = SpannableStringBuilder(content)
        s.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF643B")),
            content.indexOf("无法恢复哦"),
            content.indexOf("无法恢复哦") + "无法恢复哦".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The left button deletes the refund by its parsed id and closes the screen; the right
        // button does nothing.
        val dialog = ConfirmDialog("删除账单", s, "删除", "再想想", object : ConfirmDialog.Callback {
            override fun onLeft() {
                DBUtil.deleteTransaction(refundTransaction!!.id)
                ToastUtil.show("删除成功")
                finish()
            }

            override fun onRight() {}
        })
        dialog.show(supportFragmentManager, "")
    }

    private fun clickOriginTransaction() {
        val orderId = transaction!!.order_id!!
        // When no original transaction exists for the order, the tap has no effect.
        val original = DBUtil.getOriginTransactionByOrderId(orderId)
        if (original != null) {
            TransactionDetailActivity.show(JsonUtil.toJson(original))
        }
    }

    private fun clickEdit() {}
}
