/*
 * Shows a transfer form with two asset rows (ll1, ll2) that trade places vertically, plus a pair
 * of ticks choosing between account transfer and credit repayment. A row's top margin decides its
 * role: 0 is the "from" slot and 89dp is the "to" slot. Row taps ask the host through Callback,
 * passing whether the tapped row is currently in the "from" slot. The host answers by calling
 * setFromAsset or setToAsset, which paint whichever row is in the matching slot. changeAnim swaps
 * the rows by animating both margins.
 */
package com.ds.watermark.cam.android.ui.fragment.transaction

import android.animation.ValueAnimator
import android.view.View
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.solrerio.account.android.R
import com.common.base.BaseFragment
import com.common.db.TableUserAsset
import com.common.util.Util
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.TransactionTransferBinding

/**
 * When callback is null, taps on the rows do nothing.
 */
class TransactionTransferFragment(private val callback: Callback? = null) : BaseFragment() {

    /**
     * isFrom is true only when the tapped row's top margin is exactly 0.
     */
    interface Callback {
        fun clickAsset(isFrom: Boolean)
        fun clickAmount(isFrom: Boolean)
    }

    /**
     * Set in getBindView; calling the setters before the view is built throws because the property
     * is still uninitialised.
     */
    private lateinit var binding: TransactionTransferBinding
    /**
     * The stored assets follow the setter that was called, not a row, so they keep their roles
     * when the rows swap.
     */
    private var fromAsset: TableUserAsset? = null
    private var toAsset: TableUserAsset? = null
    /**
     * changeTick runs only on tick taps, so the tick icons start out as the layout defines them.
     */
    private var isAccountTransfer = true

    override fun getBindView(): View {
        binding = TransactionTransferBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
    }

    override fun initListener() {
        super.initListener()
        binding.ivChange.setOnClickListener { onAnimClick(it) }
        binding.llAccountTransfer.setOnClickListener { onAccountTrueClick(it) }
        binding.llCreditRepayment.setOnClickListener { onAccountFalseClick(it) }
        binding.ll1.setOnClickListener { onFromAssetClick(it) }
        binding.llAsset1.setOnClickListener { onFromAmountClick(it) }
        binding.ll2.setOnClickListener { onToAssetClick(it) }
        binding.llAsset2.setOnClickListener { onToAmountClick(it) }
    }

    private fun onAnimClick(it: View) {
        changeAnim()
    }

    private fun onAccountTrueClick(it: View) {
        isAccountTransfer = true
        changeTick()
    }

    private fun onAccountFalseClick(it: View) {
        isAccountTransfer = false
        changeTick()
    }

    /**
     * The role comes from the row's position, not from which row was tapped: after one swap, ll1
     * sits at 89dp and reports false.
     */
    private fun onFromAssetClick(it: View) {
        val params = binding.ll1.layoutParams as RelativeLayout.LayoutParams
        callback?.clickAsset(params.topMargin == 0)
    }

    private fun onFromAmountClick(it: View) {
        val params = binding.ll1.layoutParams as RelativeLayout.LayoutParams
        callback?.clickAmount(params.topMargin == 0)
    }

    private fun onToAssetClick(it: View) {
        val params = binding.ll2.layoutParams as RelativeLayout.LayoutParams
        callback?.clickAsset(params.topMargin == 0)
    }

    private fun onToAmountClick(it: View) {
        val params = binding.ll2.layoutParams as RelativeLayout.LayoutParams
        callback?.clickAmount(params.topMargin == 0)
    }

    fun setFromAsset(asset: TableUserAsset) {
        fromAsset = asset
        var params = binding.ll1.layoutParams as RelativeLayout.LayoutParams
        // Only the row in the 0-margin slot is repainted. While a swap is still animating, the
        // margin is between 0 and 89dp, so neither row is painted.
        if (params.topMargin == 0) {
            // A negative server id gets the fixed transfer icon and label instead of a Glide load
            // of asset.icon.
            if (asset.asset_server_id < 0) {
                binding.ivImg1.setImageResource(R.drawable.account_icon_transfer)
                binding.tvAssetName1.text = "不计入账户"
            } else {
                Glide.with(App.getContext()).load(asset.icon).into(binding.ivImg1)
                binding.tvAssetName1.text = asset.name
            }
        }
        params = binding.ll2.layoutParams as RelativeLayout.LayoutParams
        if (params.topMargin == 0) {
            if (asset.asset_server_id < 0) {
                binding.ivImg2.setImageResource(R.drawable.account_icon_transfer)
                binding.tvAssetName2.text = "不计入账户"
            } else {
                Glide.with(App.getContext()).load(asset.icon).into(binding.ivImg2)
                binding.tvAssetName2.text = asset.name
            }
        }
    }

    fun getFromAsset(): TableUserAsset? {
        return fromAsset
    }

    fun setToAsset(asset: TableUserAsset) {
        toAsset = asset
        var params = binding.ll1.layoutParams as RelativeLayout.LayoutParams
        // Compares against the same dp2pxInt(89) value that changeAnim writes, so the equality
        // holds once an animation has finished.
        if (params.topMargin == Util.dp2pxInt(89)) {
            if (asset.asset_server_id < 0) {
                binding.ivImg1.setImageResource(R.drawable.account_icon_transfer)
                binding.tvAssetName1.text = "不计入账户"
            } else {
                Glide.with(App.getContext()).load(asset.icon).into(binding.ivImg1)
                binding.tvAssetName1.text = asset.name
            }
        }
        params = binding.ll2.layoutParams as RelativeLayout.LayoutParams
        if (params.topMargin == Util.dp2pxInt(89)) {
            if (asset.asset_server_id < 0) {
                binding.ivImg2.setImageResource(R.drawable.account_icon_transfer)
                binding.tvAssetName2.text = "不计入账户"
            } else {
                Glide.with(App.getContext()).load(asset.icon).into(binding.ivImg2)
                binding.tvAssetName2.text = asset.name
            }
        }
    }

    fun getToAsset(): TableUserAsset? {
        return toAsset
    }

    private fun changeTick() {
        // The two ticks are always set opposite each other, so exactly one of them shows the
        // pressed icon.
        binding.ivAccountTransfer.setImageResource(if (isAccountTransfer) R.drawable.tick_icon_transfer_press else R.drawable.tick_icon_transfer_default)
        binding.ivCreditRepayment.setImageResource(if (isAccountTransfer) R.drawable.tick_icon_transfer_default else R.drawable.tick_icon_transfer_press)
    }

    fun getIsAccountTransfer(): Boolean {
        return isAccountTransfer
    }

    /**
     * Assumes the rows sit in opposite slots. For example, when ll1 is at 0, nTop1 and nBottom1
     * become 89dp: ll1 animates 0→89dp and ll2 animates 89dp→0. Otherwise ll1 goes 89dp→0 and ll2
     * goes 0→89dp.
     */
    private fun changeAnim() {
        val lipArrow1 = binding.ll1.layoutParams as RelativeLayout.LayoutParams
        val lipArrow2 = binding.ll2.layoutParams as RelativeLayout.LayoutParams
        var nTop1 = 0
        var nTop2 = 0
        var nBottom1 = 0
        var nBottom2 = 0
        if (lipArrow1.topMargin == 0) {
            nTop1 = Util.dp2pxInt(89)
            nBottom1 = Util.dp2pxInt(89)
        } else {
            nTop2 = Util.dp2pxInt(89)
            nBottom2 = Util.dp2pxInt(89)
        }
        val animator = ValueAnimator.ofInt(nTop2, nTop1).setDuration(300)
        animator.addUpdateListener {
            // Layout params must be reassigned on every frame, because changing topMargin alone
            // does not trigger a new layout.
            lipArrow1.topMargin = it.animatedValue as Int
            binding.ll1.layoutParams = lipArrow1
        }
        animator.start()

        // Runs at the same time as the first animator, over the same 300 ms, so the rows cross
        // paths.
        val anim = ValueAnimator.ofInt(nBottom1, nBottom2).setDuration(300)
        anim.addUpdateListener {
            lipArrow2.topMargin = it.animatedValue as Int
            binding.ll2.layoutParams = lipArrow2
        }
        anim.start()
    }

}
