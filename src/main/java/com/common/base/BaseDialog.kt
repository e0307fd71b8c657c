/*
 * Base class for full-screen dialog fragments that also act as main-thread coroutine scopes. A
 * subclass supplies its root view through getBindView(). onCreateView tints that root with
 * getBgColor(), and onViewCreated then calls initView() and initListener() in that order. onStart
 * makes the window transparent and full-size, so the tinted root serves as the dimmed backdrop.
 * The scope is cancelled in onDestroy.
 */
package com.common.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class BaseDialog : DialogFragment(), CoroutineScope by MainScope() {

    abstract fun getBindView(): View

    open fun initView() {}

    open fun initListener() {}

    open fun clickRootCloseDialog(): Boolean = false

    /**
     * ARGB hex: black at alpha 0x99, roughly 60% opacity.
     */
    open fun getBgColor(): Int = Color.parseColor("#99000000")

    open fun onBackPressed(): Boolean = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The back key is consumed only on ACTION_UP and only when onBackPressed() returns true;
        // otherwise the dialog's default back handling runs and cancels it.
        dialog.setOnKeyListener { _, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && onBackPressed()
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = getBindView()
        root.setBackgroundColor(getBgColor())
        // When this returns true, a tap on the root backdrop dismisses the dialog through the same
        // guarded path as dismissDialog().
        if (clickRootCloseDialog()) {
            root.setOnClickListener { dismissDialog() }
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    override fun onStart() {
        super.onStart()
        // Without the transparent background and the MATCH_PARENT size, the default dialog frame
        // and width would appear around the full-screen root.
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    fun showDialog(manager: FragmentManager, tag: String?) {
        // The isAdded guard skips a second show() while this instance is already attached, since
        // adding the same fragment twice throws.
        if (!isAdded) show(manager, tag)
    }

    fun dismissDialog() {
        // dismissAllowingStateLoss also works after the host has saved its state, where dismiss()
        // would throw; when the dialog is not added the call does nothing.
        if (isAdded) dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the MainScope job, which ends every coroutine launched from this dialog.
        cancel()
    }
}
