/*
 * Plain holder for an account book's data; every field is nullable, so absent values stay null
 * instead of taking defaults.
 */
package com.common.entity

class UserAccount {
    var id: Long? = null
    var uid: String? = null
    var name: String? = null
    var icon: String? = null
    var start: Int? = null
    var flags: Int? = null
    var class_settings: AccountClassSettings? = null
    var tag_settings: AccountTagSettings? = null
    var create_time: Long? = null
    var update_time: Long? = null
}
