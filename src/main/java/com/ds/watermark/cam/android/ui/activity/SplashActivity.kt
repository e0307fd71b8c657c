/*
 * Splash screen that records the page size, may show the floating bill overlay, and then leaves
 * for the main or guide screen once privacy consent is settled. initView registers a one-shot
 * layout listener that saves the container size. onResume either shows the privacy dialog or
 * schedules toMain after a delay on the handler. onDestroy clears that handler, and toMain picks
 * the next screen and finishes.
 */
package com.ds.watermark.cam.android.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import com.common.base.MyBaseActivity
import com.common.mgr.SettMgr
import com.ds.watermark.cam.android.binding.SplashBinding
import com.ds.watermark.cam.android.overlay.FloatScreenCutView
import com.ds.watermark.cam.android.ui.dialog.PrivacyDialog
import com.ds.watermark.cam.android.ui.dialog.WelcomeDialog
import com.ds.watermark.cam.android.util.AutoBillState

class SplashActivity : MyBaseActivity() {
    private var binding: SplashBinding? = null
    /**
     * Bound to the main looper, so the delayed toMain runs on the UI thread.
     */
    private val handler = SplashHandler(Looper.getMainLooper())
    override fun getBindView(): View {
        binding = SplashBinding.inflate(layoutInflater)
        return binding!!.getRoot()
    }

    override fun initView() {
        super.initView()
        setSize()
        if (SettMgr.getFloatBillOpen() && AutoBillState.isEnabled()) {
            FloatScreenCutView.show()
        }
    }

    override fun onResume() {
        super.onResume()
        // PrivacyDialog.showing stops a second dialog, or a delayed jump, while the dialog is
        // already open.
        if (!SettMgr.getIsAgreePrivacy() && !PrivacyDialog.showing) {
            val dialog = PrivacyDialog(object : PrivacyDialog.PrivacyListener {
                override fun onAgree() {
                    toMain()
                }

                override fun onDisagree() {
                    // Declining still reaches toMain, once WelcomeDialog calls back.
                    val welcomeDialog = WelcomeDialog { toMain() }
                    welcomeDialog.show(supportFragmentManager, "")
                }
            })
            dialog.show(supportFragmentManager, "")
        } else if (!PrivacyDialog.showing) {
            handler.postDelayed({ toMain() }, 1200)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending delayed toMain so it cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    private fun setSize() {
        binding!!.container.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val w = binding!!.container.width
                    val h = binding!!.container.height
                    // Layout can report zero sizes at first; the listener stays until both are
                    // positive, then removes itself so the size is saved once.
                    if (w > 0 && h > 0) {
                        binding!!.container.viewTreeObserver
                            .removeOnGlobalLayoutListener(this)
                        SettMgr.setPageWidth(w)
                        SettMgr.setPageHeight(h)
                    }
                }
            })
    }

    private fun toMain() {
        // True opens MainActivity, otherwise StartGuideActivity; the splash finishes in both cases
        // so Back does not return to it.
        if (SettMgr.getShowGuidePage()) {
            MainActivity.show(isFromSplash = true)
        } else {
            startActivity(Intent(this, StartGuideActivity::class.java))
        }
        finish()
    }
}
