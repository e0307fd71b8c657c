/*
 * Base fragment whose view comes from getBindView(). Once the view exists it runs initView,
 * initData and initListener in that order. It is also a main-thread coroutine scope that is
 * cancelled in onDestroy rather than onDestroyView, so coroutines keep running while the view is
 * torn down until the fragment itself is destroyed.
 */
package com.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class BaseFragment : Fragment(), CoroutineScope by MainScope() {

    abstract fun getBindView(): View

    open fun initView() {}

    open fun initData() {}

    open fun initListener() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return getBindView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }
}
