/*
 * Nullable holder for one asset; TableUserAsset keeps the same fields on the device, adding remark
 * and a separate local key.
 */
package com.common.entity

class UserAsset {
    var id: Long? = null
    var uid: String? = null
    var name: String? = null
    var type: Int? = null
    var icon: String? = null
    var currency: String? = null
    var credit_limit: Double? = null
    var billing_date: Long? = null
    var due_date: Long? = null
    var lender: String? = null
    var borrower: String? = null
    var flags: Int? = null
    var create_time: Long? = null
    var update_time: Long? = null
}
