/*
 * Gathers app-wide helpers that work through the application Context held by Common. They cover
 * screen size and dp conversion, soft-keyboard control, opening URLs and activities, phone and
 * code validation, folder lookup and file deletion, and a press animation. The launch helpers add
 * FLAG_ACTIVITY_NEW_TASK because they start activities from a non-activity context. They also
 * swallow every failure, so a missing target app does nothing. mainHandler sends work to the UI
 * thread, as showInput does.
 */
package com.common.util

import android.Manifest
import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.documentfile.provider.DocumentFile

import com.common.Common

import java.io.File
import java.text.DecimalFormat
import java.util.Random

object Util {

    /**
     * Bound to the main looper, so its runnables run on the UI thread no matter which thread posts
     * them.
     */
    @JvmStatic
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * True only when the named component is installed and exported; a failed lookup throws, which
     * is caught, leaving false.
     */
    fun haveXiaoMiSecurity(): Boolean {
        var ret = false
        try {
            val componentName = ComponentName(
                "com.miui.securitycenter",
                "com.miui.electricrisk.ElectricRiskMainActivity"
            )
            val pi = Common.context.packageManager.getActivityInfo(
                componentName,
                PackageManager.GET_META_DATA
            )
            ret = pi.exported
        } catch (ignored: Throwable) {
        }
        return ret
    }

    /**
     * Starts the same component as haveXiaoMiSecurity; failures are ignored, so the caller gets no
     * sign of whether it opened.
     */
    fun jumpXiaoMiSecurity() {
        try {
            val componentName = ComponentName(
                "com.miui.securitycenter",
                "com.miui.electricrisk.ElectricRiskMainActivity"
            )
            val intent = Intent()
            intent.component = componentName
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            Common.context.startActivity(intent)
        } catch (ignored: Throwable) {
        }
    }

    /**
     * Returns the first child whose name equals folder, ignoring case; a null child name never
     * matches. Gives null if there is no match or if listing throws.
     */
    @JvmStatic
    fun getNextFolder(documentFile: DocumentFile, folder: String): DocumentFile? {
        try {
            for (child in documentFile.listFiles()) {
                if (child.name.equals(folder, true)) {
                    return child
                }
            }
        } catch (ignored: Throwable) {
        }
        return null
    }

    @JvmStatic
    fun double2(value: Double): String {
        val df = DecimalFormat("0.00")
        return df.format(value)
    }

    @JvmStatic
    fun anim(view: View, call: () -> (Unit)) {
        val animator = ValueAnimator.ofFloat(1.0f, 0.8f, 1.0f).setDuration(200);
        animator.addUpdateListener { anim ->
            val value = anim.animatedValue as Float
            view.scaleX = value
            view.scaleY = value
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                call()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.start()
    }

    @JvmStatic
    fun screenWidth(): Int {
        val wm = Common.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        return dm.widthPixels
    }

    @JvmStatic
    fun screenHeight(): Int {
        val wm = Common.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        if (ScreenUtil.useRealMetrics(Common.context)) {
            wm.defaultDisplay.getRealMetrics(dm)
        } else {
            wm.defaultDisplay.getMetrics(dm)
        }
        return dm.heightPixels
    }

    /**
     * Looks up the platform dimen "status_bar_height" by name and gives 0 if the system has none.
     */
    fun statusBarHeight(): Int {
        var result = 0
        val resourceId: Int =
            Common.context.getResources().getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = Common.context.getResources().getDimensionPixelSize(resourceId)
        }
        return result
    }

    @JvmStatic
    fun dp2pxFloat(dpValue: Float): Float {
        return dpValue * Resources.getSystem().displayMetrics.density + 0.5f
    }

    @JvmStatic
    fun dp2px(dpValue: Float): Int {
        return (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }

    @JvmStatic
    fun dp2px(dpValue: Int): Int {
        return (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }

    @JvmStatic
    fun dp2pxInt(dpValue: Int): Int = dp2px(dpValue)

    /** Android 11 and later never grant WRITE_EXTERNAL_STORAGE, so only earlier versions ask for it. */
    fun storageWriteAllowed(context: Context): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ||
                context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

    /**
     * Each guide and agreement opener passes a fixed URL to openUrl.
     */
    @JvmStatic
    fun openBillImportGuide() {
        val url = "https://docs.example/guide/bill-import.html"
        openUrl(url)
    }

    @JvmStatic
    fun openAutoBillGuide() {
        val url = "https://docs.example/guide/auto-bill.html"
        openUrl(url)
    }

    @JvmStatic
    fun openPrivacy() {
        val url = "https://docs.example/app/privacy.html"
        openUrl(url)
    }

    @JvmStatic
    fun openUserUrl() {
        val url = "https://docs.example/app/term-user.html"
        openUrl(url)
    }

    @JvmStatic
    fun openUserVipUrl() {
        val url = "https://docs.example/app/membership-agreement.html"
        openUrl(url)
    }

    @JvmStatic
    fun openAutoVipUrl() {
        val url = "https://docs.example/app/renewal-agreement.html"
        openUrl(url)
    }

    /**
     * Resolves only if an installed app handles the alipays scheme; otherwise openUrl ignores the
     * failure.
     */
    @JvmStatic
    fun openAlipayApp() {
        val url = "alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID"
        openUrl(url)
    }

    @JvmStatic
    fun openUrl(url: String) {
        try {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            Common.context.startActivity(intent)
        } catch (ignored: Throwable) {
        }

    }

    /**
     * Accepts exactly 11 digits starting with "1"; a 12-digit string or one starting with "2"
     * fails. isDigitsOnly uses Character.isDigit, so non-ASCII digits also pass.
     */
    fun verifyPhoneNumber(phoneNumber: String): Boolean {
        if (TextUtils.isEmpty(phoneNumber)) {
            return false
        }
        if (!TextUtils.isDigitsOnly(phoneNumber)) {
            return false
        }
        if (phoneNumber.length != 11) {
            return false
        }
        if (!phoneNumber.startsWith("1")) {
            return false
        }
        return true
    }

    /**
     * Null or empty gives false; otherwise any run of digits passes, whatever its length.
     */
    fun verifyCode(code: String?): Boolean {
        if (TextUtils.isEmpty(code)) {
            return false
        }
        return TextUtils.isDigitsOnly(code)
    }

    @JvmStatic
    fun showInput(et: EditText) {
        mainHandler.postDelayed({
            et.requestFocus()
            val manager = Common.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.showSoftInput(et, 0)
        }, 500)
    }

    @JvmStatic
    fun closeInput(activity: Activity) {
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            activity.window.decorView.windowToken,
            0
        );
    }

    @JvmStatic
    fun deleteAllFile(file: File) {
        if (file.exists()) {
            if (file.isDirectory) {
                // listFiles gives null for an unreadable directory, which is then skipped.
                file.listFiles()?.forEach {
                    deleteAllFile(it)
                }
            } else {
                file.delete()
            }
        }
    }
    val random = Random()
}
