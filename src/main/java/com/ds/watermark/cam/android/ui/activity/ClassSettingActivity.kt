/*
 * Shows and manages the income and expense categories in two tabs. Tab 0 lists the current account
 * book's shown categories, followed by its hidden ones. Tab 1 lists every category of the chosen
 * type. changeTab and changeCategory refill classList and removedClassList from ClassMgr, and a
 * single adapter indexes both lists as one sequence. Reordering, hiding, restoring, renaming and
 * deleting each call an API inside launch and then call changeTab to reload. initView must run
 * before the first changeTab, because changeTab uses adapter and itemTouchCallback.
 */
package com.ds.watermark.cam.android.ui.activity

import android.content.Intent
import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.solrerio.account.android.R
import com.common.base.MyBaseActivity
import com.common.mgr.SettMgr
import com.common.account.ClassMgr
import com.common.anim
import com.common.entity.SystemClassCategory
import com.common.entity.UserClass
import com.common.net.module.AccountBookApi
import com.common.net.module.CategoryApi
import com.common.net.module.ClassDeleteApi
import com.common.util.MyEvent
import com.common.util.ToastUtil
import com.common.util.Util
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.ClassSettingBinding
import com.ds.watermark.cam.android.binding.ItemCategorySortBinding
import com.ds.watermark.cam.android.swipe.ItemTouchCallback
import com.ds.watermark.cam.android.swipe.SwipeCallbackListener
import kotlinx.coroutines.launch
import java.util.Collections

class ClassSettingActivity : MyBaseActivity() {

    companion object {

        /**
         * The activity is started from the application context rather than an activity, which is
         * why FLAG_ACTIVITY_NEW_TASK is added.
         */
        fun show() {
            val intent = Intent(App.getContext(), ClassSettingActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            App.getContext().startActivity(intent)
        }
    }

    private lateinit var binding: ClassSettingBinding
    private lateinit var adapter: Adapter
    /**
     * 0 is the account-book tab and 1 is the all-categories tab; keeping it means onResume reloads
     * the same tab.
     */
    private var currTab = 0
    /**
     * Shown categories fill adapter positions 0 until size; drags reorder this list in place
     * before it is sent to the server.
     */
    private val classList = ArrayList<UserClass>()
    /**
     * Hidden categories of the account book, placed after classList in the adapter; only filled in
     * tab 0.
     */
    private val removedClassList = ArrayList<UserClass>()
    private val tabSelectColor = Color.WHITE
    private val tabDefaultColor = Color.parseColor("#C1893D")
    private val categorySelectColor = Color.parseColor("#141414")
    private val categoryDefaultColor = Color.parseColor("#999999")
    private lateinit var itemTouchCallback: ItemTouchCallback
    /**
     * The SystemClassCategory value being listed; the sort, remove and recover calls also send it.
     */
    private var currCategory = SystemClassCategory.EXPEND.category
    private var changeNameTextView: TextView? = null // 修改名称的 view
    /**
     * Set together with changeNameTextView by the edit button and read by the Enter handler.
     */
    private var changeNameClassId = 0L

    override fun getBindView(): View {
        binding = ClassSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        MyEvent.event("show_different_types")

        initLineContain()
        binding.titleBar.tvTitle.text = "我的分类"
        binding.titleBar.ivRight.visibility = View.VISIBLE
        binding.tvAccountBookName.text = SettMgr.instance.currentAccountBookName

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = Adapter()
        binding.recyclerView.adapter = adapter

        // onMoved swaps rows step by step while a drag passes over them; onCleared sends the
        // finished order once.
        val callback = object : SwipeCallbackListener {
            override fun onMoved(source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) {
                val fromPosition = source.bindingAdapterPosition
                val toPosition = target.bindingAdapterPosition
                // A position at or past classList.size points into removedClassList, so swapping
                // it in classList would go out of range. With 5 shown and 3 hidden rows, a drag
                // onto position 6 is ignored.
                if (fromPosition >= classList.size || toPosition >= classList.size) {
                    // 移动的是未展示的分类
                } else {
                    Collections.swap(classList, fromPosition, toPosition)
                    adapter.notifyItemMoved(fromPosition, toPosition)
                    MyEvent.event("click_different_types_remove")
                }
            }

            // Sends the whole classList in its current order, then reloads through
            // updateAccountClassSort.
            override fun onCleared(source: RecyclerView.ViewHolder) {
                updateAccountClassSort(classList)
            }

            override fun onSwiped(source: RecyclerView.ViewHolder) {
            }

            override fun onSelected(source: RecyclerView.ViewHolder) {
            }
        }
        itemTouchCallback = ItemTouchCallback(callback)
        val t = ItemTouchHelper(itemTouchCallback)
        t.attachToRecyclerView(binding.recyclerView)
    }

    /**
     * Reloads every time the screen comes back to the front, so a category added in
     * ClassAddActivity appears on return.
     */
    override fun onResume() {
        super.onResume()
        changeTab(currTab)
    }

    override fun initListener() {
        super.initListener()
        binding.titleBar.ivBack.setOnClickListener { it.anim { finish() } }
        binding.tvAccountCategory.setOnClickListener { it.anim { changeTab(0) } }
        binding.tvAllCategory.setOnClickListener { it.anim { changeTab(1) } }
        binding.tvAdd.setOnClickListener { it.anim { addClass() } }
        binding.llAccountBook.setOnClickListener { it.anim { clickAccountBook() } }
        binding.tvPay.setOnClickListener { it.anim { changeCategory(SystemClassCategory.EXPEND.category) } }
        binding.tvIncome.setOnClickListener { it.anim { changeCategory(SystemClassCategory.INCOME.category) } }
        // Both ACTION_DOWN and ACTION_UP arrive for one Enter press; acting only on DOWN handles
        // it once, and returning true consumes the key.
        binding.etInput.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                // Writes the trimmed text into the name view picked by the last edit click and
                // saves it as that class's name; it does nothing if no edit was clicked yet.
                changeNameTextView?.let { nameView ->
                    val name = binding.etInput.text.toString().trim()
                    // The name changes on screen before the server replies; the changeTab that
                    // follows redraws from ClassMgr either way.
                    nameView.text = name
                    launch {
                        if (!CategoryApi.renameCategory(changeNameClassId, name)) ToastUtil.show("修改失败")
                        changeTab(currTab)
                    }
                }
                Util.closeInput(this)
                true
            } else {
                false
            }
        }
    }

    /**
     * Updates the tab colours and backgrounds for index 0 or 1, then reloads data by calling
     * changeCategory with the current category. The account book row shows only in tab 0 and the
     * total count only in tab 1.
     */
    private fun changeTab(index: Int) {
        currTab = index

        binding.tvAccountCategory.setTextColor(if (index == 0) tabSelectColor else tabDefaultColor)
        binding.tvAllCategory.setTextColor(if (index == 1) tabSelectColor else tabDefaultColor)
        binding.tvAccountCategory.setBackgroundResource(if (index == 0) R.drawable.left_label_classification_press else R.drawable.left_label_classification_default)
        binding.tvAllCategory.setBackgroundResource(if (index == 1) R.drawable.right_label_classification_press else R.drawable.right_label_classification_default)

        binding.llAccountBook.visibility = if (index == 0) View.VISIBLE else View.GONE
        binding.tvTotalClassCount.visibility = if (index == 1) View.VISIBLE else View.GONE
        changeCategory(currCategory)
    }

    /**
     * Both lists are cleared first, so switching to tab 1 never keeps hidden rows from tab 0. For
     * example, tab 0 with 5 shown and 3 hidden categories gives 8 rows.
     */
    private fun changeCategory(category: Int) {
        currCategory = category
        binding.tvPay.setTextColor(if (category == SystemClassCategory.EXPEND.category) categorySelectColor else categoryDefaultColor)
        binding.tvIncome.setTextColor(if (category == SystemClassCategory.INCOME.category) categorySelectColor else categoryDefaultColor)

        classList.clear()
        removedClassList.clear()
        if (currTab == 0) {
            classList.addAll(ClassMgr.getCurrAccountBookClass(category))
            removedClassList.addAll(ClassMgr.getCurrAccountBookRemoveClass(category))
            // ItemTouchCallback is given the number of shown rows in tab 0 and -1 in tab 1.
            itemTouchCallback.setDragFlagsOverride(classList.size)
        } else {
            classList.addAll(ClassMgr.getClassListByCategory(category))
            itemTouchCallback.setDragFlagsOverride(-1)
            binding.tvTotalClassCount.text = "共${classList.size}个分类"
        }

        // A full refresh is used because both lists were replaced as a whole.
        adapter.notifyDataSetChanged()
    }

    /**
     * Opens the account book picker anchored to llAccountBook; after a choice, it shows the new
     * name from SettMgr and reloads tab 0.
     */
    private fun clickAccountBook() {
        binding.accountBookSelectView.show(binding.llAccountBook, false) {
            binding.tvAccountBookName.text = SettMgr.instance.currentAccountBookName
            changeTab(0)
        }
    }

    private fun addClass() {
        MyEvent.event("click_different_types_create")
        ClassAddActivity.show(currCategory)
    }

    /**
     * The result of the sort call is not checked; the list is reloaded either way.
     */
    private fun updateAccountClassSort(list: List<UserClass>) {
        launch {
            AccountBookApi.sort(list, currCategory)
            changeTab(currTab)
        }
    }

    /**
     * Sends the class id with currCategory, then reloads whatever the outcome.
     */
    private fun removeAccountClass(classId: Long) {
        launch {
            AccountBookApi.removeClass(classId, currCategory)
            changeTab(currTab)
        }
    }

    /**
     * Sends the class id with currCategory to restore the row, then reloads whatever the outcome.
     */
    private fun recoverAccountClass(classId: Long) {
        launch {
            AccountBookApi.recoverClass(classId, currCategory)
            changeTab(currTab)
        }
    }

    /**
     * Waits for the first layout pass that gives the container a non-zero size, then removes the
     * listener so the lines are built only once.
     */
    private fun initLineContain() {
        binding.llLineContain.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val width = binding.llLineContain.width
                val height = binding.llLineContain.height
                if (width > 0 && height > 0) {
                    binding.llLineContain.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    initLineImpl()
                }
            }

        })
    }

    /**
     * Builds 16 lines of lineWidth height. The first has top margin 0 and each later one
     * lineHeight + lineWidth. For a 320 px tall container with a 1 px line, lineHeight is 20, so
     * the margins are 0, then 21 for each of the remaining 15.
     */
    private fun initLineImpl() {
        binding.llLineContain.removeAllViews()
        val lineHeight = binding.llLineContain.height / 16
        val lineWidth = Util.dp2px(0.5f)
        var top = 0
        for (i in 0 until 16) {
            val iv = View(App.getContext())
            iv.setBackgroundResource(R.drawable.add_line_img)
            val lp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, lineWidth
            )
            lp.topMargin = top
            binding.llLineContain.addView(iv, lp)
            top = lineHeight + lineWidth
        }
    }

    /**
     * Presents classList followed by removedClassList as one list, so the item count is the sum of
     * their sizes.
     */
    private inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            return classList.size + removedClassList.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemCategorySortBinding.inflate(layoutInflater, parent, false)
            return ItemHolder(binding, binding.root)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemHolder = holder as ItemHolder
            // With 5 shown categories, position 6 maps to removedClassList[1].
            val uc = if (position < classList.size) {
                classList[position]
            } else {
                removedClassList[position - classList.size]
            }

            Glide.with(this@ClassSettingActivity).load(uc.icon).into(itemHolder.itemBinding.image)
            itemHolder.itemBinding.name.text = uc.name
            if (currTab == 0) {
                itemHolder.itemBinding.delete.visibility = View.GONE
                itemHolder.itemBinding.edit.visibility = View.GONE
                itemHolder.itemBinding.notDisplay.visibility = View.GONE
                // The "not displayed" header appears only on the first hidden row, the one at
                // position classList.size.
                if (position == classList.size) {
                    itemHolder.itemBinding.notDisplay.visibility = View.VISIBLE
                }

                // Shown rows get the remove button and sort handle, while hidden rows get only the
                // add button.
                itemHolder.itemBinding.remove.visibility =
                    if (position < classList.size) View.VISIBLE else View.GONE
                itemHolder.itemBinding.sort.visibility =
                    if (position < classList.size) View.VISIBLE else View.GONE
                itemHolder.itemBinding.add.visibility =
                    if (position < classList.size) View.GONE else View.VISIBLE

            } else if (currTab == 1) {
                itemHolder.itemBinding.notDisplay.visibility = View.GONE
                itemHolder.itemBinding.remove.visibility = View.GONE
                itemHolder.itemBinding.sort.visibility = View.GONE
                itemHolder.itemBinding.add.visibility = View.GONE

                // id 小于 100000 的是系统分类，不显示删除和编辑
                if (uc.id < 100000L) {
                    itemHolder.itemBinding.delete.visibility = View.GONE
                    itemHolder.itemBinding.edit.visibility = View.GONE
                } else {
                    itemHolder.itemBinding.delete.visibility = View.VISIBLE
                    itemHolder.itemBinding.edit.visibility = View.VISIBLE
                }
            }

            // Listeners are set again on every bind and capture this row's uc. The immediate
            // changeTab redraws from ClassMgr, and the coroutine reloads again once the request
            // ends.
            itemHolder.itemBinding.remove.setOnClickListener {
                MyEvent.event("click_different_types_delete")
                removeAccountClass(uc.id)
                changeTab(currTab)
            }
            itemHolder.itemBinding.add.setOnClickListener {
                recoverAccountClass(uc.id)
                changeTab(currTab)
            }
            // Remembers this row's name view and class id for the Enter handler, clears the input
            // field and opens the keyboard.
            itemHolder.itemBinding.edit.setOnClickListener {
                it.anim {
                    changeNameTextView = itemHolder.itemBinding.name
                    changeNameClassId = uc.id
                    binding.etInput.setText("")
                    Util.showInput(binding.etInput)
                }
            }
            // The list is reloaded only after a successful delete; on failure a toast is shown and
            // the row stays.
            itemHolder.itemBinding.delete.setOnClickListener {
                it.anim {
                    launch {
                        val success = ClassDeleteApi.deleteClass(uc.id)
                        if (success) {
                            changeTab(currTab)
                        } else {
                            ToastUtil.show("删除失败")
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the row's child views directly.
     */
    private class ItemHolder(val itemBinding: ItemCategorySortBinding, itemView: View) :
        RecyclerView.ViewHolder(itemView)
}
