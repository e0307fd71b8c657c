/*
 * Posts an order-creation request for a product and pay method, then turns the reply into an
 * Api.OrderResult holding a success flag, order id and payload. Any thrown error, from the network
 * or from parsing, ends in the failed result with empty strings.
 */
package com.common.net

import com.common.Common
import com.common.account.UserPrefs
import com.common.bean.CreateOrderRequest
import com.common.bean.CreateOrderResponse
import com.common.util.AppLogger
import com.common.util.JsonUtil

suspend fun createOrder(payMethod: String, productCode: String): Api.OrderResult {
    var result = Api.OrderResult(false, "", "")
    try {
        // The pay method is saved before the request is sent, so it stays recorded even when the
        // order fails.
        UserPrefs.setLastBuyMethod(payMethod)
        val bean = CreateOrderRequest(Api.getDeviceId(), payMethod, productCode)
        var dto: CreateOrderResponse
        val json = OkHttpUtil.instance.postJson("https://api.example/api/v1/product/order/create", JsonUtil.Instance.toJson(bean))
        dto = JsonUtil.Instance.fromJson(json)
        if (dto.code == 0) {
            result = Api.OrderResult(true, dto.data.order_id, dto.data.payload)
        }
    } catch (ex: Throwable) {
        if (Common.showLog) {
            AppLogger.log("createOrder err " + ex.message)
        }
        result = Api.OrderResult(false, "", "")
    }
    return result
}
