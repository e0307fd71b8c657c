/*
 * Builds the class picker that shows inside the floating bill panel. It is a five-column grid of
 * the current account book's classes for one category, and each cell shows a name and an icon.
 * Tapping a cell sends that class's id and name to the callback; tapping the backdrop asks the
 * callback to close.
 */
package com.ds.watermark.cam.android.overlay.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.common.account.ClassMgr
import com.ds.watermark.cam.android.binding.PopupClassSelectBinding
import com.ds.watermark.cam.android.binding.TransactionCategoryItemBinding

/**
 * 浮窗内的分类选择
 */
class ClassSelectView(context: Context, category: Int, private val callback: ClassSelectCallback) {

    interface ClassSelectCallback {
        fun select(classId: Long, className: String)
        fun closeFloat()
    }

    private val binding = PopupClassSelectBinding.inflate(LayoutInflater.from(context))
    val root: View get() = binding.root
    /**
     * The list is loaded once, at construction, so classes added later appear only in a newly
     * built picker.
     */
    private val list = ClassMgr.getCurrAccountBookClass(category)

    init {
        binding.root.setOnClickListener { callback.closeFloat() }
        binding.recyclerView.layoutManager = GridLayoutManager(context, 5)
        binding.recyclerView.adapter = object : RecyclerView.Adapter<Holder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                Holder(TransactionCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            override fun getItemCount() = list.size

            override fun onBindViewHolder(holder: Holder, position: Int) {
                val uc = list[position]
                holder.item.tvName.text = uc.name
                Glide.with(holder.item.root).load(uc.icon).into(holder.item.ivImg)
                // The listener captures this position's uc on every bind, so a recycled holder
                // always reports the class it currently shows.
                holder.item.root.setOnClickListener { callback.select(uc.id, uc.name) }
            }
        }
    }

    class Holder(val item: TransactionCategoryItemBinding) : RecyclerView.ViewHolder(item.root)
}
