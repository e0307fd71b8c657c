/*
 * Lists several recognized bills from an AI detection result, grouped by day, and lets each one be
 * edited, saved or deleted. The bills list is filled once from the JSON extra. Every change
 * removes entries by their index field and rebuilds all views through refreshList, which closes
 * the screen once the list is empty. Editing hands a bill to TransactionAddActivity and remembers
 * its index; when that screen reports a save through setFlag, onResume drops the bill. updateBill
 * writes one bill as an automatic transaction, checking VIP access first, then syncs to the
 * server.
 */
package com.ds.watermark.cam.android.ui.activity

import android.content.Intent
import android.text.SpannableStringBuilder
import android.view.View
import com.bumptech.glide.Glide
import com.common.account.ClassMgr
import com.common.account.UserPrefs
import com.common.anim
import com.common.base.MyBaseActivity
import com.common.bean.AiDetectResponseConvert
import com.common.bean.MobileAccountingConvert
import com.common.entity.TransactionMode
import com.common.entity.TransactionType
import com.common.mgr.SettMgr
import com.common.net.module.TransactionApi
import com.common.util.DBUtil
import com.common.util.DateUtils
import com.common.util.JsonUtil
import com.common.util.MyEvent
import com.common.util.NumberUtil
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.AutoBillMultiBinding
import com.ds.watermark.cam.android.binding.AutoMultiItemBinding
import com.ds.watermark.cam.android.binding.AutoMultiItemBinding2
import com.ds.watermark.cam.android.ui.dialog.AutoBillUpgradeVipDialog
import com.ds.watermark.cam.android.ui.dialog.ConfirmDialog
import com.ds.watermark.cam.android.util.VipUtil
import kotlinx.coroutines.launch
import java.util.UUID
import kotlin.math.abs

/**
 * 识别出多笔账单时的列表页：逐笔编辑、删除或保存
 */
class AutoBillMultiActivity : MyBaseActivity() {
    companion object {
        /**
         * Kept in the companion so it outlives this instance while the edit screen runs; setFlag
         * sets it, and onResume reads and clears it.
         */
        private var flag = false

        fun setFlag(saved: Boolean) {
            flag = saved
        }

        fun start(isFromScreenshot: Boolean, json: String) {
            val intent = Intent(App.context, AutoBillMultiActivity::class.java)
            intent.putExtra("isFromScreenshot", isFromScreenshot)
            intent.putExtra("json", json)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            App.context.startActivity(intent)
        }
    }

    private lateinit var binding: AutoBillMultiBinding
    var isFromScreenshot = false
    private val bills = ArrayList<MobileAccountingConvert>()
    /**
     * The index field of the bill being edited, or -1 when no edit is pending; reset on every
     * onResume.
     */
    private var editIndex = -1

    override fun getBindView(): View {
        binding = AutoBillMultiBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initParams() {
        super.initParams()
        isFromScreenshot = intent.getBooleanExtra("isFromScreenshot", false)
        // Bad or absent JSON gives null and leaves bills empty, so the refreshList call in
        // initView finishes the activity.
        runCatching {
            JsonUtil.instance.fromJson(intent.getStringExtra("json"), AiDetectResponseConvert::class.java)
        }.getOrNull()?.mobile_accounting?.let { bills.addAll(it) }
    }

    override fun initView() {
        super.initView()
        binding.title.tvTitle.text = "识别结果"
        refreshList()
    }

    override fun initListener() {
        super.initListener()
        binding.title.ivBack.setOnClickListener { it.anim { finish() } }
    }

    override fun onResume() {
        super.onResume()
        // Runs only after an edit screen set the flag, and removes the bill held in editIndex
        // before that index is reset below.
        if (flag) {
            flag = false
            removeBill(editIndex)
            refreshList()
        }
        editIndex = -1
    }

    fun removeBill(index: Int) {
        // Matches on each bill's own index field rather than its list position, so the sort in
        // refreshList does not affect removal; all bills sharing that index are removed.
        bills.removeAll { it.index == index }
    }

    fun refreshList() {
        if (bills.isEmpty()) {
            finish()
            return
        }
        binding.infoText.text = "共识别出${bills.size}笔账单"
        // The whole view tree is rebuilt on each call instead of being updated in place.
        binding.containLayout.removeAllViews()
        val classes = ClassMgr.getCurrAccountBookClass()
        // Bills are sorted newest first and then grouped by formatted day. groupBy keeps
        // first-appearance order, so the day groups also run newest first.
        bills.sortedByDescending { it.ts }.groupBy { DateUtils.formatMonthDayWeekday(it.ts) }.forEach { (day, list) ->
            val group = AutoMultiItemBinding.inflate(layoutInflater, binding.containLayout, false)
            group.monthDayWeek.text = day
            list.forEach { convert ->
                val item = AutoMultiItemBinding2.inflate(layoutInflater, group.itemContainer, false)
                val uc = classes.firstOrNull { it.id == convert.classId }
                // A classId that is not in the current account book shows the fallback label and
                // no icon.
                item.tvClass.text = uc?.name ?: "其他"
                uc?.let { Glide.with(this).load(it.icon).into(item.ivClass) }
                val sign = if (convert.type == TransactionType.EXPEND.type) "-" else "+"
                // The sign comes from the type, not the stored amount; an expense stored as 12.5
                // or as -12.5 both show a minus followed by the formatted 12.5.
                item.tvAmount.text = sign + NumberUtil.get2(abs(convert.amount))
                item.tvRemark.text = convert.remark
                item.tvEdit.setOnClickListener { it.anim { edit(convert) } }
                item.tvSave.setOnClickListener { it.anim { launch { saveBill(convert, convert.classId) } } }
                item.ivDelete.setOnClickListener {
                    it.anim {
                        ConfirmDialog("删除", SpannableStringBuilder("确认要删除这笔账单吗?"), "删除", "再想想", confirmDeleteCallback(convert))
                            .show(supportFragmentManager, "")
                    }
                }
                group.itemContainer.addView(item.root)
            }
            binding.containLayout.addView(group.root)
        }
    }

    private fun edit(convert: MobileAccountingConvert) {
        MyEvent.event(if (isFromScreenshot) "screenshot_account_list_click_edit" else "account_list_click_edit")
        editIndex = convert.index
        // The second argument is 1 for an income bill and 0 otherwise.
        TransactionAddActivity.show(JsonUtil.instance.toJson(convert), if (convert.type == TransactionType.INCOME.type) 1 else 0)
    }

    suspend fun updateBill(index: Int, isExpense: Boolean, classId: Long, amount: Double, remark: String, ts: Long, uris: List<Any>) {
        // Non-VIP users may save only while VipUtil.autoBillCanUse allows it; otherwise the
        // upgrade dialog opens and nothing is written.
        if (!UserPrefs.isVip() && !VipUtil.autoBillCanUse()) {
            AutoBillUpgradeVipDialog(object : AutoBillUpgradeVipDialog.Callback {
                override fun close() {}
                override fun upgrade() {
                    VipActivity.show("自动记账保存")
                }
            }).show(supportFragmentManager, "")
            return
        }
        // The stored sign follows isExpense: an amount of 30.0 is stored as -30.0 for an expense
        // and 30.0 otherwise. An empty remark is stored as null, and order_id is a fresh UUID with
        // its dashes removed.
        DBUtil.addTransaction(
            time = ts,
            uid = UserPrefs.getUserId(),
            accountBookId = SettMgr.instance.currentAccountBookId,
            asset_id = SettMgr.instance.currentAssetId,
            order_id = UUID.randomUUID().toString().replace("-", ""),
            mode = TransactionMode.AUTO.mode,
            type = if (isExpense) TransactionType.EXPEND.type else TransactionType.INCOME.type,
            class_id = classId,
            images = uris.map { it.toString() },
            amount = if (isExpense) -abs(amount) else abs(amount),
            remark = remark.ifEmpty { null },
        )
        MyEvent.event(if (isFromScreenshot) "screenshot_account_list_click_save" else "account_list_click_save")
        // The bill leaves the list and the views are rebuilt before syncToServer is awaited.
        removeBill(index)
        refreshList()
        TransactionApi.syncToServer()
    }
}
