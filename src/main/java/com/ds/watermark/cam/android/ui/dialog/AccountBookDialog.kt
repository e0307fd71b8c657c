/*
 * Lists every account book in a three-column grid and highlights the one whose id matches
 * SettMgr.currentAccountBookId. Tapping a book stores its id and name as current, closes the
 * dialog and notifies the listener. The list is loaded once in initView, so books added while the
 * dialog is open do not appear. The add button closes the dialog and opens the book editor
 * instead.
 */
package com.ds.watermark.cam.android.ui.dialog

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.base.BaseDialog
import com.common.anim
import com.common.db.TableAccountBook
import com.common.mgr.SettMgr
import com.ds.watermark.cam.android.util.AccountBookUtil
import com.common.util.DBUtilAccountBook
import com.ds.watermark.cam.android.binding.AccountBookItemBinding
import com.ds.watermark.cam.android.binding.AccountBookSelectDialogBinding
import com.ds.watermark.cam.android.ui.activity.AccountBookHandleActivity

/**
 * Picks the current account book; the listener runs after the book has been switched.
 */
class AccountBookDialog(private val listener: AccountBookListener? = null) : BaseDialog() {

    private lateinit var binding: AccountBookSelectDialogBinding
    /**
     * Filled in initView; the adapter reads it by position.
     */
    private val bookList = ArrayList<TableAccountBook>()

    override fun getBindView(): View {
        binding = AccountBookSelectDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        // Cleared first so that a repeated initView does not duplicate entries.
        bookList.clear()
        bookList.addAll(DBUtilAccountBook.getAllAccountBook())
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = Adapter()
    }

    override fun initListener() {
        super.initListener()
        binding.ivAdd.setOnClickListener {
            it.anim {
                // The dialog closes before the new-book screen opens.
                dismiss()
                AccountBookHandleActivity.show()
            }
        }
    }

    override fun clickRootCloseDialog(): Boolean = true

    interface AccountBookListener {
        fun onBookSelected()
    }

    private inner class Adapter : RecyclerView.Adapter<ItemHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
            return ItemHolder(AccountBookItemBinding.inflate(layoutInflater, parent, false))
        }

        override fun getItemCount(): Int = bookList.size

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            val book = bookList[position]
            holder.itemBinding.name.text = book.name
            // A null icon is passed as an empty string.
            holder.itemBinding.image.setImageResource(AccountBookUtil.getResIdByIcon(book.icon ?: ""))
            // The edit badge in the shared item layout is always hidden in this dialog.
            holder.itemBinding.editIcon.visibility = View.GONE
            holder.itemBinding.nameLayout.isSelected = book.account_book_server_id == SettMgr.currentAccountBookId
            holder.itemBinding.root.setOnClickListener {
                // The selection is written to SettMgr before dismiss and the listener call, so
                // onBookSelected already sees the new current book. A null name is stored as an
                // empty string.
                SettMgr.currentAccountBookId = book.account_book_server_id
                SettMgr.currentAccountBookName = book.name ?: ""
                dismiss()
                listener?.onBookSelected()
            }
        }
    }

    private class ItemHolder(val itemBinding: AccountBookItemBinding) : RecyclerView.ViewHolder(itemBinding.root)
}
