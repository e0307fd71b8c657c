/*
 * Shares one cached thread pool for background work, which reuses idle threads and otherwise
 * starts new ones without a fixed limit.
 */
package com.common.account

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object ThreadUtil {
    @JvmField
    val executor: ExecutorService = Executors.newCachedThreadPool()

    fun execute(runnable: Runnable) = executor.execute(runnable)
}
