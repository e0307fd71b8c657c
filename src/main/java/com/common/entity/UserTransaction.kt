/*
 * Holder for one transaction; unlike TableTransaction it carries images and tags as lists and
 * deleted as a Boolean.
 */
package com.common.entity

class UserTransaction {
    var id: Long? = null
    /**
     * lid is the only numeric field that cannot be null, and it starts at 0.
     */
    var lid: Long = 0
    var uid: String? = null
    var account_id: Long? = null
    var asset_id: Long? = null
    var relate_asset_id: Long? = null
    var class_id: Long? = null
    var order_id: String? = null
    var mode: Int? = null
    var type: Int? = null
    var amount: Double? = null
    var currency: String? = null
    var deleted: Boolean? = null
    var flags: Int? = null
    var images: List<String>? = null
    var tags: List<String>? = null
    var in_time: Long? = null
    var out_time: Long? = null
    var time: Long? = null
    var create_time: Long? = null
    var product: String? = null
    var remark: String? = null
}
