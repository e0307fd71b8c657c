/*
 * Inflates the custom-range layout through view binding and hands its root to BaseFragment as the
 * fragment view; Callback lets a host receive a chosen start and end timestamp.
 */
package com.ds.watermark.cam.android.ui.range

import android.view.View
import com.common.base.BaseFragment
import com.ds.watermark.cam.android.binding.FragmentRangeCustomBinding

class RangeCustomFragment(private val callback: Callback?) : BaseFragment() {

    /**
     * Gives a null callback, for when the fragment is created without arguments.
     */
    constructor() : this(null)

    interface Callback {
        fun select(startTs: Long, endTs: Long)
    }

    private lateinit var binding: FragmentRangeCustomBinding

    override fun getBindView(): View {
        binding = FragmentRangeCustomBinding.inflate(layoutInflater)
        return binding.root
    }
}
