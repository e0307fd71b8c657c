/*
 * Exposes getProductList as ProductApi.load and adds no logic of its own.
 */
package com.common.net.module

import com.common.net.getProductList

object ProductApi {
    suspend fun load() = getProductList()
}
