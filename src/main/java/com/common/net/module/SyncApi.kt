package com.common.net.module

object SyncApi {
    /**
     * Account books with their classes and tags, then each book's transactions.
     */
    suspend fun load() = AccountBookApi.load()
}
