/*
 * Builds the report page for one period by adding section views into llContain in a fixed order.
 * The totals section comes first; members then get the top three expenses, expense and income
 * comparisons by class, and summary labels. The current period is queried as [startTs, endTs) and
 * the previous one as [preStartTs, startTs), both through DBUtil with amounts taken as absolute
 * values. showReport rebuilds all sections on each onResume, so the set of sections follows the
 * current UserPrefs.isVip state.
 */
package com.ds.watermark.cam.android.ui.activity

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.solrerio.account.android.R
import com.common.account.ClassMgr
import com.common.account.UserPrefs
import com.common.anim
import com.common.base.MyBaseActivity
import com.common.entity.TransactionType
import com.common.util.DBUtil
import com.common.util.DateUtils
import com.common.util.NumberUtil
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.ItemReportCompareBinding
import com.ds.watermark.cam.android.binding.ItemReportCompareLineBinding
import com.ds.watermark.cam.android.binding.ItemReportListBinding
import com.ds.watermark.cam.android.binding.Report1Binding
import com.ds.watermark.cam.android.binding.Report2Binding
import com.ds.watermark.cam.android.binding.Report3Binding
import com.ds.watermark.cam.android.binding.Report4Binding
import com.ds.watermark.cam.android.binding.Report6Binding
import com.ds.watermark.cam.android.binding.ReportBinding
import com.ds.watermark.cam.android.util.AmountCalculator
import com.ds.watermark.cam.android.util.ColorUtil
import kotlin.math.abs

/**
 * 月度/周记账报告：本期与上期的收支对比，会员可看完整报告（排行、分类对比、标签）
 */
class ReportActivity : MyBaseActivity() {

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application
         * context.
         */
        fun start(startTs: Long, endTs: Long, isMonth: Boolean) {
            val intent = Intent(App.getContext(), ReportActivity::class.java)
            intent.putExtra("startTs", startTs)
            intent.putExtra("endTs", endTs)
            intent.putExtra("isMonth", isMonth)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            App.getContext().startActivity(intent)
        }
    }

    private lateinit var binding: ReportBinding
    private var startTs = 0L
    private var endTs = 0L
    private var isMonth = true
    /**
     * Start of the previous period; that period ends at startTs.
     */
    private var preStartTs = 0L
    private val periodName get() = if (isMonth) "月" else "周"

    override fun getBindView(): View {
        binding = ReportBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initParams() {
        super.initParams()
        startTs = intent.getLongExtra("startTs", 0L)
        // 结束时间是本期最后一毫秒，查询区间为 [startTs, endTs + 1)
        endTs = intent.getLongExtra("endTs", 0L) + 1
        isMonth = intent.getBooleanExtra("isMonth", true)
        // A weekly report steps back exactly 7 × 24 × 3600 × 1000 = 604,800,000 ms, while a
        // monthly one asks DateUtils for the start of the previous month.
        preStartTs = if (isMonth) DateUtils.startOfPreviousMonth(startTs) else startTs - 7 * 24 * 3600 * 1000L
    }

    override fun initView() {
        super.initView()
        binding.title.tvTitle.text = if (isMonth) "月度报告" else "周报告"
        binding.tvReportTitle.text = "${periodName}记账报告"
        // endTs - 1 turns the exclusive end back into the period's last millisecond, so the label
        // shows the last day rather than the following one.
        binding.tvDateDuration.text = DateUtils.formatYearMonthDay(startTs) + "-" + DateUtils.formatYearMonthDay(endTs - 1)
    }

    override fun initListener() {
        super.initListener()
        binding.title.ivBack.setOnClickListener { finish() }
        binding.rlBuy.setOnClickListener { it.anim { VipActivity.show("记账报告") } }
    }

    override fun onResume() {
        super.onResume()
        // 从会员页返回后按最新的会员状态重建
        showReport()
    }

    private fun showReport() {
        // Removes earlier sections first so repeated onResume calls do not stack duplicates.
        binding.llContain.removeAllViews()
        showTotal()
        val isVip = UserPrefs.isVip()
        binding.rlBuy.visibility = if (isVip) View.GONE else View.VISIBLE
        binding.tvBuy.text = "开通会员，查看完整${periodName}报告"
        // Non-members stop after the totals section and see only the purchase prompt.
        if (!isVip) return
        showTop()
        val pay = Report3Binding.inflate(layoutInflater)
        pay.tvPayClassCompare.text = "支出分类对比"
        showCompare(TransactionType.EXPEND.type, pay.tvCurr1, pay.tvPre1, pay.llContain, pay.tvShowAllCompare)
        binding.llContain.addView(pay.root)
        val income = Report4Binding.inflate(layoutInflater)
        income.tvPayClassCompare.text = "收入分类对比"
        showCompare(TransactionType.INCOME.type, income.tvCurr1, income.tvPre1, income.llContain, income.tvShowAllCompare)
        binding.llContain.addView(income.root)
        showLabels()
    }

    /**
     * [支出, 收入, 结余]，支出已扣除退款
     */
    private fun totals(start: Long, end: Long): List<Double> {
        // Each total is read as an absolute value before AmountCalculator nets out refunds. The
        // balance is net income minus net expense, so net expense 800 and net income 1200 give a
        // balance of 400.
        val pay = abs(DBUtil.getRangeTotal(start, end, TransactionType.EXPEND.type))
        val income = abs(DBUtil.getRangeTotal(start, end, TransactionType.INCOME.type))
        val refund = abs(DBUtil.getRangeTotal(start, end, TransactionType.REFUND.type))
        val netPay = AmountCalculator.netExpense(pay, refund)
        val netIncome = AmountCalculator.netIncome(pay, income, refund)
        return listOf(netPay, netIncome, netIncome - netPay)
    }

    private fun showTotal() {
        val page = Report1Binding.inflate(layoutInflater)
        val curr = totals(startTs, endTs)
        val pre = totals(preStartTs, startTs)
        page.tv1.text = "支出"
        page.tv2.text = "收入"
        page.tv3.text = "结余"
        val currViews = listOf(page.tvCurrPayTotal, page.tvCurrIncomeTotal, page.tvCurrBalanceTotal)
        val preViews = listOf(page.tvPrePayTotal, page.tvPreIncomeTotal, page.tvPreBalanceTotal)
        val arrows = listOf(page.ivArrowPay, page.ivArrowIncome, page.ivArrowBalance)
        for (i in 0..2) {
            currViews[i].text = NumberUtil.get2AddCNY(curr[i])
            preViews[i].text = NumberUtil.get2AddCNY(pre[i])
            // Equal values hide the arrow but keep its space. Otherwise the arrow points up when
            // the current period is larger, and this holds for the balance too.
            arrows[i].visibility = if (curr[i] == pre[i]) View.INVISIBLE else View.VISIBLE
            arrows[i].setImageResource(if (curr[i] > pre[i]) R.drawable.arrow_icon_assets_up else R.drawable.arrow_icon_assets_down)
        }
        val diff = curr[0] - pre[0]
        // The tip compares only net expense; for example, 1200 now against 1000 before reads as
        // 200 more.
        page.tvTip.text = when {
            diff > 0 -> "本${periodName}支出比上${periodName}多${NumberUtil.get2AddCNY(diff)}"
            diff < 0 -> "本${periodName}支出比上${periodName}少${NumberUtil.get2AddCNY(-diff)}"
            else -> "本${periodName}支出与上${periodName}持平"
        }
        binding.llContain.addView(page.root)
    }

    private fun showTop() {
        val page = Report2Binding.inflate(layoutInflater)
        val list = DBUtil.getRangeTransactionList(startTs, endTs, listOf(TransactionType.EXPEND.type))
            .sortedByDescending { abs(it.amount!!) }
        val classList = ClassMgr.getAllClass()
        page.tvTop.text = "支出TOP3"
        page.tvTopInfo.text = "本${periodName}共支出${list.size}笔"
        list.take(3).forEachIndexed { i, tx ->
            val item = ItemReportListBinding.inflate(layoutInflater)
            item.titleText.text = "${i + 1}. ${classList.firstOrNull { it.id == tx.class_id }?.name ?: ""} ${DateUtils.formatMonthDay(tx.time!!)}"
            item.contentText.text = NumberUtil.get2AddCNY(abs(tx.amount!!))
            // Hides the divider under the last row shown. That is index 2 when there are three or
            // more expenses, otherwise the final index, such as index 1 with two expenses.
            item.divider.visibility = if (i == 2 || i == list.size - 1) View.GONE else View.VISIBLE
            page.llContainList.addView(item.root)
        }
        binding.llContain.addView(page.root)
    }

    /**
     * 按分类对比本期与上期，每行两个分类，默认显示前4个
     */
    private fun showCompare(type: Int, currLabel: TextView, preLabel: TextView, contain: LinearLayout, showAll: TextView) {
        currLabel.text = "本$periodName"
        preLabel.text = "上$periodName"
        // Per-class absolute totals for each period; transactions without a class fall under id 0.
        val curr = DBUtil.getRangeTransactionList(startTs, endTs, listOf(type)).groupBy { it.class_id ?: 0L }
            .mapValues { abs(it.value.sumOf { tx -> tx.amount!! }) }
        val pre = DBUtil.getRangeTransactionList(preStartTs, startTs, listOf(type)).groupBy { it.class_id ?: 0L }
            .mapValues { abs(it.value.sumOf { tx -> tx.amount!! }) }
        // Set union of classes seen in either period, ordered by current amount, so classes that
        // appeared only in the previous period sort last with 0.
        val classIds = (curr.keys + pre.keys).sortedByDescending { curr[it] ?: 0.0 }
        val classList = ClassMgr.getAllClass()

        // Redraws the comparison grid in rows of two from chunked(2). Collapsed, it shows the
        // first four classes and keeps the show-all button visible when more exist. For example,
        // five classes give two full rows and the button; after tapping there are three rows, with
        // one item in the last.
        fun fill(all: Boolean) {
            contain.removeAllViews()
            val shown = if (all) classIds else classIds.take(4)
            showAll.visibility = if (shown.size < classIds.size) View.VISIBLE else View.GONE
            for (pair in shown.chunked(2)) {
                val line = ItemReportCompareLineBinding.inflate(layoutInflater)
                pair.forEachIndexed { i, classId ->
                    val item = ItemReportCompareBinding.inflate(layoutInflater)
                    val c = curr[classId] ?: 0.0
                    val p = pre[classId] ?: 0.0
                    item.classNameText.text = classList.firstOrNull { it.id == classId }?.name ?: ""
                    item.currText.text = NumberUtil.get2AddCNY(c)
                    item.preText.text = NumberUtil.get2AddCNY(p)
                    // Shows the relative change against the previous period without a sign, with
                    // the direction given by the arrow; 150 against 100 shows 50%. A previous
                    // value of 0 shows -- instead of dividing by zero.
                    item.classPercentText.text = if (p == 0.0) "--" else "${NumberUtil.get2NoZero(abs(c - p) / p * 100)}%"
                    item.classArrow.visibility = if (c == p) View.INVISIBLE else View.VISIBLE
                    item.classArrow.setImageResource(if (c > p) R.drawable.arrow_icon_assets_up else R.drawable.arrow_icon_assets_down)
                    item.pieCompare.setData(listOf(c, p), listOf(ColorUtil.getColor(0), ColorUtil.getColor(1)))
                    (if (i == 0) line.firstLayout else line.secondLayout).addView(item.root)
                }
                contain.addView(line.root)
            }
        }
        fill(false)
        showAll.setOnClickListener { fill(true) }
    }

    private fun showLabels() {
        val page = Report6Binding.inflate(layoutInflater)
        val list = DBUtil.getRangeTransactionList(startTs, endTs, listOf(TransactionType.EXPEND.type, TransactionType.INCOME.type))
        val pays = list.filter { it.type == TransactionType.EXPEND.type }
        // Picks the top class by absolute summed expense. With no expenses the key is null and the
        // label falls back to --.
        val topClassId = pays.groupBy { it.class_id }.maxByOrNull { e -> abs(e.value.sumOf { it.amount!! }) }?.key
        // Counts whole days in the period, at least 1, so a 7-day week divides the net expense by
        // 7 and a 30-day month by 30.
        val days = ((endTs - startTs) / (24 * 3600 * 1000L)).coerceAtLeast(1)
        page.tvLabel1.text = "记账${list.size}笔"
        // Counts distinct calendar dates that have any expense or income record.
        page.tvLabel2.text = "记账${list.map { DateUtils.formatDateIso(it.time) }.distinct().size}天"
        page.tvLabel3.text = "最多花在${ClassMgr.getAllClass().firstOrNull { it.id == topClassId }?.name ?: "--"}"
        page.tvLabel4.text = "日均支出${NumberUtil.get2AddCNY(totals(startTs, endTs)[0] / days)}"
        binding.llContain.addView(page.root)
    }
}
