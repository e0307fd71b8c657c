/*
 * Shows every asset category from the local asset database as a group of selectable asset types
 * and routes the chosen type to a follow-up entry screen. The selected type travels to that screen
 * as JSON under the "assetType" extra, and the screen is started with request code 100. When that
 * screen returns RESULT_OK, this screen broadcasts "addAssetAction" and closes itself. show()
 * opens this screen from the application context.
 */
package com.ds.watermark.cam.android.ui.activity

import android.content.Intent
import android.view.View
import com.common.base.MyBaseActivity
import com.common.anim
import com.common.bean.MetaDataResponseAssetType
import com.common.entity.AssetType
import com.common.entity.AssetTypeCategory
import com.common.util.DBUtilAsset
import com.common.util.JsonUtil
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.ActivityAssetAddBinding
import com.ds.watermark.cam.android.ui.view.asset.AssetTypeGroupView

class AssetAddActivity : MyBaseActivity() {

    private lateinit var binding: ActivityAssetAddBinding

    override fun getBindView(): View {
        binding = ActivityAssetAddBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        binding.titleBar.tvTitle.text = "添加账户"

        initData()
    }

    override fun initListener() {
        super.initListener()
        binding.titleBar.ivBack.setOnClickListener { onBackClicked(it) }
    }

    private fun onBackClicked(v: View) {
        v.anim { finish() }
    }

    private fun initData() {
        // Clearing the container first means that calling this again rebuilds the list instead of
        // adding a second copy of every group.
        binding.container.removeAllViews()
        val categoryList = DBUtilAsset.getAllAssetCategory()
        categoryList.forEach { category ->
            val groupView =
                AssetTypeGroupView().bind(category.category, category.name, object : AssetTypeGroupView.OnAssetTypeSelectedListener {
                    override fun onAssetTypeSelected(assetType: MetaDataResponseAssetType) {
                        // The branches are tested in order, so the credit and debit card type
                        // checks win over any category match, and any category not listed here
                        // falls through to the loan screen.
                        val intent = when {
                            assetType.type.toInt() == AssetType.CREDIT_CARD.type
                                    || assetType.type.toInt() == AssetType.DEBIT_CARD.type -> {
                                Intent(App.context, AssetCreditBankActivity::class.java)
                            }

                            assetType.category == AssetTypeCategory.FUND.category ||
                                    assetType.category == AssetTypeCategory.RECHARGE.category -> {
                                Intent(App.context, AssetAddNextCashActivity::class.java)
                            }

                            assetType.category == AssetTypeCategory.CREDIT.category -> {
                                Intent(App.context, AssetAddNextCreditActivity::class.java)
                            }

                            else -> {
                                Intent(App.context, AssetAddNextLoanActivity::class.java)
                            }
                        }
                        // The follow-up screen parses this JSON back in its initParams, so the
                        // extra key and the serialized shape must match on both sides.
                        intent.putExtra("assetType", JsonUtil.Instance.toJson(assetType))
                        startActivityForResult(intent, 100)
                    }
                })
            binding.container.addView(groupView)
        }
    }

    companion object {
        fun show() {
            // NEW_TASK is needed because the start comes from the application context rather than
            // from an activity.
            val intent = Intent(App.context, AssetAddActivity::class.java).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            App.context.startActivity(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed save on the follow-up screen closes this screen; backing out of it
        // leaves the type list open.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            sendBroadcast(Intent("addAssetAction"))
            finish()
        }
    }
}
