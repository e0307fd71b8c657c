/*
 * Fetches the product list for this device and caches it in BuyPrefs, both as JSON and as its
 * profile. It returns true only when the server answers with code zero.
 */
package com.common.net

import com.common.Common
import com.common.account.BuyPrefs
import com.common.bean.JustDeviceRequest
import com.common.bean.ProductListResponse
import com.common.util.AppLogger
import com.common.util.JsonUtil
import java.io.File

suspend fun getProductList(): Boolean {
    var isSuccess = false
    try {
        val bean = JustDeviceRequest(Api.getDeviceId())
        val json = OkHttpUtil.instance.postJson("https://api.example/api/v1/product/list", JsonUtil.Instance.toJson(bean))
        if (Common.showLog) {
            // With logging on, the request and the raw reply are written to fixed cache files,
            // which are overwritten on each call.
            File(Common.appContext.externalCacheDir, "p_request.txt").writeText(JsonUtil.Instance.toJson(JustDeviceRequest(Api.getDeviceId())))
        }
        if (Common.showLog) {
            File(Common.appContext.externalCacheDir, "p_response.txt").writeText(json)
        }
        val dto = JsonUtil.Instance.fromJson<ProductListResponse>(json)
        if (dto.code == 0) {
            BuyPrefs.setProduct(JsonUtil.Instance.toJson(dto.data))
            BuyPrefs.setProductProfile(dto.data.profile)
            isSuccess = true
        }
    } catch (ex: Throwable) {

        // On failure isSuccess stays false, so callers get the same result for network errors and
        // for nonzero codes.
        if (Common.showLog) {
            AppLogger.log("getProductListThread err " + ex.message)
        }
    }
    return isSuccess
}
