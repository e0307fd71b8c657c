/*
 * Shows the bills of one import grouped by day and lets the user choose which to save. Items come
 * either from a "list" extra of CSV items, which marks the import as a screenshot import, or from
 * the file, parsed by ParseCoroutine behind a progress dialog. Both paths end in showItems.
 * Selection lives in selectedOrderNos keyed by order number, and every toggle calls refresh to
 * redraw the counters and both adapters. The companion accessors hand private fields to code
 * outside the instance, and clickConfirm runs ClickConfirmCoroutine on the IO dispatcher before
 * opening the main screen.
 */
package com.ds.watermark.cam.android.ui.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.common.anim
import com.common.base.MyBaseActivity
import com.common.db.TableImportCsv
import com.common.db.TableImportCsvDetail
import com.common.dialog.ProcessDialog
import com.common.util.BillCsvParser
import com.common.util.CsvUtil
import com.common.util.JsonUtil
import com.common.util.MyEvent
import com.common.util.NumberUtil
import com.common.util.ToastUtil
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.BillImportListBinding
import com.ds.watermark.cam.android.binding.ItemBillImportListBinding
import com.ds.watermark.cam.android.binding.ItemBillImportListItemBinding
import com.solrerio.account.android.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.litepal.LitePal

/**
 * Parsed bills of one import, grouped by day; the selected ones are saved as transactions.
 */
class BillImportListActivity : MyBaseActivity() {
    companion object {
        /**
         * Source type for screenshot bills, alongside 1 for WeChat and 2 for Alipay used by the
         * mailbox import.
         */
        const val typeScreenCut = 3

        /**
         * isZip is stored under the "isPinned" extra; start makes the same call with different
         * parameter names.
         */
        fun show(filePath: String, importSourceType: Int, isZip: Boolean) {
            val intent = Intent(App.context, BillImportListActivity::class.java)
            intent.putExtra("filePath", filePath)
            intent.putExtra("importType", importSourceType)
            intent.putExtra("isPinned", isZip)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            App.context.startActivity(intent)
        }

        fun start(filePath: String, importType: Int, isPinned: Boolean) = show(filePath, importType, isPinned)

        fun getImportItems(activity: BillImportListActivity): List<BillCsvParser.BillItem> = activity.items

        fun getSelectedOrderNos(activity: BillImportListActivity): Set<String> = activity.selectedOrderNos

        fun getImportType(activity: BillImportListActivity): Int = activity.importType

        fun getFilePath(activity: BillImportListActivity): String = activity.filePath

        /**
         * Ignores its argument and returns the id of the import row with the highest id, or -1
         * when the table is empty.
         */
        fun getImportCsvId(activity: BillImportListActivity): Long =
            LitePal.where().order("id desc").find(TableImportCsv::class.java).firstOrNull()?.id ?: -1L

        fun isPinned(activity: BillImportListActivity): Boolean = activity.isPinned

        fun showParsedItems(activity: BillImportListActivity, items: List<BillCsvParser.BillItem>) =
            activity.showItems(items)
    }

    private lateinit var binding: BillImportListBinding
    private var filePath = ""
    /**
     * Defaults to 1 and is replaced by typeScreenCut when items arrive as a list extra.
     */
    private var importType = 1
    private var isPinned = false
    private var items: List<BillCsvParser.BillItem> = listOf()
    /**
     * An insertion-ordered set of order numbers, so each order number is selected at most once
     * even when items repeat it.
     */
    private val selectedOrderNos = LinkedHashSet<String>()
    /**
     * Day labels paired with that day's items, newest first; rebuilt only in showItems.
     */
    private var days: List<Pair<String, List<BillCsvParser.BillItem>>> = listOf()
    private val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    override fun getBindView(): View {
        binding = BillImportListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initParams() {
        super.initParams()
        filePath = intent.getStringExtra("filePath") ?: ""
        importType = intent.getIntExtra("importType", 1)
        isPinned = intent.getBooleanExtra("isPinned", false)
    }

    override fun initView() {
        super.initView()
        binding.title.tvTitle.text = "账单导入"
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = DayAdapter()
        val json = intent.getStringExtra("list")
        if (json != null) {
            // The list extra takes precedence over filePath, so a screenshot list is never parsed
            // from a file.
            importType = typeScreenCut
            // Each CSV item is copied field by field, and its id becomes the order number used for
            // selection.
            showItems(JsonUtil.fromJson(json, Array<CsvUtil.CsvItem>::class.java).map { csv ->
                BillCsvParser.BillItem().apply {
                    orderNo = csv.id
                    ts = csv.ts
                    isExpend = csv.expend
                    amount = csv.amount
                    remark = csv.remark
                    classId = csv.classId
                    className = csv.className
                    icon = csv.icon
                }
            })
        } else {
            ProcessDialog.show(this)
            ParseCoroutine(this).invokeSuspend()
        }
    }

    override fun initListener() {
        super.initListener()
        binding.title.ivBack.setOnClickListener { it.anim { finish() } }
        binding.rlSelectAll.setOnClickListener {
            // Acts as a toggle: when every item is selected it clears the set, otherwise it adds
            // every order number. With no items the sizes match and clearing the empty set changes
            // nothing.
            if (selectedOrderNos.size == items.size) selectedOrderNos.clear()
            else items.forEach { selectedOrderNos.add(it.orderNo) }
            refresh()
        }
        binding.tvConfirm.setOnClickListener { it.anim { clickConfirm() } }
    }

    private fun showItems(list: List<BillCsvParser.BillItem>) {
        // Sorted newest first, so the day groups and the items within each day keep that order.
        items = list.sortedByDescending { it.ts }
        // Bills imported before stay listed but start unselected.
        val imported = LitePal.where().find(TableImportCsvDetail::class.java).map { it.order_no }.toSet()
        // The selection is reset on every call; of 10 items whose order numbers include 3 already
        // imported, 7 start selected.
        selectedOrderNos.clear()
        items.filter { it.orderNo !in imported }.forEach { selectedOrderNos.add(it.orderNo) }
        // Grouping preserves the newest-first order of items, so the day pairs also run newest
        // first.
        days = items.groupBy { dayFormat.format(Date(it.ts)) }.toList()
        binding.tvTopLabel.text = "共${items.size}条账单"
        refresh()
    }

    private fun refresh() {
        binding.tvSelectCount.text = "已选${selectedOrderNos.size}条"
        // An empty list never shows select-all as ticked.
        binding.ivSelectAll.setImageResource(tick(items.isNotEmpty() && selectedOrderNos.size == items.size))
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    private fun tick(selected: Boolean) =
        if (selected) R.drawable.tick_icon_record_press else R.drawable.tick_icon_record_default

    private fun clickConfirm() {
        if (selectedOrderNos.isEmpty()) {
            ToastUtil.show("请选择要导入的账单")
            return
        }
        MyEvent.event("bill_import_data_click_confirm")
        launch {
            // The coroutine receives this holder, and its element is passed as importTs once
            // withContext returns.
            val maxTs = Ref.LongRef()
            withContext(Dispatchers.IO) {
                ClickConfirmCoroutine(this@BillImportListActivity, maxTs).invokeSuspend()
            }
            // The count comes from the selection as it stands after the IO work.
            ToastUtil.show("成功导入${selectedOrderNos.size}条账单")
            MainActivity.show(2, importTs = maxTs.element)
            finish()
        }
    }

    private inner class DayAdapter : RecyclerView.Adapter<DayHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DayHolder(ItemBillImportListBinding.inflate(layoutInflater, parent, false))

        override fun getItemCount(): Int = days.size

        override fun onBindViewHolder(holder: DayHolder, position: Int) {
            val (day, list) = days[position]
            val b = holder.itemBinding
            b.tvDay.text = day
            // The day totals add the raw amounts of every item that day, selected or not; expenses
            // of 10 and 5.5 give 15.5.
            val out = list.filter { it.isExpend }.sumOf { it.amount }
            val inc = list.filter { !it.isExpend }.sumOf { it.amount }
            b.tvTotal.text = "支出${NumberUtil.get2(out)} 收入${NumberUtil.get2(inc)}"
            // Computed once per bind. The click handler uses this snapshot, which stays correct
            // because refresh rebinds every row after each change.
            val all = list.all { it.orderNo in selectedOrderNos }
            b.ivSelect.setImageResource(tick(all))
            b.ivSelect.setOnClickListener {
                if (all) list.forEach { selectedOrderNos.remove(it.orderNo) }
                else list.forEach { selectedOrderNos.add(it.orderNo) }
                refresh()
            }
            // Each day row gets its own inner adapter built from that day's items.
            b.recyclerView.layoutManager = NonScrollingLayoutManager(this@BillImportListActivity)
            b.recyclerView.adapter = ItemAdapter(list)
        }
    }

    private inner class ItemAdapter(val list: List<BillCsvParser.BillItem>) : RecyclerView.Adapter<ItemHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ItemHolder(ItemBillImportListItemBinding.inflate(layoutInflater, parent, false))

        override fun getItemCount(): Int = list.size

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            val item = list[position]
            val b = holder.itemBinding
            b.tvClass.text = item.className
            b.tvRemark.text = item.remark ?: ""
            b.tvAsset.text = item.payWay
            b.tvAmount.text = (if (item.isExpend) "-" else "+") + NumberUtil.get2(item.amount)
            // Glide loads only when the icon string is non-empty.
            if (item.icon.isNotEmpty()) Glide.with(b.ivImg).load(item.icon).into(b.ivImg)
            b.ivSelect.setImageResource(tick(item.orderNo in selectedOrderNos))
            b.root.setOnClickListener {
                // remove returns false when the order number was not selected, and it is then
                // added, so one tap toggles the item.
                if (!selectedOrderNos.remove(item.orderNo)) selectedOrderNos.add(item.orderNo)
                refresh()
            }
        }
    }

    private class DayHolder(val itemBinding: ItemBillImportListBinding) : RecyclerView.ViewHolder(itemBinding.root)

    private class ItemHolder(val itemBinding: ItemBillImportListItemBinding) : RecyclerView.ViewHolder(itemBinding.root)
}
