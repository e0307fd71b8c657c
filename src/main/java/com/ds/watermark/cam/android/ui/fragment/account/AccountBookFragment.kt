/*
 * One page of the account-book grid: it fills nine fixed slots with books from index start up to
 * end, each showing an icon and name. Tapping an icon makes that book current in SettMgr and
 * rebuilds the page. The edit icon opens the detail screen with the book passed as JSON. Books are
 * reloaded on every onResume, so changes made on other screens appear when returning.
 */
package com.ds.watermark.cam.android.ui.fragment.account

import android.view.View
import com.common.anim
import com.common.base.BaseFragment
import com.common.mgr.SettMgr
import com.common.util.DBUtilAccountBook
import com.common.util.JsonUtil
import com.common.util.MyEvent
import com.ds.watermark.cam.android.binding.AccountBookItemBinding
import com.ds.watermark.cam.android.binding.FragmentAccountBookBinding
import com.ds.watermark.cam.android.ui.activity.AccountBookDetailActivity
import com.ds.watermark.cam.android.util.AccountBookUtil

/**
 * start is the first book index shown and end is an exclusive limit; with the defaults 0 and 9,
 * the page shows books 0 to 8.
 */
class AccountBookFragment(private val start: Int = 0, private val end: Int = 9) : BaseFragment() {

    private lateinit var binding: FragmentAccountBookBinding

    override fun getBindView(): View {
        binding = FragmentAccountBookBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        initBooks()
    }

    private fun initBooks() {
        val slots = listOf(
            binding.slot1Layout, binding.slot2Layout, binding.slot3Layout, binding.slot4Layout, binding.slot5Layout,
            binding.slot6Layout, binding.slot7Layout, binding.slot8Layout, binding.slot9Layout
        )
        val books = DBUtilAccountBook.getAllAccountBook()
        slots.forEachIndexed { i, slot ->
            slot.removeAllViews()
            val book = books.getOrNull(start + i)
            // A slot is made invisible, keeping its space, when its index is past the list or at
            // or past end. For example, start 9, end 18 and 11 books fill slots 1 and 2 and hide
            // slots 3 to 9.
            if (book == null || start + i >= end) {
                slot.visibility = View.INVISIBLE
                return@forEachIndexed
            }
            slot.visibility = View.VISIBLE
            val item = AccountBookItemBinding.inflate(layoutInflater, slot, false)
            item.name.text = book.name
            item.image.setImageResource(AccountBookUtil.getResIdByIcon(book.account_book_server_id, book.icon ?: ""))
            item.image.setOnClickListener {
                it.anim {
                    MyEvent.event("click_account_book_change")
                    SettMgr.currentAccountBookId = book.account_book_server_id
                    SettMgr.currentAccountBookName = book.name ?: ""
                    // Rebuilds the page after the current book changes.
                    initBooks()
                }
            }
            item.editIcon.setOnClickListener {
                it.anim { AccountBookDetailActivity.show(JsonUtil.toJson(book)) }
            }
            slot.addView(item.root)
        }
    }
}
