/*
 * Searches the database for the typed key, then rebuilds the whole result area by hand: totals
 * first, then one day block per date with one row per bill. Totals and rows come from the same
 * deduplicated, newest-first list. Class icons and asset names are matched per row against lists
 * loaded once per search. Resuming reruns a non-empty search, so changes made on a detail page
 * show up on return.
 */
package com.ds.watermark.cam.android.ui.activity

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import com.bumptech.glide.Glide
import com.common.Common
import com.common.account.ClassMgr
import com.common.anim
import com.common.base.MyBaseActivity
import com.common.entity.TransactionType
import com.common.util.DBUtil
import com.common.util.DBUtilAsset
import com.common.util.DBUtilTag
import com.common.util.DateUtils
import com.common.util.JsonUtil
import com.common.util.NumberUtil
import com.common.util.ToastUtil
import com.ds.watermark.cam.android.binding.TransactionSearchBinding
import com.ds.watermark.cam.android.binding.TransactionSearchItemBinding
import com.ds.watermark.cam.android.binding.TransactionSearchItemBinding2
import com.ds.watermark.cam.android.util.AmountCalculator
import kotlin.math.abs

/**
 * Finds bills of the current account book by class name, tag, remark or amount.
 */
class TransactionSearchActivity : MyBaseActivity() {

    companion object {
        fun start() {
            val intent = Intent(Common.context, TransactionSearchActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            Common.context.startActivity(intent)
        }
    }

    private lateinit var binding: TransactionSearchBinding

    override fun getBindView(): View {
        binding = TransactionSearchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        binding.title.tvTitle.text = "搜索"
        binding.llResult.visibility = View.GONE
        binding.llNoResult.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        if (binding.etInput.text.isNotBlank()) search()
    }

    override fun initListener() {
        super.initListener()
        binding.title.ivBack.setOnClickListener { it.anim { finish() } }
        binding.ivClear.setOnClickListener { binding.etInput.setText("") }
        binding.tvSearch.setOnClickListener { search() }
        // Returning true only for the search action consumes it; other editor actions keep their
        // default handling.
        binding.etInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search()
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
    }

    private fun search() {
        val key = binding.etInput.text.toString().trim()
        if (key.isEmpty()) {
            ToastUtil.show("请输入搜索内容")
            return
        }
        // Results are deduplicated by id, then sorted newest first; a bill with no time sorts as
        // 0, which puts it last.
        val list = DBUtil.searchTransaction(key).distinctBy { it.id }.sortedByDescending { it.time ?: 0L }
        // Old rows are removed first because each search appends its views directly to the
        // container.
        binding.llListContain.removeAllViews()
        binding.llResult.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        binding.llNoResult.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        var pay = 0.0
        var income = 0.0
        var refund = 0.0
        // Amounts are summed as absolute values by type, and any type other than income or refund
        // counts as spending. For example, bills of -30 spending, 50 income and 10 refund give pay
        // 30, income 50 and refund 10 before AmountCalculator combines them.
        list.forEach {
            when (it.type) {
                TransactionType.INCOME.type -> income += abs(it.amount ?: 0.0)
                TransactionType.REFUND.type -> refund += abs(it.amount ?: 0.0)
                else -> pay += abs(it.amount ?: 0.0)
            }
        }
        binding.tvTotalCount.text = "共${list.size}笔"
        binding.tvTotalPay.text = "支出" + NumberUtil.get2AddCNY(AmountCalculator.netExpense(pay, refund))
        binding.tvTotalIncome.text = "收入" + NumberUtil.get2AddCNY(AmountCalculator.netIncome(pay, income, refund))
        val classList = ClassMgr.getAllClass()
        val assetList = DBUtilAsset.getUserAllAsset()
        // groupBy keeps first-seen order, so days appear newest first and bills within a day stay
        // newest first; bills without a time group under the date formatted from 0.
        list.groupBy { DateUtils.formatYearMonthDay(it.time ?: 0L) }.forEach { (date, dayList) ->
            val day = TransactionSearchItemBinding.inflate(layoutInflater, binding.llListContain, false)
            day.tvDate.text = date
            day.tvTotalInfo.text = "${dayList.size}笔"
            dayList.forEach { tx ->
                val row = TransactionSearchItemBinding2.inflate(layoutInflater, day.llListContain, false)
                // If no class matches the id, the icon and class label keep their inflated
                // defaults.
                classList.firstOrNull { it.id == tx.class_id }?.let {
                    Glide.with(this).load(it.icon).into(row.image)
                    row.classLabel.text = if (tx.type == TransactionType.REFUND.type) "退款 " + it.name else it.name
                }
                row.asset.text = assetList.firstOrNull { it.asset_server_id == tx.asset_id }?.name ?: ""
                row.remark.text = tx.remark ?: ""
                row.tag.text = DBUtilTag.getTagListByOrderId(tx.order_id ?: "")?.joinToString(" ") ?: ""
                // The row shows the amount as stored, sign included, while the totals above use
                // absolute values.
                row.nowAmount.text = NumberUtil.get2AddCNY(tx.amount ?: 0.0)
                row.originAmount.visibility = View.GONE
                row.refundAmount.visibility = View.GONE
                row.root.setOnClickListener {
                    // Refund bills open the refund detail page and all others the transaction
                    // detail page, each given the bill serialized to JSON.
                    if (tx.type == TransactionType.REFUND.type) RefundDetailActivity.show(JsonUtil.toJson(tx))
                    else TransactionDetailActivity.show(JsonUtil.toJson(tx))
                }
                day.llListContain.addView(row.root)
            }
            binding.llListContain.addView(day.root)
        }
    }
}
