/*
 * Two process-wide mutable strings, both empty until some caller assigns them.
 */
package com.common.account

object AppConstants {
    var wxOrderId: String = ""
    var wxErrCode: String = ""
}
