/*
 * Runs the first-launch guide: a ViewPager2 of four StartGuideFragment pages with a row of dot
 * indicators and a next button. Page changes repaint the dots and relabel the button on the last
 * page. Next past the end, or skip, both go through toMain, which records that the guide was
 * shown, opens the main screen and finishes. Players held by the guide fragments are released when
 * the activity is destroyed.
 */
package com.ds.watermark.cam.android.ui.activity

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.common.base.MyBaseActivity
import com.common.mgr.SettMgr
import com.common.util.Util
import com.ds.watermark.cam.android.binding.StartGuideBinding
import com.ds.watermark.cam.android.ui.guide.StartGuideFragment
import com.solrerio.account.android.R

class StartGuideActivity : MyBaseActivity() {

    private lateinit var binding: StartGuideBinding
    /**
     * These instances only supply the page types; the adapter builds fresh fragments from them, so
     * these four are never attached themselves.
     */
    private val fragmentList = listOf(
        StartGuideFragment(StartGuideFragment.typeAuto),
        StartGuideFragment(StartGuideFragment.typeHand),
        StartGuideFragment(StartGuideFragment.typeImport),
        StartGuideFragment(StartGuideFragment.typeInvoice)
    )

    override fun getBindView(): View {
        binding = StartGuideBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        // One 4dp dot with 4dp side margins per page, so the dot count always equals
        // fragmentList.size; their backgrounds are set only once onPageSelected fires.
        for (i in fragmentList.indices) {
            val params = LinearLayout.LayoutParams(Util.dp2pxInt(4), Util.dp2pxInt(4))
            params.leftMargin = Util.dp2pxInt(4)
            params.rightMargin = Util.dp2pxInt(4)
            binding.llPointContain.addView(View(this), params)
        }
        binding.viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragmentList.size
            override fun createFragment(position: Int): Fragment = StartGuideFragment(fragmentList[position].type)
        }
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                for (i in 0 until binding.llPointContain.childCount) {
                    binding.llPointContain.getChildAt(i).setBackgroundResource(
                        if (i == position) R.drawable.guide_point_active else R.drawable.guide_point_default
                    )
                }
                binding.tvNext.text = if (position == fragmentList.size - 1) "开始记账" else "下一步"
            }
        })
    }

    override fun initListener() {
        super.initListener()
        binding.skipLayout.setOnClickListener { toMain() }
        binding.tvNext.setOnClickListener {
            val next = binding.viewpager.currentItem + 1
            // For example, on the last of four pages next is 4, which is not below the size, so
            // the guide ends instead of paging.
            if (next < fragmentList.size) binding.viewpager.currentItem = next else toMain()
        }
    }

    private fun toMain() {
        SettMgr.setShowGuidePage()
        MainActivity.show(isFromSplash = true)
        finish()
    }

    override fun onDestroy() {
        // The fragments are collected before super.onDestroy, while the fragment manager still
        // lists them; their players are released afterwards.
        val guides = supportFragmentManager.fragments.filterIsInstance<StartGuideFragment>()
        super.onDestroy()
        guides.forEach { it.releasePlayer() }
    }
}
