/*
 * Shows the current account book's income categories in a four-column grid, followed by one extra
 * entry that opens the class settings screen. getCategoryList refills allList from ClassMgr and
 * adds that entry at the end. The inner Adapter draws allList and highlights the item whose id
 * equals selectId. Tapping a normal item sets selectId, redraws the grid and passes the id and
 * name to the optional callback. Host code calls resumeData, resetSelectClass or setSelectId to
 * refresh the grid or change the selection, and these return early until the view or adapter
 * exists.
 */
package com.ds.watermark.cam.android.ui.fragment.transaction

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
import com.ds.watermark.cam.android.binding.TransactionIncomeBinding
import com.ds.watermark.cam.android.binding.TransactionCategoryItemBinding
import com.ds.watermark.cam.android.ui.activity.ClassSettingActivity

class TransactionIncomeFragment(private val callback: CategoryClickCallback?) : BaseFragment() {


    private lateinit var binding: TransactionIncomeBinding
    private lateinit var adapter: Adapter
    /**
     * -1L means nothing is selected, and resetSelectClass puts it back.
     */
    private var selectId: Long = -1L
    // Id of the trailing "settings" entry appended to the category list
    private val setId = -4564465456451

    /**
     * The adapter reads this list directly, so it is cleared and refilled in place rather than
     * replaced.
     */
    private val allList: ArrayList<UserClass> = ArrayList()

    /**
     * Without a callback, taps on this fragment still change the highlight but are reported to no
     * one.
     */
    constructor() : this(null)


    override fun getBindView(): View {
        binding = TransactionIncomeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        binding.recyclerView.layoutManager = GridLayoutManager(App.getContext(), 4)
        // The list is filled before the adapter is attached, so the first layout already has every
        // item.
        getCategoryList()
        adapter = Adapter()
        binding.recyclerView.adapter = adapter
    }

    override fun initListener() {
        super.initListener()
    }

    fun resumeData() {
        // If this is called before getBindView has run, there is nothing to refresh yet.
        if (!::binding.isInitialized) return
        getCategoryList()
        adapter.notifyDataSetChanged()
    }

    fun resetSelectClass() {
        selectId = -1L
        if (!::adapter.isInitialized) return
        adapter.notifyDataSetChanged()
    }

    fun setSelectId(classId: Long) {
        selectId = classId
        if (!::adapter.isInitialized) return
        adapter.notifyDataSetChanged()
    }

    private fun getCategoryList() {
        val list = ClassMgr.getCurrAccountBookClass(SystemClassCategory.INCOME.category)
        val uc = UserClass()
        uc.id = setId
        uc.name = "设置"
        // The settings entry is added after the account-book classes, so it is always the last
        // cell in the grid.
        list.add(uc)
        allList.clear()
        allList.addAll(list)
    }


    interface CategoryClickCallback {
        fun click(categoryId: Long, categoryName: String)
    }


    private inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemBinding = TransactionCategoryItemBinding.inflate(layoutInflater, parent, false)
            return ItemHolder(itemBinding, itemBinding.root)
        }

        override fun getItemCount(): Int {
            return allList.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemHolder = holder as ItemHolder
            val uc = allList[position]
            // Items with a null id, or any id other than setId, load their own icon. Only the
            // settings entry uses the fixed drawable.
            if (uc.id == null || uc.id != setId) {
                Glide.with(App.getContext()).load(uc.icon).into(itemHolder.itemBinding.ivImg)
            } else {
                Glide.with(App.getContext()).load(R.drawable.set_icon_pay).into(itemHolder.itemBinding.ivImg)
            }

            itemHolder.itemBinding.tvName.text = uc.name
            // An item with a null id is never highlighted, and the -1L default matches only an
            // item whose id is -1.
            val isSelect = uc.id?.equals(selectId) ?: false
            itemHolder.itemBinding.rlImgContain.setBackgroundResource(if (isSelect) R.drawable.img_record_press else R.drawable.img_record_default)
            itemHolder.itemBinding.rlNameContain.setBackgroundResource(if (isSelect) R.drawable.name_record_press else R.drawable.name_record_default)
            itemHolder.itemBinding.tvName.setTextColor(if (isSelect) Color.WHITE else Color.parseColor("#222222"))
            itemHolder.itemBinding.llContain.setOnClickListener {
                handleClick(uc, it)
            }

            // Every bind sets the cell height to 100dp in pixels, whatever the item layout
            // declares.
            val layoutParams = itemHolder.itemBinding.llContain.layoutParams
            layoutParams.height = Util.dp2pxInt(100)
            itemHolder.itemBinding.llContain.layoutParams = layoutParams
        }

        private fun handleClick(itemData: UserClass, view: View) {
            if (itemData.id == null || itemData.id != setId) {
                selectId = itemData.id
                notifyDataSetChanged()
                // The grid is redrawn before the callback runs, and a null callback is skipped.
                callback?.click(itemData.id, itemData.name)
            } else {
                MyEvent.event("click_accounting_set_different")
                ClassSettingActivity.show()
            }
        }

    }

    /**
     * Keeps the item binding so onBindViewHolder can reach the views after casting the holder.
     */
    private class ItemHolder(val itemBinding: TransactionCategoryItemBinding, itemView: View) : RecyclerView.ViewHolder(itemView) {

    }


}
