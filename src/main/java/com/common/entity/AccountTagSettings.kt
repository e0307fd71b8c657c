/*
 * Wraps a nullable list of tag strings, left null until assigned.
 */
package com.common.entity

class AccountTagSettings {
    var tags: List<String>? = null
}
