/*
 * Wraps one shared Gson for converting objects to and from JSON. The reified fromJson keeps the
 * full generic type through an anonymous TypeToken, and the other names are aliases.
 */
package com.common.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object JsonUtil {
    @JvmField
    val instance = this
    val Instance = this
    val gson = Gson()

    fun toJson(obj: Any?): String = gson.toJson(obj)

    fun <T> fromJson(json: String?, cls: Class<T>): T = gson.fromJson(json, cls)

    inline fun <reified T> fromJson(json: String?): T = gson.fromJson(json, object : TypeToken<T>() {}.type)

    fun convertBean2Json(obj: Any?): String = toJson(obj)

    fun <T> convertJson2Bean(json: String?, cls: Class<T>): T = fromJson(json, cls)
}
