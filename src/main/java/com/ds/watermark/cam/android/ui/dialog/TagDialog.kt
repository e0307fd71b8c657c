/*
 * Shows a dialog that loads tags from the database, filters them by a search string, lets the user
 * toggle a selection and returns that selection through Callback. initView seeds the selection
 * from the constructor list, then calls initTag. initTag rebuilds the shown list, chooses which
 * empty or list layout is visible, and redraws every tag view's selected look. An "addTagAction"
 * broadcast clears the search and reloads, auto-selecting tags that appeared since the previous
 * load. The confirm button acts differently depending on which layout initTag left visible.
 */
package com.ds.watermark.cam.android.ui.dialog

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.solrerio.account.android.R
import com.common.anim
import com.common.base.BaseDialog
import com.common.db.TableAccountBookTags
import com.common.util.MyEvent
import com.common.util.DBUtilTag
import com.common.util.ToastUtil
import com.common.util.Util
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.DialogTagBinding
import com.ds.watermark.cam.android.binding.TagItemBinding
import com.ds.watermark.cam.android.ui.activity.TagHandleActivity

class TagDialog : BaseDialog {

    private lateinit var binding: DialogTagBinding

    private var callback: Callback? = null

    /**
     * Copied into selectList only once, in initView, so later changes to the caller's list have no
     * effect.
     */
    private var alreadySelectTagList: List<String> = emptyList()//已选中的标签List

    /**
     * One inflated view per entry of allTagList, in the same order, and each view's tag holds its
     * tag string for selection lookups.
     */
    private val tagViewList = ArrayList<View>()

    /**
     * The tags currently displayed after the search filter, rebuilt on every initTag call.
     */
    private val allTagList = ArrayList<TableAccountBookTags>()

    /**
     * May hold tags hidden by the current search, and those are still returned on confirm.
     */
    private val selectList = ArrayList<String>()

    /**
     * Starts empty, so the first initTag sees every tag as added, but only calls with addLast true
     * select them.
     */
    private var knownTags: List<String> = emptyList()//上次加载时数据库中的标签

    /**
     * With this constructor the callback stays null, so confirming dismisses without reporting
     * anything.
     */
    constructor() : super()

    constructor(alreadySelectTagList: List<String>, callback: Callback?) : super() {
        this.alreadySelectTagList = alreadySelectTagList
        this.callback = callback
    }

    override fun clickRootCloseDialog() = true

    override fun getBindView(): View {
        binding = DialogTagBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        selectList.addAll(alreadySelectTagList)
        initTag()

        // Registered on the application object rather than the dialog, so it outlives the dialog
        // unless onDismiss unregisters it.
        App.getInstance().registerReceiver(addTagReceiver, IntentFilter("addTagAction"))
        MyEvent.event("show_bill_notes")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        try {
            // Any exception here, such as the receiver not being registered, is swallowed so that
            // dismissing never fails.
            App.getInstance().unregisterReceiver(addTagReceiver)
        } catch (e: Throwable) {
        }
    }

    private val addTagReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The search is cleared first so that the newly created tag passes the filter in
            // initTag.
            binding.searchInput.setText("")
            initTag(true)
        }
    }

    private fun initTag(addLast: Boolean = false) {
        allTagList.clear()
        val searchInputText = binding.searchInput.text.toString().trim()
        val tagList = DBUtilTag.getAccountBookAllTag()
        // Computed before knownTags is overwritten; for example, with knownTags [a, b] and the
        // database now holding [a, b, c], addedTags is [c].
        val addedTags = tagList.map { it.tag }.filter { it !in knownTags }
        knownTags = tagList.map { it.tag }
        if (searchInputText.isNullOrEmpty()) {
            for (item in tagList) {
                // Skips an item equal to one already added, as judged by the entity's equals.
                if (allTagList.contains(item)) continue
                allTagList.add(item)
            }
        } else {
            for (item in tagList) {
                val tag = item.tag

                // Plain substring match on the trimmed input; for example, "foo" matches "foobar"
                // but not "Foobar".
                if (tag.contains(searchInputText)) {
                    if (allTagList.contains(item)) continue
                    allTagList.add(item)
                }
            }
        }

        // All three content layouts are hidden first so that exactly one is shown below, and the
        // confirm label is reset.
        binding.noneLayout.visibility = View.GONE
        binding.scrollView.visibility = View.GONE
        binding.searchNoneLayout.visibility = View.GONE
        binding.confirmText.text = "确认"

        // With no tags and an empty search, noneLayout shows and confirm turns into "新建". With a
        // search that matches nothing, searchNoneLayout shows instead, and onConfirmClick reads
        // these visibilities to pick its action.
        if (allTagList.isEmpty()) {
            if (searchInputText.isNullOrEmpty()) {
                binding.noneLayout.visibility = View.VISIBLE
                binding.confirmText.text = "新建"//清空搜索框时，显示无标签页面
            } else {
                binding.searchNoneLayout.visibility = View.VISIBLE
            }
        } else {
            binding.scrollView.visibility = View.VISIBLE
            if (addLast){
                // Tags that were not in the database at the previous load are selected, unless
                // already selected.
                for (tag in addedTags) if (!this.selectList.contains(tag)) this.selectList.add(tag)
            }
        }

        tagViewList.clear()
        for (item in allTagList) {
            val tagItemBinding = TagItemBinding.inflate(layoutInflater)
            tagItemBinding.tvTagName.text = item.tag
            tagItemBinding.root.tag = item.tag
            tagViewList.add(tagItemBinding.root)
        }
        binding.tagView.setTags(tagViewList)

        for (view in tagViewList) {
            val ivTag = view.findViewById<ImageView>(R.id.ivTag)
            val tvTagName = view.findViewById<TextView>(R.id.tvTagName)
            if (selectList.contains(view.tag.toString())) {
                ivTag.setImageResource(R.drawable.tag_icon_popup_press)
                tvTagName.setTextColor(Color.parseColor("#222222"))
            } else {
                ivTag.setImageResource(R.drawable.tag_icon_popup_default)
                tvTagName.setTextColor(Color.parseColor("#94908E"))
            }
        }

    }

    override fun initListener() {
        super.initListener()
        binding.bottomLayout.setOnClickListener(::onBlankClick)//布局内空白区域，点击拦截，不做处理
        binding.tagView.setClickCallback(::toggleTag)//选中标签
        binding.searchImage.setOnClickListener(::showSearchField)//展示搜索框
        binding.addImage.setOnClickListener(::openNewTagPage)//跳转到标签编辑新建页
        binding.confirmText.setOnClickListener(::onConfirmClick)//点击立即添加后，返回标签信息，并关闭弹窗
        binding.clearImage.setOnClickListener(::onClearClick)//清空搜索框内容
        // Only Enter on key-down runs the search and consumes the event, and returning false for
        // other keys lets typing reach the field.
        binding.searchInput.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {//搜索监听回车键
                // requireActivity throws when the dialog is detached, so it is only called when a
                // context exists.
                if (context != null) {
                    Util.closeInput(requireActivity())
                }
                initTag()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }

    private fun toggleTag(position: Int) {//选中标签
        // position indexes allTagList, which holds because tagViewList was built from it in the
        // same order.
        val tag = allTagList[position].tag
        if (selectList.contains(tag)) {
            selectList.remove(tag)
        } else {
            selectList.add(tag)
        }

        // Every tag view is restyled, not only the tapped one, using the same rule as initTag.
        for (view in tagViewList) {
            val ivTag = view.findViewById<ImageView>(R.id.ivTag)
            val tvTagName = view.findViewById<TextView>(R.id.tvTagName)
            if (selectList.contains(view.tag.toString())) {
                ivTag.setImageResource(R.drawable.tag_icon_popup_press)
                tvTagName.setTextColor(Color.parseColor("#222222"))
            } else {
                ivTag.setImageResource(R.drawable.tag_icon_popup_default)
                tvTagName.setTextColor(Color.parseColor("#94908E"))
            }
        }
    }

    private fun showSearchField(v: View) {//展示搜索框
        binding.searchImage.visibility = View.INVISIBLE
        binding.searchLayout.visibility = View.VISIBLE
        if (context != null) {
            Util.showInput(binding.searchInput)
        }
    }

    private fun onConfirmClick(v: View) {
        v.anim {
            // These checks run in order, so the empty-database case wins over the no-search-result
            // case, and selection is only checked when tags are listed.
            if (binding.noneLayout.visibility == View.VISIBLE) {//根据首次无标签UI展示，展示新建页面
                MyEvent.event("click_bill_new_notes")
                TagHandleActivity.show(fromTagDialog = true)
                return@anim
            }

            if (binding.searchNoneLayout.visibility == View.VISIBLE) {//根据搜索无标签UI展示，清空搜索框
                binding.searchInput.setText("")
                initTag()
                return@anim
            }

            // An empty selection shows a toast and keeps the dialog open.
            if (selectList.isEmpty()) {
                ToastUtil.show("请选择标签")
                return@anim
            }

            // The live selectList is handed over, not a copy.
            callback?.call(selectList)
            dismiss()
        }
    }

    private fun onClearClick(v: View) {
        binding.searchInput.setText("")
        initTag()
    }

    /**
     * Does nothing, but having a click listener makes bottomLayout consume taps so they are not
     * passed to parent views.
     */
    private fun onBlankClick(v: View) {

    }

    /**
     * Does not reload the list. The reload comes later through the addTagAction broadcast.
     */
    private fun openNewTagPage(v: View) {
        MyEvent.event("click_bill_new_notes")
        TagHandleActivity.show(fromTagDialog = true)
    }

    interface Callback {
        fun call(tags: List<String>)
    }
}
