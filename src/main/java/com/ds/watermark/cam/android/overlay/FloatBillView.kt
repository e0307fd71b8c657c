/*
 * Shows a full-screen EasyFloat window for entering a bill and keeps all its state in this one
 * object: the chosen class, the tags, expense or income mode, the timestamp and the auto-bill
 * switch. show resets that state, inflates a fresh binding and wires the clicks. showSelect puts a
 * class or tag picker into selectContainLayout, and refresh removes it. updateView repaints the
 * labels from the shared fields. save checks the amount, the class and VIP use before launching
 * the save on the main scope.
 */
package com.ds.watermark.cam.android.overlay

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.common.entity.SystemClassCategory
import com.common.mgr.SettMgr
import com.common.util.DateUtils
import com.common.util.NumberUtil
import com.common.util.ToastUtil
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.FloatBillViewBinding
import com.ds.watermark.cam.android.overlay.view.ClassSelectView
import com.ds.watermark.cam.android.overlay.view.TagSelectView
import com.ds.watermark.cam.android.util.AutoBillState
import com.ds.watermark.cam.android.util.VipUtil
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 自动记账快捷记账浮窗
 */
object FloatBillView {
    private const val tag = "float_bill"
    private val scope = MainScope()

    /**
     * lateinit: refresh, setExpense, showSelect, updateView callers and save all touch floatView,
     * so using them before the first show throws UninitializedPropertyAccessException.
     */
    lateinit var floatView: FloatBillViewBinding
    var classId = -1L
    var className = ""
    val selectedTags = mutableListOf<String>()
    private var isExpense = true
    private var time = System.currentTimeMillis()
    private var autoOpen = false

    fun show(amount: Double = 0.0, isExpense: Boolean = true) {
        if (!AutoBillState.isEnabled()) return
        // A second show while the panel is up does nothing, so the open panel's state is not reset
        // beneath it.
        if (EasyFloat.isShow(tag)) return
        this.isExpense = isExpense
        classId = -1L
        className = ""
        selectedTags.clear()
        time = System.currentTimeMillis()
        floatView = FloatBillViewBinding.inflate(LayoutInflater.from(App.context))
        if (amount > 0) floatView.amountInput.setText(NumberUtil.get2(amount))
        floatView.root.setOnClickListener { CloseFloatAction() }
        // The empty listener consumes taps on the card so they don't reach root, whose click
        // closes the panel. Only taps outside mainLayout close it.
        floatView.mainLayout.setOnClickListener { }
        floatView.cancelText.setOnClickListener { CancelPopupAction() }
        floatView.confirmText.setOnClickListener { SavePopupAction() }
        floatView.payText.setOnClickListener { setExpense(true) }
        floatView.incomeText.setOnClickListener { setExpense(false) }
        floatView.classLayout.setOnClickListener {
            // The mode is read at tap time, so switching to income before opening the picker lists
            // income classes.
            val category = if (this.isExpense) SystemClassCategory.EXPEND.category else SystemClassCategory.INCOME.category
            showSelect(ClassSelectView(App.context, category, ClassSelectListener()).root)
        }
        floatView.tagLayout.setOnClickListener {
            showSelect(TagSelectView(App.context, selectedTags, TagSelectListener()).root)
        }
        // autoOpen must be loaded before updateView, which draws editIcon's selected state from
        // it.
        resetAutoState()
        updateView(floatView)
        EasyFloat.with(App.context)
            .setTag(tag)
            .setLayout(floatView.root)
            .setShowPattern(ShowPattern.ALL_TIME)
            .a(2038)
            .setMatchParent(true, true)
            .b(0)
            .show()
    }

    private fun setExpense(expense: Boolean) {
        // Changing mode clears the chosen class, because class lists differ per mode. Tapping the
        // current mode keeps the choice.
        if (isExpense == expense) return
        isExpense = expense
        classId = -1L
        className = ""
        updateView(floatView)
    }

    private fun showSelect(view: View) {
        floatView.selectContainLayout.removeAllViews()
        floatView.selectContainLayout.addView(view)
        floatView.selectContainLayout.visibility = View.VISIBLE
    }

    fun refresh() {
        floatView.selectContainLayout.removeAllViews()
        floatView.selectContainLayout.visibility = View.GONE
    }

    fun updateView(binding: FloatBillViewBinding) {
        binding.payText.setTextColor(Color.parseColor(if (isExpense) "#1B1B1B" else "#94908E"))
        binding.incomeText.setTextColor(Color.parseColor(if (isExpense) "#94908E" else "#1B1B1B"))
        binding.classText.text = className.ifEmpty { "请选择分类" }
        binding.tagNameText.text = if (selectedTags.isEmpty()) "请设置标签(选填)" else selectedTags.joinToString()
        binding.dateText.text = DateUtils.formatDateTime(time)
        binding.accountBookText.text = SettMgr.currentAccountBookName
        binding.editIcon.isSelected = autoOpen
    }

    fun resetAutoState() {
        autoOpen = SettMgr.getAutoBillFunctionOpen()
    }

    fun setAutoBillOpen(open: Boolean) {
        autoOpen = open
        SettMgr.setAutoBillFunctionOpen(open)
        App.onAutoBillStateChanged()
    }

    fun save() {
        // Empty or unparsable text counts as 0.0, and the check below rejects it along with any
        // negative amount.
        val money = floatView.amountInput.text.toString().toDoubleOrNull() ?: 0.0
        if (money <= 0) {
            ToastUtil.showToast("请输入金额")
            return
        }
        if (classId < 0) {
            ToastUtil.showToast("请选择分类")
            return
        }
        // The VIP check comes after input validation, so the limit panel replaces this one only
        // for an otherwise complete bill.
        if (!VipUtil.autoBillCanUse()) {
            closeFloat()
            FloatLimitView.show()
            return
        }
        val summary = floatView.remarkInput.text.toString().trim()
        scope.launch {
            // toList snapshots selectedTags, so a later show clearing the shared list cannot
            // change the tags of the bill being saved.
            saveBill(money, isExpense, summary, SettMgr.currentAssetId, time, selectedTags.toList(), classId)
        }
    }

    fun hide() = closeFloat()

    fun closeFloat() {
        EasyFloat.dismiss(tag, true)
    }
}
