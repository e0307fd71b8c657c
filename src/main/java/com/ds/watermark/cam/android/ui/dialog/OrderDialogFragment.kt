/*
 * Lists the refund transactions stored for one order id, each showing the amount with a refund
 * prefix and the time it was recorded. The rows are read once in initView from
 * DBUtil.getRefundTransactionList and drawn by a plain adapter. Rows have no click handling, and
 * clickRootCloseDialog returns true.
 */
package com.ds.watermark.cam.android.ui.dialog

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.base.BaseDialog
import com.common.db.TableTransaction
import com.common.util.DBUtil
import com.common.util.DateUtils
import com.common.util.NumberUtil
import com.ds.watermark.cam.android.binding.DialogRefundListBinding
import com.ds.watermark.cam.android.binding.ItemRefundListBinding

/**
 * Lists the refunds recorded against one order.
 */
class OrderDialogFragment(private val orderId: String = "") : BaseDialog() {

    private lateinit var binding: DialogRefundListBinding
    private val refundList = ArrayList<TableTransaction>()

    override fun getBindView(): View {
        binding = DialogRefundListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        refundList.clear()
        // orderId defaults to an empty string, which is passed straight to the query.
        refundList.addAll(DBUtil.getRefundTransactionList(orderId))
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = Adapter()
    }

    override fun clickRootCloseDialog(): Boolean = true

    private inner class Adapter : RecyclerView.Adapter<ItemHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
            return ItemHolder(ItemRefundListBinding.inflate(layoutInflater, parent, false))
        }

        override fun getItemCount(): Int = refundList.size

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            val refund = refundList[position]
            // A null amount or time is shown as 0 instead of failing.
            holder.itemBinding.amountText.text = "退款" + NumberUtil.get2AddCNY(refund.amount ?: 0.0)
            holder.itemBinding.dateText.text = DateUtils.formatDateTimeDot(refund.time ?: 0L)
            // The last row hides its divider.
            holder.itemBinding.divider.visibility = if (position == refundList.size - 1) View.GONE else View.VISIBLE
        }
    }

    private class ItemHolder(val itemBinding: ItemRefundListBinding) : RecyclerView.ViewHolder(itemBinding.root)
}
