/*
 * Shows one category's budget for a chosen year and month, and lets the user delete it. show()
 * puts the category server id, year and month into the intent, and initParams reads them back. The
 * title bar's delete button opens a confirmation dialog. The dialog's left button reaches
 * deleteBudget through ClickDeleteCallback. Deletion saves the month's budget for the current
 * account book again, without this category's amount.
 */
package com.ds.watermark.cam.android.ui.activity

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import com.common.account.BudgetMgr
import com.common.base.MyBaseActivity
import com.common.anim
import com.common.mgr.SettMgr
import com.common.util.BudgetUtils
import com.common.util.DateUtils
import com.common.util.ToastUtil
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.ActivityBudgetClassDetailBinding
import com.ds.watermark.cam.android.ui.dialog.ConfirmDialog
import kotlinx.coroutines.launch

/**
 * 分类预算详情
 */
class BudgetClassDetailActivity : MyBaseActivity() {
    companion object {
        /**
         * If no category is given, classServerId defaults to -1. Year and month default to the
         * current date.
         */
        fun show(classServerId: Long = -1L, year: Int = DateUtils.currentYear(), month: Int = DateUtils.currentMonth()) {
            val i = Intent(App.context, BudgetClassDetailActivity::class.java)
            i.putExtra("classServerId", classServerId)
            i.putExtra("year", year)
            i.putExtra("month", month)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            App.context.startActivity(i)
        }
    }

    private lateinit var binding: ActivityBudgetClassDetailBinding
    private var classServerId = -1L
    private var year = DateUtils.currentYear()
    private var month = DateUtils.currentMonth()

    override fun initParams() {
        super.initParams()
        // Missing extras fall back to -1 for the category and to the field initialisers, which are
        // the current year and month.
        classServerId = intent.getLongExtra("classServerId", -1L)
        year = intent.getIntExtra("year", year)
        month = intent.getIntExtra("month", month)
    }

    override fun getBindView(): View {
        binding = ActivityBudgetClassDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        binding.title.run {
            tvTitle.text = "分类预算"
            tvDelete.visibility = View.VISIBLE
        }
    }

    override fun initListener() {
        super.initListener()
        binding.title.run {
            ivBack.setOnClickListener {
                it.anim { finish() }
            }
            tvDelete.setOnClickListener {
                it.anim { clickDelete() }
            }
        }
    }

    private fun clickDelete() {
        val text = "确认删除此预算吗？删除后可重新添加" + "分类预算" + "哦～"
        val ss = SpannableStringBuilder(text)
        // This colours the appended 分类预算 phrase. indexOf finds its single occurrence in the text,
        // and 4 is its character length, so the span covers exactly that phrase.
        ss.setSpan(
            ForegroundColorSpan(Color.parseColor("#FE834D")),
            text.indexOf("分类预算"),
            text.indexOf("分类预算") + 4,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The left button (删除) triggers deletion through ClickDeleteCallback.left. The right
        // button (再想想) only closes the choice, because its callback is empty.
        val dialog = ConfirmDialog(
            "删除警告", ss, "删除", "再想想", ClickDeleteCallback(this)
        )
        dialog.showDialog(supportFragmentManager, "")
    }

    fun deleteBudget() {
        // Inside a coroutine, this loads the category amounts stored under the year-month key and
        // removes this category. It then saves them again together with BudgetUtils.budget for the
        // same month. The screen closes only if the save reports success.
        launch {
            val key = BudgetUtils.key(year, month)
            val classes = BudgetMgr.classAmounts(SettMgr.currentAccountBookId, key)
            classes.remove(classServerId)
            if (BudgetMgr.saveBudget(SettMgr.currentAccountBookId, key, BudgetUtils.budget(year, month), classes)) {
                ToastUtil.show("删除成功")
                finish()
            } else {
                ToastUtil.show("删除失败 请稍后重试")
            }
        }
    }
}
