/*
 * Shows a five-column grid of icon images loaded by URL from iconList. The icon equal to the host
 * ClassAddActivity's selectCategoryUrl gets a highlighted background. A tap passes the icon URL to
 * Callback, but the highlight does not change by itself. iconList is the list the caller passes
 * in, so the caller changes it and then calls refresh to redraw the grid. The host activity must
 * be a ClassAddActivity, or the cast while binding throws.
 */
package com.ds.watermark.cam.android.ui.fragment.category

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.solrerio.account.android.R
import com.common.base.BaseFragment
import com.common.util.Util
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.CategoryIconBinding
import com.ds.watermark.cam.android.binding.ItemCategoryIconBinding
import com.ds.watermark.cam.android.ui.activity.ClassAddActivity

class CategoryIconFragment(private val iconList: MutableList<String> = mutableListOf(), private val callback: Callback? = null) : BaseFragment() {

    private lateinit var binding: CategoryIconBinding
    private lateinit var adapter: Adapter

    override fun getBindView(): View {
        binding = CategoryIconBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        binding.recyclerView.layoutManager = GridLayoutManager(App.getContext(), 5)
        adapter = Adapter()
        binding.recyclerView.adapter = adapter
    }

    /**
     * Any throwable is swallowed, including the one thrown when refresh runs before initView has
     * set adapter.
     */
    fun refresh() {
        try {
            adapter.notifyDataSetChanged()
        } catch (e: Throwable) {
        }
    }

    private inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemBinding = ItemCategoryIconBinding.inflate(layoutInflater, parent, false)
            return ItemHolder(itemBinding, itemBinding.root)
        }

        override fun getItemCount(): Int = iconList.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as ItemHolder
            val item = iconList[position]
            val lp = holder.itemBinding.rootLayout.layoutParams
            // Makes square cells from the screen width minus 36dp, shared among 5 columns. For
            // example, 1080px minus 108px at 3x density gives (1080 − 108) / 5 = 194px per side.
            lp.width = (Util.screenWidth() - Util.dp2px(36)) / 5
            lp.height = lp.width
            holder.itemBinding.rootLayout.layoutParams = lp
            Glide.with(App.getContext()).load(item).into(holder.itemBinding.ivImg)
            val ca = activity as ClassAddActivity
            // Compares URLs with string equality against the host's current selection. The
            // highlight therefore only moves after a rebind, such as a refresh.
            if (item == ca.selectCategoryUrl) {
                holder.itemBinding.rlContain.setBackgroundResource(R.drawable.choose_icon_classification)
            } else {
                holder.itemBinding.rlContain.setBackgroundResource(R.drawable.icon_bg_newclassification)
            }
            // The listener is set again on every bind, so a recycled holder reports the item it
            // currently shows.
            holder.itemBinding.rlContain.setOnClickListener { onItemClick(item, it) }
        }

        fun onItemClick(item: String, view: View) {
            callback?.onIconClick(item)
        }
    }

    /**
     * itemView is expected to be itemBinding.root, as onCreateViewHolder passes it.
     */
    private class ItemHolder(val itemBinding: ItemCategoryIconBinding, itemView: View) : RecyclerView.ViewHolder(itemView)

    public interface Callback {
        fun onIconClick(iconUrl: String)
    }
}
