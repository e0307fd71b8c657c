/*
 * Lists past bill imports stored in LitePal, newest ts first, in a RecyclerView. load re-queries
 * the table and notifies the adapter. The adapter reads the list field directly, so every data
 * change goes through load. Deleting a row removes its detail rows first, then the import row
 * itself, and reloads.
 */
package com.ds.watermark.cam.android.ui.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.anim
import com.common.base.MyBaseActivity
import com.common.db.TableImportCsv
import com.common.db.TableImportCsvDetail
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.ActivityBillImportHistoryBinding
import com.ds.watermark.cam.android.binding.ItemBillImportHistoryBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.litepal.LitePal

/**
 * Past imports, newest first; deleting one drops the import record and its order list.
 */
class BillImportHistoryActivity : MyBaseActivity() {
    companion object {
        fun start() {
            val intent = Intent(App.context, BillImportHistoryActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            App.context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityBillImportHistoryBinding
    /**
     * Replaced wholesale by load; the adapter reads it directly for the item count and for
     * binding.
     */
    private var list: List<TableImportCsv> = listOf()
    /**
     * Fixed pattern with the CHINA locale, showing year-month-day and hour:minute on each row.
     */
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)

    override fun getBindView(): View {
        binding = ActivityBillImportHistoryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        binding.titleBar.tvTitle.text = "导入记录"
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = Adapter()
        load()
    }

    override fun initListener() {
        super.initListener()
        binding.titleBar.ivBack.setOnClickListener { it.anim { finish() } }
    }

    private fun load() {
        // An empty where() selects every row; the empty-state text shows when there are none.
        list = LitePal.where().order("ts desc").find(TableImportCsv::class.java)
        binding.noneText.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    private inner class Adapter : RecyclerView.Adapter<Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemBillImportHistoryBinding.inflate(layoutInflater, parent, false))

        override fun getItemCount(): Int = list.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = list[position]
            // Type 1 is WeChat and 2 is Alipay; any other value, including 3 for screenshot
            // imports, is labelled as a screenshot import.
            val source = when (item.type) {
                1 -> "微信"
                2 -> "支付宝"
                else -> "截图"
            }
            holder.itemBinding.tvName.text = "$source ${item.name ?: ""}"
            // A null ts prints as epoch zero, and a null count prints as 0.
            holder.itemBinding.tvCount.text = "${timeFormat.format(Date(item.ts ?: 0))} 导入${item.import_count ?: 0}条"
            holder.itemBinding.rlDelete.setOnClickListener {
                // Detail rows hold the order numbers of this import, and BillImportListActivity
                // reads them to leave those bills unselected. Deleting them first lets the same
                // bills start selected in a later import.
                LitePal.deleteAll(TableImportCsvDetail::class.java, "import_id = ?", item.id.toString())
                LitePal.deleteAll(TableImportCsv::class.java, "id = ?", item.id.toString())
                load()
            }
        }
    }

    private class Holder(val itemBinding: ItemBillImportHistoryBinding) : RecyclerView.ViewHolder(itemBinding.root)
}
