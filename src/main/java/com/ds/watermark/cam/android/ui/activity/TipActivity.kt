/*
 * Shows one of three full-screen permission tip layouts, chosen by an integer type passed in the
 * launching intent, and closes when the root view is tapped. The companion show method starts it
 * from the application context. initParams reads the type before initView uses it to reveal the
 * matching layout. Private helpers pick ROM-specific labels, widths and asset paths from RomUtil
 * device checks.
 */
package com.ds.watermark.cam.android.ui.activity

import android.content.Intent
import android.view.View
import com.common.base.MyBaseActivity
import com.common.util.RomUtil
import com.common.util.Util
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.TipBinding

class TipActivity : MyBaseActivity() {
    private lateinit var binding: TipBinding

    override fun getBindView(): View {
        binding = TipBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Defaults to typeFloat, so a missing extra still shows the float tip.
     */
    private var type = typeFloat
    override fun initParams() {
        super.initParams()
        type = intent.getIntExtra("type", typeFloat)
    }

    override fun initView() {
        super.initView()
        // There is no else branch, so a type outside 1 to 3 reveals no tip layout.
        when(type) {
            typeFloat -> {
                binding.llFloatTip.visibility = View.VISIBLE
            }
            typeAccess -> {
                binding.llAccessTip.visibility = View.VISIBLE
                val accessTip = getAccessTip()
                // The title and the name both use the ROM-specific label from getAccessTip.
                binding.tvAccessTipTitle.text = "1.滑动页面，找到“${accessTip}”"
                binding.tvAccessTipName.text = accessTip
            }
            typeXiaoMiSecurity -> {
                binding.llXiaoMiSecurityTip.visibility = View.VISIBLE
            }
        }
    }

    override fun initListener() {
        super.initListener()
        binding.root.setOnClickListener { finish() }
    }

    /**
     * Xiaomi and Oppo get a larger share of the screen width. For example, a width of 1080 gives
     * 837 there and 510 elsewhere, after toInt truncates the result.
     */
    private fun getFloatWidth(): Int {
        var width: Double
        if (RomUtil.isXiaomiDevice() || RomUtil.isOppoDevice()) {
            width = Util.screenWidth() * 0.7759
        } else {
            width = Util.screenWidth() * 0.473
        }
        return width.toInt()
    }

    /**
     * RomD and every unrecognised ROM resolve to the same folders. typeAccess selects the access_
     * paths, and any other type selects the float_ paths.
     */
    private fun getImageFolder(): String {
        return if (RomUtil.isXiaomiDevice()) {
            if (type == typeAccess)  "access_x/images" else "float_x/images"
        } else if (RomUtil.isOppoDevice()) {
            if (type == typeAccess)  "access_o/images" else "float_o/images"
        } else if (RomUtil.isVivoDevice()) {
            if (type == typeAccess)  "access_v/images" else "float_h_v/images"
        } else if (RomUtil.isHuaweiDevice()) {
            if (type == typeAccess)  "access_h/images" else "float_h_v/images"
        } else {
            if (type == typeAccess)  "access_h/images" else "float_h_v/images"
        }
    }

    /**
     * Uses the same ROM and type branching as getImageFolder, returning data.json inside the
     * matching folder.
     */
    private fun getAnimationJson(): String {
        return if (RomUtil.isXiaomiDevice()) {
            if (type == typeAccess)  "access_x/data.json" else "float_x/data.json"
        } else if (RomUtil.isOppoDevice()) {
            if (type == typeAccess)  "access_o/data.json" else "float_o/data.json"
        } else if (RomUtil.isVivoDevice()) {
            if (type == typeAccess)  "access_v/data.json" else "float_h_v/data.json"
        } else if (RomUtil.isHuaweiDevice()) {
            if (type == typeAccess)  "access_h/data.json" else "float_h_v/data.json"
        } else {
            if (type == typeAccess)  "access_h/data.json" else "float_h_v/data.json"
        }
    }

    private fun getAccessTip(): String {
        // Xiaomi and Oppo share one label, and Huawei and unrecognised ROMs share another.
        return if (RomUtil.isXiaomiDevice() || RomUtil.isOppoDevice()) {
            "已下载的应用"
        } else if (RomUtil.isVivoDevice()) {
            "已下载的服务"
        } else if (RomUtil.isHuaweiDevice()) {
            "已安装的服务"
        } else {
            "已安装的服务"
        }
    }

    companion object {
        /**
         * These are plain vals that serve both as intent extra values and as the constants in the
         * when branches.
         */
        val typeAccess = 1
        val typeFloat = 2
        val typeXiaoMiSecurity = 3

        fun show(type: Int) {
            // FLAG_ACTIVITY_NEW_TASK is needed because App.context is not an Activity context.
            Intent(App.context, TipActivity::class.java).apply {
                putExtra("type", type)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                App.context.startActivity(this)
            }
        }

    }
}
