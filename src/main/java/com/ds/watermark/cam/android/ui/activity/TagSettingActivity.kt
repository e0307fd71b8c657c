/*
 * Lists the tags of the current account book with edit and delete actions, and lets the user
 * switch books or add a tag. refresh rebuilds tagList from the database and redraws the count, the
 * list and the empty state. It runs on every resume, so edits made in TagHandleActivity appear on
 * return, and again after a book switch or a successful delete. Deletion goes through
 * DeleteTagCoroutine, and updateAccountTagSettings reports the server result.
 */
package com.ds.watermark.cam.android.ui.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.anim
import com.common.base.MyBaseActivity
import com.common.entity.UserAccount
import com.common.mgr.SettMgr
import com.common.net.module.AccountBookApi
import com.common.util.DBUtilTag
import com.common.util.MyEvent
import com.common.util.ToastUtil
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.TagSettingBinding
import com.ds.watermark.cam.android.binding.TagSettingItemBinding

/**
 * Sends the given account fields to the server. On success it toasts and refreshes the activity;
 * otherwise it only toasts, leaving the list as it was.
 */
suspend fun updateAccountTagSettings(fields: List<String>, account: UserAccount, activity: TagSettingActivity) {
    if (AccountBookApi.update(fields, account)) {
        ToastUtil.show("删除成功")
        activity.refresh()
    } else {
        ToastUtil.show("删除失败，请稍后重试")
    }
}

class TagSettingActivity : MyBaseActivity() {

    companion object {
        fun show() {
            val intent = Intent(App.getContext(), TagSettingActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            App.getContext().startActivity(intent)
        }
    }

    private lateinit var binding: TagSettingBinding
    /**
     * Shared by refresh and the adapter; holds each tag once, in database order.
     */
    private val tagList = ArrayList<String>()

    override fun getBindView(): View {
        binding = TagSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        MyEvent.event("show_notes_setting")
        binding.title.tvTitle.text = "我的标签"
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = Adapter()
    }

    override fun initListener() {
        super.initListener()
        binding.title.ivBack.setOnClickListener { it.anim { finish() } }
        binding.tvAdd.setOnClickListener { it.anim { TagHandleActivity.show() } }
        binding.tvAddTag.setOnClickListener { it.anim { TagHandleActivity.show() } }
        binding.llAccountBook.setOnClickListener {
            it.anim { binding.accountBookSelectView.show(binding.llAccountBook, false) { refresh() } }
        }
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    fun refresh() {
        binding.tvAccountBookName.text = SettMgr.currentAccountBookName
        tagList.clear()
        // Duplicates from the database are dropped here, so [a, b, a] becomes [a, b] and the count
        // reads two.
        DBUtilTag.getAccountBookAllTag().forEach { if (!tagList.contains(it.tag)) tagList.add(it.tag) }
        binding.tvTagCount.text = "共${tagList.size}个标签"
        binding.llNone.visibility = if (tagList.isEmpty()) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (tagList.isEmpty()) View.GONE else View.VISIBLE
        // The whole list is rebound because tagList is rebuilt wholesale rather than edited item
        // by item.
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    private inner class Adapter : RecyclerView.Adapter<ItemHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
            return ItemHolder(TagSettingItemBinding.inflate(layoutInflater, parent, false))
        }

        override fun getItemCount(): Int = tagList.size

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            val tag = tagList[position]
            holder.itemBinding.tag.text = tag
            // The tag is captured at bind time, so each row's buttons act on the tag the row
            // currently shows.
            holder.itemBinding.edit.setOnClickListener { it.anim { TagHandleActivity.show(tag = tag) } }
            holder.itemBinding.delete.setOnClickListener {
                it.anim { DeleteTagCoroutine(tag, this@TagSettingActivity).invokeWithScope(this@TagSettingActivity) }
            }
        }
    }

    private class ItemHolder(val itemBinding: TagSettingItemBinding) : RecyclerView.ViewHolder(itemBinding.root)
}
