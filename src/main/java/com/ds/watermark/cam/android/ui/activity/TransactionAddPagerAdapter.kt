/*
 * Pages between two fragments held by the activity: position 0 returns incomeFragment, and any
 * other position returns payFragment.
 */
package com.ds.watermark.cam.android.ui.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

private class TransactionAddPagerAdapter(
    private val activity: TransactionAddActivity
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) activity.incomeFragment else activity.payFragment
    }
}
