/*
 * Shows a dialog announcing the previous month's or previous week's summary and opens
 * ReportActivity for that range. initView records the dialog as shown and the report as read in
 * SettMgr, then fills startTime and endTime from DateUtils according to type. onReportClick reads
 * those fields later, so initView must run before the check image is clicked. The greeting
 * highlights the user name, and the content panel is sized from the screen width.
 */
package com.ds.watermark.cam.android.ui.dialog

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.solrerio.account.android.R
import com.common.mgr.SettMgr
import com.common.account.UserPrefs
import com.common.base.BaseDialog
import com.common.util.DateUtils
import com.common.util.Util
import com.ds.watermark.cam.android.binding.DialogReportBinding
import com.ds.watermark.cam.android.ui.activity.ReportActivity

/**
 * 弹窗，报告
 */

class ReportDialog(val type: Int = typeMonth) : BaseDialog() {
    private lateinit var binding: DialogReportBinding

    /**
     * Both stay 0 until initView sets them, and onReportClick passes them unchanged to
     * ReportActivity.
     */
    private var startTime: Long = 0L
    private var endTime: Long = 0L


    /**
     * Only typeMonth is tested for; any other value, not just typeWeek, is handled as the weekly
     * report.
     */
    companion object {
        val typeMonth = 1
        val typeWeek = 2
    }

    override fun getBindView(): View {
        binding = DialogReportBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        initSize()
        // This is recorded every time the dialog is shown, before the type branch, so both report
        // kinds update it.
        SettMgr.setPreShowReportDialogDay()
        if (type == typeMonth) {
            SettMgr.setHomeMonthReportRead()
        } else {
            SettMgr.setHomeWeekReportRead()
        }

        if (type == typeMonth) {
            binding.titleImage.setImageResource(R.drawable.month_text_popup)
            startTime = DateUtils.startOfPreviousMonth(System.currentTimeMillis())
            endTime = DateUtils.endOfPreviousMonth(System.currentTimeMillis())
            binding.contentText.text = "又是新的一个月咯！\n巴拉记账为您准备了上个月的记账小结，做好消费复盘，才能优化开销结构哦！快来回顾一下吧～"
        } else {
            binding.titleImage.setImageResource(R.drawable.week_text_popup)
            // shift the current week back by one week (in ms)
            startTime = DateUtils.startOfWeek() - 604800000L
            endTime = DateUtils.endOfWeek() - 604800000L
            binding.contentText.text = "又是新的一周咯！\n巴拉记账为您准备了上周记账小结，做好消费复盘，才能优化开销结构哦！快来回顾一下吧～"
        }
        // The two branches differ only in the name prefix; both append the last four digits of the
        // user id.
        if (UserPrefs.isLogin()) {
            val name = "手机用户" + UserPrefs.getUserIdLast4()
            val sp = "亲爱的" + name
            val ss = SpannableStringBuilder(sp)
            val span = ForegroundColorSpan(Color.parseColor("#CB5724"))
            // The span starts where name begins in sp, just after the three-character greeting
            // prefix. For an eight-character name it colours indices 3 to 11, which is the whole
            // name.
            ss.setSpan(span, sp.indexOf(name), sp.indexOf(name) + name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.userNameText.text = ss
        } else {
            val name = "游客" + UserPrefs.getUserIdLast4()
            val sp = "亲爱的" + name
            val ss = SpannableStringBuilder(sp)
            val span = ForegroundColorSpan(Color.parseColor("#CB5724"))
            ss.setSpan(span, sp.indexOf(name), sp.indexOf(name) + name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.userNameText.text = ss
        }
        binding.dateText.text = DateUtils.formatYearMonthDay(startTime) + "-" +  DateUtils.formatYearMonthDay(endTime)
    }

    override fun initListener() {
        super.initListener()
        binding.checkImage.setOnClickListener { view -> onReportClick(view) }
    }

    private fun onReportClick(view: View) {
        // The third argument is true only for the monthly type.
        ReportActivity.start(startTime, endTime, type == typeMonth)
        dismiss()
    }

    override fun clickRootCloseDialog(): Boolean = true

    private fun initSize() {
        binding.contentLayout.updateLayoutParams<ViewGroup.LayoutParams> {
            // This leaves a 30dp margin on each side. On a 1080px-wide screen at density 3, the
            // width is 1080 - 180 = 900 and the height is 900 * 1.2727 ≈ 1145, so the panel is
            // taller than it is wide.
            width = Util.screenWidth() - Util.dp2pxInt(30 + 30)
            height = (width * 1.2727).toInt()
        }
    }
}
