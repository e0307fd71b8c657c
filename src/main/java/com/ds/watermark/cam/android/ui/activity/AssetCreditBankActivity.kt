/*
 * Shows a searchable list of banks for one asset type, then hands the chosen bank to the next
 * add-asset page. The asset type arrives as JSON in the "assetType" extra and is parsed in
 * initParams, which must run before initView because both the title and the row clicks read it.
 * initView creates the adapter before the first initData call, which needs it. initData refills
 * the showList that the adapter reads, using bank data parsed from MetadataStore. A tap copies the
 * bank into assetType, opens the credit or cash page, and closes this one.
 */
package com.ds.watermark.cam.android.ui.activity

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.common.base.MyBaseActivity
import com.common.account.MetadataStore
import com.common.anim
import com.common.bean.MetaDataResponse
import com.common.bean.MetaDataResponseAssetType
import com.common.bean.MetaDataResponseBank
import com.common.entity.AssetType
import com.common.util.JsonUtil
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.CreditBankBinding
import com.ds.watermark.cam.android.binding.ItemCreditBankBinding

class AssetCreditBankActivity : MyBaseActivity() {
    /**
     * initData clears and refills this same list, so the adapter always shows the latest filter
     * result.
     */
    private val showList = ArrayList<MetaDataResponseBank>()
    private lateinit var binding: CreditBankBinding
    private lateinit var assetType: MetaDataResponseAssetType
    private lateinit var adapter: Adapter
    override fun getBindView(): View {
        binding = CreditBankBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initParams() {
        super.initParams()
        // `!!` throws if the extra is missing, so the caller must put a JSON string under
        // "assetType".
        val assetTypeStr = intent.getStringExtra("assetType")!!
        assetType = JsonUtil.Instance.fromJson(assetTypeStr, MetaDataResponseAssetType::class.java)
    }

    override fun initView() {
        super.initView()
        // The title tests DEBIT_CARD while the row click tests CREDIT_CARD, so a type matching
        // neither gets the second title and opens the cash page.
        binding.titleBar.tvTitle.text =
            if (assetType.type.toInt() == AssetType.DEBIT_CARD.type) "储蓄卡" else "信用卡"
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = Adapter()
        binding.recyclerView.adapter = adapter
        // An empty filter lists every bank; this call needs the adapter created above.
        initData()
    }

    override fun initListener() {
        super.initListener()
        binding.titleBar.ivBack.setOnClickListener {
            it.anim {
                finish()
            }
        }
        // Enter key runs the search with the trimmed input
        binding.etInput.setOnKeyListener { _, keyCode, event ->
            when (keyCode) {
                KeyEvent.KEYCODE_ENTER -> {
                    // Only ACTION_DOWN is consumed. Blank input is swallowed without searching, so
                    // the list stays as it was.
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        val str = binding.etInput.text.toString().trim()
                        if (str.isNotEmpty()) {
                            initData(str)
                        }
                        return@setOnKeyListener true
                    }
                }
            }
            false
        }

        // Clearing the field also restores the unfiltered list.
        binding.ivClear.setOnClickListener {
            binding.etInput.setText("")
            initData()
        }
    }

    /**
     * The stored metadata is parsed again on every call. Matching is a case-sensitive substring
     * test on the title, so filter "Bank" keeps "City Bank" but not "city bank".
     */
    private fun initData(filter: String = "") {
        showList.clear()
        try {
            val metaData = JsonUtil.Instance.fromJson(
                MetadataStore.getData(),
                MetaDataResponse::class.java
            )
            for (s in metaData.data.banks) {
                if (filter.isEmpty() || s.title.contains(filter)) {
                    showList.add(s)
                }
            }
        } catch (e: Throwable) {
        }
        if (showList.isEmpty()) {
            binding.recyclerView.visibility = View.GONE
            binding.llNoResult.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.llNoResult.visibility = View.GONE
        }
        adapter.notifyDataSetChanged()
    }

    private inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemBinding = ItemCreditBankBinding.inflate(layoutInflater, parent, false)
            return ItemHolder(itemBinding, itemBinding.root)
        }

        override fun getItemCount(): Int {
            return showList.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val holderItem = holder as ItemHolder
            val bean = showList[position]
            // The application context ties the image load to the app lifecycle rather than to this
            // activity.
            Glide.with(App.context).load(bean.icon_url).into(holderItem.itemBinding.image)
            holderItem.itemBinding.name.text = bean.title
            holderItem.itemBinding.root.setOnClickListener {
                val intent = if (assetType.type.toInt() == AssetType.CREDIT_CARD.type) {
                    Intent(App.context, AssetAddNextCreditActivity::class.java)
                } else {
                    Intent(App.context, AssetAddNextCashActivity::class.java)
                }
                // This changes the activity's own assetType object, which is serialized just
                // below.
                assetType.cardName = bean.title
                assetType.cardIcon = bean.icon_url
                intent.putExtra("assetType", JsonUtil.Instance.toJson(assetType))
                // The next page's result goes on to the page that started this picker.
                intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                startActivity(intent)
                // Finishing removes the picker from the back stack, so Back on the next page skips
                // it.
                finish()
            }
        }
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the row views directly.
     */
    private class ItemHolder constructor(
        val itemBinding: ItemCreditBankBinding,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView)
}
