/*
 * Supplies a ViewPager2 with one page per tab, using prebuilt video fragments in list order.
 */
package com.ds.watermark.cam.android.ui.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ds.watermark.cam.android.ui.fragment.vip.VipVideoFragment

internal class FragmentListAdapter(
    activity: VipActivity2,
    private val tabs: ArrayList<VipActivity2.Tab>,
    private val fragmentList: ArrayList<VipVideoFragment>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment {
        // fragmentList needs at least tabs.size entries, or this throws IndexOutOfBoundsException.
        return fragmentList[position]
    }

}
