/*
 * Runs the startup loads one after another: app config, then the user, sync, asset and product
 * modules, then pushes transactions to the server.
 */
package com.common.net

import com.common.net.module.AssetApi
import com.common.net.module.ProductApi
import com.common.net.module.SyncApi
import com.common.net.module.TransactionApi
import com.common.net.module.UserApi

suspend fun getInitConfig() {
    Api.loadAppConfig()
    UserApi.load()
    SyncApi.load()
    AssetApi.load()
    ProductApi.load()
    TransactionApi.syncToServer()
}
