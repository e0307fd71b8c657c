/*
 * Presents a three-column grid of the twelve months for a year the user steps through with the
 * previous and next arrows, then reports the chosen month and its start and end timestamps to an
 * optional callback. The adapter reads the mutable year and month fields on every bind, so
 * refreshYear only updates the header and rebinds all cells. initView sizes the card before
 * attaching the adapter because adjustCellSize sets cellHeight, which each bound cell uses. type
 * only decides which analytics event is logged on open.
 */
package com.ds.watermark.cam.android.ui.dialog

import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrerio.account.android.R
import com.common.base.BaseDialog
import com.common.util.DateUtils
import com.common.util.MyEvent
import com.common.util.Util
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.DialogYearMonthSelectBinding
import com.ds.watermark.cam.android.binding.ItemDialogYearMonthBinding
import java.util.Calendar

class YearMonthSelectDialog(
    private val type: Int,
    private var year: Int,
    private var month: Int,
    private val callback: Callback?
) : BaseDialog() {

    companion object {
        /**
         * Type codes compared against type in initView; any other value logs no event.
         */
        val typeBill = 1
        val typeStatistics: Int = 2
    }

    /**
     * Defaults to the bill type, the current year and month, and no callback, so picking a month
     * then only closes the dialog.
     */
    constructor() : this(typeBill, DateUtils.currentYear(), DateUtils.currentMonth(), null)

    private lateinit var binding: DialogYearMonthSelectBinding
    private lateinit var adapter: Adapter

    private var cellHeight = 0

    override fun getBindView(): View {
        binding = DialogYearMonthSelectBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()

        adjustCellSize()

        binding.recyclerView.layoutManager = GridLayoutManager(App.getContext(), 3)
        adapter = Adapter()
        binding.recyclerView.adapter = adapter

        refreshYear()

        playBounceAnim()

        if (type == typeBill) {
            MyEvent.event("click_bill_region_date")
        } else if (type == typeStatistics) {
            MyEvent.event("click_report_region_date")
        }
    }

    override fun initListener() {
        super.initListener()

        binding.llContain.setOnClickListener { this.onCardClick(it) }
        binding.ivPreYear.setOnClickListener { this.onPrevClick(it) }
        binding.ivNextYear.setOnClickListener { this.onNextClick(it) }
    }

    // Swallows taps on the card itself
    private fun onCardClick(v: View) {
    }

    private fun onPrevClick(v: View) {
        year--
        refreshYear()
    }

    private fun onNextClick(v: View) {
        year++
        refreshYear()
    }

    override fun clickRootCloseDialog(): Boolean {
        return true
    }

    private fun refreshYear() {
        binding.tvYear.text = year.toString()
        adapter.notifyDataSetChanged()
    }

    private fun adjustCellSize() {
        val lp = binding.llContain.layoutParams
        lp.width = Util.screenWidth() - Util.dp2pxInt(32)
        lp.height = (lp.width * 1.329).toInt()
        binding.llContain.layoutParams = lp

        // Twelve months in three columns give four rows. Example: on a 1080 px screen at density
        // 3, width is 984 px, height is 1307 px, and each cell is 60% of that split four ways, 196
        // px.
        cellHeight = (lp.height * 0.6 /4).toInt()
    }

    private fun playBounceAnim() {
        // Scales the card up 5% and back once over 500 ms; each frame's value is applied to both
        // axes.
        ValueAnimator.ofFloat(1.0f, 1.05f, 1.0f)
            .setDuration(500)
            .apply {
                addUpdateListener { onBounceUpdate(it) }
                start()
            }
    }

    private fun onBounceUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float

        binding.llContain.scaleX = value
        binding.llContain.scaleY = value
    }

    interface Callback {
        fun onDateSelected(year: Int, month: Int, start: Long, end: Long)
    }

    private inner class Adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int {
            return 12
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val itemBinding =
                ItemDialogYearMonthBinding.inflate(layoutInflater, parent, false)
            return ItemHolder(itemBinding, itemBinding.root)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val holder = holder as ItemHolder
            holder.itemBinding.month.text = "${position+1}月"

            val c = Calendar.getInstance()
            // Day is set to 1 before year and month so a day such as the 31st cannot roll a short
            // month like February over into the next one.
            c.set(Calendar.DAY_OF_MONTH, 1)
            c.set(Calendar.YEAR, year)
            c.set(Calendar.MONTH, position)
            val timestamp = c.timeInMillis

            // Color and background are reset first because holders are recycled and would
            // otherwise keep an earlier highlight.
            holder.itemBinding.month.setTextColor(Color.parseColor("#272727"))
            holder.itemBinding.monthContainer.background = null
            // month is 1-based while position is 0-based; the selected month takes precedence over
            // the current-month tint, and neither check looks at the year shown.
            if (month-1 == position) {
                holder.itemBinding.monthContainer.setBackgroundResource(R.drawable.choose_bg_month)
                holder.itemBinding.month.setTextColor(Color.WHITE)
            } else if (DateUtils.currentMonth()-1 == position) {
                holder.itemBinding.month.setTextColor(Color.parseColor("#F5BA6A"))
            }

            holder.itemBinding.root.layoutParams.height = cellHeight
            holder.itemBinding.root.setOnClickListener { onItemClick(this@YearMonthSelectDialog, timestamp, position, it) }
        }

        /**
         * Dismisses first, then passes the displayed year, the 1-based month, and the month bounds
         * DateUtils derives from the cell's timestamp.
         */
        private fun onItemClick(dialog: YearMonthSelectDialog, timestamp: Long, position: Int, v: View) {
            dialog.dismiss()
            val startTime = DateUtils.startOfMonth(timestamp)
            val endTime = DateUtils.endOfMonth(timestamp)
            dialog.callback?.onDateSelected(dialog.year, position+1, startTime, endTime)
        }
    }

    /**
     * Keeps the item binding so onBindViewHolder can reach the label and container after its cast.
     */
    private class ItemHolder(val itemBinding: ItemDialogYearMonthBinding, rootView: View): RecyclerView.ViewHolder(rootView)
}
