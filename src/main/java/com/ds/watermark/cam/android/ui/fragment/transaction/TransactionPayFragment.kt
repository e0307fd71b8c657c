/*
 * Shows the current account book's expense categories as a four-column grid, with a settings tile
 * always appended last, and tracks which category is selected. getCategoryList rebuilds allList
 * from ClassMgr, and the inner Adapter reads allList and selectId on every bind. The host changes
 * the list or the selection through resumeData, resetSelectClass and setSelectId, whose
 * initialization checks let them be called before the view exists. Tapping a category selects it,
 * redraws the grid and reports its id and name to the optional callback. Tapping the settings tile
 * instead logs an event and opens ClassSettingActivity.
 */
package com.ds.watermark.cam.android.ui.fragment.transaction

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.solrerio.account.android.R
import com.common.base.BaseFragment
import com.common.account.ClassMgr
import com.common.entity.SystemClassCategory
import com.common.entity.UserClass
import com.common.util.MyEvent
import com.common.util.Util
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.TransactionPayBinding
import com.ds.watermark.cam.android.binding.TransactionCategoryItemBinding
import com.ds.watermark.cam.android.ui.activity.ClassSettingActivity

class TransactionPayFragment(private val callback: CategoryClickCallback? = null) : BaseFragment() {

    private lateinit var binding: TransactionPayBinding
    private lateinit var adapter: Adapter

    /**
     * -1 means nothing is selected; a tile is drawn as selected only when its non-null id equals
     * this value.
     */
    private var selectId: Long = -1L

    // Id of the extra "settings" entry appended to the category list
    private val setId: Long = -4564465456451
    /**
     * Backs the adapter and is replaced as a whole by getCategoryList, so its positions match the
     * grid's positions.
     */
    private val allList = ArrayList<UserClass>()

    override fun getBindView(): View {
        binding = TransactionPayBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        binding.recyclerView.layoutManager = GridLayoutManager(App.getContext(), 4)
        // Fills allList before the adapter is attached, so the first layout already has data.
        getCategoryList()
        adapter = Adapter()
        binding.recyclerView.adapter = adapter
    }

    override fun initListener() {
        super.initListener()
    }

    fun resumeData() {
        if (!this::binding.isInitialized) return
        getCategoryList()
        // The list is rebuilt from scratch, so every position may have changed and a full refresh
        // is used.
        adapter.notifyDataSetChanged()
    }

    fun resetSelectClass() {
        selectId = -1L
        if (!this::adapter.isInitialized) return
        adapter.notifyDataSetChanged()
    }

    fun setSelectId(classId: Long) {
        selectId = classId
        if (!this::adapter.isInitialized) return
        adapter.notifyDataSetChanged()
    }

    /**
     * The settings entry is added after the fetched categories, so N categories give N+1 tiles:
     * for example, 7 categories make 8 tiles, which is two full rows of four.
     */
    private fun getCategoryList() {
        val list: ArrayList<UserClass> =
            ClassMgr.getCurrAccountBookClass(SystemClassCategory.EXPEND.category)
        val uc = UserClass()
        uc.id = setId
        uc.name = "设置"
        list.add(uc)
        allList.clear()
        allList.addAll(list)
    }

    /**
     * Receives the id and name of a tapped category. It is not called for the settings tile.
     */
    interface CategoryClickCallback {
        fun click(categoryId: Long, categoryName: String)
    }

    private inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemBinding =
                TransactionCategoryItemBinding.inflate(layoutInflater, parent, false)
            return ItemHolder(itemBinding, itemBinding.root)
        }

        override fun getItemCount(): Int {
            return allList.size
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemHolder = holder as ItemHolder
            val uc = allList[position]
            // Every tile except the settings entry loads its own icon through Glide; only the
            // entry whose id is setId gets the fixed settings drawable.
            if (uc.id == null || uc.id != setId) {
                Glide.with(App.getContext()).load(uc.icon).into(itemHolder.itemBinding.ivImg)
            } else {
                Glide.with(App.getContext()).load(R.drawable.set_icon_pay).into(itemHolder.itemBinding.ivImg)
            }
            itemHolder.itemBinding.tvName.text = uc.name
            val selected = (uc.id != null && uc.id == selectId)
            itemHolder.itemBinding.rlImgContain.setBackgroundResource(if (selected) R.drawable.img_record_press else R.drawable.img_record_default)
            itemHolder.itemBinding.rlNameContain.setBackgroundResource(if (selected) R.drawable.name_record_press else R.drawable.name_record_default)
            itemHolder.itemBinding.tvName.setTextColor(if (selected) Color.WHITE else Color.parseColor("#222222"))
            val layoutParams = itemHolder.itemBinding.llContain.layoutParams
            // Forces each tile to a fixed 100dp height, whatever the item layout declares.
            layoutParams.height = Util.dp2pxInt(100)
            itemHolder.itemBinding.llContain.layoutParams = layoutParams

            itemHolder.itemBinding.llContain.setOnClickListener {
                if (uc.id == null || uc.id != setId) {
                    selectId = uc.id!!
                    // A full refresh is needed so that the previously selected tile also goes back
                    // to its default backgrounds and text color.
                    notifyDataSetChanged()
                    callback?.click(uc.id!!, uc.name!!)
                } else {
                    MyEvent.event("click_accounting_set_different")
                    ClassSettingActivity.show()
                }
            }
        }
    }

    /**
     * Keeps the inflated item binding so that onBindViewHolder can reach the tile's views
     * directly.
     */
    private class ItemHolder(
        val itemBinding: TransactionCategoryItemBinding,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView)
}
