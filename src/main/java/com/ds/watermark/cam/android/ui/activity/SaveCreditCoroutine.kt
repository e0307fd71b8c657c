/*
 * Sends a credit to the asset API and, based on the returned code, closes the activity with an OK
 * result or shows a toast.
 */
package com.ds.watermark.cam.android.ui.activity

import android.app.Activity
import com.common.entity.UserAsset
import com.common.net.module.AssetApi
import com.common.util.ToastUtil
import kotlin.jvm.internal.Ref

suspend fun saveCredit(
        activity: AssetAddNextCreditActivity,
        asset: UserAsset,
        amount: Ref.DoubleRef
) {
    // The amount is negated first, so a credit of 50.0 is sent as -50.0.
    when (AssetApi.add(asset, -amount.element)) {
        0 -> {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
        // Server reports that the asset name already exists
        100007 -> ToastUtil.show("该名称已重复，请重新创建")
        else -> {
            // Any code other than 0 and 100007 ends up here.
            ToastUtil.show("操作失败")
        }
    }

}
