/*
 * One class entry: id, name, icon and integer category, none nullable.
 */
package com.common.entity

class UserClass {
    var id: Long = 0
    var name: String = ""
    var icon: String = ""
    var category: Int = 0
}
