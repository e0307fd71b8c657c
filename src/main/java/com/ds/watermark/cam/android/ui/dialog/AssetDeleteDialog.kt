/*
 * Confirmation dialog that deletes one asset, either alone or together with its transactions,
 * depending on which of two rows the user picks. Picking a row sets the shared select flag and
 * restyles both rows. The confirm button runs the suspend delete() in a coroutine. If it succeeds,
 * the callback is notified and the dialog closes; otherwise a toast is shown. initView must run
 * after getBindView, because the lateinit binding is set only there.
 */
package com.ds.watermark.cam.android.ui.dialog

import android.graphics.Color
import android.view.View
import com.solrerio.account.android.R
import com.common.base.BaseDialog
import com.common.mgr.SettMgr
import com.common.anim
import com.common.net.module.AssetApi
import com.common.net.module.TransactionApi
import com.common.util.DBUtilAsset
import com.common.util.ToastUtil
import com.common.util.Util
import com.ds.watermark.cam.android.binding.AssetDeleteDialogBinding
import kotlinx.coroutines.launch

class AssetDeleteDialog(
    private val assetServerId: Long,
    private val callback: Callback?
) :
    BaseDialog() {

    /**
     * The no-arg constructor passes -1 and no callback, so delete() returns false at its first
     * check and only the failure toast appears.
     */
    constructor() : this(-1L, null)

    private lateinit var binding: AssetDeleteDialogBinding

    //    1：删除账户及账目      0：仅删除账户
    private var select = 0
    override fun getBindView(): View {
        binding = AssetDeleteDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        initSize()
        changeSelect(select)
    }

    override fun initListener() {
        super.initListener()
        binding.rlDelete1.setOnClickListener {
            changeSelect(0)
        }
        binding.rlDelete2.setOnClickListener {
            changeSelect(1)
        }
        // delete() runs in a coroutine; callback.delete() and dismiss() happen only when it
        // returns true.
        binding.tvDelete.setOnClickListener {
            it.anim {
                launch {
                    if (delete()) {
                        callback?.delete()
                        dismiss()
                    } else {
                        ToastUtil.show("删除失败")
                    }
                }
            }
        }
        binding.tvThink.setOnClickListener {
            it.anim {
                dismiss()
            }
        }
    }

    /**
     * Any index other than 0 or 1 leaves both rows in their default drawable, text color and tick
     * icon, though select still stores it.
     */
    private fun changeSelect(index: Int) {
        this.select = index
        binding.rlDelete1.setBackgroundResource(
            if (index == 0) R.drawable.delete_bg_popup_press else R.drawable.delete_bg_popup_default
        )
        binding.rlDelete2.setBackgroundResource(
            if (index == 1) R.drawable.delete_bg_popup_press else R.drawable.delete_bg_popup_default
        )
        binding.tv1.setTextColor(if (index == 0) Color.parseColor("#F8F5F8") else Color.parseColor("#DFAA62"))
        binding.tv2.setTextColor(if (index == 1) Color.parseColor("#F8F5F8") else Color.parseColor("#DFAA62"))
        binding.iv1.setImageResource(if (index == 0) R.drawable.tick_icon_popup_white else R.drawable.tick_icon_popup_orange)
        binding.iv2.setImageResource(if (index == 1) R.drawable.tick_icon_popup_white else R.drawable.tick_icon_popup_orange)
    }

    /**
     * Width is the screen width minus 60dp, and height is width times 1.195. For example, a 1080px
     * screen where 60dp is 180px gives 900 by 1075.
     */
    private fun initSize() {
        val layoutParams = binding.llContain.layoutParams
        layoutParams.width = Util.screenWidth() - Util.dp2pxInt(60)
        layoutParams.height = (layoutParams.width * 1.195f).toInt()
        binding.llContain.layoutParams = layoutParams
    }

    /**
     * Local rows are deleted before the server call, and for select 1 pending transactions are
     * synced first. The result depends only on AssetApi.remove. When the removed asset is the
     * current one, the current id is reset to -1 with a fixed name.
     */
    private suspend fun delete(): Boolean {
        if (assetServerId < 0) {
            return false
        }
        if (select == 0) {
            DBUtilAsset.deleteAsset(assetServerId)
        } else {
            DBUtilAsset.deleteAssetAndTransaction(assetServerId)
            TransactionApi.syncToServer()
        }
        return if (AssetApi.remove(assetServerId)) {
            if (assetServerId == SettMgr.currentAssetId) {
                SettMgr.setCurrentAssetId(-1)
                SettMgr.setCurrentAssetName("不计入账户")
            }
            true
        } else {
            false
        }
    }

    interface Callback {
        fun delete()
    }
}
