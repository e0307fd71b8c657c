/*
 * Gives tap feedback: it plays the system key-click sound and a 20 ms vibration, each only when
 * its SettMgr setting is on, through system services from Common.context.
 */
package com.common.util

import android.content.Context
import android.media.AudioManager
import android.os.Vibrator
import com.common.Common
import com.common.mgr.SettMgr

object ClickFeedback {
    @JvmStatic
    fun perform() {
        if (SettMgr.getEnableSound()) {
            (Common.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).playSoundEffect(AudioManager.FX_KEY_CLICK)
        }
        if (SettMgr.getEnableVibrate()) {
            (Common.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?)?.vibrate(20)
        }
    }

    @JvmStatic
    fun performFeedback() = perform()
}
