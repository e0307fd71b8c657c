/*
 * Builds the tag picker for the floating bill panel. It lists the account book's distinct tags,
 * filters them by the search text and toggles a tag on each tap. The choices live in a private
 * copy of the passed list, so the caller sees nothing until confirm hands that copy to the
 * callback. initTag rebuilds the tag views from the database on every search, and drawSelect
 * repaints the checked look from selectList using each view's tag.
 */
package com.ds.watermark.cam.android.overlay.view

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.common.util.DBUtilTag
import com.ds.watermark.cam.android.binding.PopupTagSelectBinding
import com.ds.watermark.cam.android.binding.TagItemBinding
import com.solrerio.account.android.R

/**
 * 浮窗内的标签选择
 */
class TagSelectView(context: Context, selected: List<String>, private val callback: TagSelectCallback) {

    interface TagSelectCallback {
        fun select(selectList: MutableList<String>)
        fun closeFloat()
    }

    private val inflater = LayoutInflater.from(context)
    private val binding = PopupTagSelectBinding.inflate(inflater)
    val root: View get() = binding.root
    private val selectList = ArrayList(selected)
    private var shown = listOf<String>()

    init {
        binding.root.setOnClickListener { callback.closeFloat() }
        binding.rlBottom.setOnClickListener { }
        binding.ivSearch.setOnClickListener { binding.llSearch.visibility = View.VISIBLE }
        binding.ivClear.setOnClickListener {
            binding.etSearch.setText("")
            initTag()
        }
        binding.etSearch.setOnEditorActionListener { _, _, _ ->
            initTag()
            true
        }
        // The click index is looked up in shown, which must keep the same order as the views given
        // to setTags in initTag.
        binding.tagView.setClickCallback { toggle(shown[it]) }
        binding.tvConfirm.setOnClickListener { callback.select(selectList) }
        initTag()
    }

    private fun initTag() {
        val search = binding.etSearch.text.toString().trim()
        val all = DBUtilTag.getAccountBookAllTag().map { it.tag }.distinct()
        // contains with an empty search matches every tag, so clearing the field shows them all.
        // Matching is case-sensitive: "foo" keeps "food" but not "Food".
        shown = all.filter { it.contains(search) }
        binding.llNone.visibility = if (all.isEmpty()) View.VISIBLE else View.GONE
        // llNone means no tags exist at all, and llSearchNone means tags exist but none match. The
        // two are never visible together.
        binding.llSearchNone.visibility = if (all.isNotEmpty() && shown.isEmpty()) View.VISIBLE else View.GONE
        binding.scroll.visibility = if (shown.isEmpty()) View.GONE else View.VISIBLE
        binding.tagView.setTags(shown.map { name ->
            TagItemBinding.inflate(inflater).also {
                it.tvTagName.text = name
                it.root.tag = name
            }.root
        })
        drawSelect()
    }

    private fun toggle(tag: String) {
        // remove returns false when the tag was not selected, and then it is added, so each tap
        // flips membership.
        if (!selectList.remove(tag)) selectList.add(tag)
        drawSelect()
    }

    private fun drawSelect() {
        for (i in 0 until binding.tagView.childCount) {
            val view = binding.tagView.getChildAt(i)
            val on = selectList.contains(view.tag.toString())
            view.findViewById<android.widget.ImageView>(R.id.ivTag)
                .setImageResource(if (on) R.drawable.tag_icon_popup_press else R.drawable.tag_icon_popup_default)
            view.findViewById<android.widget.TextView>(R.id.tvTagName)
                .setTextColor(Color.parseColor(if (on) "#222222" else "#94908E"))
        }
    }
}
