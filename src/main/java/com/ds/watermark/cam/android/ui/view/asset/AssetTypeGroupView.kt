package com.ds.watermark.cam.android.ui.view.asset

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.common.bean.MetaDataResponseAssetType
import com.common.util.DBUtilAsset
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.AddAssetBinding
import com.ds.watermark.cam.android.binding.AddAssetItemBinding

/**
 * 添加账户页的一组账户类型
 */
class AssetTypeGroupView {

    interface OnAssetTypeSelectedListener {
        fun onAssetTypeSelected(assetType: MetaDataResponseAssetType)
    }

    fun bind(category: Int, name: String, listener: OnAssetTypeSelectedListener): View {
        val inflater = LayoutInflater.from(App.context)
        val binding = AddAssetBinding.inflate(inflater)
        binding.categoryName.text = name
        val typeList = DBUtilAsset.getSystemAssetListByCategory(category)
        binding.recyclerView.layoutManager = GridLayoutManager(App.context, 4)
        binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val itemBinding = AddAssetItemBinding.inflate(inflater, parent, false)
                return object : RecyclerView.ViewHolder(itemBinding.root) {}
            }

            override fun getItemCount(): Int = typeList.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val itemBinding = AddAssetItemBinding.bind(holder.itemView)
                val assetType = typeList[position]
                Glide.with(App.context).load(assetType.icon_url).into(itemBinding.image)
                itemBinding.name.text = assetType.title
                itemBinding.containLayout.setOnClickListener {
                    listener.onAssetTypeSelected(assetType)
                }
            }
        }
        return binding.root
    }
}
