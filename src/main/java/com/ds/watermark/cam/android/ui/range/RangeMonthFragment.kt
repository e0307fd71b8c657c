/*
 * Shows a three-column grid of the twelve months of one year and reports a tapped month together
 * with the year on display. selectYear and selectMonth are state shared by the arrow buttons and
 * the adapter. The arrows step the year and redraw the grid. A tap on a cell sets the month,
 * redraws so only that cell shows its marker, then calls the callback. showYear needs both binding
 * and adapter set, which getBindView and initView do.
 */
package com.ds.watermark.cam.android.ui.range

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.base.BaseFragment
import com.common.util.DateUtils
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.FragmentRangeMonthBinding
import com.ds.watermark.cam.android.binding.ItemRangeSelectBinding

class RangeMonthFragment(private val callback: Callback?) : BaseFragment() {

    /**
     * With a null callback, month taps only change selectMonth and refresh the marker.
     */
    constructor() : this(null)

    interface Callback {
        fun select(year: Int, month: Int)
    }

    private lateinit var binding: FragmentRangeMonthBinding
    private lateinit var adapter: Adapter

    /**
     * Starts at the current date. selectMonth is compared with position + 1, so it is treated as a
     * month from 1 to 12.
     */
    private var selectYear = DateUtils.currentYear()
    private var selectMonth = DateUtils.currentMonth()

    override fun getBindView(): View {
        binding = FragmentRangeMonthBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        // Three columns over twelve items gives four rows.
        binding.recyclerView.layoutManager = GridLayoutManager(App.getContext(), 3)
        adapter = Adapter()
        binding.recyclerView.adapter = adapter
        showYear()
    }

    override fun initListener() {
        super.initListener()
        // The year has no bound. selectMonth is kept, so the marker stays on the same month in the
        // new year.
        binding.ivLeft.setOnClickListener {
            selectYear--
            showYear()
        }
        binding.ivRight.setOnClickListener {
            selectYear++
            showYear()
        }
    }

    private fun showYear() {
        binding.tvCurrYear.text = selectYear.toString()
        // Rebinds all twelve cells so they pick up the current selectMonth.
        adapter.notifyDataSetChanged()
    }

    private class ItemHolder(
        val itemBinding: ItemRangeSelectBinding,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView)

    private inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ItemRangeSelectBinding.inflate(layoutInflater, parent, false)
            return ItemHolder(binding, binding.root)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            with(holder as ItemHolder) {
                // Positions 0 to 11 map to months 1 to 12, so position 4 shows 5月.
                val month = position + 1
                itemBinding.text.text = "${month}月"
                if (month == selectMonth) {
                    itemBinding.selectView.visibility = View.VISIBLE
                } else {
                    itemBinding.selectView.visibility = View.GONE
                }
                itemBinding.containLayout.setOnClickListener {
                    selectMonth = month
                    // The full refresh moves the marker first; the callback then gets the year on
                    // display and the tapped month.
                    notifyDataSetChanged()
                    callback?.select(selectYear, selectMonth)
                }
            }
        }

        override fun getItemCount(): Int = 12
    }
}
