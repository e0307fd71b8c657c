/*
 * Stores two prompt strings, one for images and one for text, in the "chat_set" preferences;
 * getters return an empty string when nothing was saved, and setters write asynchronously through
 * apply.
 */
package com.common.account

import android.content.Context
import android.content.SharedPreferences
import com.common.Common

object ChatMgr {
    fun getImagePrompt(): String {
        return getPreferences().getString("imagePrompt", "")!!
    }

    fun setImagePrompt(prompt: String) {
        getPreferences().edit().putString("imagePrompt", prompt).apply()
    }

    fun getTxtPrompt(): String {
        return getPreferences().getString("txtPrompt", "")!!
    }

    fun setTxtPrompt(prompt: String) {
        getPreferences().edit().putString("txtPrompt", prompt).apply()
    }


    private fun getPreferences(): SharedPreferences {
        return Common.context.getSharedPreferences("chat_set", Context.MODE_PRIVATE)
    }
}
