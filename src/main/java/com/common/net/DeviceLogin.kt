/*
 * Refreshes the API config for a device that has already logged in, and registers the device
 * otherwise.
 */
package com.common.net

import com.common.account.UserPrefs

suspend fun deviceLogin() {
    if (UserPrefs.isDeviceLogin()) {
        ApiAi.getApiConfig()
    } else {
        Api.registerDevice()
    }
}
