/*
 * Keeps a ready flag, @Volatile so other threads see updates.
 */
package com.common.util

object AppConfig {
    @Volatile
    private var ready = false

    fun setReady(ready: Boolean) {
        this.ready = ready
    }
}
