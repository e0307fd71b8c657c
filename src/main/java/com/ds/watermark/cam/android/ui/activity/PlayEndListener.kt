/*
 * Passes a fragment's play-end callback on to the activity, but only for the page currently shown.
 */
package com.ds.watermark.cam.android.ui.activity

import com.ds.watermark.cam.android.ui.fragment.vip.VipVideoFragment

internal class PlayEndListener(private val index: Int, private val activity: VipActivity2) :
    VipVideoFragment.Callback {

    override fun playEnd(index: Int) {
        // The check uses this listener's own index, but the index passed to the activity is
        // playEnd's argument.
        if (this.index == activity.binding.viewPager.currentItem) {
            activity.onPlayEnd(index)
        }
    }
}
