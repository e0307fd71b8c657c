/*
 * Shows the transactions that fall between two timestamps passed in the launch intent, titled with
 * the start date. initParams copies the range into startTs and endTs, which initView and
 * loadTransactions then use. loadTransactions queries the range, filters the rows and hands them
 * to ChartBuilder to draw into the list container, passing itself back as the callback so the list
 * is redrawn from the database after a change. If nothing is left after filtering, the screen
 * shows a toast and closes.
 */
package com.ds.watermark.cam.android.ui.activity

import android.content.Intent
import android.view.View
import com.common.base.MyBaseActivity
import com.common.anim
import com.common.util.DBUtil
import com.common.util.DateUtils
import com.common.util.ToastUtil
import com.common.util.TransactionFilter
import com.common.util.Util
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.DayDetailBinding
import com.ds.watermark.cam.android.util.ChartBuilder

class DayDetailActivity : MyBaseActivity() {

    private lateinit var binding: DayDetailBinding
    /**
     * -1 marks an absent extra; it is passed to the query as is, with no check.
     */
    private var startTs: Long = -1L
    private var endTs: Long = -1L

    override fun initParams() {
        super.initParams()
        // A null intent also falls back to -1.
        startTs = intent?.getLongExtra("startTs", -1L) ?: -1L
        endTs = intent?.getLongExtra("endTs", -1L) ?: -1L
    }

    override fun getBindView(): View {
        binding = DayDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()

        binding.titleBar.tvTitle.text = "当日详情"
        binding.tvDate.text = DateUtils.formatYearMonthDay(startTs)

        loadTransactions()
    }

    override fun initListener() {
        super.initListener()

        binding.titleBar.ivBack.setOnClickListener {
            it.anim {
                finish()
            }
        }
    }

    private fun loadTransactions() {
        val tempData = DBUtil.getRangeTransactionList(startTs, endTs, timeDesc = false)
        val data = TransactionFilter.filter(tempData)
        // The check runs after filtering, so a range whose rows are all removed by the filter also
        // closes the screen.
        if (data.isEmpty()) {
            ToastUtil.show("当日没有数据")
            finish()
        } else {
            // The list is rebuilt whenever an entry in it changes
            ChartBuilder.build(
                binding.llListContain, data,
                Util.screenWidth() - Util.dp2pxInt(70)
            ) {
                // If a reload finds nothing left, this same path shows the toast and finishes the
                // activity.
                loadTransactions()
            }
        }
    }

    companion object {
        fun show(startTs: Long, endTs: Long) {
            val intent = Intent(App.context, DayDetailActivity::class.java)
            intent.putExtra("startTs", startTs)
            intent.putExtra("endTs", endTs)
            // The start comes from the application context rather than an Activity, and Android
            // requires this flag in that case.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            App.context.startActivity(intent)
        }
    }
}
