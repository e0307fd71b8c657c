package com.ds.watermark.cam.android.util

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.common.account.ClassMgr
import com.common.db.TableTransaction
import com.common.entity.TransactionType
import com.common.util.DBUtil
import com.common.util.DBUtilAsset
import com.common.util.DBUtilTag
import com.common.util.DateUtils
import com.common.util.JsonUtil
import com.common.util.NumberUtil
import com.ds.watermark.cam.android.binding.TransactionItemBinding
import com.ds.watermark.cam.android.binding.TransactionItemRowBinding
import com.ds.watermark.cam.android.binding.TransactionItemStreamBinding
import com.ds.watermark.cam.android.binding.TransactionItemTagBinding
import com.ds.watermark.cam.android.binding.TransactionStreamBinding
import com.ds.watermark.cam.android.ui.activity.RefundDetailActivity
import com.ds.watermark.cam.android.ui.activity.TransactionDetailActivity
import kotlin.math.abs

/**
 * Builds bill rows into a LinearLayout: one header per day (stream or plain style) with its rows.
 * A row opens the bill's detail page; swiping it open shows a delete button.
 */
object ChartBuilder {
    private const val STYLE_STREAM = 1
    private const val STYLE_ITEM = 2

    fun getStreamStyle(): Int = STYLE_STREAM

    fun getItemStyle(): Int = STYLE_ITEM

    fun build(container: LinearLayout, list: List<TableTransaction>, maxWidth: Int, onChanged: () -> Unit) {
        build(STYLE_ITEM, container, list, maxWidth, onChanged)
    }

    fun showTransactionList(container: LinearLayout, list: List<TableTransaction>, maxWidth: Int, onChanged: () -> Unit) {
        build(STYLE_ITEM, container, list, maxWidth, onChanged)
    }

    fun build(style: Int, container: LinearLayout, list: List<TableTransaction>, maxWidth: Int, onChanged: () -> Unit) {
        container.removeAllViews()
        val inflater = LayoutInflater.from(container.context)
        list.sortedByDescending { it.time ?: 0L }.groupBy { DateUtils.formatYearMonthDay(it.time ?: 0L) }.values.forEach { dayList ->
            val ts = dayList[0].time ?: 0L
            var pay = 0.0
            var income = 0.0
            var refund = 0.0
            dayList.forEach {
                when (it.type) {
                    TransactionType.INCOME.type -> income += abs(it.amount ?: 0.0)
                    TransactionType.REFUND.type -> refund += abs(it.amount ?: 0.0)
                    else -> if ((it.amount ?: 0.0) < 0) pay += abs(it.amount ?: 0.0)
                }
            }
            val total = "支出:" + NumberUtil.get2AddCNY(AmountCalculator.netExpense(pay, refund)) +
                "  收入:" + NumberUtil.get2AddCNY(AmountCalculator.netIncome(pay, income, refund))
            if (style == STYLE_STREAM) {
                val day = TransactionStreamBinding.inflate(inflater, container, false)
                day.day.text = DateUtils.dayOfMonth(ts).toString()
                day.monthDayWeek.text = DateUtils.formatMonthDayWeekday(ts)
                day.payAndIncome.text = total
                addBillItems(style, day.billItemContainer, dayList, maxWidth, onChanged)
                container.addView(day.root)
            } else {
                val day = TransactionItemBinding.inflate(inflater, container, false)
                day.tvMonthDayWeek.text = DateUtils.formatMonthDayWeekday(ts)
                day.tvTotal.text = total
                addBillItems(style, day.llBillItemContain, dayList, maxWidth, onChanged)
                container.addView(day.root)
            }
        }
    }

    fun addBillItems(style: Int, container: LinearLayout, list: List<TableTransaction>, maxWidth: Int, onChanged: () -> Unit) {
        val inflater = LayoutInflater.from(container.context)
        val classList = ClassMgr.getAllClass()
        val assetList = DBUtilAsset.getUserAllAsset()
        list.forEach { tx ->
            val row: TransactionItemRowBinding
            if (style == STYLE_STREAM) {
                val stream = TransactionItemStreamBinding.inflate(inflater, container, false)
                stream.tvHourMinute.text = DateUtils.formatHourMinuteUnpadded(tx.time ?: 0L)
                row = TransactionItemRowBinding.bind(stream.root)
            } else {
                row = TransactionItemRowBinding.inflate(inflater, container, false)
            }
            row.root.setContentWidth(maxWidth)
            classList.firstOrNull { it.id == tx.class_id }?.let {
                Glide.with(container.context).load(it.icon).into(row.image)
                row.tvClass.text = it.name
            } ?: run { row.tvClass.text = TransactionType.values().firstOrNull { it.type == tx.type }?.name }
            if (tx.type == TransactionType.REFUND.type) row.tvClass.text = "退款 " + row.tvClass.text
            val asset = assetList.firstOrNull { it.asset_server_id == tx.asset_id }
            row.tvAsset.visibility = if (asset == null) View.GONE else View.VISIBLE
            row.tvAsset.text = asset?.name
            row.tvRemark.visibility = if (tx.remark.isNullOrEmpty()) View.GONE else View.VISIBLE
            row.tvRemark.text = tx.remark
            row.tagContainer.removeAllViews()
            if (tx.type != TransactionType.REFUND.type) {
                DBUtilTag.getTagListByOrderId(tx.order_id ?: "")?.forEach {
                    val tag = TransactionItemTagBinding.inflate(inflater, row.tagContainer, false)
                    tag.tvTag.text = it
                    row.tagContainer.addView(tag.root)
                }
            }
            row.tvNowAmount.text = NumberUtil.get2AddCNY(tx.amount ?: 0.0)
            row.tvOriginAmount.visibility = View.GONE
            row.tvRefundAmount.visibility = View.GONE
            if (tx.type == TransactionType.EXPEND.type) {
                val refund = DBUtil.getRefundTransactionList(tx.order_id ?: "").sumOf { abs(it.amount ?: 0.0) }
                if (refund > 0) {
                    row.tvOriginAmount.visibility = View.VISIBLE
                    row.tvOriginAmount.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    row.tvOriginAmount.text = NumberUtil.get2AddCNY(tx.amount ?: 0.0)
                    row.tvRefundAmount.visibility = View.VISIBLE
                    row.tvRefundAmount.text = "已退款" + NumberUtil.get2AddCNY(refund)
                    row.tvNowAmount.text = NumberUtil.get2AddCNY(refund - abs(tx.amount ?: 0.0))
                }
            }
            row.container.setOnClickListener {
                if (tx.type == TransactionType.REFUND.type) RefundDetailActivity.show(JsonUtil.toJson(tx))
                else TransactionDetailActivity.show(JsonUtil.toJson(tx))
            }
            row.deleteContainer.setOnClickListener {
                DBUtil.deleteTransaction(tx.id)
                onChanged()
            }
            container.addView(row.root)
        }
    }
}
