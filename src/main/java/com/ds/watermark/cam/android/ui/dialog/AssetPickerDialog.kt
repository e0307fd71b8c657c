/*
 * Shows the user's selectable assets in a RecyclerView, each row with an icon, a name and a
 * current balance. Tapping a row dismisses the dialog and hands that asset to the Callback.
 * initView fills assetList once from DBUtilAsset.getUserAllCanSelectAsset, and the inner Adapter
 * reads from that list. Balances are worked out per row when the row is bound. The add-asset view
 * closes the dialog and starts AssetAddActivity.
 */
package com.ds.watermark.cam.android.ui.dialog

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.common.base.BaseDialog
import com.common.anim
import com.common.db.TableUserAsset
import com.common.util.DBUtil
import com.common.util.DBUtilAsset
import com.common.util.NumberUtil
import com.ds.watermark.cam.android.binding.AssetSelectDialogBinding
import com.ds.watermark.cam.android.binding.AssetSelectItemBinding
import com.ds.watermark.cam.android.ui.activity.AssetAddActivity

/**
 * Lists the selectable assets with their balances; the one named selectName is highlighted.
 */
class AssetPickerDialog(
    private val selectName: String? = null,
    private val callback: Callback? = null
) : BaseDialog() {

    private lateinit var binding: AssetSelectDialogBinding
    private val assetList = ArrayList<TableUserAsset>()

    override fun getBindView(): View {
        binding = AssetSelectDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        // The list is cleared before it is refilled, so a repeated initView never doubles the
        // rows.
        assetList.clear()
        assetList.addAll(DBUtilAsset.getUserAllCanSelectAsset())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = Adapter()
    }

    override fun initListener() {
        super.initListener()
        // Setting a click listener, even an empty one, makes the container clickable, so taps
        // inside it stop there and never reach its parent.
        binding.rlContain.setOnClickListener { }
        binding.llAddAsset.setOnClickListener {
            it.anim {
                dismiss()
                AssetAddActivity.show()
            }
        }
    }

    override fun clickRootCloseDialog(): Boolean = true

    interface Callback {
        fun onAssetSelected(asset: TableUserAsset)
    }

    private inner class Adapter : RecyclerView.Adapter<ItemHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
            return ItemHolder(AssetSelectItemBinding.inflate(layoutInflater, parent, false))
        }

        override fun getItemCount(): Int = assetList.size

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            val asset = assetList[position]
            Glide.with(holder.itemView).load(asset.icon).into(holder.itemBinding.image)
            holder.itemBinding.assetName.text = asset.name
            // The balance counts from the time of the asset's last update transaction, or from 0
            // when it has none, up to Long.MAX_VALUE with no upper bound, and
            // NumberUtil.get2AddCNY formats it.
            holder.itemBinding.amount.text = NumberUtil.get2AddCNY(
                DBUtilAsset.getAssetBalance(DBUtil.getAssetLastUpdateTransaction(asset)?.time ?: 0L, Long.MAX_VALUE, asset.asset_server_id)
            )
            // The highlight matches by name, not by id.
            holder.itemBinding.root.isSelected = asset.name == selectName
            // Only the last row hides its divider; with 5 assets, position 4 gets GONE and
            // positions 0 to 3 stay VISIBLE.
            holder.itemBinding.divider.visibility = if (position == assetList.size - 1) View.GONE else View.VISIBLE
            holder.itemBinding.root.setOnClickListener {
                // The dialog is dismissed before the callback runs, and when no callback was given
                // a tap only closes the dialog.
                dismiss()
                callback?.onAssetSelected(asset)
            }
        }
    }

    private class ItemHolder(val itemBinding: AssetSelectItemBinding) : RecyclerView.ViewHolder(itemBinding.root)
}
