/*
 * load forwards to AccountBookApi.load and returns its result.
 */
package com.common.net.module

object SyncApi {
    suspend fun load() = AccountBookApi.load()
}
