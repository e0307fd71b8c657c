/*
 * Waits for an optional delay, sizes the spacer to the keyboard panel, and binds the transaction
 * keyboard with the activity's current state. It then shows the guide after a further 400 ms.
 */
package com.ds.watermark.cam.android.ui.activity

import android.widget.LinearLayout
import com.solrerio.account.android.R
import kotlinx.coroutines.delay
import org.json.JSONObject

private suspend fun showInputCoroutine(
    activity: TransactionAddActivity,
    ts: Long,
) {
    // A zero or negative ts skips the first wait.
    if (ts > 0) {
        delay(ts)
    }
    // Match the spacer height to the keyboard panel
    val height = activity.binding.keyboard.findViewById<LinearLayout>(R.id.llContain).height
    val layoutParam = activity.binding.space.layoutParams
    layoutParam.height = height
    activity.binding.space.layoutParams = layoutParam
    activity.adjustKeyboardLayout()

    val jsonObject = JSONObject()
    jsonObject.put("amount", activity.amount)
    jsonObject.put("assetId", activity.assetId)
    jsonObject.put("remark", activity.remark)
    // Editing an existing transaction or a conversion passes disableAgain, and the prefill JSON is
    // sent only when isAuto is set.
    activity.binding.keyboard.bind(
        activity,
        if (activity.existTransaction == null && activity.mobileAccountingConvert == null) emptyList() else listOf("disableAgain"),
        activity.ts,
        if (activity.isAuto) jsonObject else null,
        activity.existTransaction,
        activity.mobileAccountingConvert,
        TransactionKeyboardCallback(activity)
    )
    delay(400)
    activity.showGuide()
}
